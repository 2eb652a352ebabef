/*
 * Gives typed access to the single text view of an example question row. inflate builds the row
 * and passes its root to bind, which either wraps that root and its message text or throws when
 * the text view is absent.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;

/**
 * Binding for item_server_examples_message: one example question.
 */
public final class ItemServerExamplesMessageBinding implements ViewBinding {
    /**
     * getRoot returns this view; bind requires the row's top view to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView messageText;

    public ItemServerExamplesMessageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemServerExamplesMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServerExamplesMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the row's layout params here; attaching, when asked, is the
        // explicit addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_server_examples_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServerExamplesMessageBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.message_text;
        // With only one view to find, a null result always reports message_text in the thrown
        // exception.
        AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText != null) {
            return new ItemServerExamplesMessageBinding((FrameLayout) rootView, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
