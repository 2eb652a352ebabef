/*
 * A plain holder: every field is public and each setter only assigns, with no checks, clamping or
 * unit conversion, so any value a caller passes is kept as it is. A field that is never set keeps
 * Java's default, so interval, colours and radii read 0 and autoPlay and canLoop read false until
 * BannerAttrs or another caller sets them.
 */
package banner.attrs;

/**
 * The banner settings that BannerAttrs fills from a banner's XML attributes: paging (interval,
 * auto play, loop, page margin, corner, reveal widths, page style, scroll duration) and the
 * indicator (slider colours and radii, gravity, style, slide mode, visibility, gap, height).
 */
public class BannerConfig {
    public int interval;
    public boolean autoPlay;
    public boolean canLoop;
    public int pageMargin;
    public int roundCorner;
    public int leftRevealWidth;
    public int rightRevealWidth;
    public int pageStyle;
    public int scrollDuration;
    /**
     * Colours and radii come in normal and checked pairs, and the two-argument setters below write
     * each pair together.
     */
    public int normalSliderColor;
    public int checkedSliderColor;
    public int normalSliderRadius;
    public int checkedSliderRadius;
    public int indicatorGravity;
    public int indicatorStyle;
    public int indicatorSlideMode;
    public int indicatorVisibility;
    public int indicatorGap;
    public int indicatorHeight;

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    public void setLeftRevealWidth(int leftRevealWidth) {
        this.leftRevealWidth = leftRevealWidth;
    }

    public void setRightRevealWidth(int rightRevealWidth) {
        this.rightRevealWidth = rightRevealWidth;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    /**
     * The first argument goes to normalSliderColor and the second to checkedSliderColor, so
     * swapping the arguments swaps the two states; there is no setter for one colour alone.
     */
    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
    }

    /**
     * Same pairing for the radii, normal first and checked second; equal values give both states
     * one size.
     */
    public void setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        this.normalSliderRadius = normalRadius;
        this.checkedSliderRadius = checkedRadius;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setIndicatorSlideMode(int indicatorSlideMode) {
        this.indicatorSlideMode = indicatorSlideMode;
    }

    public void setIndicatorVisibility(int indicatorVisibility) {
        this.indicatorVisibility = indicatorVisibility;
    }

    public void setIndicatorGap(int indicatorGap) {
        this.indicatorGap = indicatorGap;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }
}
