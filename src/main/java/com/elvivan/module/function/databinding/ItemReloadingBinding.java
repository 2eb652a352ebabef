/*
 * Inflates the item_reloading layout and holds typed references to its image, title and two badge
 * views. Either inflate overload ends in bind, which resolves the four views in field order and
 * hands them to the public constructor. Callers that already hold the views can also call the
 * constructor directly, and it stores them as given. getRoot returns the same LinearLayout that
 * bind received.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for a template card: its image, title and the free or VIP badge.
 */
public final class ItemReloadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView freeBadge;
    @NonNull
    public final AppCompatImageView vipBadge;

    @NonNull
    public static ItemReloadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReloadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attach is false so the view is added below only
        // on request; attachToParent true with a null parent fails at addView.
        View view = layoutInflater.inflate(R.layout.item_reloading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemReloadingBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Each lookup sets id before it runs, so a break leaves id naming the first view not
        // found.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.free_badge;
            AppCompatImageView freeBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (freeBadge == null) {
                break missingId;
            }
            id = R.id.vip_badge;
            AppCompatImageView vipBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipBadge == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, otherwise
            // ClassCastException.
            return new ItemReloadingBinding((LinearLayout) rootView, image, title, freeBadge, vipBadge);
        }
        // If image and title resolve but free_badge does not, id is R.id.free_badge and the
        // message ends in ":id/free_badge"; vip_badge is never looked up in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ItemReloadingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView title, @NonNull AppCompatImageView freeBadge, @NonNull AppCompatImageView vipBadge) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.freeBadge = freeBadge;
        this.vipBadge = vipBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
