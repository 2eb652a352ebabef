/*
 * Wires the item_hair_style_comparison layout to typed fields: an image, a name text and a delete
 * icon inside a FrameLayout root. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up the three children in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of a tried hair style in the comparison: the user's picture with it, its name and the delete icon of the manage mode.
 */
public final class ItemHairStyleComparisonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatImageView deleteIcon;

    @NonNull
    public static ItemHairStyleComparisonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHairStyleComparisonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the item's own root rather than the parent,
        // which is what bind needs to search from.
        View view = layoutInflater.inflate(R.layout.item_hair_style_comparison, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHairStyleComparisonBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // The lookups run image, then name, then delete_icon. If two are missing, the
            // exception reports the earlier one in this order.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.delete_icon;
            AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a FrameLayout, and any other root type
            // throws a ClassCastException here.
            return new ItemHairStyleComparisonBinding((FrameLayout) rootView, image, name, deleteIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the views as given, with no checks. Callers other than bind must make sure the views
     * come from the same inflated item.
     */
    public ItemHairStyleComparisonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView name, @NonNull AppCompatImageView deleteIcon) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.deleteIcon = deleteIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
