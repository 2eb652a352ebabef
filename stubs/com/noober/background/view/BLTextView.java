/*
 * Replacement for BackgroundLibrary (com.noober.background, not served here): the TextView its
 * layouts use. The app's layouts give it no bl_* attributes (they are written from the binding
 * classes), so it is a plain AppCompatTextView; backgrounds come from android:background or code.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
