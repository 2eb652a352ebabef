/*
 * Wraps the xpopup_share layout: inflate turns the layout resource into a view tree, and bind
 * looks up the five child views by id and keeps them in final fields, so callers reach them
 * without findViewById. The one-argument inflate hands off to the three-argument one with no
 * parent, and that one always ends in bind. bind throws NullPointerException as soon as a
 * looked-up view is missing. It casts the root to FrameLayout, so the layout's root must be of
 * that type.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * Binding for xpopup_share: the sheet (cl_container) with its title, the two share options and cancel.
 */
public final class XpopupShareBinding implements ViewBinding {
    /**
     * The inflated root itself, which getRoot returns; it is the view to add to a window or
     * parent.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView shareOption1;
    @NonNull
    public final AppCompatTextView shareOption2;
    @NonNull
    public final AppCompatTextView cancel;

    /**
     * Stores the views as given without checking them; bind is the path that makes sure each view
     * exists before calling here.
     */
    public XpopupShareBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull AppCompatTextView title, @NonNull AppCompatTextView shareOption1, @NonNull AppCompatTextView shareOption2, @NonNull AppCompatTextView cancel) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.title = title;
        this.shareOption1 = shareOption1;
        this.shareOption2 = shareOption2;
        this.cancel = cancel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent. Attaching is left to the addView below, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupShareBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.cl_container;
        ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
        if (clContainer != null) {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.share_option1;
                AppCompatTextView shareOption1 = ViewBindings.findChildViewById(rootView, id);
                if (shareOption1 != null) {
                    id = R.id.share_option2;
                    AppCompatTextView shareOption2 = ViewBindings.findChildViewById(rootView, id);
                    if (shareOption2 != null) {
                        id = R.id.cancel;
                        AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
                        if (cancel != null) {
                            return new XpopupShareBinding((FrameLayout) rootView, clContainer, title, shareOption1, shareOption2, cancel);
                        }
                    }
                }
            }
        }
        // Example: if cl_container and title are found but share_option1 is not, id still holds
        // R.id.share_option1, and getResourceName gives its full package:id/share_option1 name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
