/*
 * Binds the activity_preview layout to typed fields under a FrameLayout root. Both inflate methods
 * build the tree and call bind. bind looks up video_view, play_icon, back_button and
 * download_button in that order and throws with the first id that is absent. The finished binding
 * holds only these final references and adds no behaviour to the views.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;

/**
 * Binding of the Meishe template preview: the looping video, its play icon, the back button and the
 * download button.
 */
public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView downloadButton;

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflated root its layout parameters even when it is not attached.
        // addView runs only for attachToParent true, where a null parent would throw.
        View view = layoutInflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Leaving this block by break means one lookup returned null, and id names that view. For
        // example, a missing back_button with video_view and play_icon present ends with id equal
        // to R.id.back_button, and download_button is not checked.
        missingId: {
            id = R.id.video_view;
            // findChildViewById returns the found view cast to VideoView. If a view of another
            // class carries this id, the assignment throws ClassCastException rather than reaching
            // the missing-id path.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.play_icon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.download_button;
            TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            // This cast requires the root to be a FrameLayout.
            return new ActivityPreviewBinding((FrameLayout) rootView, videoView, playIcon, backButton, downloadButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityPreviewBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView, @NonNull ImageView playIcon, @NonNull ImageView backButton, @NonNull TextView downloadButton) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.playIcon = playIcon;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
