package stark.common.basic.base;

import androidx.annotation.NonNull;

import com.hjq.bar.TitleBar;

/**
 * Stand-in for the maker's base activity with a title bar (not served): the bar's back closes
 * the screen.
 */
public abstract class BaseTitleBarActivity<VB> extends BaseNoModelActivity<VB> {

    @NonNull
    public abstract TitleBar getTitleBar();

    @Override
    public void initView() {
        getTitleBar().getLeftView().setOnClickListener(v -> onBackPressed());
    }
}
