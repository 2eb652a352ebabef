package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for the making screens: the face being made, the ad container and the VIP button.
 */
public final class ActivityReloadingMakingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView faceImage;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppCompatTextView startVipCenter;

    @NonNull
    public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_reloading_making, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingMakingBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.face_image;
            AppCompatImageView faceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.start_vip_center;
            AppCompatTextView startVipCenter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }
            return new ActivityReloadingMakingBinding((LinearLayout) rootView, faceImage, adContainer, startVipCenter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityReloadingMakingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView faceImage, @NonNull FrameLayout adContainer, @NonNull AppCompatTextView startVipCenter) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.adContainer = adContainer;
        this.startVipCenter = startVipCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
