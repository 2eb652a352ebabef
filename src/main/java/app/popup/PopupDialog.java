/*
 * Full-screen transparent Dialog that hosts a BasePopupView and styles its window from the popup's
 * popupInfo. attachPopupView detaches the view from any parent and stores it; onCreate then sets
 * the window type, flags, layout, bar colours and bar styles before using the view as content. Bar
 * styles are reapplied on each window focus change.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPermission;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupStatus;

public class PopupDialog extends Dialog {

    public PopupDialog(@NonNull Context context) {
        super(context, R.style._XPopup_TransparentDialog); // 使用透明主题
    }

    public BasePopupView popupView;

    /**
     * Read-modify-write of the window's layout flags: on ORs the bits in, and off clears only
     * those bits. For example, flags 0b0110 with bit 0b0010 and on=false become 0b0100.
     */
    public void setWindowFlag(final int bit, boolean on) {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bit;
        } else {
            winParams.flags &= ~bit;
        }
        getWindow().setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each later step reads popupView.popupInfo, so without a window, an attached view or its
        // info the dialog keeps only the base setup.
        if (getWindow() == null || this.popupView == null || this.popupView.popupInfo == null) return;
        // The overlay type is used only when requested and when the draw-overlays permission is
        // granted. API 26 and later use TYPE_APPLICATION_OVERLAY, and older versions use
        // TYPE_SYSTEM_ALERT.
        if (this.popupView.popupInfo.useSystemAlertWindow && XPermission.create(getContext()).isGrantedDrawOverlays()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }

        if (this.popupView.popupInfo.keepScreenOn) {// 保持屏幕常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        getWindow().getDecorView().setPadding(0, 0, 0, 0); // 设置DecorView内部的padding为0，这样就可以顶格显示
        getWindow().getAttributes().format = PixelFormat.TRANSPARENT; // 透明
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //在顶格显示时，需要强制布局充满屏幕。
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);

        // The translucent bar flags are cleared so that the explicit bar colours and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS take effect.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int naviColor = getNavigationBarColor();
        if(naviColor!=Color.TRANSPARENT){
            getWindow().setNavigationBarColor(naviColor);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The two flags choose focus flags. Not dark adds FLAG_NOT_FOCUSABLE, plus
        // FLAG_ALT_FOCUSABLE_IM if also light. Dark and light together add only
        // FLAG_ALT_FOCUSABLE_IM, and dark alone adds nothing.
        if(!this.popupView.popupInfo.navigationBarDark){
            setWindowFlag(this.popupView.popupInfo.navigationBarLight
                    ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, true);
        } else if(this.popupView.popupInfo.navigationBarLight){
            setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,true);
        }

        // Runs after the system UI flags above, because both methods OR into the decor view's
        // current visibility instead of replacing it.
        this.applyStatusBarStyle();
        this.applyNavigationBarStyle();
        setContentView(popupView); // 设置Dialog的View

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Styles are reapplied whether focus is gained or lost. The keyboard step runs only on
        // gain, and only for a shown popup that has moved up.
        super.onWindowFocusChanged(hasFocus);
        this.applyStatusBarStyle();
        this.applyNavigationBarStyle();
        if (hasFocus) {
            if (popupView != null && popupView.hasMoveUp && popupView.popupStatus == PopupStatus.Show) {
                popupView.focusAndProcessBackPress();
                KeyboardUtils.showSoftInput(popupView);
            }
        }
    }

    /**
     * Returns the resource entry name for id, or an empty string when the lookup throws, as it
     * does for an id not defined in resources.
     */
    public final String getResourceName(int id) {
        String name = "";
        try {
            name = getContext().getResources().getResourceEntryName(id);
        } catch (Exception ignored) {

        }
        return name;
    }

    /**
     * Makes any decor child whose id resolves to navigationBarBackground invisible. It then adds
     * the hide-navigation, layout-hide-navigation and sticky-immersive flags to the decor view's
     * existing visibility.
     */
    public void hideNavigationBar() {
        ViewGroup rootViewGroup = (ViewGroup) getWindow().getDecorView();
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View childView = rootViewGroup.getChildAt(i);
            int id = childView.getId();
            if (id != View.NO_ID) {
                String idName = this.getResourceName(id);
                if ("navigationBarBackground".equals(idName)) {
                    childView.setVisibility(View.INVISIBLE);
                }
            }
        }

        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        View decorView = rootViewGroup;
        int visibilityFlag = decorView.getSystemUiVisibility();
        visibilityFlag |= uiOptions;
        decorView.setSystemUiVisibility(visibilityFlag);
    }

    public void applyNavigationBarStyle() {
        if(!this.popupView.popupInfo.fullNavigationBar){
            hideNavigationBar();
        }
        // A value of 0 falls back to XPopup.navigationBarVisibility. On API 26 or later, a
        // positive value sets the light navigation bar flag and a negative one clears it; 0 after
        // the fallback changes nothing.
        int navVisibility = this.popupView.popupInfo.navigationBarVisibility;
        if(0==navVisibility){
            navVisibility = XPopup.navigationBarVisibility;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && navVisibility != 0) {
            View decor = getWindow().getDecorView();
            int vis = decor.getSystemUiVisibility();
            if (navVisibility > 0) {// 白色导航栏
                vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {// 黑色导航栏
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decor.setSystemUiVisibility(vis);
        }
    }

    public final int getNavigationBarColor() {
        // 0 counts as unset, so 0 (Color.TRANSPARENT) always yields the global colour from
        // XPopup.getNavigationBarColor().
        return this.popupView.popupInfo.navigationBarColor==0? XPopup.getNavigationBarColor(): this.popupView.popupInfo.navigationBarColor;
    }

    public final void applyStatusBarStyle() {
        // When fullStatusBar is false, the status bar is hidden by adding fullscreen flags, and
        // the method returns before any icon or colour handling.
        if(!this.popupView.popupInfo.fullStatusBar){
            ViewGroup decor = (ViewGroup) getWindow().getDecorView();
            int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(decor.getSystemUiVisibility() | options);

            return;
        }

        // Uses the same fallback as the navigation bar: 0 takes XPopup.statusBarFlags. On API 23
        // or later a nonzero value sets or clears the light status bar flag, and only then is
        // statusBarColor applied.
        int statusBarFlags = this.popupView.popupInfo.statusBarFlags;
        if(0 == statusBarFlags){
            statusBarFlags = XPopup.statusBarFlags;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && statusBarFlags != 0) {
            View decor = getWindow().getDecorView();
            int vis = decor.getSystemUiVisibility();

            if (statusBarFlags > 0) { // 深色模式
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {// 浅色模式
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(vis);
            getWindow().setStatusBarColor(this.popupView.popupInfo.statusBarColor);
        }
    }

    /**
     * Removes the view from any current parent first, because a view that has a parent cannot
     * become another window's content. Returns this for chaining.
     */
    public PopupDialog attachPopupView(BasePopupView popupView) {
        if (popupView.getParent() != null) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }
        this.popupView = popupView;
        return this;
    }

}
