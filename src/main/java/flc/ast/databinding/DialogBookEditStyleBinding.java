package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_book_edit_style, written by hand as no data-binding compiler is served.
 */
public class DialogBookEditStyleBinding {

    public final TextView editInfoText;
    public final TextView deleteText;
    public final TextView cancelText;

    public DialogBookEditStyleBinding(View root) {
        editInfoText = root.findViewById(R.id.tvEditInfo);
        deleteText = root.findViewById(R.id.tvDelete);
        cancelText = root.findViewById(R.id.tvCancel);
    }
}
