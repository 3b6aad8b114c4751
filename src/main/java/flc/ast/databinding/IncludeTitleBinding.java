package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.include_title, written by hand as no data-binding compiler is served.
 */
public class IncludeTitleBinding {

    public final TextView ivBack;
    public final TextView tvTitle;
    public final ImageView ivAddBook;

    public IncludeTitleBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivAddBook = root.findViewById(R.id.ivAddBook);
    }
}
