/*
 * Looks up the five views of the article detail screen once from the inflated root, so callers
 * read fields instead of searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_article_detail, written by hand as no data-binding compiler is served.
 */
public class ActivityArticleDetailBinding {

    public final TextView ivBack;
    public final TextView ivCopy;
    public final TextView tvContent;
    public final TextView tvTheme;
    public final TextView tvLength;

    /**
     * Each result is cast to the field's type here, so a view of another class under that id
     * throws ClassCastException, and an id absent from the layout leaves the field null.
     */
    public ActivityArticleDetailBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        ivCopy = root.findViewById(R.id.ivCopy);
        tvContent = root.findViewById(R.id.tvContent);
        tvTheme = root.findViewById(R.id.tvTheme);
        tvLength = root.findViewById(R.id.tvLength);
    }
}
