/*
 * Name-entry dialog whose two buttons share one click handler keyed on view id. The listener is
 * optional and can be set any time before Confirm is pressed. Without one, Confirm only closes the
 * dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a name; Confirm hands a non-empty, trimmed name to OnRenameListener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> implements View.OnClickListener {

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.ivConfirm:
                String name = mDataBinding.nameInput.getText().toString().trim();
                // Whitespace-only input trims to empty, so it is rejected and the dialog stays
                // open for another try.
                if (name.isEmpty()) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                // The dialog closes before the listener runs, so anything the listener shows, such
                // as an error toast, appears after the dialog is gone.
                dismiss();
                if (this.listener != null) {
                    listener.rename(name);
                }
                break;
        }
    }

    public interface OnRenameListener {
        void rename(String name);
    }

    private OnRenameListener listener;

    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }
}
