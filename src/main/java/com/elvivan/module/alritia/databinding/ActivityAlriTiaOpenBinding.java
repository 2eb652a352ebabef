/*
 * Wraps the open popup page's layout, whose root FrameLayout is its only view, so binding needs no
 * lookups below the root. Both inflate overloads end in bind, which only checks that the root is
 * not null and is a FrameLayout.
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
 * Binding for the ring-back membership open popup page layout: a FrameLayout root with no views of its own (the screen shows popups
 * or nothing while it works).
 */
public final class ActivityAlriTiaOpenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static ActivityAlriTiaOpenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAlriTiaOpenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added by hand afterwards, so parent only
        // supplies layout params to the inflater; attachToParent true with a null parent throws at
        // addView.
        View view = layoutInflater.inflate(R.layout.activity_ring_member_open, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAlriTiaOpenBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root other than a FrameLayout throws ClassCastException here.
        return new ActivityAlriTiaOpenBinding((FrameLayout) rootView);
    }

    public ActivityAlriTiaOpenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
