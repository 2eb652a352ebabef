/*
 * Wraps an inflated xpopup_vip_center_member_upgrade layout, holding its ConstraintLayout root and
 * two image views. inflate builds the tree, and bind resolves close_button then upgrade_image,
 * building the binding only if both exist.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_vip_center_member_upgrade: the upgrade's image and close.
 */
public final class XpopupVipCenterMemberUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * closeButton and upgradeImage are both non-null in any binding that bind returns.
     */
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView upgradeImage;

    public XpopupVipCenterMemberUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView upgradeImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.upgradeImage = upgradeImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then adds the root itself when asked, so bind gets the layout root;
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_vip_center_member_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipCenterMemberUpgradeBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.close_button;
        // Searches below rootView. If close_button is absent, upgrade_image is never looked up and
        // the message names close_button.
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.upgrade_image;
            AppCompatImageView upgradeImage = ViewBindings.findChildViewById(rootView, id);
            if (upgradeImage != null) {
                return new XpopupVipCenterMemberUpgradeBinding((ConstraintLayout) rootView, closeButton, upgradeImage);
            }
        }
        // Also reached when only upgrade_image is absent, in which case id names it and the root
        // cast is never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
