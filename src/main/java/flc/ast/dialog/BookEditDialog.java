/*
 * Offers edit, delete and cancel actions for a book in a bottom-anchored sheet and routes the
 * choice through one OnEditActionListener. All three text views share a single click handler that
 * picks the action by view id.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogBookEditStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import stark.common.basic.base.BaseSmartDialog;

public class BookEditDialog extends BaseSmartDialog<DialogBookEditStyleBinding> implements View.OnClickListener {

    public BookEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_book_edit_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.editInfoText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEditInfo:
                // Edit and delete close the dialog and notify only when a listener is set; without
                // one, tapping them leaves the dialog open.
                if (listener != null) {
                    dismiss();
                    listener.edit();
                }
                break;
            case R.id.tvDelete:
                if (listener != null) {
                    dismiss();
                    listener.onDelete();
                }
                break;
            case R.id.tvCancel:
                // Cancel closes the dialog whether or not a listener exists.
                dismiss();
                break;
        }
    }

    public interface OnEditActionListener {

        void edit();

        void onDelete();
    }

    private OnEditActionListener listener;

    public void setListener(OnEditActionListener listener) {
        this.listener = listener;
    }
}
