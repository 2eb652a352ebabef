/*
 * Binds a layout whose root is a ConstraintLayout and keeps four views from it: two text views, a
 * ProgressBar and a FrameLayout. inflate creates the layout and passes its root to bind, which
 * looks the views up by id one after another and throws at the first one missing, so a binding
 * returned by bind never holds a null field.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_export_waiting: message, progress bar and percentage, ad container.
 */
public final class XpopupExportWaitingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvProgress;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Plain assignment with no checks; calling it directly skips the lookups bind performs.
     */
    public XpopupExportWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvMessage, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvProgress, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.adContainer = adContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and is told not to attach; addView attaches
     * when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.tv_message;
        // When several views are missing, the nesting stops at the first: with both progress_bar
        // and ad_container absent, only progress_bar is reported.
        AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tv_progress;
                AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
                if (tvProgress != null) {
                    id = R.id.ad_container;
                    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
                    if (adContainer != null) {
                        // The cast throws ClassCastException if rootView is not a
                        // ConstraintLayout.
                        return new XpopupExportWaitingBinding((ConstraintLayout) rootView, tvMessage, progressBar, tvProgress, adContainer);
                    }
                }
            }
        }
        // An unchecked exception, so a mismatched layout fails here at bind time rather than on a
        // later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
