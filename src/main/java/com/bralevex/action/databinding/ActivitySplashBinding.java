/*
 * Binds the splash layout's one required child, the ad container, to a typed field. inflate
 * creates the activity_splash tree and feeds it to bind. bind looks the container up under the
 * root and either builds the binding or throws a NullPointerException naming the ID it could not
 * find.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Binding for the cold splash layout: the root and the container the splash ad is shown in.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat adContainerView;
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching happens next and needs a non-null
        // parent.
        View view = layoutInflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // With one view there is no labeled block: id is fixed, so the message always names
        // ad_container_view.
        int id = R.id.ad_container_view;
        LinearLayoutCompat adContainerView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (adContainerView != null) {
            // The root view must be a ConstraintLayout, or this cast throws.
            return new ActivitySplashBinding((ConstraintLayout) rootView, adContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat adContainerView) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
