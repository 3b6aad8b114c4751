/*
 * Offers delete, modify-content, modify-name and cancel actions for a novel in a bottom-anchored
 * sheet and routes the choice through one OnNovelEditListener. All four text views share a single
 * click handler that picks the action by view id. When a listener is set, each action other than
 * cancel closes the dialog and calls the matching listener method.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogNovelEditStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import stark.common.basic.base.BaseSmartDialog;

public class NovelEditDialog extends BaseSmartDialog<DialogNovelEditStyleBinding> implements View.OnClickListener {

    public NovelEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_novel_edit_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.modifyContentText.setOnClickListener(this);
        mDataBinding.modifyNameText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDelete:
                // Without a listener, the delete, modify-content and modify-name taps do nothing
                // and leave the dialog open. When one is set, the dialog is dismissed before the
                // callback.
                if (this.listener != null) {
                    dismiss();
                    listener.onDelete();
                }
                break;
            case R.id.tvModifyContent:
                if (this.listener != null) {
                    dismiss();

                    listener.modifyContent();
                }
                break;
            case R.id.tvModifyName:
                if (this.listener != null) {
                    dismiss();
                    listener.modifyName();
                }
                break;
            case R.id.tvCancel:
                // Cancel closes the dialog regardless of the listener.
                dismiss();
                break;
        }
    }

    public interface OnNovelEditListener {

        void modifyContent();

        void modifyName();

        void onDelete();
    }

    private OnNovelEditListener listener;

    public void setListener(OnNovelEditListener listener) {
        this.listener = listener;
    }
}
