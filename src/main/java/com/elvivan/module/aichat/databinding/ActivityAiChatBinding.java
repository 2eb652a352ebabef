/*
 * Holds typed references to the views of the AI chat layout, found once so callers need no lookups
 * by id. inflate builds the layout and hands its root to bind, which checks six views in a fixed
 * order and either returns a binding holding all of them or throws naming the first view it could
 * not find.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;

import com.elvivan.module.aichat.R;

/**
 * Binding for activity_ai_chat: the messages, the templates and tips above the input, the new-conversation and send buttons.
 */
public final class ActivityAiChatBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView messageRecyclerView;
    @NonNull
    public final RecyclerView templateRecyclerView;
    @NonNull
    public final LabelsView tipsLabelsView;
    @NonNull
    public final AppCompatTextView newConversationButton;
    @NonNull
    public final AppCompatEditText inputEditText;
    @NonNull
    public final AppCompatTextView sendButton;

    /**
     * Takes views that were already looked up and checks none of them, so bind is the path that
     * ensures each one is present.
     */
    public ActivityAiChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView messageRecyclerView, @NonNull RecyclerView templateRecyclerView, @NonNull LabelsView tipsLabelsView, @NonNull AppCompatTextView newConversationButton, @NonNull AppCompatEditText inputEditText, @NonNull AppCompatTextView sendButton) {
        this.rootView = rootView;
        this.messageRecyclerView = messageRecyclerView;
        this.templateRecyclerView = templateRecyclerView;
        this.tipsLabelsView = tipsLabelsView;
        this.newConversationButton = newConversationButton;
        this.inputEditText = inputEditText;
        this.sendButton = sendButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater give the root layout params
        // suited to that parent; the root is then added by hand below, so attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiChatBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.message_recycler_view;
        // findChildViewById searches the root's descendants, not the root itself, and yields null
        // when the id is absent, which drops through to the throw.
        RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (messageRecyclerView != null) {
            id = R.id.template_recycler_view;
            RecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (templateRecyclerView != null) {
                id = R.id.tips_labels_view;
                LabelsView tipsLabelsView = ViewBindings.findChildViewById(rootView, id);
                if (tipsLabelsView != null) {
                    id = R.id.new_conversation_button;
                    AppCompatTextView newConversationButton = ViewBindings.findChildViewById(rootView, id);
                    if (newConversationButton != null) {
                        id = R.id.input_edit_text;
                        AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
                        if (inputEditText != null) {
                            id = R.id.send_button;
                            AppCompatTextView sendButton = ViewBindings.findChildViewById(rootView, id);
                            if (sendButton != null) {
                                // The cast holds only if the layout's top view is a LinearLayout;
                                // any other root type fails here.
                                return new ActivityAiChatBinding((LinearLayout) rootView, messageRecyclerView, templateRecyclerView, tipsLabelsView, newConversationButton, inputEditText, sendButton);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource's full name in the form package:id/entry, for example
        // ending in id/send_button when only the send button is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
