/*
 * Binds a layout whose root is a ConstraintLayout and keeps two views from it, an image view and a
 * text view. inflate hands the layout root to bind, which looks both up by id and returns a
 * binding only when both exist, throwing otherwise.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_make_failed: the failure icon and the confirm button.
 */
public final class XpopupMakeFailedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView makeFailedImage;
    @NonNull
    public final AppCompatTextView btnConfirm;

    /**
     * Assignment only; bind supplies views it has already checked for null.
     */
    public XpopupMakeFailedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView makeFailedImage, @NonNull AppCompatTextView btnConfirm) {
        this.rootView = rootView;
        this.makeFailedImage = makeFailedImage;
        this.btnConfirm = btnConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater for layout params only; addView attaches the root when
     * attachToParent is true, and that needs a non-null parent.
     */
    @NonNull
    public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_make_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMakeFailedBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.make_failed_image;
        AppCompatImageView makeFailedImage = ViewBindings.findChildViewById(rootView, id);
        if (makeFailedImage != null) {
            // Only reached when make_failed_image was found; if btn_confirm is then absent, id is
            // btn_confirm at the throw.
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                // The cast throws ClassCastException if rootView is not a ConstraintLayout.
                return new XpopupMakeFailedBinding((ConstraintLayout) rootView, makeFailedImage, btnConfirm);
            }
        }
        // Unchecked, so callers need no catch and see the failure at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
