/*
 * Wraps the order-placing layout, whose root FrameLayout is its only view. Both inflate overloads
 * end in bind, and since nothing is looked up below the root, its only checks are a non-null root
 * and the FrameLayout type.
 */
package com.elvivan.module.alritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.alritia.R;

/**
 * Binding for the order-placing layout: a FrameLayout root with no views of its own (the screen shows popups
 * or nothing while it works).
 */
public final class ActivityCreateOrderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends layout params to the inflater; the view is added by hand
        // and only when attachToParent is true, which then needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.activity_create_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
        // The annotation does not stop a Java caller passing null, so this check names the
        // argument instead of failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityCreateOrderBinding((FrameLayout) rootView);
    }

    public ActivityCreateOrderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
