/*
 * Gives typed access to the qps-error popup layout: a ConstraintLayout root with one
 * AppCompatImageView and one AppCompatTextView. Both inflate overloads inflate the layout and pass
 * the root to bind, which looks up the two children by id and constructs the binding only when
 * both are found. The binding keeps no state beyond its final view fields.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_change_face_qps_error: the busy popup after repeated failed makings: the server's picture and a close button.
 */
public final class XpopupChangeFaceQpsErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView qpsErrorImage;
    @NonNull
    public final AppCompatTextView qpsErrorConfirm;

    /**
     * Assigns the views without checks; bind verifies both exist first.
     */
    public XpopupChangeFaceQpsErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView qpsErrorImage, @NonNull AppCompatTextView qpsErrorConfirm) {
        this.rootView = rootView;
        this.qpsErrorImage = qpsErrorImage;
        this.qpsErrorConfirm = qpsErrorConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the root for bind. Attaching afterwards calls
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.xpopup_change_face_qps_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceQpsErrorBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // For example, if qps_error_image is present and qps_error_confirm is absent, the second
        // check breaks and the message names qps_error_confirm.
        missingId: {
            id = R.id.qps_error_image;
            AppCompatImageView qpsErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (qpsErrorImage == null) {
                break missingId;
            }
            id = R.id.qps_error_confirm;
            AppCompatTextView qpsErrorConfirm = ViewBindings.findChildViewById(rootView, id);
            if (qpsErrorConfirm == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new XpopupChangeFaceQpsErrorBinding((ConstraintLayout) rootView, qpsErrorImage, qpsErrorConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
