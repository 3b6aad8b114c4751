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

    public final EditText a;
    public final TextView b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    public ActivityBookManagerBinding(View root) {
        a = root.findViewById(R.id.etName);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.ivCover);
        d = root.findViewById(R.id.ivCoverImage);
        e = root.findViewById(R.id.ivSave);
        f = root.findViewById(R.id.rlChoose);
        g = root.findViewById(R.id.rlClassify);
        h = root.findViewById(R.id.tvFileName);
        i = root.findViewById(R.id.tvClassify);
        j = root.findViewById(R.id.tvTitle);
    }
}
