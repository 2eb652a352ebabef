/*
 * Collects the root and six children of the activity_set_wall_pager_vip_remind layout: the video,
 * the close icon, time, date and remind texts, and the VIP button. Both inflate overloads create
 * the view tree and pass its root to bind, which may also be called directly on an inflated root.
 * bind resolves the children by id in declaration order and throws for the first one absent, so a
 * binding it builds has no null fields. The time and date texts are only held here; nothing in
 * this class fills them.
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
 * Binding for activity_set_wall_pager_vip_remind: the wallpaper a member may set, shown as a lock screen: its video, time and date, the remind text and the VIP button.
 */
public final class ActivitySetWallPagerVipRemindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView remindText;
    @NonNull
    public final AppCompatTextView startVipCenter;

    /**
     * Stores the views as passed, in this parameter order, with no null checks; bind guarantees
     * that they are set.
     */
    public ActivitySetWallPagerVipRemindBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView remindText, @NonNull AppCompatTextView startVipCenter) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.pageFinish = pageFinish;
        this.timeText = timeText;
        this.dateText = dateText;
        this.remindText = remindText;
        this.startVipCenter = startVipCenter;
    }

    /**
     * Returns the outer ConstraintLayout that holds all six children.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the root and it gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even with a parent, so LayoutInflater returns the layout root and not
        // the parent; attaching, if asked for, is done below.
        View root = inflater.inflate(R.layout.activity_set_wall_pager_vip_remind, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetWallPagerVipRemindBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // A break from any lookup skips the return and lands on the throw, with id left at the
        // view that failed.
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
            // timeText and dateText are both AppCompatTextView, like remindText; the lookup order
            // below keeps each id tied to its own field.
            id = R.id.time_text;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.remind_text;
            AppCompatTextView remindText = ViewBindings.findChildViewById(rootView, id);
            if (remindText == null) {
                break missingId;
            }
            id = R.id.start_vip_center;
            AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }
            // The cast expects the layout's top element to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new ActivitySetWallPagerVipRemindBinding((ConstraintLayout) rootView, videoView, pageFinish, timeText, dateText, remindText, startVipCenter);
        }
        // If only remind_text is absent, the first four lookups pass, the fifth breaks, and the
        // message ends in id/remind_text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
