package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_classify_list_style, written by hand as no data-binding compiler is served.
 */
public class DialogClassifyListStyleBinding {

    public final RecyclerView classifyList;
    public final TextView closeIcon;

    public DialogClassifyListStyleBinding(View root) {
        classifyList = root.findViewById(R.id.rvClassify);
        closeIcon = root.findViewById(R.id.ivClose);
    }
}
