/*
 * Maps the remake-call-show layout onto typed fields: a ConstraintLayout root with a close icon,
 * the VideoView, a RecyclerView and a start text view. Both inflate overloads end in bind. bind
 * fetches the four children under the root one after another and builds the binding only after all
 * are found; otherwise it throws a NullPointerException naming the first missing id. The class
 * keeps no state beyond these final references.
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
 * Binding for activity_remake_call_show: the remake of a call show: its video, back, the user's faces and make.
 */
public final class ActivityRemakeCallShowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView startMakeCallShow;

    /**
     * Takes the views as they are; only bind checks that each was found.
     */
    public ActivityRemakeCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView pageFinish, @NonNull VideoView videoView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startMakeCallShow) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.videoView = videoView;
        this.recyclerView = recyclerView;
        this.startMakeCallShow = startMakeCallShow;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches. The conditional add below does it
        // instead, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_remake_call_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemakeCallShowBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.page_finish;
            // No cast is written, because findChildViewById is generic and takes its type from the
            // variable. A view of the wrong type still fails with ClassCastException at this
            // assignment.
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
            id = R.id.start_make_call_show;
            AppCompatTextView startMakeCallShow = ViewBindings.findChildViewById(rootView, id);
            if (startMakeCallShow == null) {
                break missingId;
            }
            // Only at this point is rootView cast, so a root that is not a ConstraintLayout fails
            // after all the lookups have succeeded.
            return new ActivityRemakeCallShowBinding((ConstraintLayout) rootView, pageFinish, videoView, recyclerView, startMakeCallShow);
        }
        // getResourceName yields the full package:type/entry name of the missing id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
