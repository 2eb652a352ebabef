/*
 * Gives typed access to the reward-video popup layout, whose root is a LinearLayout holding one
 * AppCompatImageView and two AppCompatTextViews. Static inflate creates the layout and passes the
 * root to bind. bind looks up the three children by id and calls the constructor only when all
 * were found. The constructor and getRoot follow the factories in this file, and the fields they
 * set are final.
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
import com.elvivan.module.function.R;

/**
 * Binding for the watch-a-video popup: its image and the two buttons.
 */
public final class XpopupChangeFaceByRewardVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView rewardVideoImage;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final AppCompatTextView rejectButton;

    @NonNull
    public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the root keeps no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets inflate return the layout's own root, which bind needs. Attaching by
        // hand afterwards requires parent to be non-null.
        View view = layoutInflater.inflate(R.layout.xpopup_change_face_by_reward_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static XpopupChangeFaceByRewardVideoBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.reward_video_image;
            AppCompatImageView rewardVideoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rewardVideoImage == null) {
                break missingId;
            }
            // R.id.confirm_button is one id constant shared with other layouts of this module. The
            // search stays under rootView, so it finds this popup's button.
            id = R.id.confirm_button;
            AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.reject_button;
            AppCompatTextView rejectButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new XpopupChangeFaceByRewardVideoBinding((LinearLayout) rootView, rewardVideoImage, confirmButton, rejectButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Assigns the three views without checks; bind is the path that ensures none is null.
     */
    public XpopupChangeFaceByRewardVideoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView rewardVideoImage, @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView rejectButton) {
        this.rootView = rootView;
        this.rewardVideoImage = rewardVideoImage;
        this.confirmButton = confirmButton;
        this.rejectButton = rejectButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
