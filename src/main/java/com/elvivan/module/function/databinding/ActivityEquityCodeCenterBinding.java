/*
 * Maps the activity_equity_code_center layout onto a holder with a text view and a RecyclerView.
 * inflate only creates the tree and hands its root to bind. bind looks up empty_text, then
 * recycler_view, and stops at the first one that is absent. Both views are bound unconditionally;
 * the holder itself neither shows nor hides either one.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_equity_code_center: the list of equity codes.
 */
public final class ActivityEquityCodeCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView emptyText;
    /**
     * This class sets no adapter or layout manager on the list; it only finds it by id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityEquityCodeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView emptyText, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.empty_text;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                // A missing empty_text stops here, before recycler_view is looked up, so the
                // message names empty_text even if both are absent.
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. Any other root type fails with a
            // ClassCastException.
            return new ActivityEquityCodeCenterBinding((ConstraintLayout) rootView, emptyText, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
