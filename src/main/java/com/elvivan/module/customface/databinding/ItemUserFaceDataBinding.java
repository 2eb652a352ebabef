/*
 * Wraps the item_user_face_data layout: inflate builds the view tree and hands its root to bind,
 * which looks up the face_checked and face_image children and stores them with the
 * ConstraintLayout root in final fields. Both entry points either return a binding with every
 * field set or throw, so holders never see a half-filled one, and getRoot hands back the root that
 * bind cast.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;

import me.charity.core.frame.RoundImageView;

/**
 * A view binding for the item_user_face_data.xml layout file.
 */
public final class ItemUserFaceDataBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View faceChecked;

    @NonNull
    public final RoundImageView faceImage;

    public ItemUserFaceDataBinding(@NonNull ConstraintLayout rootLayout, @NonNull View faceChecked, @NonNull RoundImageView faceImage) {
        this.rootLayout = rootLayout;
        this.faceChecked = faceChecked;
        this.faceImage = faceImage;
    }

    @NonNull
    public static ItemUserFaceDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's own layout_ attributes are not turned into layout
        // params and nothing is attached.
        return ItemUserFaceDataBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserFaceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build the root's
        // layout params from the parent; attaching is left to the explicit addView below.
        View rootView = inflater.inflate(R.layout.item_user_face_data, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemUserFaceDataBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the first missing
        // view; a layout without face_checked exits at once with id = R.id.face_checked and a
        // message ending in :id/face_checked.
        missingId: {
            id = R.id.face_checked;
              View faceChecked = ViewBindings.findChildViewById(rootView, id);
              if (faceChecked == null) {
                  break missingId;
              }

            id = R.id.face_image;
              RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
              if (faceImage == null) {
                  break missingId;
              }

            return new ItemUserFaceDataBinding((ConstraintLayout) rootView, faceChecked, faceImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
