/*
 * Inflates the xpopup_add_photo layout and binds its four children: a close image, a recycler
 * view, and camera and gallery text views. Both inflate overloads end in bind, which looks the
 * children up in a fixed order and stops at the first that is missing. The exception then names
 * that view's id, and the root is cast to ConstraintLayout.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.photo.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the add-photo popup: the close button, the user's photos, camera and gallery.
 */
public final class XpopupAddPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * R.id.xpopup_close, the first view looked up.
     */
    @NonNull
    public final AppCompatImageView xpopupClose;
    /**
     * R.id.recycler_view, looked up second.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * R.id.start_camera, looked up third.
     */
    @NonNull
    public final AppCompatTextView startCamera;
    /**
     * R.id.start_gallery, looked up last.
     */
    @NonNull
    public final AppCompatTextView startGallery;

    @NonNull
    public static XpopupAddPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root gets no layout params from one and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static XpopupAddPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added manually, so bind gets the popup's own root;
        // attachToParent true with a null parent fails at addView.
        View view = layoutInflater.inflate(R.layout.xpopup_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static XpopupAddPhotoBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so if both start_camera and start_gallery were missing,
            // the exception would name start_camera only.
            id = R.id.xpopup_close;
            AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
                break missingId;
            }
            // Reached only when the close view was found.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when the close and recycler views were found.
            id = R.id.start_camera;
            AppCompatTextView startCamera = ViewBindings.findChildViewById(rootView, id);
            if (startCamera == null) {
                break missingId;
            }
            // Reached only when the three earlier views were all found.
            id = R.id.start_gallery;
            AppCompatTextView startGallery = ViewBindings.findChildViewById(rootView, id);
            if (startGallery == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new XpopupAddPhotoBinding((ConstraintLayout) rootView, xpopupClose, recyclerView, startCamera, startGallery);
        }
        // Reached only by a break; getResourceName gives the full package:type/name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public XpopupAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView xpopupClose, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startCamera, @NonNull AppCompatTextView startGallery) {
        this.rootView = rootView;
        this.xpopupClose = xpopupClose;
        this.recyclerView = recyclerView;
        this.startCamera = startCamera;
        this.startGallery = startGallery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The ConstraintLayout passed to bind.
        return this.rootView;
    }
}
