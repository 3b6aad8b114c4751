/*
 * Looks up the four option rows of the novel edit dialog from its root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.dialog_novel_edit_style, written by hand as no data-binding compiler is served.
 */
public class DialogNovelEditStyleBinding {

    /**
     * The field names differ from the layout ids (tvModifyName and so on), so renaming a field
     * leaves the id that is looked up unchanged.
     */
    public final TextView modifyNameText;
    public final TextView modifyContentText;
    public final TextView deleteText;
    public final TextView cancelText;

    public DialogNovelEditStyleBinding(View root) {
        modifyNameText = root.findViewById(R.id.tvModifyName);
        modifyContentText = root.findViewById(R.id.tvModifyContent);
        deleteText = root.findViewById(R.id.tvDelete);
        cancelText = root.findViewById(R.id.tvCancel);
    }
}
