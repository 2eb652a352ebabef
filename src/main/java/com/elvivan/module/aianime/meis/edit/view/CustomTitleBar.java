/*
 * A title bar built in code rather than from a layout: a back icon at the start and white 17sp
 * centred title text. Tapping the icon calls onBackPressed on the hosting activity. The fields are
 * public, so screens can restyle the icon or text directly.
 */
package com.elvivan.module.aianime.meis.edit.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The Meishe editors' title bar: a back button (it goes back) and the title in the centre. */
public class CustomTitleBar extends FrameLayout {
    public final ImageView backImage;
    public final TextView centerText;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backImage = new ImageView(context);
        backImage.setImageResource(android.R.drawable.ic_menu_revert);
        // The back action only works when the view's context is itself an Activity; under any
        // other context the tap does nothing.
        backImage.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        addView(backImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        centerText = new TextView(context);
        centerText.setTextColor(Color.WHITE);
        // With no unit given, TextView takes this size as scaled pixels (sp).
        centerText.setTextSize(17);
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTextCenter(int resId) {
        centerText.setText(resId);
    }

    /**
     * Takes a View visibility constant such as View.GONE, which also frees the icon's space at the
     * start.
     */
    public void setBackImageVisible(int visibility) {
        backImage.setVisibility(visibility);
    }
}
