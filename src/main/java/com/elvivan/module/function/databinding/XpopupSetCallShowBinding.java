/*
 * Binds the set-call-show popup: a VideoView from the common module, a content text and two text
 * buttons under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds the
 * four children in field order and returns a binding only when all of them exist.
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
 * Binding for xpopup_set_call_show: the set-call-show popup: the looping video, the set and set-today buttons and the later button.
 */
public final class XpopupSetCallShowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Its class is the common module's VideoView, so the view under video_player must be that type
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView saveButton;
    @NonNull
    public final AppCompatTextView cancelButton;

    /**
     * Stores the views unchecked, in bind's lookup order.
     */
    public XpopupSetCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoPlayer, @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView saveButton, @NonNull AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.contentText = contentText;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupSetCallShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupSetCallShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.xpopup_set_call_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupSetCallShowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it names the view whose lookup failed.
        int id;
        missingId: {
            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.save_button;
            AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // Example: if video_player, content_text and save_button exist but cancel_button does
            // not, id is R.id.cancel_button when the block breaks, and that name goes into the
            // message.
            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The top view must be a ConstraintLayout for this cast.
            return new XpopupSetCallShowBinding((ConstraintLayout) rootView, videoPlayer, contentText, saveButton, cancelButton);
        }
        // getResourceName turns the id into a readable name for the error.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
