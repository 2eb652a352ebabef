/*
 * Binds the activity_ai_anime_record layout to typed fields under a LinearLayout root: a
 * SmartRefreshLayout and a RecyclerView. Both inflate methods build the tree and pass it to bind.
 * bind resolves smart_refresh_layout first and recycler_view second, and throws with the first id
 * it cannot find.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the anime records: the refresh layout and its grid.
 */
public final class ActivityAiAnimeRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityAiAnimeRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiAnimeRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at inflation. Attaching happens only through the explicit
        // addView, which needs parent to be non-null.
        View view = layoutInflater.inflate(R.layout.activity_ai_anime_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAiAnimeRecordBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // The labeled block is left early on the first null lookup. For example, a layout with
        // smart_refresh_layout but without recycler_view ends with id set to R.id.recycler_view,
        // and that id's resource name goes into the NullPointerException text.
        missingId: {
            id = R.id.smart_refresh_layout;
            // findChildViewById searches the views below rootView, not rootView itself. The root
            // is therefore never matched even if it carries this id.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAiAnimeRecordBinding((LinearLayout) rootView, smartRefreshLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityAiAnimeRecordBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
