package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_article_detail, written by hand as no data-binding compiler is served.
 */
public class ActivityArticleDetailBinding {

    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;

    public ActivityArticleDetailBinding(View root) {
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.ivCopy);
        c = root.findViewById(R.id.tvContent);
        d = root.findViewById(R.id.tvTheme);
        e = root.findViewById(R.id.tvLength);
    }
}
