package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * Binding for popup_app_update: title, notes, the download progress and the update/cancel buttons.
 */
public final class PopupAppUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView updateButton;

    public PopupAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView contentText, @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat actionLayout, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView updateButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.progressBar = progressBar;
        this.actionLayout = actionLayout;
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAppUpdateBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.action_layout;
                    LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, id);
                    if (actionLayout != null) {
                        id = R.id.cancel_button;
                        AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
                        if (cancelButton != null) {
                            id = R.id.update_button;
                            AppCompatTextView updateButton = ViewBindings.findChildViewById(rootView, id);
                            if (updateButton != null) {
                                return new PopupAppUpdateBinding((ConstraintLayout) rootView, titleText, contentText, progressBar, actionLayout, cancelButton, updateButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
