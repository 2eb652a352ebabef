/*
 * Binds the activity_ai_anime_making layout to typed fields under a LinearLayout root. Both
 * inflate methods build the tree and pass it to bind. bind finds face_image and then ad_container,
 * and throws with the first id that is absent. The fields are final and are set once in the
 * constructor.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;

/**
 * Binding of the anime making screen: the style's picture and the ad's place.
 */
public final class ActivityAiAnimeMakingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView faceImage;
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public static ActivityAiAnimeMakingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiAnimeMakingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent for its layout parameters but is added only when
        // attachToParent is true. That path needs a non-null parent, since addView is called on
        // it.
        View view = layoutInflater.inflate(R.layout.activity_ai_anime_making, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAiAnimeMakingBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Lookups run in declaration order. If face_image is present but ad_container is not, the
        // block is left with id equal to R.id.ad_container, so only that id is named in the
        // exception.
        missingId: {
            id = R.id.face_image;
            ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ActivityAiAnimeMakingBinding((LinearLayout) rootView, faceImage, adContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityAiAnimeMakingBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceImage, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
