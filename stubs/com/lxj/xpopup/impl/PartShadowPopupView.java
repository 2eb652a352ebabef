// Replacement for the XPopup library (not served here): a popup that drops down below a view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The content hangs from the bottom edge of popupInfo.atView across the full width; only the part of
 * the window below that edge is shaded, the part above stays clear (a tap there dismisses too).
 */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content) {
        int top = 0;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationInWindow(at);
            top = at[1] + atView.getHeight();
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.topMargin = top;
        content.setLayoutParams(params);
        content.setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
