/*
 * Gives typed access to the four views of activity_custom_face_swap_cropping under its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind searches for
 * nvs_live_window, extract_video, tailor_view and iv_play_video in that order and throws on the
 * first one missing. Otherwise the constructor stores all four together with the root.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.customface.R;
import com.elvivan.module.meicam.TailorView;
import com.meicam.sdk.NvsLiveWindowExt;

/**
 * Binding of the custom face swap's crop page: the video's live window with its play icon, the strip
 * that chooses the 30 s window and the cut button.
 */
public final class ActivityCustomFaceSwapCroppingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NvsLiveWindowExt nvsLiveWindow;
    @NonNull
    public final AppCompatTextView extractVideo;
    @NonNull
    public final TailorView tailorView;
    @NonNull
    public final AppCompatImageView ivPlayVideo;

    @NonNull
    public static ActivityCustomFaceSwapCroppingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCustomFaceSwapCroppingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view the layout's root; with
        // true, inflate would return parent and bind would search that instead.
        View view = layoutInflater.inflate(R.layout.activity_custom_face_swap_cropping, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityCustomFaceSwapCroppingBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Each failed lookup breaks out here, leaving id set to the view that was not found; a
        // full set of views returns before the throw.
        missingId: {
            id = R.id.nvs_live_window;
            NvsLiveWindowExt nvsLiveWindow = ViewBindings.findChildViewById(rootView, id);
            if (nvsLiveWindow == null) {
                break missingId;
            }
            id = R.id.extract_video;
            AppCompatTextView extractVideo = ViewBindings.findChildViewById(rootView, id);
            if (extractVideo == null) {
                break missingId;
            }
            id = R.id.tailor_view;
            TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
            if (tailorView == null) {
                break missingId;
            }
            id = R.id.iv_play_video;
            AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }
            // A ClassCastException follows if the root is not a ConstraintLayout, even when all
            // four children were found.
            return new ActivityCustomFaceSwapCroppingBinding((ConstraintLayout) rootView, nvsLiveWindow, extractVideo, tailorView, ivPlayVideo);
        }
        // For example, a layout without tailor_view gives a message ending in id/tailor_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityCustomFaceSwapCroppingBinding(@NonNull ConstraintLayout rootView, @NonNull NvsLiveWindowExt nvsLiveWindow, @NonNull AppCompatTextView extractVideo, @NonNull TailorView tailorView, @NonNull AppCompatImageView ivPlayVideo) {
        this.rootView = rootView;
        this.nvsLiveWindow = nvsLiveWindow;
        this.extractVideo = extractVideo;
        this.tailorView = tailorView;
        this.ivPlayVideo = ivPlayVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
