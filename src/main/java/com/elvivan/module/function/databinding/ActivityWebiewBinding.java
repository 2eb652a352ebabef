/*
 * Binds the activity_webiew layout, keeping its root, a BridgeWebView and a ProgressBar as fields.
 * Both inflate overloads end in bind, which finds the two children by id in order and throws with
 * the name of the first missing one, so a returned binding has both set.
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
 * Binding for activity_webiew: the bridge web view and its loading progress.
 */
public final class ActivityWebiewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BridgeWebView webView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Assigns the views with no checks; bind guarantees that both are present.
     */
    public ActivityWebiewBinding(@NonNull ConstraintLayout rootView, @NonNull BridgeWebView webView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so bind gets the layout's own root; any parent only provides layout
        // params.
        View root = inflater.inflate(R.layout.activity_webiew, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebiewBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // The ids here are web_view and progress_bar, with underscores, unlike the share-user
        // layout's webview and progressbar.
        missingId: {
            id = R.id.web_view;
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ActivityWebiewBinding((ConstraintLayout) rootView, webView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
