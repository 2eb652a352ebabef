/*
 * Binds the fragment_template layout to seven final fields: a ConstraintLayout root, a plain
 * status view, four AppCompatImageView children and a ViewPager2. Both inflate overloads inflate
 * the layout and delegate to bind, which looks up each of the six children by id in a fixed order.
 * The binding is built only when all six are found; otherwise bind throws NullPointerException
 * naming the missing id. The fields are set once in the constructor, so a binding describes one
 * inflated tree for its whole life.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bralevex.action.R;

/**
 * Binding for the template tab: the status bar space, the title picture, the video and image template tabs, the search icon and the pager of their pages.
 */
public final class FragmentTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any widget under the status_view id satisfies the lookup.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final AppCompatImageView titleLayoutImage;
    @NonNull
    public final AppCompatImageView tabVideoTemplate;
    @NonNull
    public final AppCompatImageView tabPictureTemplate;
    @NonNull
    public final AppCompatImageView startSearch;
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static FragmentTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root rather than parent, so bind receives
        // the view it expects, while parent still shapes the layout params; a true attachToParent
        // therefore needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.fragment_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTemplateBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Example: with tab_picture_template absent, status_view, title_layout_image and
        // tab_video_template are found, the fourth lookup returns null, and the throw names
        // tab_picture_template; start_search and view_pager are never searched.
        missingId: {
            id = R.id.status_view;
            View statusBarView = (View) ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.title_layout_image;
            AppCompatImageView titleLayoutImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutImage == null) {
                break missingId;
            }
            id = R.id.tab_video_template;
            AppCompatImageView tabVideoTemplate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabVideoTemplate == null) {
                break missingId;
            }
            id = R.id.tab_picture_template;
            AppCompatImageView tabPictureTemplate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabPictureTemplate == null) {
                break missingId;
            }
            id = R.id.start_search;
            AppCompatImageView startSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (startSearch == null) {
                break missingId;
            }
            id = R.id.view_pager;
            // A view with this id but of another class fails here with ClassCastException, not
            // with the NullPointerException below.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null; the root must be a
            // ConstraintLayout or the cast throws.
            return new FragmentTemplateBinding((ConstraintLayout) rootView, statusBarView, titleLayoutImage, tabVideoTemplate, tabPictureTemplate, startSearch, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FragmentTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView, @NonNull AppCompatImageView titleLayoutImage, @NonNull AppCompatImageView tabVideoTemplate, @NonNull AppCompatImageView tabPictureTemplate, @NonNull AppCompatImageView startSearch, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleLayoutImage = titleLayoutImage;
        this.tabVideoTemplate = tabVideoTemplate;
        this.tabPictureTemplate = tabPictureTemplate;
        this.startSearch = startSearch;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
