/*
 * Binds the reward-video progress popup: a close image, five step views and a reward text button
 * under a LinearLayout root. bind looks up the seven children in order and constructs the binding
 * only when every one exists. The constructor and root field are private, so instances come from
 * inflate or bind. The inflate here takes the parent and attach flag directly.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_reward_video_progress.
 */
public final class XpopupRewardVideoProgressBinding implements ViewBinding {
    /**
     * Private; reached through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    /**
     * Typed as plain View, so the lookup accepts any view class for this id, and callers get only
     * View methods on the step views.
     */
    @NonNull
    public final View step1Left;
    @NonNull
    public final View step1Right;
    @NonNull
    public final View step2Left;
    @NonNull
    public final View step2Right;
    @NonNull
    public final View step3;
    @NonNull
    public final TextView rewardButton;

    /**
     * Private; bind is the one caller, passing the views in lookup order.
     */
    private XpopupRewardVideoProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull View step1Left, @NonNull View step1Right, @NonNull View step2Left, @NonNull View step2Right, @NonNull View step3, @NonNull TextView rewardButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.step1Left = step1Left;
        this.step1Right = step1Right;
        this.step2Left = step2Left;
        this.step2Right = step2Right;
        this.step3 = step3;
        this.rewardButton = rewardButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupRewardVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Callers pass null and false to get a detached tree; with true, the parent must be
        // non-null because it receives addView.
        View root = inflater.inflate(R.layout.xpopup_reward_video_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupRewardVideoProgressBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw can name whichever view was missing.
        int id;
        missingId: {
            id = R.id.close_button;
            // The assignment casts to ImageView, so a different class under this id throws
            // ClassCastException.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.step1_left;
            View step1Left = ViewBindings.findChildViewById(rootView, id);
            if (step1Left == null) {
                break missingId;
            }
            id = R.id.step1_right;
            View step1Right = ViewBindings.findChildViewById(rootView, id);
            if (step1Right == null) {
                break missingId;
            }
            id = R.id.step2_left;
            View step2Left = ViewBindings.findChildViewById(rootView, id);
            if (step2Left == null) {
                break missingId;
            }
            id = R.id.step2_right;
            View step2Right = ViewBindings.findChildViewById(rootView, id);
            if (step2Right == null) {
                break missingId;
            }
            // Example: with all four step1 and step2 views present and step3 absent, the break
            // leaves id as R.id.step3, and reward_button is not looked up.
            id = R.id.step3;
            View step3 = ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }
            id = R.id.reward_button;
            TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }
            // Requires a LinearLayout root, otherwise ClassCastException.
            return new XpopupRewardVideoProgressBinding((LinearLayout) rootView, closeButton, step1Left, step1Right, step2Left, step2Right, step3, rewardButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
