/*
 * Gives typed access to one template field row: the field's name, the text input for the user's
 * answer and the labels of ready answers. inflate creates the row from its layout, adds it to the
 * parent when asked, and hands it to bind, which finds the three views in order and throws if any
 * is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;

import com.elvivan.module.aichat.R;

/**
 * Binding for item_chat_template_classify: a template field, its input and its ready answers.
 */
public final class ItemChatTemplateClassifyBinding implements ViewBinding {
    /**
     * The row's top view; bind casts the root to LinearLayout, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatEditText contentEditText;
    @NonNull
    public final LabelsView labelsView;

    public ItemChatTemplateClassifyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView nameText, @NonNull AppCompatEditText contentEditText, @NonNull LabelsView labelsView) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.contentEditText = contentEditText;
        this.labelsView = labelsView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater match the row's layout params to it, while the false
        // flag defers attaching to the explicit addView that follows; attachToParent set to true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_template_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatTemplateClassifyBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.name_text;
        // Looks among the root's descendants only; a null result sends control to the throw with
        // this id still set.
        AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = R.id.content_edit_text;
            AppCompatEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
            if (contentEditText != null) {
                id = R.id.labels_view;
                LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
                if (labelsView != null) {
                    return new ItemChatTemplateClassifyBinding((LinearLayout) rootView, nameText, contentEditText, labelsView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
