/*
 * Binds the activity_set_wall_pager_success layout, keeping its root and four children (the video,
 * close icon, back-home text and wallpaper management text) as final fields. Layouts are created
 * through the inflate overloads, which both pass the new root to bind; bind also works on a root
 * that already exists. Each child is found by id in a fixed order, and the first one missing stops
 * the process with an exception naming it, so a returned binding never has a null field.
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
 * Binding for activity_set_wall_pager_success: the wallpaper is set: its video, back home and the wallpaper management button.
 */
public final class ActivitySetWallPagerSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatTextView backHome;
    @NonNull
    public final AppCompatTextView startWallPagerManage;

    /**
     * Assigns the views as given and checks nothing; bind is the path that guarantees none is
     * null.
     */
    public ActivitySetWallPagerSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView backHome, @NonNull AppCompatTextView startWallPagerManage) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.pageFinish = pageFinish;
        this.backHome = backHome;
        this.startWallPagerManage = startWallPagerManage;
    }

    /**
     * Returns the outer ConstraintLayout, the view that must be placed on screen.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; the caller must attach
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attach stays false so the returned
        // view is the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_set_wall_pager_success, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetWallPagerSuccessBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // Any null lookup breaks to the throw after this block; the constructor runs only when all
        // four views are found.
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
            id = R.id.back_home;
            AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
            if (backHome == null) {
                break missingId;
            }
            id = R.id.start_wall_pager_manage;
            AppCompatTextView startWallPagerManage = ViewBindings.findChildViewById(rootView, id);
            if (startWallPagerManage == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivitySetWallPagerSuccessBinding((ConstraintLayout) rootView, videoView, pageFinish, backHome, startWallPagerManage);
        }
        // For example, a layout lacking back_home but holding video_view and page_finish stops at
        // the third lookup, and the message ends in id/back_home.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
