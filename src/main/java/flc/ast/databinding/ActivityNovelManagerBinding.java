/*
 * Looks up the seven views of the novel manager screen once from the inflated root, including a
 * FrameLayout container and separate text and image cover views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_novel_manager, written by hand as no data-binding compiler is served.
 */
public class ActivityNovelManagerBinding {

    public final FrameLayout eventContainer;
    public final TextView ivBack;
    public final TextView tvTitle;
    public final ImageView ivNext;
    public final ImageView ivCoverImage;
    public final TextView ivCover;
    public final EditText etName;

    /**
     * Each lookup is cast on assignment, so a view of another class under that id throws
     * ClassCastException here, and an id missing from the layout leaves the field null.
     */
    public ActivityNovelManagerBinding(View root) {
        eventContainer = root.findViewById(R.id.eventContainer);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivNext = root.findViewById(R.id.ivNext);
        ivCoverImage = root.findViewById(R.id.ivCoverImage);
        ivCover = root.findViewById(R.id.ivCover);
        etName = root.findViewById(R.id.etName);
    }
}
