/*
 * Gives typed access to the face-swap error popup: a ConstraintLayout root with an
 * AppCompatImageView and two AppCompatTextViews. Both inflate overloads inflate the layout and
 * forward its root to bind. bind finds the three children by id and constructs the binding only if
 * all are present. The fields are public and final, so callers reach the views directly through
 * them.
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
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_change_face_error: a face-swap error: its picture, text and confirm button.
 */
public final class XpopupChangeFaceErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView xpopupErrorImage;
    @NonNull
    public final AppCompatTextView xpopupErrorText;
    @NonNull
    public final AppCompatTextView xpopupConfirm;

    /**
     * No checks; a binding returned by bind has all three views non-null.
     */
    public XpopupChangeFaceErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView xpopupErrorImage, @NonNull AppCompatTextView xpopupErrorText, @NonNull AppCompatTextView xpopupConfirm) {
        this.rootView = rootView;
        this.xpopupErrorImage = xpopupErrorImage;
        this.xpopupErrorText = xpopupErrorText;
        this.xpopupConfirm = xpopupConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself for bind. Attaching by
        // hand then needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_change_face_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // For example, if xpopup_error_image is found and xpopup_error_text is absent, the block
        // breaks before xpopup_confirm is searched, and the message names xpopup_error_text.
        missingId: {
            id = R.id.xpopup_error_image;
            AppCompatImageView xpopupErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (xpopupErrorImage == null) {
                break missingId;
            }
            id = R.id.xpopup_error_text;
            AppCompatTextView xpopupErrorText = ViewBindings.findChildViewById(rootView, id);
            if (xpopupErrorText == null) {
                break missingId;
            }
            id = R.id.xpopup_confirm;
            AppCompatTextView xpopupConfirm = ViewBindings.findChildViewById(rootView, id);
            if (xpopupConfirm == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new XpopupChangeFaceErrorBinding((ConstraintLayout) rootView, xpopupErrorImage, xpopupErrorText, xpopupConfirm);
        }
        // getResourceName expands the int id into package:id/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
