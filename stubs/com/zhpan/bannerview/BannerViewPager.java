/*
 * Replacement for BannerViewPager (com.zhpan.bannerview, not served here): a banner on ViewPager2
 * with an IndicatorView at its bottom. Pages come from a BaseBannerAdapter; it can loop, play by
 * itself at an interval (paused while touched, off screen or while its lifecycle is not resumed),
 * and reports pages and clicks with item positions. Setters return the banner for chaining; the
 * XML attributes are res/values/attrs_bannerview.xml.
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final int INDICATOR_GRAVITY_START = 2;
    private static final int INDICATOR_GRAVITY_END = 4;
    private static final float SIDE_PAGE_SCALE = 0.85f;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private final List<ViewPager2.OnPageChangeCallback> pageChangeCallbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTask = this::playNext;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this.lifecycleObserver);
        }
    };

    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private List<? extends T> pendingData = Collections.emptyList();
    private boolean created;
    private boolean looping;
    private boolean autoPlay;
    private boolean canLoop;
    private boolean disallowParentInterceptDownEvent;
    private int interval;
    private int scrollDuration;
    private int indicatorGravity;
    private MarginPageTransformer marginTransformer;
    private ViewPager2.PageTransformer styleTransformer;

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getData().isEmpty()) {
                    return;
                }
                int realPosition = adapter.getRealPosition(position);
                indicatorView.onPageScrolled(realPosition, positionOffset);
                for (ViewPager2.OnPageChangeCallback callback : pageChangeCallbacks) {
                    callback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.getData().isEmpty()) {
                    return;
                }
                int realPosition = adapter.getRealPosition(position);
                indicatorView.onPageSelected(realPosition);
                for (ViewPager2.OnPageChangeCallback callback : pageChangeCallbacks) {
                    callback.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : pageChangeCallbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
        indicatorView = new IndicatorView(context);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicatorView.setIndicatorOptions(indicatorOptions);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);
        setInterval(a.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000));
        setAutoPlay(a.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true));
        setCanLoop(a.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true));
        setPageMargin((int) a.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0));
        setRoundCorner((int) a.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0));
        setRevealWidth((int) a.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, 0));
        setPageStyle(a.getInt(R.styleable.BannerViewPager_bvp_page_style, 0));
        setScrollDuration(a.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 0));
        setIndicatorSliderColor(
                a.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72")),
                a.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C")));
        int radius = (int) a.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, BannerUtils.dp2px(8));
        setIndicatorSliderWidth(radius * 2, radius * 2);
        setIndicatorSliderGap(radius);
        setIndicatorHeight(radius / 2);
        indicatorGravity = a.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        setIndicatorStyle(a.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0));
        setIndicatorSlideMode(a.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0));
        setIndicatorVisibility(a.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, VISIBLE));
        a.recycle();
        int margin = BannerUtils.dp2px(10);
        setIndicatorMargin(margin, margin, margin, margin);
    }

    // ---- pages

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** The items shown, in item order. */
    public List<T> getData() {
        return adapter == null ? Collections.emptyList() : adapter.getData();
    }

    /** Puts the adapter into the pager; call after the setters. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager: setAdapter(...) before create()");
        }
        created = true;
        adapter.setCanLoop(canLoop);
        adapter.setPageClickListener(onPageClickListener);
        adapter.setData(pendingData);
        viewPager.setAdapter(adapter);
        showFromStart();
    }

    /** Replaces the items and goes back to the first one. */
    public void refreshData(List<? extends T> list) {
        pendingData = list == null ? Collections.emptyList() : list;
        if (!created) {
            return;
        }
        adapter.setData(pendingData);
        adapter.notifyDataSetChanged();
        showFromStart();
    }

    private void showFromStart() {
        stopLoop();
        indicatorView.setPageSize(adapter.getData().size());
        if (!adapter.getData().isEmpty()) {
            viewPager.setCurrentItem(adapter.getStartPosition(), false);
        }
        startLoop();
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    /** The callback gets item positions. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageChangeCallbacks.add(callback);
        return this;
    }

    // ---- playing

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Time a page stays, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Time the move to the next page takes when played, in ms (0: ViewPager2's own). */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    private void startLoop() {
        if (!looping && autoPlay && created && adapter.getData().size() > 1) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    private void playNext() {
        if (!looping) {
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) {
            viewPager.setCurrentItem(0, false);
        } else {
            scrollTo(next);
        }
        handler.postDelayed(loopTask, interval);
    }

    private void scrollTo(int item) {
        int distance = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? viewPager.getWidth() : viewPager.getHeight();
        if (scrollDuration <= 0 || distance <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                // a positive drag goes back a page, as a finger would
                viewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        animator.setDuration(scrollDuration);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                if (disallowParentInterceptDownEvent && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- pager look and input

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    /** True: a touch on the banner keeps its parents from taking the gesture. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        disallowParentInterceptDownEvent = disallow;
        return this;
    }

    /** Space between pages, in px. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
            marginTransformer = null;
        }
        if (pageMargin > 0) {
            marginTransformer = new MarginPageTransformer(pageMargin);
            transformers.addTransformer(marginTransformer);
        }
        return this;
    }

    /** How much of the previous and next pages shows at the sides, in px. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int left = Math.max(leftRevealWidth, 0);
        int right = Math.max(rightRevealWidth, 0);
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView.setPadding(left, 0, right, 0);
        } else {
            recyclerView.setPadding(0, left, 0, right);
        }
        recyclerView.setClipToPadding(left == 0 && right == 0);
        return this;
    }

    /** Radius of the banner's corners, in px. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        return this;
    }

    /** 0: plain pages; any other style shrinks the pages at the sides. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        if (styleTransformer != null) {
            transformers.removeTransformer(styleTransformer);
            styleTransformer = null;
        }
        if (pageStyle != 0) {
            styleTransformer = (page, position) -> {
                float scale = 1 - (1 - SIDE_PAGE_SCALE) * Math.min(Math.abs(position), 1f);
                page.setScaleX(scale);
                page.setScaleY(scale);
            };
            transformers.addTransformer(styleTransformer);
        }
        return this;
    }

    // ---- indicator

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.setColors(normalColor, checkedColor);
        indicatorView.invalidate();
        return this;
    }

    /** Widths of an unchecked and of the checked slider, in px. */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorOptions.setItemWidths(normalWidth, checkedWidth);
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorOptions.setItemHeight(height);
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorOptions.setItemGap(gap);
        indicatorView.requestLayout();
        return this;
    }

    /** 0 circle, 2 dash, 4 round rect. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorOptions.setStyle(style);
        indicatorView.invalidate();
        return this;
    }

    /** 0: the mark jumps to the selected page; otherwise it follows the scroll. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorOptions.setSlideMode(slideMode);
        indicatorView.invalidate();
        return this;
    }

    /** Margins of the indicator inside the banner, in px; it sits at the bottom. */
    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        params.gravity = Gravity.BOTTOM | (indicatorGravity == INDICATOR_GRAVITY_START ? Gravity.START
                : indicatorGravity == INDICATOR_GRAVITY_END ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        indicatorView.setLayoutParams(params);
        return this;
    }
}
