/*
 * Binds the activity_guide_page layout to typed fields for its nine child views (text views, a
 * title image, an XRecyclerView, a ConstraintLayout Group and a ViewPager2) under a
 * ConstraintLayout root. The inflate overloads create the tree and route it through bind, which
 * resolves the children one by one and constructs the binding only when all nine are present;
 * otherwise it throws before any instance exists. getRoot returns the stored root, as ViewBinding
 * requires.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityGuidePageBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView guideDesc;
    @NonNull
    public final AppCompatImageView guideTitleImage;
    @NonNull
    public final XRecyclerView indicatorRecyclerView;
    @NonNull
    public final AppCompatTextView nextStep;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView skipGuidePage;
    @NonNull
    public final AppCompatTextView startLearn;
    /**
     * A ConstraintLayout Group is a helper rather than a container, yet it is found by ID like the
     * other children and must exist in the layout or bind throws.
     */
    @NonNull
    public final Group startNextGroup;
    @NonNull
    public final AppCompatTextView startUse;
    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root rather than the parent;
        // the parent only lends layout params until addView runs below.
        View view = layoutInflater.inflate(R.layout.activity_guide_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGuidePageBinding bind(@NonNull View rootView) {
        // The nested checks run in the order guide_desc, guide_title_image,
        // indicator_recycler_view, next_step, skip_guide_page, start_learn, start_next_group,
        // start_use, view_pager2; id is updated before each lookup, so it always holds the ID of
        // the view being checked when a null stops the chain.
        int id = R.id.guide_desc;
        AppCompatTextView guideDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (guideDesc != null) {
            id = R.id.guide_title_image;
            AppCompatImageView guideTitleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideTitleImage != null) {
                id = R.id.indicator_recycler_view;
                // findChildViewById searches beneath the root, not the root itself, and the cast
                // assumes the view with this ID is an XRecyclerView; a view of another type would
                // raise ClassCastException instead of the missing-view error.
                XRecyclerView indicatorRecyclerView = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (indicatorRecyclerView != null) {
                    id = R.id.next_step;
                    AppCompatTextView nextStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (nextStep != null) {
                        id = R.id.skip_guide_page;
                        AppCompatTextView skipGuidePage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (skipGuidePage != null) {
                            id = R.id.start_learn;
                            AppCompatTextView startLearn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (startLearn != null) {
                                id = R.id.start_next_group;
                                Group startNextGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (startNextGroup != null) {
                                    id = R.id.start_use;
                                    AppCompatTextView startUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (startUse != null) {
                                        id = R.id.view_pager2;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (viewPager2 != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root itself is cast to ConstraintLayout here, so a
                                            // layout with another root type fails at this point
                                            // rather than in the lookups.
                                            return new ActivityGuidePageBinding((ConstraintLayout) rootView, guideDesc, guideTitleImage, indicatorRecyclerView, nextStep, skipGuidePage, startLearn, startNextGroup, startUse, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; for instance, if start_use is missing, id still
        // holds R.id.start_use and the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The constructor does no checking of its own; only bind verifies that the views came from the
     * layout and are non-null.
     */
    public ActivityGuidePageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView guideDesc, @NonNull AppCompatImageView guideTitleImage, @NonNull XRecyclerView indicatorRecyclerView, @NonNull AppCompatTextView nextStep, @NonNull AppCompatTextView skipGuidePage, @NonNull AppCompatTextView startLearn, @NonNull Group startNextGroup, @NonNull AppCompatTextView startUse, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.guideDesc = guideDesc;
        this.guideTitleImage = guideTitleImage;
        this.indicatorRecyclerView = indicatorRecyclerView;
        this.nextStep = nextStep;
        this.skipGuidePage = skipGuidePage;
        this.startLearn = startLearn;
        this.startNextGroup = startNextGroup;
        this.startUse = startUse;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
