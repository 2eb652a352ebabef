/*
 * Replacement for BannerViewPager's indicator library (com.zhpan.indicator, not served here): a
 * plain view that draws one slider per page and marks the current one, jumping to it (slide mode
 * normal) or following the scroll (smooth).
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {

    private static final int STYLE_DASH = 2;
    private static final int STYLE_ROUND_RECT = 4;
    private static final int SLIDE_NORMAL = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private IndicatorOptions options = new IndicatorOptions();
    private int pageSize;
    private int currentPosition;
    private float slideOffset;

    /**
     * This stub has only a Context constructor, so it cannot be inflated from layout XML, which
     * needs a (Context, AttributeSet) constructor; the library's view has one.
     */
    public IndicatorView(Context context) {
        super(context);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
        requestLayout();
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        currentPosition = 0;
        slideOffset = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideOffset = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        // Every slide mode other than normal is drawn as the smooth slide here, while the library
        // gives its worm, scale and colour modes their own animations.
        if (options.getSlideMode() != SLIDE_NORMAL) {
            currentPosition = position;
            slideOffset = positionOffset;
            invalidate();
        }
    }

    /** Circles are as high as wide; the other styles use the options' height. */
    private float itemHeight() {
        float height = options.getItemHeight();
        boolean circle = options.getStyle() != STYLE_DASH && options.getStyle() != STYLE_ROUND_RECT;
        return height > 0 && !circle ? height : Math.max(options.getItemWidth(), options.getCheckedItemWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageSize <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        float width = options.getCheckedItemWidth() + (pageSize - 1) * (options.getItemWidth() + options.getItemGap());
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(itemHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        float height = itemHeight();
        if (options.getSlideMode() == SLIDE_NORMAL) {
            float left = 0;
            for (int i = 0; i < pageSize; i++) {
                boolean checked = i == currentPosition;
                float width = checked ? options.getCheckedItemWidth() : options.getItemWidth();
                drawSlider(canvas, left, width, height, checked ? options.getCheckedColor() : options.getNormalColor());
                left += width + options.getItemGap();
            }
            return;
        }
        // Smooth: every page as unchecked, then the checked slider between the current page and the next.
        float step = options.getItemWidth() + options.getItemGap();
        float checkedWidth = options.getCheckedItemWidth();
        float shift = Math.max(0, (checkedWidth - options.getItemWidth()) / 2);
        for (int i = 0; i < pageSize; i++) {
            drawSlider(canvas, shift + i * step, options.getItemWidth(), height, options.getNormalColor());
        }
        int next = (currentPosition + 1) % pageSize;
        float from = currentPosition * step;
        float center = shift + from + (next * step - from) * slideOffset + options.getItemWidth() / 2;
        drawSlider(canvas, center - checkedWidth / 2, checkedWidth, height, options.getCheckedColor());
    }

    private void drawSlider(Canvas canvas, float left, float width, float height, int color) {
        paint.setColor(color);
        int style = options.getStyle();
        float sliderHeight = style == STYLE_DASH || style == STYLE_ROUND_RECT ? height : width;
        float top = (getHeight() - sliderHeight) / 2;
        rect.set(left, top, left + width, top + sliderHeight);
        if (style == STYLE_DASH) {
            canvas.drawRect(rect, paint);
        } else if (style == STYLE_ROUND_RECT) {
            canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint);
        } else {
            canvas.drawOval(rect, paint);
        }
    }
}
