/*
 * Binds the activity_share_user layout, keeping its root, a BridgeWebView and a ProgressBar as
 * fields. The inflate overloads create the layout and pass it to bind, which checks that both
 * children exist and throws, naming the first that is missing, if either does not.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_share_user: the bridge web view and its loading progress.
 */
public final class ActivityShareUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BridgeWebView webview;
    @NonNull
    public final ProgressBar progressbar;

    /**
     * Stores the views without checking them; bind is the path that ensures both are present.
     */
    public ActivityShareUserBinding(@NonNull ConstraintLayout rootView, @NonNull BridgeWebView webview, @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.webview = webview;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and the caller must add getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout root, not the parent, reaches bind; a parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_share_user, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareUserBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // The web view is looked up before the progress bar, so if both are missing the message
        // names webview.
        missingId: {
            id = R.id.webview;
            BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityShareUserBinding((ConstraintLayout) rootView, webview, progressbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
