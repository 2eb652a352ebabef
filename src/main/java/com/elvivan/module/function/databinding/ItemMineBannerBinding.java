/*
 * Binds item_mine_banner, a ConstraintLayout root holding one image view for a banner picture.
 * Either inflate overload inflates the layout and hands the root to bind, which throws a
 * NullPointerException naming banner_image when that view is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * Binding for item_mine_banner: one banner picture of the Mine tab.
 */
public final class ItemMineBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView bannerImage;

    /**
     * Stores the views unchecked; bind ensures bannerImage is non-null before calling it.
     */
    public ItemMineBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToParent true it must not be
        // null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineBannerBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.banner_image;
        // With a single view there is no chain of lookups, so a plain if replaces the labelled
        // block: found returns the binding, not found falls through to the throw.
        AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
        if (bannerImage != null) {
            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemMineBannerBinding((ConstraintLayout) rootView, bannerImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
