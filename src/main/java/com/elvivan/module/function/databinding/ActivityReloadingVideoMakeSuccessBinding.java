/*
 * Holds typed references to the four views of the made-video screen under its LinearLayout root:
 * the close icon, the video player and two text views. Callers go through inflate, which inflates
 * the layout and then calls bind, or they call bind on a root they already have. bind fetches the
 * views in the order page_finish, video_view, member_tip, save_video and stops at the first one
 * missing, so a built instance never has a null field.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for the video made screen: the made video, the save button and the member tip.
 */
public final class ActivityReloadingVideoMakeSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatTextView memberTip;
    @NonNull
    public final AppCompatTextView saveVideo;

    @NonNull
    public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so the add below is the only attach. With attachToParent true, parent
        // must not be null.
        View view = layoutInflater.inflate(R.layout.activity_reloading_video_make_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingVideoMakeSuccessBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.page_finish;
            AppCompatImageView pageFinish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.video_view;
            // If the view under video_view is of another class, this cast throws
            // ClassCastException instead of taking the missing-view path.
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.member_tip;
            AppCompatTextView memberTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (memberTip == null) {
                break missingId;
            }
            id = R.id.save_video;
            AppCompatTextView saveVideo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveVideo == null) {
                break missingId;
            }
            return new ActivityReloadingVideoMakeSuccessBinding((LinearLayout) rootView, pageFinish, videoView, memberTip, saveVideo);
        }
        // Because of the labeled block, this throw is reached only through a break, and id then
        // names the missing view. For example, it is R.id.member_tip when only that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Assigns the views without checks; the non-null guarantee comes from bind.
     */
    public ActivityReloadingVideoMakeSuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView pageFinish, @NonNull VideoView videoView, @NonNull AppCompatTextView memberTip, @NonNull AppCompatTextView saveVideo) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.videoView = videoView;
        this.memberTip = memberTip;
        this.saveVideo = saveVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
