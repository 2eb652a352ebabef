/*
 * Holds direct references to the root and four children of the activity_set_call_show_vip_remind
 * layout, so callers reach the video, close icon, remind text and VIP button without repeated
 * lookups. Both inflate overloads end in bind, and bind can also be called on a root that is
 * already inflated. bind looks up each child by id in a fixed order and throws on the first one
 * absent, so a binding it returns never holds a null field.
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
 * Binding for activity_set_call_show_vip_remind: the call show a member may set: its video, the remind text and the VIP button.
 */
public final class ActivitySetCallShowVipRemindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatTextView remindContent;
    @NonNull
    public final AppCompatTextView startVipCenter;

    /**
     * Stores the given views without checking them; only bind guarantees that none is null, so
     * other callers must supply real views themselves.
     */
    public ActivitySetCallShowVipRemindBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remindContent, @NonNull AppCompatTextView startVipCenter) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.pageFinish = pageFinish;
        this.remindContent = remindContent;
        this.startVipCenter = startVipCenter;
    }

    /**
     * Gives the outer ConstraintLayout, which is the view a host must show or attach, since the
     * children live inside it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not
     * attached; the caller has to attach getRoot() itself.
     */
    @NonNull
    public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when a parent is given: with true,
        // LayoutInflater would return the parent instead of the layout's root, and bind would then
        // look in the wrong view.
        View root = inflater.inflate(R.layout.activity_set_call_show_vip_remind, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetCallShowVipRemindBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // Every failed lookup breaks out of this labelled block straight to the single throw
        // below; only a pass where all four lookups succeed reaches the return inside it.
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
            id = R.id.remind_content;
            AppCompatTextView remindContent = ViewBindings.findChildViewById(rootView, id);
            if (remindContent == null) {
                break missingId;
            }
            id = R.id.start_vip_center;
            AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the missing-view error.
            return new ActivitySetCallShowVipRemindBinding((ConstraintLayout) rootView, videoView, pageFinish, remindContent, startVipCenter);
        }
        // getResourceName turns the int id back into its full resource name, so a missing
        // remind_content gives a message ending in id/remind_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
