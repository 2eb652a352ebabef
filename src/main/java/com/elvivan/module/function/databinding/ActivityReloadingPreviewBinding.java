/*
 * Binds a ViewPager2 and an image view under a FrameLayout root for the activity_reloading_preview
 * layout. inflate creates the layout and hands its root to bind, which requires view_pager and
 * then page_finish and throws a NullPointerException naming the first one missing.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;

/**
 * Binding for the face-swap preview: the vertical pager of templates and the back button.
 */
public final class ActivityReloadingPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is what bind receives; a non-null parent is
        // needed only when attachToParent is true, and it still provides layout params.
        View view = layoutInflater.inflate(R.layout.activity_reloading_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingPreviewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.view_pager;
            // A view under view_pager that is not a ViewPager2 throws ClassCastException here,
            // before the null check.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.page_finish;
            AppCompatImageView pageFinish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            // Reached only when both views were found; the root must be a FrameLayout or this cast
            // throws.
            return new ActivityReloadingPreviewBinding((FrameLayout) rootView, viewPager, pageFinish);
        }
        // Example: if view_pager exists but page_finish does not, id is R.id.page_finish and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityReloadingPreviewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull AppCompatImageView pageFinish) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.pageFinish = pageFinish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
