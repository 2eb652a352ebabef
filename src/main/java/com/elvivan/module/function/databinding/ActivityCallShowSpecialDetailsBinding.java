/*
 * Gives typed access to the call-show special details layout: a CoordinatorLayout root and six
 * children. inflate builds the tree and hands its root to bind. bind finds the six children by id
 * in field order and builds the holder, or throws naming the first one absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;
import com.elvivan.module.function.widget.ScrimsCollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_call_show_special_details: a call-show special: the cover in a collapsing header with the title bar over it, then its paged grid.
 */
public final class ActivityCallShowSpecialDetailsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * Typed as ScrimsCollapsingToolbarLayout, so the layout must use that class for
     * collapsing_toolbar_layout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ScrimsCollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final AppCompatImageView specialCover;
    /**
     * A plain View, so a view of any class with the status_bar_view id passes.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Looked up just before recyclerView, so when both are missing, smart_refresh_layout is the
     * one reported.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public and unchecked; only bind confirms that each view exists.
     */
    public ActivityCallShowSpecialDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull ScrimsCollapsingToolbarLayout collapsingToolbarLayout, @NonNull AppCompatImageView specialCover, @NonNull View statusBarView, @NonNull TitleBar titleBar, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.specialCover = specialCover;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCallShowSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root gets no LayoutParams from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallShowSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. Attaching inside inflate would return parent instead of the
        // CoordinatorLayout that bind casts.
        View root = inflater.inflate(R.layout.activity_call_show_special_details, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallShowSpecialDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.collapsing_toolbar_layout;
            ScrimsCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }
            id = R.id.special_cover;
            AppCompatImageView specialCover = ViewBindings.findChildViewById(rootView, id);
            if (specialCover == null) {
                break missingId;
            }
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            // Must be a TitleBar from com.hjq.bar; a view of another class under title_bar fails
            // the assignment with ClassCastException.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            // Example: a layout missing only recycler_view passes the first five checks and
            // reports recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a CoordinatorLayout for this cast.
            return new ActivityCallShowSpecialDetailsBinding((CoordinatorLayout) rootView, collapsingToolbarLayout, specialCover, statusBarView, titleBar, smartRefreshLayout, recyclerView);
        }
        // The message carries the id in getResourceName's package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
