/*
 * Replacement for the TitleBar library (com.hjq.bar, not served here): a bar with a left view
 * (icon and text), a centred title, a right view (icon and text) and a bottom line, with the
 * setters the app calls; clicks go to an OnTitleBarListener.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Builds a FrameLayout with three centred-text TextViews (left, title, right) and a one-pixel
 * bottom line, all in code; clicks on the three views go to onClick, which passes each to the
 * matching OnTitleBarListener method. The left icon is re-applied whenever its size or tint
 * changes. The layout's own attributes are passed only to FrameLayout in this stub, unlike the
 * library's TitleBar, which reads its title, icons and line from XML attributes.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;

    private OnTitleBarListener listener;
    private int leftIconWidth;
    private int leftIconHeight;
    private Integer leftIconTint;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftView = newChild(context, Gravity.START | Gravity.CENTER_VERTICAL, 15);
        titleView = newChild(context, Gravity.CENTER, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = newChild(context, Gravity.END | Gravity.CENTER_VERTICAL, 15);
        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setChildPadding(dp(12), dp(10));
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    private TextView newChild(Context context, int gravity, float textSp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        view.setTextColor(Color.parseColor("#222222"));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(this);
        } else if (v == titleView) {
            listener.onTitleClick(this);
        } else if (v == rightView) {
            listener.onRightClick(this);
        }
    }

    /** Null drops the listener (the app does so in onDestroy). */
    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
        return this;
    }

    /** style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public TitleBar setTitleStyle(int style) {
        titleView.setTypeface(Typeface.defaultFromStyle(style));
        return this;
    }

    public TitleBar setLeftIcon(int drawableId) {
        return applyLeftIcon(drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId));
    }

    private TitleBar applyLeftIcon(Drawable drawable) {
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            if (leftIconTint != null) {
                DrawableCompat.setTint(drawable, leftIconTint);
            }
            int width = leftIconWidth > 0 ? leftIconWidth : drawable.getIntrinsicWidth();
            int height = leftIconHeight > 0 ? leftIconHeight : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }
        leftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public TitleBar setLeftIconSize(int width, int height) {
        leftIconWidth = width;
        leftIconHeight = height;
        return applyLeftIcon(leftIcon());
    }

    public TitleBar setLeftIconTint(int color) {
        leftIconTint = color;
        return applyLeftIcon(leftIcon());
    }

    private Drawable leftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightIcon(int drawableId) {
        Drawable drawable = drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        rightView.setCompoundDrawablesRelative(null, null, drawable, null);
        return this;
    }

    /** Padding inside the left and right views (and vertical padding of the title). */
    public TitleBar setChildPadding(int horizontal, int vertical) {
        leftView.setPaddingRelative(horizontal, vertical, horizontal, vertical);
        rightView.setPaddingRelative(horizontal, vertical, horizontal, vertical);
        titleView.setPaddingRelative(0, vertical, 0, vertical);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }
}
