/*
 * Inflates layout_callerix_list and binds its views: both inflate overloads end in bind, which
 * looks up the recycler view and throws naming the id if it is absent. The root itself must be a
 * SmartRefreshLayout, because bind casts it and stores the same object as both rootView and
 * refreshLayout.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.photo.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of a list of the AI photo album (My photos, a details page, a style tab): the refresh layout
 * around its list.
 */
public final class LayoutCalleRixListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;
    /** The root itself (R.id.refresh_layout). */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Looked up by R.id.recycler_view inside the root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static LayoutCalleRixListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the view is inflated without parent layout params and left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCalleRixListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand below, so bind always receives the inflated
        // root rather than the parent; attachToParent true with a null parent fails at addView.
        View view = layoutInflater.inflate(R.layout.layout_callerix_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutCalleRixListBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // The only child looked up; the refresh layout needs no lookup because it is the root.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The casts throw ClassCastException if the layout's root is not a SmartRefreshLayout.
            return new LayoutCalleRixListBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, recyclerView);
        }
        // Reached only through the break above; getResourceName yields the full package:type/name
        // of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public LayoutCalleRixListBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Returns the same object as refreshLayout.
        return this.rootView;
    }
}
