/*
 * Looks up the ten views of the book manager screen once from the inflated root. The screen has
 * two cover views: ivCover is a TextView and ivCoverImage is an ImageView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_book_manager, written by hand as no data-binding compiler is served.
 */
public class ActivityBookManagerBinding {

    public final EditText etName;
    public final TextView ivBack;
    public final TextView ivCover;
    public final ImageView ivCoverImage;
    public final TextView ivSave;
    public final LinearLayout rlChoose;
    public final LinearLayout rlClassify;
    public final TextView tvFileName;
    public final TextView tvClassify;
    public final TextView tvTitle;

    /**
     * Each lookup is cast to the field's declared type when the constructor runs. A view of a
     * different class under the same id throws ClassCastException here, and an id missing from the
     * layout leaves that field null.
     */
    public ActivityBookManagerBinding(View root) {
        etName = root.findViewById(R.id.etName);
        ivBack = root.findViewById(R.id.ivBack);
        ivCover = root.findViewById(R.id.ivCover);
        ivCoverImage = root.findViewById(R.id.ivCoverImage);
        ivSave = root.findViewById(R.id.ivSave);
        rlChoose = root.findViewById(R.id.rlChoose);
        rlClassify = root.findViewById(R.id.rlClassify);
        tvFileName = root.findViewById(R.id.tvFileName);
        tvClassify = root.findViewById(R.id.tvClassify);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
