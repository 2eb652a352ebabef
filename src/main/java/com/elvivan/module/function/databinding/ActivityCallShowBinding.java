/*
 * Gives typed access to the call-show layout's views. inflate turns the layout into a view tree
 * and passes its root to bind. bind looks up seven children by id in field order and builds the
 * holder around a ConstraintLayout root only when every one is found. Unlike the apply-partner
 * binding, the constructor and rootView are public, so a holder can also be built from views made
 * by hand.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * Binding for activity_call_show: the call-show area: a background picture, the close button, the specials row, the tab strip with its more button and the tab pages.
 */
public final class ActivityCallShowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView callShowBg;
    /**
     * A plain View, so a view of any class with the status_bar id passes the lookup.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final AppCompatImageView tabMore;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Takes the views as given, without checks; bind is the path that verifies them.
     */
    public ActivityCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView callShowBg, @NonNull View statusBar, @NonNull AppCompatImageView pageFinish, @NonNull RecyclerView recyclerView, @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatImageView tabMore, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.callShowBg = callShowBg;
        this.statusBar = statusBar;
        this.pageFinish = pageFinish;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tabMore = tabMore;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout's root gets no LayoutParams from its XML, since there is no parent to build
        // them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps root as the layout's own
        // ConstraintLayout. Attaching inside inflate would return parent instead, and the cast in
        // bind would fail.
        View root = inflater.inflate(R.layout.activity_call_show, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallShowBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.call_show_bg;
            AppCompatImageView callShowBg = ViewBindings.findChildViewById(rootView, id);
            // A null means the layout has no view with this id below rootView; all later lookups
            // are then skipped.
            if (callShowBg == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tab_more;
            AppCompatImageView tabMore = ViewBindings.findChildViewById(rootView, id);
            if (tabMore == null) {
                break missingId;
            }
            // Checked last, so it is named only when all six earlier views exist.
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout for this cast.
            return new ActivityCallShowBinding((ConstraintLayout) rootView, callShowBg, statusBar, pageFinish, recyclerView, tabLayout, tabMore, viewPager2);
        }
        // Raised as NullPointerException with the id's full resource name, in the form
        // package:id/view_pager2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
