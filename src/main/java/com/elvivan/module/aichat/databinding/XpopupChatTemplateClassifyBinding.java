/*
 * Gives typed access to the template popup: the title, the list of template fields and the confirm
 * view. inflate builds the layout and passes its root to bind, which finds those three views in
 * order and returns a binding holding them, or throws naming the first one that is absent.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;

/**
 * Binding for xpopup_chat_template_classify: the template name, its fields and the send button.
 */
public final class XpopupChatTemplateClassifyBinding implements ViewBinding {
    /**
     * Top view returned by getRoot; bind requires a LinearLayout here.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView confirmView;

    public XpopupChatTemplateClassifyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView confirmView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.confirmView = confirmView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; the explicit addView
        // below attaches on request and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.xpopup_chat_template_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChatTemplateClassifyBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.title_view;
        // A null result means no descendant of the root carries title_view, and the throw below
        // reports that name.
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.confirm_view;
                AppCompatTextView confirmView = ViewBindings.findChildViewById(rootView, id);
                if (confirmView != null) {
                    // Fails with a cast error if the layout's top view is not a LinearLayout.
                    return new XpopupChatTemplateClassifyBinding((LinearLayout) rootView, titleView, recyclerView, confirmView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
