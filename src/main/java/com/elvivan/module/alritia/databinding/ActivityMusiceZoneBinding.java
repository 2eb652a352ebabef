/*
 * Inflates or wraps the music zone layout and keeps its root, web view and progress bar; unlike
 * the subscribe bindings it has no close icon. bind looks up the web view first and the progress
 * bar second, and throws at the first one not found, so both must be in the layout.
 */
package com.elvivan.module.alritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.alritia.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Binding for the music zone page (under the base's title bar): the carrier's page in a BridgeWebView
 * and its load progress.
 */
public final class ActivityMusiceZoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BridgeWebView webView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public static ActivityMusiceZoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMusiceZoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the view is returned unattached; with true, parent must not be
        // null or addView throws.
        View view = layoutInflater.inflate(R.layout.activity_musice_zone, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMusiceZoneBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so the exception below names the first view that
        // was missing.
        int id = R.id.bridge_web_view;
        BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.waiting_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The root is cast to ConstraintLayout, so another root type throws
                // ClassCastException here.
                return new ActivityMusiceZoneBinding((ConstraintLayout) rootView, webView, progressBar);
            }
        }
        // If the web view is found but the progress bar is not, id was already set to
        // R.id.waiting_progress, so the message names waiting_progress rather than
        // bridge_web_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityMusiceZoneBinding(@NonNull ConstraintLayout rootView, @NonNull BridgeWebView webView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
