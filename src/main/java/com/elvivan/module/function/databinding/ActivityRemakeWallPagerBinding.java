/*
 * Gives typed, final references to the remake-wallpaper layout: a ConstraintLayout root holding a
 * close icon, a VideoView, a RecyclerView and a start text view. inflate always ends in bind. bind
 * walks the four ids in a set order, breaks out at the first one not found and throws with that
 * id's name. A binding therefore exists only when every view was present, and its fields never
 * change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for activity_remake_wall_pager: the remake of a wallpaper: its video, back, the user's faces and make.
 */
public final class ActivityRemakeWallPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView startMakeWallPager;

    /**
     * Keeps the references without checks; callers that skip bind must supply non-null views
     * themselves.
     */
    public ActivityRemakeWallPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView pageFinish, @NonNull VideoView videoView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startMakeWallPager) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.videoView = videoView;
        this.recyclerView = recyclerView;
        this.startMakeWallPager = startMakeWallPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate with the parent used only for layout params. addView below runs only
        // when asked and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_remake_wall_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemakeWallPagerBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.page_finish;
            // Generic lookup: the variable's type decides the checked cast, so a mismatched view
            // type throws ClassCastException here, not the missing-view exception.
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Looked up last, so it is reported only when the three views before it were all
            // found.
            id = R.id.start_make_wall_pager;
            AppCompatTextView startMakeWallPager = ViewBindings.findChildViewById(rootView, id);
            if (startMakeWallPager == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only once all four children were found.
            return new ActivityRemakeWallPagerBinding((ConstraintLayout) rootView, pageFinish, videoView, recyclerView, startMakeWallPager);
        }
        // id still holds the id that failed, and it is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
