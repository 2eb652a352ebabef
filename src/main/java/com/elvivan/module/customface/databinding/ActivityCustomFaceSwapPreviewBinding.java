/*
 * Gives typed access to activity_custom_face_swap_preview: the title bar, the start_make text, the
 * list and the VideoView under a ConstraintLayout root. inflate builds the layout and hands the
 * root to bind, which finds the four children in that order. A missing child stops bind with a
 * NullPointerException naming its id; otherwise the constructor keeps all of them in final fields.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.customface.R;
import com.hjq.bar.TitleBar;

/**
 * Binding of the custom face swap's face and submit page: the video, the user's faces and the make
 * button.
 */
public final class ActivityCustomFaceSwapPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView startMake;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final VideoView videoView;

    @NonNull
    public static ActivityCustomFaceSwapPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCustomFaceSwapPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to inflate, so the layout's root comes back and bind
        // searches the right view; adding it to parent happens just after.
        View view = layoutInflater.inflate(R.layout.activity_custom_face_swap_preview, parent, false);
        // Needs a non-null parent; a null parent with true fails in addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityCustomFaceSwapPreviewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Breaks target this block, and a complete set of lookups is the only way to leave it by
        // return.
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.start_make;
            AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
            if (startMake == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // video_view is looked up last, so it is named in the error only when the three views
            // before it exist.
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ActivityCustomFaceSwapPreviewBinding((ConstraintLayout) rootView, titleBar, startMake, recyclerView, videoView);
        }
        // Reached with id still holding the failed lookup, for example R.id.start_make when that
        // text is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityCustomFaceSwapPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar, @NonNull AppCompatTextView startMake, @NonNull RecyclerView recyclerView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.startMake = startMake;
        this.recyclerView = recyclerView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
