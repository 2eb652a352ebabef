/*
 * Binds the activity_common_problem layout, whose root must be a ConstraintLayout, to fields for a
 * ProgressBar and a BridgeWebView. Inflation feeds bind, which looks both children up by ID in a
 * fixed order and either builds the binding or throws, so bind never returns a half-filled
 * instance.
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

public final class ActivityCommonProblemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar waitingProgress;
    @NonNull
    public final BridgeWebView webView;

    @NonNull
    public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_common_problem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, the thrown message names the
        // first view not found; for example, if waiting_progress exists but web_view does not, the
        // message ends with the resource name of web_view.
        int id = R.id.waiting_progress;
        ProgressBar waitingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (waitingProgress != null) {
            id = R.id.web_view;
            BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new ActivityCommonProblemBinding((ConstraintLayout) rootView, waitingProgress, webView);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the numeric ID into its
        // package:type/entry name, so the error is readable without tracing the integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityCommonProblemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar waitingProgress, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.waitingProgress = waitingProgress;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
