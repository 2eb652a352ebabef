/*
 * Binds the xpopup_custom_face_swap_extract_tutorial layout, pairing its ConstraintLayout root
 * with a VideoView and a close image. inflate builds the tree and calls bind, which resolves
 * video_player and then xpopup_close. It returns a binding only when both exist, and otherwise
 * throws with the missing id's resource name.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.customface.R;

/**
 * A view binding for the xpopup_custom_face_swap_extract_tutorial.xml layout file.
 */
public final class XpopupCustomFaceSwapExtractTutorialBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final VideoView videoPlayer;

    /**
     * The parameter order is root, video, close, which differs from the field order; bind passes
     * its arguments in this order, so any other caller must match it.
     */
    public XpopupCustomFaceSwapExtractTutorialBinding(@NonNull ConstraintLayout rootLayout, @NonNull VideoView videoPlayer, @NonNull AppCompatImageView closeButton) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static XpopupCustomFaceSwapExtractTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return XpopupCustomFaceSwapExtractTutorialBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCustomFaceSwapExtractTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used here only for layout params; the explicit addView below does the
        // attaching when asked.
        View rootView = inflater.inflate(R.layout.xpopup_custom_face_swap_extract_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static XpopupCustomFaceSwapExtractTutorialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.video_player;
              VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
              if (videoPlayer == null) {
                  break missingId;
              }
            // The close button is found under the id xpopup_close, not close_button, so the layout
            // must use that id or bind throws naming it.
            id = R.id.xpopup_close;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new XpopupCustomFaceSwapExtractTutorialBinding((ConstraintLayout) rootView, videoPlayer, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
