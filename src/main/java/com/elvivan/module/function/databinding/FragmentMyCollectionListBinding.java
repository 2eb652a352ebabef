/*
 * Binds the fragment_my_collection_list layout, a FrameLayout root holding a SmartRefreshLayout
 * and a RecyclerView, to typed fields. The constructor is private, so inflate and bind are the
 * only ways to get an instance. Because bind throws unless both children are found, a returned
 * binding always refers to existing views.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvivan.module.function.R;

/**
 * Binding for fragment_my_collection_list.
 */
public final class FragmentMyCollectionListBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, while the two child views are public fields.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind after both lookups have succeeded.
     */
    private FragmentMyCollectionListBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the call returns the layout's own FrameLayout root
        // for bind. A given parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_my_collection_list, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCollectionListBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            // If neither view exists, the exception names smart_refresh_layout, because
            // recycler_view is never looked up.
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
            // The cast throws a ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentMyCollectionListBinding((FrameLayout) rootView, smartRefreshLayout, recyclerView);
        }
        // id holds the failed lookup; getResourceName expands it to a package-qualified name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
