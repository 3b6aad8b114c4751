package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_back_home_style, written by hand as no data-binding compiler is served.
 */
public class DialogBackHomeStyleBinding {

    public final TextView cancelIcon;
    public final TextView confirmIcon;

    public DialogBackHomeStyleBinding(View root) {
        cancelIcon = root.findViewById(R.id.ivCancel);
        confirmIcon = root.findViewById(R.id.ivConfirm);
    }
}
