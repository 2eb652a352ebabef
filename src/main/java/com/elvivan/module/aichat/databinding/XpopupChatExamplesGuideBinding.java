/*
 * Gives typed access to the example-questions popup: the list of examples and the close view.
 * inflate creates the layout and hands its root to bind, which looks up the list first and the
 * close view second, returning a binding only when both are found and otherwise throwing with the
 * missing view's resource name.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;

/**
 * Binding for xpopup_chat_examples_guide: the example questions and the close button.
 */
public final class XpopupChatExamplesGuideBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root, so the layout's top view must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView closeView;

    public XpopupChatExamplesGuideBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView closeView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.closeView = closeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChatExamplesGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is created detached and with no container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChatExamplesGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; the parent still guides layout params,
        // and the addView below attaches only when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.xpopup_chat_examples_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChatExamplesGuideBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.close_view;
            AppCompatTextView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView != null) {
                return new XpopupChatExamplesGuideBinding((FrameLayout) rootView, recyclerView, closeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
