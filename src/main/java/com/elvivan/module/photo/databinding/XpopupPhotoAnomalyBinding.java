/*
 * Inflates the xpopup_photo_anomaly layout and binds its two image views, the anomaly picture and
 * the close button. Both inflate overloads end in bind, which looks the two up in turn and throws
 * an exception naming the first id it cannot find. The root must be a ConstraintLayout for the
 * cast in bind to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the photo-anomaly popup: its picture (a tap uploads again) and the close button.
 */
public final class XpopupPhotoAnomalyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * R.id.anomaly_image, looked up first.
     */
    @NonNull
    public final AppCompatImageView anomalyImage;
    /**
     * R.id.xpopup_close, looked up second.
     */
    @NonNull
    public final AppCompatImageView xpopupClose;

    @NonNull
    public static XpopupPhotoAnomalyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root has no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static XpopupPhotoAnomalyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done by hand below, so bind always works on the popup's own
        // root; attachToParent true with a null parent fails at addView.
        View view = layoutInflater.inflate(R.layout.xpopup_photo_anomaly, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static XpopupPhotoAnomalyBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // Looked up first, so if both views are missing the message names anomaly_image.
            id = R.id.anomaly_image;
            AppCompatImageView anomalyImage = ViewBindings.findChildViewById(rootView, id);
            if (anomalyImage == null) {
                break missingId;
            }
            // Reached only when the anomaly image was found.
            id = R.id.xpopup_close;
            AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new XpopupPhotoAnomalyBinding((ConstraintLayout) rootView, anomalyImage, xpopupClose);
        }
        // Reached only through the break; getResourceName gives the full package:type/name of the
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public XpopupPhotoAnomalyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView anomalyImage, @NonNull AppCompatImageView xpopupClose) {
        this.rootView = rootView;
        this.anomalyImage = anomalyImage;
        this.xpopupClose = xpopupClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The ConstraintLayout passed to bind.
        return this.rootView;
    }
}
