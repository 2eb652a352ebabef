/*
 * Binds the fragment_reloading_list layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. bind looks up only the RecyclerView by id and reuses the root as the refresh
 * layout, so rootView and smartRefreshLayout always refer to the same object in a binding built by
 * bind. inflate creates the tree detached, optionally adds it to a parent, and then delegates to
 * bind.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a template list page: the refresh layout around its grid.
 */
public final class FragmentReloadingListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;
    /**
     * The same object as rootView when built through bind; it is kept as a separate field so
     * callers can use the same name as in the other list bindings.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static FragmentReloadingListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentReloadingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the SmartRefreshLayout root and not the
        // parent.
        View view = layoutInflater.inflate(R.layout.fragment_reloading_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentReloadingListBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // recycler_view is the only id that can be reported missing here.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is the refresh layout itself.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
            // findChildViewById searches only below the root, so the refresh layout cannot be
            // found by id and is taken from rootView instead. A root of another class throws a
            // ClassCastException here, after the lookup has already succeeded.
            return new FragmentReloadingListBinding((SmartRefreshLayout) rootView, smartRefreshLayout, recyclerView);
        }
        // getResourceName expands the id into its package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Callers using this constructor directly can pass two different refresh layouts; bind always
     * passes the same one twice.
     */
    public FragmentReloadingListBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
