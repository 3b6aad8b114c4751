package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_rename_style, written by hand as no data-binding compiler is served.
 */
public class DialogRenameStyleBinding {

    public final EditText nameInput;
    public final TextView cancelIcon;
    public final TextView confirmIcon;

    public DialogRenameStyleBinding(View root) {
        nameInput = root.findViewById(R.id.etName);
        cancelIcon = root.findViewById(R.id.ivCancel);
        confirmIcon = root.findViewById(R.id.ivConfirm);
    }
}
