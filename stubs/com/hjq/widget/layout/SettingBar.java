/*
 * Replacement for the SettingBar of hjq's widget library (com.hjq.widget.layout, not served here): a
 * settings row with its name on the left (the layout's android:text) and a value on the right, with
 * the setter the app calls.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SettingBar extends FrameLayout {

    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence name = array.getText(0);
        array.recycle();
        TextView leftView = newChild(context, Gravity.START | Gravity.CENTER_VERTICAL, "#333333");
        leftView.setText(name);
        rightView = newChild(context, Gravity.END | Gravity.CENTER_VERTICAL, "#999999");
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setClickable(true);
    }

    private TextView newChild(Context context, int gravity, String color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.parseColor(color));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }
}
