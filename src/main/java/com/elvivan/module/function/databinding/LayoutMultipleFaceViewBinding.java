/*
 * Gives typed access to the multiple-face layout: a ConstraintLayout root holding four
 * AppCompatImageView children. The inflate overloads create the layout and forward its root to
 * bind. bind resolves the four children by id in field order and constructs the binding only when
 * all are present; otherwise it throws. A built binding holds final references and no other state.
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
 * Binding for layout_multiple_face_view: the template's face over the user's face, with the add mark and the remove button.
 */
public final class LayoutMultipleFaceViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView previewFaceImage;
    @NonNull
    public final AppCompatImageView userFaceImage;
    @NonNull
    public final AppCompatImageView addImage;
    @NonNull
    public final AppCompatImageView removeFaceImage;

    /**
     * Takes the views as supplied without checks; an instance built through bind has all four
     * non-null.
     */
    public LayoutMultipleFaceViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView previewFaceImage, @NonNull AppCompatImageView userFaceImage, @NonNull AppCompatImageView addImage, @NonNull AppCompatImageView removeFaceImage) {
        this.rootView = rootView;
        this.previewFaceImage = previewFaceImage;
        this.userFaceImage = userFaceImage;
        this.addImage = addImage;
        this.removeFaceImage = removeFaceImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root's XML layout params are not applied from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root, not parent. With
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_multiple_face_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMultipleFaceViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so after a break id is the id that
        // failed. For example, if preview_face_image and user_face_image are present but add_image
        // is absent, the exception names add_image and remove_face_image is never searched for.
        missingId: {
            id = R.id.preview_face_image;
            AppCompatImageView previewFaceImage = ViewBindings.findChildViewById(rootView, id);
            if (previewFaceImage == null) {
                break missingId;
            }
            id = R.id.user_face_image;
            AppCompatImageView userFaceImage = ViewBindings.findChildViewById(rootView, id);
            if (userFaceImage == null) {
                break missingId;
            }
            id = R.id.add_image;
            AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }
            id = R.id.remove_face_image;
            AppCompatImageView removeFaceImage = ViewBindings.findChildViewById(rootView, id);
            if (removeFaceImage == null) {
                break missingId;
            }
            // Casting assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException.
            return new LayoutMultipleFaceViewBinding((ConstraintLayout) rootView, previewFaceImage, userFaceImage, addImage, removeFaceImage);
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
