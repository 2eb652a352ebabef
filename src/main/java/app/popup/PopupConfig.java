/*
 * Mutable set of public fields configuring a popup: its anchor view or coordinates, offsets,
 * dismissal behaviour, shadow, status and navigation bar styling, size limits, animation, focus,
 * drag and soft-input settings. Defaults come from the field initializers and the constructor, and
 * callers set fields directly. getTargetRect turns the anchor view into a window-relative
 * rectangle.
 */
package app.popup;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import com.lxj.xpopup.animator.PopupAnimator;

import com.lxj.xpopup.enums.PopupPosition;
import enums.PositionHelper;

import listener.OnGestureListener;

/**
 * Popup 配置状态类。
 */
public class PopupConfig {
    public View targetView;

    public int targetX;
    public int targetY;

    public int offsetX;
    public int offsetY;

    /**
     * Boxed Booleans could hold null, unlike the primitive flags. Each one here starts non-null:
     * fullStatusBar, fullNavigationBar and navigationBarLight get their values in the constructor,
     * and the rest are initialised to true or false.
     */
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadow = true;
    public Boolean fullStatusBar;
    public boolean statusBarTransparent;
    public Boolean fullNavigationBar;
    public Boolean navigationBarLight;
    public boolean navigationBarDark;
    public int statusBarColor;
    public int navigationBarColor;

    public int statusBarFlags;
    public int navigationBarVisibility;
    public boolean statusBarDark;
    public int maxWidth;
    public int maxHeight;
    public PositionHelper positionHelper = null;
    public float cornerRadius = 15.0f;
    public OnGestureListener gestureHelper = null;
    public PopupAnimator animator;
    public boolean hasNavigationBar = true;
    public Boolean focusable = false;
    public boolean autoFocus = false;

    public boolean transparentStatusBar = false;
    public boolean fullScreen = false;
    public boolean keepScreenOn=false;

    public Lifecycle lifecycle;
    public boolean lightStatusBar;

    public PointF touchPoint = null;
    public Boolean keepOnRotate = false;
    public Boolean enableDrag = true;
    public ArrayList<Rect> excludedRects;


    public PopupPosition popupPosition = null;
    public Boolean destroyOnDismiss = false;


    public boolean useSystemAlertWindow=false;
    public int windowFlags;
    public boolean forceStatusBar;


    public boolean hasKeyboardAdjust = false;
    public boolean softInputAdjustPan=false;
    public int softInputMode = -1;


    public PopupConfig() {
        statusBarDark = false;
        fullStatusBar = true;
        fullNavigationBar = true;
        statusBarColor = 0;
        navigationBarColor = 0;
        statusBarFlags = 0;
        navigationBarVisibility = 0;
        hasNavigationBar = true;
        forceStatusBar = false;
        navigationBarDark = true;
        statusBarTransparent = true;
        navigationBarLight=false;
    }

    /**
     * Reads the anchor's position with getLocationInWindow and adds its measured size. For
     * example, a view at (40, 100) measuring 200x50 gives Rect(40, 100, 240, 150). targetView must
     * be non-null, and its measured size is 0 until it has been measured.
     */
    public Rect getTargetRect(){
        int[] pos = new int[2];
        targetView.getLocationInWindow(pos);
        return new Rect(pos[0], pos[1], pos[0]+targetView.getMeasuredWidth(), pos[1]+targetView.getMeasuredHeight());
    }

}
