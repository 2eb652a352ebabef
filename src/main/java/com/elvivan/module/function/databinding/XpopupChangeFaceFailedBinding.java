/*
 * Gives typed access to the failed face-swap popup: a ConstraintLayout root with an
 * AppCompatImageView and two AppCompatTextViews. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves the three children by id in field order. bind constructs the
 * binding only when every child exists. An instance holds just these final references.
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
 * Binding for xpopup_change_face_failed: a failed face swap: its picture, text and confirm button.
 */
public final class XpopupChangeFaceFailedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView failedImage;
    @NonNull
    public final AppCompatTextView failedText;
    @NonNull
    public final AppCompatTextView confirmButton;

    /**
     * Stores the views unchecked; bind is the path that guarantees each is present.
     */
    public XpopupChangeFaceFailedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView failedImage, @NonNull AppCompatTextView failedText, @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.failedImage = failedImage;
        this.failedText = failedText;
        this.confirmButton = confirmButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout params are not applied from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the layout root, which bind needs. With
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.xpopup_change_face_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceFailedBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // For example, if failed_image is found but failed_text is missing, confirm_button is
        // never searched and the exception names failed_text.
        missingId: {
            id = R.id.failed_image;
            AppCompatImageView failedImage = ViewBindings.findChildViewById(rootView, id);
            if (failedImage == null) {
                break missingId;
            }
            id = R.id.failed_text;
            AppCompatTextView failedText = ViewBindings.findChildViewById(rootView, id);
            if (failedText == null) {
                break missingId;
            }
            // Shares the confirm_button id constant with other layouts; the search is confined to
            // rootView, so there is no clash.
            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new XpopupChangeFaceFailedBinding((ConstraintLayout) rootView, failedImage, failedText, confirmButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
