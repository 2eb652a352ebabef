/*
 * Binds the activity_wall_pager_manage layout, keeping its FrameLayout root, a SmartRefreshLayout
 * and a RecyclerView. The inflate overloads create the layout and pass it to bind, which finds the
 * refresh layout and then the list by id and throws, naming the view, when either is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_wall_pager_manage: the user's wallpapers: their paged grid.
 */
public final class ActivityWallPagerManageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the three views as given; only bind checks that they are present.
     */
    public ActivityWallPagerManageBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        // Returns the outer FrameLayout that holds the refresh layout.
        return this.rootView;
    }

    @NonNull
    public static ActivityWallPagerManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached, so the caller must attach getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallPagerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout root, not the parent, is what bind searches.
        View root = inflater.inflate(R.layout.activity_wall_pager_manage, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWallPagerManageBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // The refresh layout is checked first, so a layout missing both children names
        // smart_refresh_layout in the message.
        missingId: {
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
            // Throws ClassCastException if the layout's top element is not a FrameLayout.
            return new ActivityWallPagerManageBinding((FrameLayout) rootView, smartRefreshLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
