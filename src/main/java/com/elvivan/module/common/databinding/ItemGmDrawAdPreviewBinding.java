/*
 * Gives typed access to the single child of the item_gm_draw_ad_preview layout, a FrameLayout
 * under a FrameLayout root. inflate builds the layout and hands its root to bind, which looks the
 * child up by id. If the child is absent, bind throws with the child's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_gm_draw_ad_preview: a draw-ad page of a preview pager.
 */
public final class ItemGmDrawAdPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;

    public ItemGmDrawAdPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGmDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGmDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater build the layout params
        // and still return the inflated root for bind. The parent gets the view by hand
        // afterwards, only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gm_draw_ad_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGmDrawAdPreviewBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Casting the root to FrameLayout throws ClassCastException if bind receives a view of
            // another type.
            return new ItemGmDrawAdPreviewBinding((FrameLayout) rootView, adContainer);
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
