/*
 * Inflates or wraps the unsubscribe layout, which has the same three child views as the subscribe
 * layout, and keeps them with the root as final fields. bind finds the web view, then the progress
 * bar, then the close icon, and the first one missing stops the search and throws. Either inflate
 * overload reaches bind, so a binding only exists with all three views found.
 */
package com.elvivan.module.alritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.alritia.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Binding for the ring-back membership unsubscribe page: the carrier's page in a BridgeWebView, its load
 * progress and the close button laid over it.
 */
public final class ActivityAlriTiaUnsubscribeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BridgeWebView webView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView pageFinish;

    @NonNull
    public static ActivityAlriTiaUnsubscribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAlriTiaUnsubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; the later addView runs only for
        // attachToParent true and needs parent to be non-null then.
        View view = layoutInflater.inflate(R.layout.activity_ring_member_unsubscribe, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAlriTiaUnsubscribeBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so the exception below names the first view that
        // was missing.
        int id = R.id.bridge_web_view;
        BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.waiting_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.page_finish;
                ImageView pageFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (pageFinish != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws ClassCastException after the lookups succeed.
                    return new ActivityAlriTiaUnsubscribeBinding((ConstraintLayout) rootView, webView, progressBar, pageFinish);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Takes views already found and stores them as given; nothing here checks them for null.
     */
    public ActivityAlriTiaUnsubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull BridgeWebView webView, @NonNull ProgressBar progressBar, @NonNull ImageView pageFinish) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
        this.pageFinish = pageFinish;
    }

    /**
     * The narrower ConstraintLayout return type saves callers a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
