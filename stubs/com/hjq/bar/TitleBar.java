package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the title bar library (not served): a row with a back button, followed by the
 * views that the layout puts in it.
 */
public class TitleBar extends LinearLayout {

    private final TextView mLeftView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftView = new TextView(context);
        mLeftView.setText("〈 返回");
        mLeftView.setPadding(24, 24, 24, 24);
        addView(mLeftView);
    }

    public TextView getLeftView() {
        return mLeftView;
    }
}
