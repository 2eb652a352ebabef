/*
 * Gives the colours fragment typed fields for its refresh layout and its list. inflate creates the
 * layout and calls bind. bind needs only the list to be found by id, since the refresh layout is
 * the root itself, and it throws when the list is absent.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the editor's colours page: the refresh layout around the colours of the chosen style.
 */
public final class FragmentHairColorSelectorBinding implements ViewBinding {
    /**
     * Same object as smartRefreshLayout, because bind passes rootView for both.
     */
    @NonNull
    public final SmartRefreshLayout rootView;
    /** The root itself (R.id.smart_refresh_layout). */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static FragmentHairColorSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHairColorSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_hair_color_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentHairColorSelectorBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // findChildViewById does not test rootView itself, so only recycler_view is looked up
            // and the root is used directly.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // rootView is cast to SmartRefreshLayout twice; a layout with another root type fails
            // here with ClassCastException.
            return new FragmentHairColorSelectorBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, recyclerView);
        }
        // E.g. a layout with no recycler_view throws with a message ending in id/recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the views unchecked; passing two different refresh layouts would make the two root
     * fields disagree.
     */
    public FragmentHairColorSelectorBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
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
