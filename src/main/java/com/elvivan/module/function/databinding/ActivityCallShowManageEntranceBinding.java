/*
 * Gives typed access to the call-show management entrance layout: three sections, each a more text
 * and a list, for the collected, bought and video call shows. inflate builds the tree and hands
 * its root to bind. bind checks six children by id, alternating each section's more text and list,
 * and wraps them with the LinearLayout root.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_call_show_manage_entrance: call-show management's entrance: the collected, bought and made call shows, each a row with its more button.
 */
public final class ActivityCallShowManageEntranceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The fields come in pairs, a more text and then its list, in the same order bind checks them.
     */
    @NonNull
    public final AppCompatTextView reloadingCollectionMore;
    @NonNull
    public final RecyclerView collectRecyclerView;
    @NonNull
    public final AppCompatTextView reloadingBuyMore;
    @NonNull
    public final RecyclerView buyRecyclerView;
    @NonNull
    public final AppCompatTextView reloadingVideoMore;
    @NonNull
    public final RecyclerView videoRecyclerView;

    /**
     * Stores the views unchecked; only bind verifies that each one exists.
     */
    public ActivityCallShowManageEntranceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView reloadingCollectionMore, @NonNull RecyclerView collectRecyclerView, @NonNull AppCompatTextView reloadingBuyMore, @NonNull RecyclerView buyRecyclerView, @NonNull AppCompatTextView reloadingVideoMore, @NonNull RecyclerView videoRecyclerView) {
        this.rootView = rootView;
        this.reloadingCollectionMore = reloadingCollectionMore;
        this.collectRecyclerView = collectRecyclerView;
        this.reloadingBuyMore = reloadingBuyMore;
        this.buyRecyclerView = buyRecyclerView;
        this.reloadingVideoMore = reloadingVideoMore;
        this.videoRecyclerView = videoRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCallShowManageEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallShowManageEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. Attaching inside inflate would return parent instead of the
        // layout's root, and the LinearLayout cast in bind would then fail.
        View root = inflater.inflate(R.layout.activity_call_show_manage_entrance, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            // Added before bind runs, so bind works on a root that is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallShowManageEntranceBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            // Example: if reloading_buy_more and video_recycler_view are both missing, the lookups
            // stop at reloading_buy_more, and that is the id reported.
            id = R.id.reloading_collection_more;
            AppCompatTextView reloadingCollectionMore = ViewBindings.findChildViewById(rootView, id);
            if (reloadingCollectionMore == null) {
                break missingId;
            }
            id = R.id.collect_recycler_view;
            RecyclerView collectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (collectRecyclerView == null) {
                break missingId;
            }
            id = R.id.reloading_buy_more;
            AppCompatTextView reloadingBuyMore = ViewBindings.findChildViewById(rootView, id);
            if (reloadingBuyMore == null) {
                break missingId;
            }
            id = R.id.buy_recycler_view;
            RecyclerView buyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (buyRecyclerView == null) {
                break missingId;
            }
            id = R.id.reloading_video_more;
            AppCompatTextView reloadingVideoMore = ViewBindings.findChildViewById(rootView, id);
            if (reloadingVideoMore == null) {
                break missingId;
            }
            id = R.id.video_recycler_view;
            // The last lookup; a null here means the first five all matched.
            RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videoRecyclerView == null) {
                break missingId;
            }
            // Uses the six found views plus the root cast to LinearLayout; a root of another class
            // throws ClassCastException here.
            return new ActivityCallShowManageEntranceBinding((LinearLayout) rootView, reloadingCollectionMore, collectRecyclerView, reloadingBuyMore, buyRecyclerView, reloadingVideoMore, videoRecyclerView);
        }
        // Only a break from the block reaches this line, since the block otherwise returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
