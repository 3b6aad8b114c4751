package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_home, written by hand as no data-binding compiler is served.
 */
public class ActivityHomeBinding {

    public final TextView tvBookshelf;
    public final TextView tvNovel;
    public final TextView tvArticle;

    public ActivityHomeBinding(View root) {
        tvBookshelf = root.findViewById(R.id.tvBookshelf);
        tvNovel = root.findViewById(R.id.tvNovel);
        tvArticle = root.findViewById(R.id.tvArticle);
    }
}
