/*
 * Binds the set-wallpaper popup: a common-module VideoView and three text buttons under a
 * ConstraintLayout root. bind checks the four children in order, and inflate builds the tree and
 * passes it on. The binding holds only final references, so it stays tied to the tree bind
 * received.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_set_wall_pager: the set-wallpaper popup: the looping video and the later, now and timed buttons.
 */
public final class XpopupSetWallPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final AppCompatTextView setNow;
    @NonNull
    public final AppCompatTextView setTimed;
    @NonNull
    public final AppCompatTextView next;

    /**
     * The views are stored without checks; bind calls this only after all four lookups are
     * non-null.
     */
    public XpopupSetWallPagerBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoPlayer, @NonNull AppCompatTextView setNow, @NonNull AppCompatTextView setTimed, @NonNull AppCompatTextView next) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.setNow = setNow;
        this.setTimed = setTimed;
        this.next = next;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root matching layout params;
        // the addView that follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.xpopup_set_wall_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupSetWallPagerBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // A null lookup breaks to the throw below, skipping the rest; completing the block returns
        // the binding.
        missingId: {
            id = R.id.video_player;
            // The assigned type must match the view under this id, else ClassCastException.
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.set_now;
            AppCompatTextView setNow = ViewBindings.findChildViewById(rootView, id);
            if (setNow == null) {
                break missingId;
            }
            id = R.id.set_timed;
            AppCompatTextView setTimed = ViewBindings.findChildViewById(rootView, id);
            if (setTimed == null) {
                break missingId;
            }
            // Example: if video_player, set_now and set_timed are found but next is not, the break
            // leaves id as R.id.next, and the message reports its package:id/next name.
            id = R.id.next;
            AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new XpopupSetWallPagerBinding((ConstraintLayout) rootView, videoPlayer, setNow, setTimed, next);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
