/*
 * Binds the face-verification waiting popup, a LinearLayout with one ProgressBar. The constructor
 * and the root field are private, so instances come only from inflate or bind, and the root is
 * reached only through getRoot.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_face_verification_waiting.
 */
public final class XpopupFaceVerificationWaitingBinding implements ViewBinding {
    /**
     * Private, so outside code reads the root through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private: bind is the sole caller, after it has found the progress bar.
     */
    private XpopupFaceVerificationWaitingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root layout params; attaching afterward
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_face_verification_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupFaceVerificationWaitingBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.progress_bar;
            // The assignment casts the result, so a view with this id that is not a ProgressBar
            // throws ClassCastException.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Fails with ClassCastException unless the layout's top view is a LinearLayout.
            return new XpopupFaceVerificationWaitingBinding((LinearLayout) rootView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
