/*
 * Collects a character count from a text field limited to 0 to 10000 with at most two decimals,
 * and passes it as an int to one registered listener when confirm is tapped. RangeInputFilter
 * enforces the limits while typing and is set on the input in initView. Cancel only closes the
 * dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSetCharNumStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import stark.common.basic.base.BaseSmartDialog;

public class CharNumberDialog extends BaseSmartDialog<DialogSetCharNumStyleBinding> implements View.OnClickListener {
    public CharNumberDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_char_num_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
        // setFilters replaces any filters the field already had, so this range filter is the only
        // one applied.
        mDataBinding.lengthInput.setFilters(new InputFilter[]{new RangeInputFilter(0, 10000)});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.ivConfirm:
                dismiss();
                if (this.listener != null) {
                    // The dialog is dismissed first, then the field text is parsed as the count: an
                    // empty field gives 0, and the decimals that the filter allows are cut.
                    String length = mDataBinding.lengthInput.getText().toString();
                    listener.setChar(length.isEmpty() ? 0 : (int) Float.parseFloat(length));
                }
                break;
        }
    }

    // Accepts values from 0 to 10000 with at most two decimal places; the bounds are fixed
    public class RangeInputFilter implements InputFilter {

        public RangeInputFilter(float start, float end) {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // A leading dot on an empty field is turned into "0." so the text stays a parsable
                // number.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String decimals = dest.toString().substring(index);
                    // decimals includes the dot, so a length of 3 means two digits already follow
                    // it, and any further input is refused; for example, "12.53" rejects another
                    // digit.
                    if (decimals.length() == 3) {
                        return "";
                    }
                }
                boolean isInRange;
                // The candidate value is the current text with the new characters appended. For
                // example, "9999" plus "9" gives 99999, which is out of range, so "" drops the
                // keystroke; null keeps it as typed.
                float input = Float.valueOf(dest.toString() + source.toString());
                isInRange = (input >= 0 && input <= 10000);
                return isInRange ? null : "";
            } catch (Exception ignored) {
            }
            // Reached when parsing throws, so unparsable text is dropped.
            return "";
        }
    }

    public interface OnCharNumberListener {
        void setChar(int length);
    }

    private OnCharNumberListener listener;

    public void setListener(OnCharNumberListener listener) {
        this.listener = listener;
    }
}
