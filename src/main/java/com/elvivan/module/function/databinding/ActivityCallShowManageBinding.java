/*
 * Gives typed access to the call-show management layout: a LinearLayout root with a FrameLayout
 * title bar, page_finish, the tab strip and the pager. inflate builds the tree and passes its root
 * to bind. bind finds the four children by id in field order and returns the holder, or throws
 * naming the first one it cannot find.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * Binding for activity_call_show_manage: call-show management: back, the tab strip and a page per tab.
 */
public final class ActivityCallShowManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The layout's title_bar must be a FrameLayout; any other class fails the assignment in bind
     * with ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Public and unchecked: passing views in directly skips the lookups and the missing-view
     * error.
     */
    public ActivityCallShowManageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout titleBar, @NonNull AppCompatImageView pageFinish, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageFinish = pageFinish;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no LayoutParams from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false here keeps inflate returning the layout's own root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_call_show_manage, parent, false);
        // With a null parent this throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallShowManageBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            // Looked up first, so a layout lacking both title_bar and tab_layout reports
            // title_bar.
            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityCallShowManageBinding((LinearLayout) rootView, titleBar, pageFinish, tabLayout, viewPager2);
        }
        // getResourceName turns the int id back into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
