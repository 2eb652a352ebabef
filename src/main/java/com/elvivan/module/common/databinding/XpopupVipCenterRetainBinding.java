/*
 * Wraps an inflated xpopup_vip_center_retain layout, holding its ConstraintLayout root, two image
 * views and a leave text view. inflate creates the tree, and bind resolves close_button,
 * retain_image and leave_button in that order. bind builds the binding only when all three are
 * found and throws for the first that is not.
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
 * Binding for xpopup_vip_center_retain: image, leave and close.
 */
public final class XpopupVipCenterRetainBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind produces it by casting the inflated root, which must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView retainImage;
    @NonNull
    public final AppCompatTextView leaveButton;

    public XpopupVipCenterRetainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView retainImage, @NonNull AppCompatTextView leaveButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.retainImage = retainImage;
        this.leaveButton = leaveButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the root is left detached without parent LayoutParams.
     */
    @NonNull
    public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false and added afterwards, so bind sees the layout
     * root; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_vip_center_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipCenterRetainBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.close_button;
        // Searches rootView's descendants only, never rootView itself.
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.retain_image;
            AppCompatImageView retainImage = ViewBindings.findChildViewById(rootView, id);
            if (retainImage != null) {
                // Example: with close_button and retain_image found but leave_button absent, id is
                // R.id.leave_button at the throw.
                id = R.id.leave_button;
                AppCompatTextView leaveButton = ViewBindings.findChildViewById(rootView, id);
                if (leaveButton != null) {
                    return new XpopupVipCenterRetainBinding((ConstraintLayout) rootView, closeButton, retainImage, leaveButton);
                }
            }
        }
        // getResourceName expands id into the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
