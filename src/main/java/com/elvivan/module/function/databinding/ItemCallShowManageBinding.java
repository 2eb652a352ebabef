/*
 * Binds the item_call_show_manage layout, a FrameLayout root holding one image view, to typed
 * fields. inflate inflates the layout detached, adds it to the parent only on request, and passes
 * the root to bind. bind either finds face_image and returns the binding, or throws naming that
 * id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for item_call_show_manage: a call show (or wallpaper) of the management lists: its picture.
 */
public final class ItemCallShowManageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView faceImage;

    /**
     * Assigns both views unchecked; the NonNull marks are not enforced.
     */
    public ItemCallShowManageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView faceImage) {
        this.rootView = rootView;
        this.faceImage = faceImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallShowManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the item's own root, which
        // bind needs. The parent, typically the list, still supplies layout params.
        View root = inflater.inflate(R.layout.item_call_show_manage, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallShowManageBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.face_image;
            // Searches the descendants of rootView, not rootView itself. A face_image of a class
            // other than AppCompatImageView fails with a ClassCastException.
            AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }
            // The item's root must be a FrameLayout for this cast to succeed.
            return new ItemCallShowManageBinding((FrameLayout) rootView, faceImage);
        }
        // face_image is the only id this message can name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
