/*
 * Replacement for BannerViewPager's indicator library (com.zhpan.indicator, not served here): the
 * look of an IndicatorView - slider sizes (px), gap, colours, style and slide mode.
 */
package com.zhpan.indicator.option;

public class IndicatorOptions {

    /**
     * Every field here starts at zero, so unset sizes measure and draw nothing; the library's
     * options start with non-zero slider widths, gap and colours.
     */
    private float itemWidth;
    private float checkedItemWidth;
    private float itemHeight;
    private float itemGap;
    private int normalColor;
    private int checkedColor;
    private int style;
    private int slideMode;

    /** Width of an unchecked slider. */
    public float getItemWidth() {
        return itemWidth;
    }

    public float getCheckedItemWidth() {
        return checkedItemWidth;
    }

    public void setItemWidths(float normal, float checked) {
        itemWidth = normal;
        checkedItemWidth = checked;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(float height) {
        itemHeight = height;
    }

    public float getItemGap() {
        return itemGap;
    }

    public void setItemGap(float gap) {
        itemGap = gap;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public void setColors(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }
}
