/*
 * Asks the user to confirm a deletion, optionally showing a caller-supplied hint text, and calls
 * one registered listener on confirm. Cancel and confirm both close the dialog; only confirm
 * notifies, and it does so after dismissing.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogBookDeleteStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import stark.common.basic.base.BaseSmartDialog;

public class BookDeleteDialog extends BaseSmartDialog<DialogBookDeleteStyleBinding> {

    private String mHint;
    private OnDeleteConfirmListener listener;

    public BookDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_book_delete_style;
    }

    @Override
    public void initView(View view) {
        // The hint is applied only during view setup, so setmHint has to be called before then; a
        // null hint leaves whatever text the layout sets.
        if (mHint != null) {
            mDataBinding.hintText.setText(mHint);
        }

        mDataBinding.cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.confirmIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even when no listener is set.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    public void setListener(OnDeleteConfirmListener listener) {
        this.listener = listener;
    }

    public void setmHint(String mHint) {
        this.mHint = mHint;
    }
}
