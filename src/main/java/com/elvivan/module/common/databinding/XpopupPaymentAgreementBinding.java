/*
 * Wraps an inflated xpopup_payment_agreement layout in typed references to its root and four child
 * views. Both inflate overloads build the view tree and hand its root to bind. bind looks the ids
 * up in a fixed order and either returns a binding holding every view or throws, naming the first
 * id it could not find. Callers then reach the views through the public final fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_payment_agreement: close, the agreement page with its progress bar, next step.
 */
public final class XpopupPaymentAgreementBinding implements ViewBinding {
    /**
     * The layout root, as the ConstraintLayout that bind casts its argument to; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * bind only builds a binding after close, progressBar, webView and startNextStep have all been
     * found, so none of these fields is null in a binding that bind returns.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final AppCompatTextView startNextStep;

    public XpopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull ProgressBar progressBar, @NonNull WebView webView, @NonNull AppCompatTextView startNextStep) {
        this.rootView = rootView;
        this.close = close;
        this.progressBar = progressBar;
        this.webView = webView;
        this.startNextStep = startNextStep;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root gets no LayoutParams from one and stays detached.
     */
    @NonNull
    public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand, so bind gets the layout's own
     * root rather than parent. Here parent only supplies LayoutParams, and attachToParent true
     * needs a non-null parent.
     */
    @NonNull
    public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_payment_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupPaymentAgreementBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.close;
        // Searches rootView's children and their descendants, not rootView itself.
        AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    id = R.id.start_next_step;
                    AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
                    if (startNextStep != null) {
                        return new XpopupPaymentAgreementBinding((ConstraintLayout) rootView, close, progressBar, webView, startNextStep);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
