package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_query_novel, written by hand as no data-binding compiler is served.
 */
public class ActivityQueryNovelBinding {

    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView tvContent;

    public ActivityQueryNovelBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvContent = root.findViewById(R.id.tvContent);
    }
}
