package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): the view a
 * timeline is shown in. Nothing is rendered, so it is a plain, empty View.
 */
public class NvsLiveWindowExt extends View {
    public NvsLiveWindowExt(Context context) {
        super(context);
    }

    public NvsLiveWindowExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
