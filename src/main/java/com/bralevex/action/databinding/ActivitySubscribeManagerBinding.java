/*
 * Binds the subscription management layout's progress bar and JS-bridge web view for typed access.
 * inflate builds the activity_subscribe_manager tree and passes it to bind. bind finds each view
 * under the root and returns a binding only when both exist. The constructor stores the three
 * references for getRoot and other callers.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.bralevex.action.R;

/**
 * Binding for the subscription management layout: a ConstraintLayout root holding a progress bar and
 * a BridgeWebView, both required.
 */
public final class ActivitySubscribeManagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BridgeWebView webView;

    @NonNull
    public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only gives layout params, and the addView below
        // needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.activity_subscribe_manager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySubscribeManagerBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so the exception below names the first view that
        // was missing.
        int id = R.id.waiting_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        // The web view is looked up only after the progress bar is found, so if neither exists the
        // message names waiting_progress.
        if (progressBar != null) {
            id = R.id.web_view;
            BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                return new ActivitySubscribeManagerBinding((ConstraintLayout) rootView, progressBar, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Keeps the references as passed; bind is what guarantees they are non-null.
     */
    public ActivitySubscribeManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
