// Replacement for the XPopup library (not served here): the base of every popup view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A full-screen layer added to the activity's decor view, tinted with the shadow colour, holding a
 * content container into which getImplLayoutId() is inflated. show() and dismiss() act at once (no
 * animation). The layer takes focus to receive the back key; a tap outside the content or the back
 * key dismisses it when the popup's info allows.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** Nothing here moves a popup up over the soft keyboard, so this stays false. */
    public boolean hasMoveUp;

    private final FrameLayout contentView;
    private View implView;
    private boolean created;
    private Runnable afterDismiss;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private int decorSystemUi;

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, BasePopupView.this.getMaxWidth()),
                        limit(heightMeasureSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        addView(contentView);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout inflated into the content container; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Sizes and places the content container in the layer; the base fills it. */
    protected void placeContent(View content) {
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The inflated getImplLayoutId() layout, inflated on first use (also before the first show). */
    public View getPopupImplView() {
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, false);
            contentView.addView(implView);
        }
        return implView;
    }

    /** The activity whose window the popup is shown in, from its context. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The window the popup is shown in: its activity's, since popups are layers of that window. */
    public Window getHostWindow() {
        return getActivity().getWindow();
    }

    public boolean isShow() {
        return popupStatus == PopupStatus.Show;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        decorSystemUi = decor.getSystemUiVisibility();
        if (popupInfo.isLightStatusBar) {
            decor.setSystemUiVisibility(decorSystemUi | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        init();
        popupStatus = PopupStatus.Show;
        focusAndProcessBackPress();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    /** Runs on every show once the layer is attached: creates the popup the first time, then beforeShow. */
    protected void init() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            getPopupImplView();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        placeContent(contentView);
        beforeShow();
        if (callback != null) {
            callback.beforeShow(this);
        }
    }

    /** Takes the focus, so that the back key comes to this popup. */
    public void focusAndProcessBackPress() {
        requestFocus();
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        beforeDismiss();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        ViewGroup decor = (ViewGroup) getParent();
        if (decor != null) {
            if (popupInfo.isLightStatusBar) {
                decor.setSystemUiVisibility(decorSystemUi);
            }
            decor.removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) {
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            // As at the end of XPopup's dismiss animation: destroyed after the caller's work, so the
            // code right after dismiss() (a click listener, say) still finds the popup whole.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isShow()) {
                    destroy();
                }
            });
        }
    }

    /** Dismisses the shown popup and runs the runnable once it is gone. */
    public void dismissWith(Runnable runnable) {
        if (!isShow()) {
            return;
        }
        afterDismiss = runnable;
        dismiss();
    }

    /** Drops the content and calls onDestroy(); the next show creates the popup again. */
    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        if (implView != null) {
            contentView.removeView(implView);
            implView = null;
        }
        if (created) {
            created = false;
            onDestroy();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycle = new LifecycleRegistry(this);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that no view of the popup took: a tap outside the content dismisses it if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isShow() && popupInfo.isDismissOnTouchOutside
                && !isOnContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean isOnContent(MotionEvent event) {
        if (implView == null) {
            return false;
        }
        int[] at = new int[2];
        implView.getLocationOnScreen(at);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= at[0] && x < at[0] + implView.getWidth() && y >= at[1] && y < at[1] + implView.getHeight();
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(measureSpec) <= max) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}
