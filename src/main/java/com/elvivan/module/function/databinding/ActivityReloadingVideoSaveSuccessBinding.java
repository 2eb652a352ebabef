/*
 * Gives typed access to the saved-video screen. Its LinearLayout root holds a LinearLayout title
 * bar, a close icon, a back-home text, a SmartRefreshLayout and a RecyclerView. inflate creates
 * the layout and passes it on to bind. bind looks up the five views under the root in a fixed
 * order and either returns a binding holding all of them or throws, naming the first one missing.
 * The instance keeps no other state, and its fields are final, so a binding stays tied to the
 * views found at bind time.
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
import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the video saved screen: its title bar buttons and the recommend grid.
 */
public final class ActivityReloadingVideoSaveSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Here title_bar is a plain LinearLayout, not a TitleBar, so the cast in bind fails if the
     * layout gives that id to a view of another type.
     */
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatTextView backHome;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityReloadingVideoSaveSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root then has no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReloadingVideoSaveSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so a null parent is acceptable only when
        // attachToParent is false.
        View view = layoutInflater.inflate(R.layout.activity_reloading_video_save_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingVideoSaveSuccessBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // Lookups start with the title bar. If both title_bar and back_home were missing, the
            // message would name title_bar, because it is checked first.
            id = R.id.title_bar;
            LinearLayout titleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.page_finish;
            AppCompatImageView pageFinish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.back_home;
            AppCompatTextView backHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (backHome == null) {
                break missingId;
            }
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root itself is never looked up; it is cast directly, so the layout's top view
            // must be a LinearLayout.
            return new ActivityReloadingVideoSaveSuccessBinding((LinearLayout) rootView, titleBar, pageFinish, backHome, smartRefreshLayout, recyclerView);
        }
        // The message is the fixed prefix joined by concat to the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityReloadingVideoSaveSuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView backHome, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageFinish = pageFinish;
        this.backHome = backHome;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
