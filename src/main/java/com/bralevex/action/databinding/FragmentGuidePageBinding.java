/*
 * Holds typed references to the views of the fragment_guide_page layout: a FrameLayout root and a
 * VideoView child under the video_player id. Either inflate overload builds the layout and passes
 * it to bind, which looks up the video view and either builds the binding or throws
 * NullPointerException naming the missing id. getRoot hands the root back for the ViewBinding
 * contract.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.elvivan.module.common.widget.VideoView;

/**
 * Binding for a guide page: the root and the page's video.
 */
public final class FragmentGuidePageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout's own root rather than parent, and parent
        // only supplies layout params, so a true attachToParent needs a non-null parent for
        // addView.
        View view = layoutInflater.inflate(R.layout.fragment_guide_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentGuidePageBinding bind(@NonNull View rootView) {
        int id = R.id.video_player;
        VideoView videoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
        if (videoPlayer != null) {
            // The layout root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentGuidePageBinding((FrameLayout) rootView, videoPlayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FragmentGuidePageBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
