package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_set_char_num_style, written by hand as no data-binding compiler is served.
 */
public class DialogSetCharNumStyleBinding {

    public final EditText lengthInput;
    public final TextView cancelIcon;
    public final TextView confirmIcon;

    public DialogSetCharNumStyleBinding(View root) {
        lengthInput = root.findViewById(R.id.etLength);
        cancelIcon = root.findViewById(R.id.ivCancel);
        confirmIcon = root.findViewById(R.id.ivConfirm);
    }
}
