/*
 * Binds the item_face_more_tab layout, whose only named child is a title text view inside a
 * FrameLayout root. The inflate overloads build the view and pass it to bind, which throws a
 * NullPointerException naming tv_title when that view is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for a tab of the more-tabs popup: its name.
 */
public final class ItemFaceMoreTabBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to FrameLayout, so the layout root must be
     * one.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params that suit
        // that parent; with attachToParent true the parent must not be null.
        View view = layoutInflater.inflate(R.layout.item_face_more_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFaceMoreTabBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Even a single lookup uses the labelled block, so the throw below is reached only when
        // tv_title is missing.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The FrameLayout cast fails with ClassCastException if the layout's root is another
            // type.
            return new ItemFaceMoreTabBinding((FrameLayout) rootView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ItemFaceMoreTabBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
