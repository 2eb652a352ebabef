/*
 * Gives the styles fragment typed fields for its category tabs and its pager. inflate builds the
 * layout and passes the root to bind, which finds the tab layout and then the pager by id. bind
 * returns a binding holding both or throws at the first one absent.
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
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * Binding of the editor's styles page: a tab per category over the pager of their lists.
 */
public final class FragmentHairStyleSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * If the view under this id is not a SlidingTabLayout, the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public static FragmentHairStyleSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching: the caller gets a detached root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHairStyleSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_hair_style_selector, parent, false);
        if (attachToParent) {
            // Attached here rather than by inflate so that bind gets the layout root, not parent;
            // a null parent with attachToParent true throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentHairStyleSelectorBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new FragmentHairStyleSelectorBinding((LinearLayout) rootView, slidingTabLayout, viewPager2);
        }
        // E.g. with view_pager2 absent, the message ends in id/view_pager2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FragmentHairStyleSelectorBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
