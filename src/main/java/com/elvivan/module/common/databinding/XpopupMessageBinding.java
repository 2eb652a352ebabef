/*
 * Binds a layout whose root is a ConstraintLayout and keeps four text views from it. The
 * one-argument inflate forwards with no parent, the three-argument one inflates and passes the
 * root to bind, and bind finds the four views by id in order, returning a binding only when all
 * are present.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_message: title, message and the cancel/submit buttons.
 */
public final class XpopupMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView submitButton;

    /**
     * Assigns without checks; a binding from bind has every field non-null.
     */
    public XpopupMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView submitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and never attaches; addView does so when
     * attachToParent is true, which needs parent to be non-null.
     */
    @NonNull
    public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMessageBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.title_text;
        // Order decides what is reported: with cancel_button and submit_button both absent, the
        // nesting stops at cancel_button and only that one is named.
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText != null) {
                id = R.id.cancel_button;
                AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    id = R.id.submit_button;
                    AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
                    if (submitButton != null) {
                        // The cast throws ClassCastException if rootView is not a
                        // ConstraintLayout.
                        return new XpopupMessageBinding((ConstraintLayout) rootView, titleText, contentText, cancelButton, submitButton);
                    }
                }
            }
        }
        // Unchecked, so a layout lacking any of the four views fails here at bind time rather than
        // on later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
