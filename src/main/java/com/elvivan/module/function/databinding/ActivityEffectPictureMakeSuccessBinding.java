/*
 * Holds the views of the activity_effect_picture_make_success layout: an image view and a text
 * view under a ConstraintLayout root. Inflation and binding run in sequence. An inflate overload
 * creates the tree, then bind fetches both children by id, photo_style_image first and save_image
 * second, and builds the holder only if both were found. A lookup that returns null sends control
 * past the return to a NullPointerException.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_effect_picture_make_success: the made picture and its save button.
 */
public final class ActivityEffectPictureMakeSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView photoStyleImage;
    @NonNull
    public final AppCompatTextView saveImage;

    public ActivityEffectPictureMakeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView photoStyleImage, @NonNull AppCompatTextView saveImage) {
        this.rootView = rootView;
        this.photoStyleImage = photoStyleImage;
        this.saveImage = saveImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here so the inflater returns the root even when a parent is given. The
        // optional attach happens just below.
        View root = inflater.inflate(R.layout.activity_effect_picture_make_success, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEffectPictureMakeSuccessBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.photo_style_image;
            AppCompatImageView photoStyleImage = ViewBindings.findChildViewById(rootView, id);
            if (photoStyleImage == null) {
                // Skips the save_image lookup, so id still holds R.id.photo_style_image for the
                // message.
                break missingId;
            }
            id = R.id.save_image;
            AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout for this cast to succeed.
            return new ActivityEffectPictureMakeSuccessBinding((ConstraintLayout) rootView, photoStyleImage, saveImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
