/*
 * Shows a confirmation dialog with cancel and confirm icons and forwards a confirm tap to a single
 * registered BackHomeListener. Both icons share one click handler, which decides from the view id
 * whether to notify and whether to close.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogBackHomeStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import stark.common.basic.base.BaseSmartDialog;

public class BackHomeDialog extends BaseSmartDialog<DialogBackHomeStyleBinding> implements View.OnClickListener {

    private BackHomeListener listener;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                break;
            case R.id.ivConfirm:
                // With no listener set, confirm returns early, so the dialog stays open instead of
                // being dismissed.
                if (this.listener == null) {
                    return;
                }
                listener.confirm();
                break;
            // Clicks from any other view id return without dismissing.
            default:
                return;
        }
        // Reached only by cancel, and by confirm after the callback, so the listener runs while
        // the dialog is still showing.
        dismiss();
    }

    public BackHomeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back_home_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
    }

    public interface BackHomeListener {
        void confirm();
    }

    public void setListener(BackHomeListener listener) {
        this.listener = listener;
    }
}
