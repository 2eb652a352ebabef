/*
 * Wraps only the choose-face layout's LinearLayout root; bind looks up no children, so any views
 * inside are reached through getRoot. The inflate overloads inflate the layout and pass the root
 * straight to bind.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_choose_face: the choose-face panel (its views are not looked up).
 */
public final class XpopupChooseFaceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public XpopupChooseFaceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChooseFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChooseFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the root itself. attachToParent true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.xpopup_choose_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChooseFaceBinding bind(@NonNull View rootView) {
        // With no child lookup to fail first, this check is the only one; a null rootView throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new XpopupChooseFaceBinding((LinearLayout) rootView);
    }
}
