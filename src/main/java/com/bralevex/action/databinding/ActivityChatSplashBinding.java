/*
 * Turns the activity_chat_splash layout into a typed holder for its root view. Both inflate
 * overloads build the tree and pass it to bind, which rejects null and casts the root to
 * ConstraintLayout, and getRoot hands that same instance back. No child views are looked up.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralevex.action.R;

public final class ActivityChatSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static ActivityChatSplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChatSplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of the parent; a
        // non-null parent still supplies layout params, and attaching happens explicitly just
        // below.
        View view = layoutInflater.inflate(R.layout.activity_chat_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityChatSplashBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new ActivityChatSplashBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public ActivityChatSplashBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
