package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_clear_style, written by hand as no data-binding compiler is served.
 */
public class DialogClearStyleBinding {

    public final TextView cancelIcon;
    public final TextView confirmIcon;

    public DialogClearStyleBinding(View root) {
        cancelIcon = root.findViewById(R.id.ivCancel);
        confirmIcon = root.findViewById(R.id.ivConfirm);
    }
}
