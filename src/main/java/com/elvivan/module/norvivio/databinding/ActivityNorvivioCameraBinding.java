/*
 * Gives the camera activity typed fields for its preview, lens switch and shutter views. Either
 * inflate overload builds the layout and calls bind, which finds the three children by id and
 * returns a binding holding them, or throws when one is absent, so a binding from bind never holds
 * a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;

/**
 * Binding of the hair styles' camera page: the camera's preview, the lens switch and the shutter.
 */
public final class ActivityNorvivioCameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final AppCompatTextView switchCamera;
    @NonNull
    public final AppCompatTextView takePicture;

    @NonNull
    public static ActivityNorvivioCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the view comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNorvivioCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_norvivio_camera, parent, false);
        if (attachToParent) {
            // Adding here rather than through inflate keeps bind receiving the layout root, not
            // parent; a null parent with attachToParent true throws NullPointerException on this
            // call.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityNorvivioCameraBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // A labelled block: each break skips the return and falls through to the throw.
        missingId: {
            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.switch_camera;
            AppCompatTextView switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }
            id = R.id.take_picture;
            AppCompatTextView takePicture = ViewBindings.findChildViewById(rootView, id);
            if (takePicture == null) {
                break missingId;
            }
            // rootView is cast to FrameLayout; a layout with another root class fails here with
            // ClassCastException.
            return new ActivityNorvivioCameraBinding((FrameLayout) rootView, previewView, switchCamera, takePicture);
        }
        // E.g. with no take_picture in the layout, the message ends in id/take_picture.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores its arguments as given; only bind checks them.
     */
    public ActivityNorvivioCameraBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView, @NonNull AppCompatTextView switchCamera, @NonNull AppCompatTextView takePicture) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.switchCamera = switchCamera;
        this.takePicture = takePicture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
