/*
 * Asks for confirmation before a clear action and notifies one registered OnClearListener when
 * confirm is tapped. Cancel and confirm share a click handler that picks the action by view id.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogClearStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import stark.common.basic.base.BaseSmartDialog;

public class ClearDialog extends BaseSmartDialog<DialogClearStyleBinding> implements View.OnClickListener {
    public ClearDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_style;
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
                // Cancel only closes; nothing is reported.
                dismiss();
                break;
            case R.id.ivConfirm:
                // The dialog closes before the listener runs, and it closes even when no listener
                // is set.
                dismiss();
                if (this.listener != null) {
                    listener.clear();
                }
                break;
        }
    }

    public interface OnClearListener {
        void clear();
    }

    private OnClearListener listener;

    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }
}
