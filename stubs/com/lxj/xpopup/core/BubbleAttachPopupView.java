// Replacement for the XPopup library (not served here): a speech-bubble popup below a view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The content sits in a rounded bubble just below popupInfo.atView, centred on it as far as the screen
 * allows, with an arrow on top pointing at the view's centre.
 */
public class BubbleAttachPopupView extends BasePopupView {
    private final Bubble bubble = new Bubble();

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        bubble.invalidateSelf();
        return this;
    }

    /**
     * Always opens below atView, ignoring popupInfo.popupPosition and how much room is left below,
     * unlike XPopup, which can open the bubble above the view; with no atView, centerX and bottom
     * stay 0, so leftMargin clamps to 0 and the bubble sits at the window's top-left corner.
     */
    @Override
    protected void placeContent(View content) {
        int[] at = new int[2];
        int centerX = 0;
        int bottom = 0;
        View atView = popupInfo.atView;
        if (atView != null) {
            atView.getLocationInWindow(at);
            centerX = at[0] + atView.getWidth() / 2;
            bottom = at[1] + atView.getHeight();
        }
        content.setBackground(bubble);
        content.setPadding(0, bubble.arrowHeight, 0, 0);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        content.measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, Math.min(centerX - width / 2, screenWidth - width));
        params.topMargin = bottom;
        content.setLayoutParams(params);
        bubble.arrowX = centerX - params.leftMargin;
    }

    /** A rounded rectangle below an arrow of arrowWidth x arrowHeight whose tip is at arrowX. */
    private static final class Bubble extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path arrow = new Path();
        int radius;
        int arrowWidth;
        int arrowHeight;
        int arrowX;

        Bubble() {
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int top = bounds.top + arrowHeight;
            canvas.drawRoundRect(bounds.left, top, bounds.right, bounds.bottom, radius, radius, paint);
            if (arrowWidth > 0 && arrowHeight > 0) {
                float tip = bounds.left + arrowX;
                arrow.reset();
                arrow.moveTo(tip - arrowWidth / 2f, top);
                arrow.lineTo(tip, bounds.top);
                arrow.lineTo(tip + arrowWidth / 2f, top);
                arrow.close();
                canvas.drawPath(arrow, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
