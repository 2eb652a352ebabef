/*
 * Wraps the face-special details layout so code can reach its views as typed, final fields instead
 * of looking them up again. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind directly on a root that was already inflated. bind checks
 * that each of the six child views exists before the constructor runs, so every field is non-null
 * once an instance exists. getRoot returns the CoordinatorLayout those views were found under.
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
 * Binding for activity_reloading_special_details: a face special: the cover in a collapsing header with the title bar over it, then its paged grid.
 */
public final class ActivityReloadingSpecialDetailsBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the view it is given to CoordinatorLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ScrimsCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageView specialCover;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one was
     * found.
     */
    public ActivityReloadingSpecialDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull View statusBarView, @NonNull TitleBar titleBar, @NonNull ScrimsCollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView specialCover, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.collapsingToolbar = collapsingToolbar;
        this.specialCover = specialCover;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build fitting layout params and never attaches, so the
        // root is added at most once, below. attachToParent true needs a non-null parent, or
        // addView cannot be called.
        View root = inflater.inflate(R.layout.activity_reloading_special_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingSpecialDetailsBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it still names the view not found.
        // For example, a layout lacking special_cover leaves id equal to R.id.special_cover.
        int id;
        // Each lookup breaks out of this block at the first missing view, skipping the remaining
        // lookups and the return, so control lands on the throw. Views are looked up from the
        // status bar first to the recycler view last.
        missingId: {
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            ScrimsCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.special_cover;
            AppCompatImageView specialCover = ViewBindings.findChildViewById(rootView, id);
            if (specialCover == null) {
                break missingId;
            }
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // All six views were found. The root is cast only here, after every lookup has passed.
            return new ActivityReloadingSpecialDetailsBinding((CoordinatorLayout) rootView, statusBarView, titleBar, collapsingToolbar, specialCover, smartRefreshLayout, recyclerView);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
