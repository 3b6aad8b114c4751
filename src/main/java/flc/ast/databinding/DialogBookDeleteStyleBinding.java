package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_book_delete_style, written by hand as no data-binding compiler is served.
 */
public class DialogBookDeleteStyleBinding {

    public final TextView hintText;
    public final TextView cancelIcon;
    public final TextView confirmIcon;

    public DialogBookDeleteStyleBinding(View root) {
        hintText = root.findViewById(R.id.tvHint);
        cancelIcon = root.findViewById(R.id.ivCancel);
        confirmIcon = root.findViewById(R.id.ivConfirm);
    }
}
