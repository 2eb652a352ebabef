/*
 * Binds the IM service layout, whose FrameLayout root is itself the fragment container, so no
 * child lookup is done. inflate creates the layout and calls bind, which wraps the single root
 * view. No missing view can be reported; bind can only fail on the cast if the root is not a
 * FrameLayout.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.function.R;

/**
 * Binding for activity_service_im: the chat fragment's container.
 */
public final class ActivityServiceImBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * The same object as rootView, because bind passes the root for both fields.
     */
    @NonNull
    public final FrameLayout fragmentContainerView;

    public ActivityServiceImBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is manual and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_service_im, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceImBinding bind(@NonNull View rootView) {
        // No lookup is done: both fields get the root, which is cast once for each argument.
        return new ActivityServiceImBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
