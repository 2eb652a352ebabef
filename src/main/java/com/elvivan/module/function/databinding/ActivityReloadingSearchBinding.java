/*
 * Binds six views of the activity_reloading_search layout under a LinearLayout root: a plain View,
 * an edit text, a text view, an image view, a LabelsView and a RecyclerView. inflate creates the
 * layout and passes its root to bind, which looks the ids up in field order, stops at the first
 * one with no view and throws a NullPointerException naming it. Only when all six exist does it
 * call the public constructor, which stores the views as given.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;
import com.elvivan.module.function.R;

/**
 * Binding for the search screen: the status bar space, the search box, the history labels and the hot words.
 */
public final class ActivityReloadingSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as plain View, so any view type under status_bar_view passes bind's cast; only its
     * absence fails.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final AppCompatTextView searchCancel;
    @NonNull
    public final AppCompatImageView searchHistoryClear;
    /**
     * A LabelsView from an external library; a view of another type under history_flow makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final LabelsView historyFlow;
    @NonNull
    public final RecyclerView hotSearchRecyclerView;

    @NonNull
    public static ActivityReloadingSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReloadingSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root and not parent; parent
        // must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.activity_reloading_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingSearchBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.status_bar_view;
            // The cast to View never fails, so for this first id the only possible failure is a
            // null result.
            View statusBarView = (View) ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.search_edit;
            AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            id = R.id.search_cancel;
            AppCompatTextView searchCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchCancel == null) {
                break missingId;
            }
            id = R.id.search_history_clear;
            AppCompatImageView searchHistoryClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryClear == null) {
                break missingId;
            }
            id = R.id.history_flow;
            LabelsView historyFlow = (LabelsView) ViewBindings.findChildViewById(rootView, id);
            if (historyFlow == null) {
                break missingId;
            }
            id = R.id.hot_search_recycler_view;
            RecyclerView hotSearchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchRecyclerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all six lookups succeed.
            return new ActivityReloadingSearchBinding((LinearLayout) rootView, statusBarView, searchEdit, searchCancel, searchHistoryClear, historyFlow, hotSearchRecyclerView);
        }
        // Example: if status_bar_view, search_edit and search_cancel are found but
        // search_history_clear is not, id is R.id.search_history_clear, and history_flow and
        // hot_search_recycler_view are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Public and without checks: a binding built here directly skips bind's lookups.
     */
    public ActivityReloadingSearchBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull AppCompatEditText searchEdit, @NonNull AppCompatTextView searchCancel, @NonNull AppCompatImageView searchHistoryClear, @NonNull LabelsView historyFlow, @NonNull RecyclerView hotSearchRecyclerView) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.searchEdit = searchEdit;
        this.searchCancel = searchCancel;
        this.searchHistoryClear = searchHistoryClear;
        this.historyFlow = historyFlow;
        this.hotSearchRecyclerView = hotSearchRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
