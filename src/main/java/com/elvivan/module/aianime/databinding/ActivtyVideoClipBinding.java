/*
 * Binds the activty_video_clip layout to typed fields under a LinearLayout root. It covers a
 * FrameLayout container, a MultiThumbnailSequenceView2, two ConstraintLayouts and four TextViews.
 * Both inflate methods pass the new tree to bind, which resolves the eight children in field
 * order. bind then either builds the binding or throws with the first id it could not find. The
 * binding keeps only these final references, set once by the constructor.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;
import com.elvivan.module.meicam.MultiThumbnailSequenceView2;

/**
 * Binding of the anime clip screen: the video, the strip of its frames with the window, the hint, the style and person choices and the make button.
 */
public final class ActivtyVideoClipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout activityTailorFragmentContainer;
    @NonNull
    public final MultiThumbnailSequenceView2 thumbnailSequenceView;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final ConstraintLayout constraintModule;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final ConstraintLayout constraintSex;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView startMake;

    @NonNull
    public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation. The view joins it only through
        // the addView below when attachToParent is true, and that path needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.activty_video_clip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivtyVideoClipBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Eight lookups guard the return, and the first null breaks out with id naming that view.
        // For example, if all views up to constraint_sex exist but tv_sex does not, id is
        // R.id.tv_sex at the throw, and start_make is never searched for.
        missingId: {
            id = R.id.activity_tailor_fragment_container;
            FrameLayout activityTailorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityTailorFragmentContainer == null) {
                break missingId;
            }
            id = R.id.thumbnail_sequence_view;
            // The view under thumbnail_sequence_view must be a MultiThumbnailSequenceView2. Any
            // other class throws ClassCastException at this assignment.
            MultiThumbnailSequenceView2 thumbnailSequenceView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailSequenceView == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.constraint_module;
            ConstraintLayout constraintModule = ViewBindings.findChildViewById(rootView, id);
            if (constraintModule == null) {
                break missingId;
            }
            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }
            id = R.id.constraint_sex;
            ConstraintLayout constraintSex = ViewBindings.findChildViewById(rootView, id);
            if (constraintSex == null) {
                break missingId;
            }
            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }
            id = R.id.start_make;
            TextView startMake = ViewBindings.findChildViewById(rootView, id);
            if (startMake == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order. Several are TextViews or
            // ConstraintLayouts, so swapping two of the same type would still compile but would
            // bind the wrong views. The cast also requires a LinearLayout root.
            return new ActivtyVideoClipBinding((LinearLayout) rootView, activityTailorFragmentContainer, thumbnailSequenceView, tvHint, constraintModule, tvModel, constraintSex, tvSex, startMake);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Each parameter is stored as is in the field of the same name, with no null checks beyond the
     * annotations.
     */
    public ActivtyVideoClipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout activityTailorFragmentContainer, @NonNull MultiThumbnailSequenceView2 thumbnailSequenceView, @NonNull TextView tvHint, @NonNull ConstraintLayout constraintModule, @NonNull TextView tvModel, @NonNull ConstraintLayout constraintSex, @NonNull TextView tvSex, @NonNull TextView startMake) {
        this.rootView = rootView;
        this.activityTailorFragmentContainer = activityTailorFragmentContainer;
        this.thumbnailSequenceView = thumbnailSequenceView;
        this.tvHint = tvHint;
        this.constraintModule = constraintModule;
        this.tvModel = tvModel;
        this.constraintSex = constraintSex;
        this.tvSex = tvSex;
        this.startMake = startMake;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
