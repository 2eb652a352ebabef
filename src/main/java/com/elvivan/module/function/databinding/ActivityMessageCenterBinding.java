/*
 * Wraps the activity_message_center layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate creates the tree and hands it to bind. bind performs a single lookup, for
 * recycler_view, and reuses the root for the second SmartRefreshLayout field, so rootView and
 * smartRefreshLayout refer to the same object.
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
 * Binding for activity_message_center: the paged list of notices.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Same object as rootView. bind sets it from the root rather than finding it by id.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public ActivityMessageCenterBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters. Attachment happens separately below.
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to SmartRefreshLayout twice, once per field. A root of another type
            // fails at the first cast.
            return new ActivityMessageCenterBinding((SmartRefreshLayout) rootView, recyclerView, (SmartRefreshLayout) rootView);
        }
        // With one lookup, this can only name recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
