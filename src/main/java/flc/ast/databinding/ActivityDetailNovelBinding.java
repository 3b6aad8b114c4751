/*
 * Looks up the five views of the novel editing screen once from the inflated root: back and save
 * buttons, a heading and two inputs for title and content.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_detail_novel, written by hand as no data-binding compiler is served.
 */
public class ActivityDetailNovelBinding {

    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSave;
    public final EditText etTitle;
    public final EditText etContent;

    /**
     * Casts happen on assignment, so a view of another class throws ClassCastException here, and
     * an id missing from the layout leaves the field null.
     */
    public ActivityDetailNovelBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSave = root.findViewById(R.id.ivSave);
        etTitle = root.findViewById(R.id.etTitle);
        etContent = root.findViewById(R.id.etContent);
    }
}
