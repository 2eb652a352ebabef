/*
 * Inflates the item_user_face layout and holds typed references to its face image and check icon.
 * Either inflate overload passes the view to bind, which finds both children and builds the
 * binding through the public constructor. A missing child throws instead of producing a partial
 * binding. getRoot returns the FrameLayout root.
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
 * Binding for a face of the face strip: the face and its check mark.
 */
public final class ItemUserFaceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView faceImage;
    @NonNull
    public final AppCompatImageView checkedIcon;

    @NonNull
    public static ItemUserFaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUserFaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_user_face, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemUserFaceBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // A break from this block skips the return and reaches the throw, with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.face_image;
            AppCompatImageView faceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }
            id = R.id.checked_icon;
            AppCompatImageView checkedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkedIcon == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new ItemUserFaceBinding((FrameLayout) rootView, faceImage, checkedIcon);
        }
        // If face_image resolves and checked_icon does not, the message ends in
        // ":id/checked_icon".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Assigns the views without checks; null arguments are stored as given.
     */
    public ItemUserFaceBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView faceImage, @NonNull AppCompatImageView checkedIcon) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.checkedIcon = checkedIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
