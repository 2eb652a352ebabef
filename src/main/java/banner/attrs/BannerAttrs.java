/*
 * Reads the BannerViewPager styled attributes from an XML attribute set and copies them into the
 * BannerConfig given to the constructor. parseAttributes obtains one TypedArray, passes it first
 * to the playback reader and then to the indicator reader, and recycles it afterwards. Both reader
 * methods write into the same config object in place and hold nothing of their own, so they must
 * be given a TypedArray that has not yet been recycled.
 */
package banner.attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.bannerview.R;

import com.zhpan.bannerview.utils.BannerUtils;

public class BannerAttrs {

    /**
     * Shared with whoever passed it in, so every setter call below changes the config that caller
     * already holds.
     */
    public final BannerConfig config;

    public BannerAttrs(BannerConfig config) {
        this.config = config;
    }

    public final void readPlaybackAttrs(TypedArray typedArray) {
        int interval;
        boolean autoPlay;
        boolean canLoop;
        int pageMargin;
        int roundCorner;
        int revealWidth;
        int pageStyle;
        int scrollDuration;

        // These defaults apply only when the attribute is absent: a 3000 interval, with auto play
        // and looping both on.
        interval = typedArray.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        autoPlay = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        canLoop = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);
        // getDimension yields pixels as a float, and the cast truncates rather than rounds, so
        // 12.7 becomes 12.
        pageMargin = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
        roundCorner = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0);
        // When unset, the reveal width falls back to -1000, which is passed on to the config
        // unchanged.
        revealWidth = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, -1000);
        pageStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        scrollDuration = typedArray.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 0);
        config.setInterval(interval);
        config.setAutoPlay(autoPlay);
        config.setCanLoop(canLoop);
        config.setPageMargin(pageMargin);
        config.setRoundCorner(roundCorner);
        // the same reveal width is applied to both sides
        config.setRightRevealWidth(revealWidth);
        config.setLeftRevealWidth(revealWidth);
        config.setPageStyle(pageStyle);
        config.setScrollDuration(scrollDuration);
    }

    public final void readIndicatorAttrs(TypedArray typedArray) {
        int checkedColor;
        int normalColor;
        int radius;
        int gravity;
        int style;
        int slideMode;
        int visibility;

        // Each default color is parsed from its hex string only when the attribute is missing.
        checkedColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C"));
        normalColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72"));
        // The radius default is 8dp converted to pixels by BannerUtils, then truncated like the
        // other dimensions.
        radius = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, BannerUtils.dp2px(8.0F));
        gravity = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        style = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        slideMode = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);
        visibility = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, 0);
        // The setter takes the normal color first and the checked color second, the reverse of the
        // order in which they are read.
        config.setIndicatorSliderColor(normalColor, checkedColor);
        config.setIndicatorSliderRadius(radius, radius);
        config.setIndicatorGravity(gravity);
        config.setIndicatorStyle(style);
        config.setIndicatorSlideMode(slideMode);
        config.setIndicatorVisibility(visibility);
        // The gap reuses the radius, and the height is half of it by integer division, so a radius
        // of 15 gives a height of 7.
        config.setIndicatorGap(radius);
        config.setIndicatorHeight(radius / 2);
    }

    public void parseAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A null attribute set skips all reading and leaves the config exactly as it was passed
        // in.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);
            readPlaybackAttrs(typedArray);
            readIndicatorAttrs(typedArray);
            // Recycling comes after both readers, because reading from the array once it is
            // recycled is not allowed.
            typedArray.recycle();
        }

    }


}
