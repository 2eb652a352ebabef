/*
 * Gathers nine child views of the fragment_change_video_face layout, under a LinearLayout root,
 * into public final fields. inflate creates the tree detached, adds it to the parent only when
 * asked, and hands the root to bind. bind resolves each id in field order and throws at the first
 * view it cannot find. Only when every view is found does it construct the binding, whose fields
 * then point into that single tree.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;
import com.zhpan.bannerview.BannerViewPager;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * Binding for the video face page: the search bar with its hot-word banner, the specials row and the list tabs with their pager.
 */
public final class FragmentChangeVideoFaceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout searchView;
    @NonNull
    public final AppCompatImageView searchIcon;
    /**
     * The wildcard leaves the banner's item type open; the layout only fixes the view class.
     */
    @NonNull
    public final BannerViewPager<?> bannerViewPager;
    @NonNull
    public final LinearLayout collectionLayout;
    @NonNull
    public final AppCompatTextView collectionMore;
    @NonNull
    public final RecyclerView collectionRecyclerView;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final AppCompatImageView tabMore;
    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public static FragmentChangeVideoFaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentChangeVideoFaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's root, which
        // bind requires. When attaching, inflate would return the parent instead.
        View view = layoutInflater.inflate(R.layout.fragment_change_video_face, parent, false);
        // parent has to be non-null whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentChangeVideoFaceBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id is reported. If collection_layout is missing, the
            // lookups after it never run, and the message names collection_layout even when
            // view_pager2 is missing too.
            id = R.id.search_view;
            // findChildViewById looks only at descendants of rootView. A view carrying this id but
            // of another class makes the cast throw a ClassCastException.
            LinearLayout searchView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.search_icon;
            AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.banner_view_pager;
            // Only the raw view class is checked by this cast, not the banner's type argument.
            BannerViewPager<?> bannerViewPager = (BannerViewPager<?>) ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }
            id = R.id.collection_layout;
            LinearLayout collectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (collectionLayout == null) {
                break missingId;
            }
            id = R.id.collection_more;
            AppCompatTextView collectionMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectionMore == null) {
                break missingId;
            }
            id = R.id.collection_recycler_view;
            RecyclerView collectionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (collectionRecyclerView == null) {
                break missingId;
            }
            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }
            id = R.id.tab_more;
            AppCompatImageView tabMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabMore == null) {
                break missingId;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // Constructor arguments are in field order. Casting the root requires the inflated
            // layout's top element to be a LinearLayout.
            return new FragmentChangeVideoFaceBinding((LinearLayout) rootView, searchView, searchIcon, bannerViewPager, collectionLayout, collectionMore, collectionRecyclerView, slidingTabLayout, tabMore, viewPager2);
        }
        // id still holds the value whose lookup failed, and getResourceName expands it into a
        // package-qualified resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Assigns the fields as passed; nothing here checks for null.
     */
    public FragmentChangeVideoFaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchView, @NonNull AppCompatImageView searchIcon, @NonNull BannerViewPager<?> bannerViewPager, @NonNull LinearLayout collectionLayout, @NonNull AppCompatTextView collectionMore, @NonNull RecyclerView collectionRecyclerView, @NonNull SlidingTabLayout slidingTabLayout, @NonNull AppCompatImageView tabMore, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.searchIcon = searchIcon;
        this.bannerViewPager = bannerViewPager;
        this.collectionLayout = collectionLayout;
        this.collectionMore = collectionMore;
        this.collectionRecyclerView = collectionRecyclerView;
        this.slidingTabLayout = slidingTabLayout;
        this.tabMore = tabMore;
        this.viewPager2 = viewPager2;
    }

    /**
     * A covariant override of ViewBinding.getRoot, so the root comes back typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
