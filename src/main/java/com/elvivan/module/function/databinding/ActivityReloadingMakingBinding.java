/*
 * Binds an image view, a text view and a FrameLayout under a ConstraintLayout root for the
 * activity_reloading_making layout. inflate creates that layout and hands its root to bind, which
 * looks up face_image, start_vip_center and ad_container in that order and builds the binding only
 * if all three exist. A missing view ends the lookups and raises a NullPointerException naming its
 * id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_reloading_making: a video being made: the template's picture, the VIP speed-up button and an ad slot.
 */
public final class ActivityReloadingMakingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView faceImage;
    @NonNull
    public final AppCompatTextView startVipCenter;
    /**
     * Typed as FrameLayout, so a view of another type under ad_container makes bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Stores the arguments as given; called directly, it skips bind's lookups, so the non-null
     * fields rely on the caller.
     */
    public ActivityReloadingMakingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView faceImage, @NonNull AppCompatTextView startVipCenter, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.startVipCenter = startVipCenter;
        this.adContainer = adContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's root, not parent, is bound; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reloading_making, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingMakingBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.face_image;
            AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }
            id = R.id.start_vip_center;
            AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Reached only when all three lookups found a view.
            return new ActivityReloadingMakingBinding((ConstraintLayout) rootView, faceImage, startVipCenter, adContainer);
        }
        // Example: if face_image is found but start_vip_center is not, id is R.id.start_vip_center
        // and the message names it; ad_container is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
