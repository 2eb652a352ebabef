/*
 * Gives typed access to the call-show preview layout, a FrameLayout root around a single
 * ViewPager2. inflate builds the tree and passes its root to bind. bind finds the pager by id and
 * builds the holder, or throws naming view_pager if it is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;

/**
 * Binding for activity_call_show_preview: the call-show preview: one full-screen vertical pager.
 */
public final class ActivityCallShowPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public and unchecked; bind is the path that confirms view_pager exists.
     */
    public ActivityCallShowPreviewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned root is the FrameLayout itself, which bind casts.
        // Attaching here would return parent instead.
        View root = inflater.inflate(R.layout.activity_call_show_preview, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallShowPreviewBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            // With only one view to find, id can only be view_pager when the exception is thrown.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The layout's root must be a FrameLayout.
            return new ActivityCallShowPreviewBinding((FrameLayout) rootView, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
