/*
 * Binds the activity_my_call_show_preview layout: an image view, two text views and a VideoView
 * from the common widget module, all under a ConstraintLayout root. The inflate overloads create
 * the tree and call bind. bind checks page_finish, remake, set_call_show and video_view in that
 * order and builds the holder only if all four are present. getRoot returns the same root that
 * bind received, cast to ConstraintLayout.
 */
package com.elvivan.module.function.databinding;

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
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for activity_my_call_show_preview: the user's call show: its video looping full screen, back, remake and set.
 */
public final class ActivityMyCallShowPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatTextView remake;
    @NonNull
    public final AppCompatTextView setCallShow;
    /**
     * The type is com.elvivan.module.common.widget.VideoView, per the import. The holder only
     * keeps a reference to it and starts no playback.
     */
    @NonNull
    public final VideoView videoView;

    public ActivityMyCallShowPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remake, @NonNull AppCompatTextView setCallShow, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.remake = remake;
        this.setCallShow = setCallShow;
        this.videoView = videoView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is created without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed so the call always yields the inflated root. Attaching, if asked for,
        // follows.
        View root = inflater.inflate(R.layout.activity_my_call_show_preview, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCallShowPreviewBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.remake;
            AppCompatTextView remake = ViewBindings.findChildViewById(rootView, id);
            if (remake == null) {
                break missingId;
            }
            id = R.id.set_call_show;
            AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
            if (setCallShow == null) {
                break missingId;
            }
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            // All four lookups succeeded. The root must be a ConstraintLayout for this cast.
            return new ActivityMyCallShowPreviewBinding((ConstraintLayout) rootView, pageFinish, remake, setCallShow, videoView);
        }
        // Example: if page_finish is found and remake is missing, the break leaves id at
        // R.id.remake, and set_call_show and video_view are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
