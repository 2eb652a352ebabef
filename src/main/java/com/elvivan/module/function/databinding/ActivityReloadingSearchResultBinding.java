/*
 * Binds the five child views of the activity_reloading_search_result layout under a LinearLayout
 * root: a LinearLayout held as titleBar, an edit text, a text view, a SmartRefreshLayout and a
 * RecyclerView. inflate creates the layout and passes its root to bind, which looks each id up in
 * field order and builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first id with no view.
 */
package com.elvivan.module.function.databinding;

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
import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the search results screen: the search box and the paged results.
 */
public final class ActivityReloadingSearchResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Unlike the TitleBar fields of the partner bindings, this titleBar is a LinearLayout, and
     * bind casts the view under title_bar to that type.
     */
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final AppCompatTextView searchCancel;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityReloadingSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReloadingSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's own root; parent must be non-null
        // when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.activity_reloading_search_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingSearchResultBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.title_bar;
            LinearLayout titleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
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
            id = R.id.smart_refresh_layout;
            // SmartRefreshLayout comes from an external library; a view of another type under
            // smart_refresh_layout throws ClassCastException here.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // The lookup reaches nested descendants of the root, so recycler_view is found whether
            // or not it sits inside the refresh layout.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityReloadingSearchResultBinding((LinearLayout) rootView, titleBar, searchEdit, searchCancel, smartRefreshLayout, recyclerView);
        }
        // Example: if everything up to smart_refresh_layout is found but recycler_view is missing,
        // id is R.id.recycler_view and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Public, so a binding can also be built from views already in hand without bind's lookups.
     */
    public ActivityReloadingSearchResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull AppCompatEditText searchEdit, @NonNull AppCompatTextView searchCancel, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.searchEdit = searchEdit;
        this.searchCancel = searchCancel;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
