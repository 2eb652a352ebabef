/*
 * Binds the specials list layout, whose LinearLayout root holds one RecyclerView, to typed fields.
 * inflate builds the layout and always routes it through bind. bind looks the list up under the
 * root and throws if it is absent, so the constructor only receives a view that was found.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for the specials list screen: its grid.
 */
public final class ActivityReloadingSpecialListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView reloadingSpecialList;

    @NonNull
    public static ActivityReloadingSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReloadingSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by hand below and needs a
        // non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.activity_reloading_special_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingSpecialListBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.reloading_special_list;
            RecyclerView reloadingSpecialList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reloadingSpecialList == null) {
                break missingId;
            }
            // The cast of the root to LinearLayout fails with ClassCastException if the layout's
            // top view is of another type.
            return new ActivityReloadingSpecialListBinding((LinearLayout) rootView, reloadingSpecialList);
        }
        // This throw is reached only when the list view is missing, and the message carries the
        // resource name of reloading_special_list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityReloadingSpecialListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reloadingSpecialList) {
        this.rootView = rootView;
        this.reloadingSpecialList = reloadingSpecialList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
