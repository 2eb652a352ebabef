/*
 * Binds the activity_effect_picture_video layout to fields: a VideoView from the common widget
 * module, an image view and a text view, all under a ConstraintLayout. The inflate overloads
 * create the tree and defer to bind. bind resolves the three children by id in the order
 * video_view, page_finish, start_change. The holder is returned only when all three are found;
 * otherwise the first lookup that failed is the id the exception names.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.common.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_effect_picture_video: the looping preview video, the close button and the start button.
 */
public final class ActivityEffectPictureVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The type is com.elvivan.module.common.widget.VideoView, per the import, not
     * android.widget.VideoView.
     */
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatTextView startChange;

    public ActivityEffectPictureVideoBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startChange) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.pageFinish = pageFinish;
        this.startChange = startChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout parameters while
        // still returning the root.
        View root = inflater.inflate(R.layout.activity_effect_picture_video, parent, false);
        // A true attachToParent with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEffectPictureVideoBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.start_change;
            AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
            if (startChange == null) {
                break missingId;
            }
            // Reached only after all three lookups returned non-null. The root must be a
            // ConstraintLayout for the cast.
            return new ActivityEffectPictureVideoBinding((ConstraintLayout) rootView, videoView, pageFinish, startChange);
        }
        // Example: with video_view and page_finish present but start_change absent, id is
        // R.id.start_change here, and getResourceName turns it into a package:id/start_change name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
