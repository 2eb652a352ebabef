/*
 * Collects the views of the activity_help_and_service layout: a ProgressBar and a BridgeWebView
 * from the jsbridge library, under a ConstraintLayout. inflate creates the tree and passes the
 * root to bind. bind finds waiting_progress, then web_view, and builds the holder only when both
 * exist. A missing view stops the lookups and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Binding for activity_help_and_service: the help site's page and its loading bar.
 */
public final class ActivityHelpAndServiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar waitingProgress;
    /**
     * BridgeWebView comes from the jsbridge library. This class neither loads a page into it nor
     * registers handlers on it.
     */
    @NonNull
    public final BridgeWebView webView;

    public ActivityHelpAndServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar waitingProgress, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.waitingProgress = waitingProgress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpAndServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpAndServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attachment is done separately so that bind
        // receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_help_and_service, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpAndServiceBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.waiting_progress;
            ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
            if (waitingProgress == null) {
                break missingId;
            }
            id = R.id.web_view;
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // Fails with a ClassCastException if the root is not a ConstraintLayout.
            return new ActivityHelpAndServiceBinding((ConstraintLayout) rootView, waitingProgress, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
