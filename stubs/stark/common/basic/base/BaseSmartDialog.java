package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * Stand-in for the maker's base dialog (not served): shows the layout that getLayoutId() returns
 * at getGravity(), binds it, then calls initView.
 */
public abstract class BaseSmartDialog<VB> extends Dialog {

    protected VB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(root);
        mDataBinding = BaseNoModelActivity.bind(this, root);
        getWindow().setGravity(getGravity());
        initView(root);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public int getGravity() {
        return Gravity.CENTER;
    }
}
