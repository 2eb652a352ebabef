/*
 * Gives typed access to the views of activity_custom_face_swap. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up eight child views by id in a fixed order and
 * returns a binding that holds them. The first lookup that finds nothing ends the search with a
 * NullPointerException naming that id's resource. Every field is final and set once by the
 * constructor, and getRoot returns the CoordinatorLayout root.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.customface.R;
import com.elvivan.module.function.widget.ScrimsCollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the custom face swap's home: the collapsing banner with the title bar, the uploads left and
 * the combo button, the user's templates and the upload button.
 */
public final class ActivityCustomFaceSwapBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ScrimsCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final AppCompatTextView uploadVideo;
    @NonNull
    public final AppCompatTextView startPay;
    @NonNull
    public final AppCompatTextView uploadNum;

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container and the view is attached nowhere.
     */
    @NonNull
    public static ActivityCustomFaceSwapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCustomFaceSwapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is false so that inflate returns the layout's own root, which bind
        // needs. Passing true would return the parent instead, and the lookups and the cast would
        // run on the wrong view.
        View view = layoutInflater.inflate(R.layout.activity_custom_face_swap, parent, false);
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityCustomFaceSwapBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // A failed lookup breaks out of this labelled block to the throw below, and a run that
        // finds every view returns from inside it, so the throw is reached only after a break.
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            ScrimsCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.upload_video;
            AppCompatTextView uploadVideo = ViewBindings.findChildViewById(rootView, id);
            if (uploadVideo == null) {
                break missingId;
            }
            id = R.id.start_pay;
            AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }
            id = R.id.upload_num;
            AppCompatTextView uploadNum = ViewBindings.findChildViewById(rootView, id);
            if (uploadNum == null) {
                break missingId;
            }
            // The cast assumes the root is a CoordinatorLayout; a different root whose children
            // carry all eight ids fails here with a ClassCastException.
            return new ActivityCustomFaceSwapBinding((CoordinatorLayout) rootView, titleBar, collapsingToolbar, toolbar, recyclerView, smartRefreshLayout, uploadVideo, startPay, uploadNum);
        }
        // getResourceName expands the numeric id to a full name of the form package:id/upload_num,
        // so the message says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityCustomFaceSwapBinding(@NonNull CoordinatorLayout rootView, @NonNull TitleBar titleBar, @NonNull ScrimsCollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView uploadVideo, @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView uploadNum) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.uploadVideo = uploadVideo;
        this.startPay = startPay;
        this.uploadNum = uploadNum;
    }

    /**
     * Returns the same CoordinatorLayout that bind received as rootView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
