/*
 * Gives typed access to the use tutorial screen's views: the title bar, the tutorial picture, and
 * the list inside its refresh layout. inflate builds the layout and hands the root to bind, which
 * looks the four views up in order and stops at the first one absent, throwing with its name; a
 * returned binding therefore holds all four.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elvivan.module.aichat.R;

/**
 * Binding for activity_use_tutorial: its title bar, the tutorial picture and the rows under pull-to-refresh.
 */
public final class ActivityUseTutorialBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatImageView useTutorialImage;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views as given; only bind checks that each was found.
     */
    public ActivityUseTutorialBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull AppCompatImageView useTutorialImage, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.useTutorialImage = useTutorialImage;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; adding the
        // root to it is done next, by hand, and needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_use_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUseTutorialBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.use_tutorial_image;
            AppCompatImageView useTutorialImage = ViewBindings.findChildViewById(rootView, id);
            if (useTutorialImage != null) {
                id = R.id.smart_refresh_layout;
                SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (smartRefreshLayout != null) {
                    // Last lookup: if the list alone is missing, id is still recycler_view when
                    // the throw below runs.
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // Casting fails if the top view of activity_use_tutorial is not a
                        // LinearLayout.
                        return new ActivityUseTutorialBinding((LinearLayout) rootView, titleBar, useTutorialImage, smartRefreshLayout, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
