/*
 * Gives typed access to the activity_face_verification layout: a CameraX PreviewView, an image
 * view and a text view under a ConstraintLayout. Unlike the other holders in this package shown
 * here, its constructor and rootView field are private. Instances therefore come only from the
 * static inflate and bind methods, and the root is reached only through getRoot. bind checks the
 * three ids in order and throws on the first missing one.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.function.R;

/**
 * Binding for activity_face_verification.
 */
public final class ActivityFaceVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final AppCompatTextView takePhoto;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityFaceVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView previewView, @NonNull AppCompatImageView photoImage, @NonNull AppCompatTextView takePhoto) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.photoImage = photoImage;
        this.takePhoto = takePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root is inflated without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed so the call returns the inflated root. Attaching, if requested, is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_face_verification, parent, false);
        // A true attachToParent with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceVerificationBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.preview_view;
            // PreviewView is the CameraX preview widget. This class only finds it and does not
            // start any camera.
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.photo_image;
            AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }
            id = R.id.take_photo;
            AppCompatTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root. The private constructor is reachable here
            // because bind is in the same class.
            return new ActivityFaceVerificationBinding((ConstraintLayout) rootView, previewView, photoImage, takePhoto);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
