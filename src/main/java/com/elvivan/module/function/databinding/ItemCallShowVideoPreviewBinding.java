/*
 * Wraps an inflated item_call_show_video_preview layout and keeps typed references to its nine
 * named child views, so callers reach them without repeated findViewById calls. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each child by id in field
 * order and builds the binding only when every one is present. The first id that is not found
 * stops the search and is reported in a NullPointerException, so a layout that drops or renames a
 * view fails when the item is created rather than on first use of the field.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for item_call_show_video_preview: one video page of the call-show preview: the video, its title bar with the collect button, the custom label and the buttons (back, share, set, custom face).
 */
public final class ItemCallShowVideoPreviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root
     * element must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final LinearLayoutCompat titleLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView videoCollection;
    @NonNull
    public final AppCompatTextView customLabel;
    @NonNull
    public final AppCompatTextView primaryButton;
    @NonNull
    public final AppCompatTextView secondaryButton;
    @NonNull
    public final AppCompatTextView thirdButton;
    @NonNull
    public final AppCompatTextView changeFaceButton;

    /**
     * Stores the views as given with no checks; bind is what guarantees each one is non-null, so a
     * direct caller must supply real views itself.
     */
    public ItemCallShowVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView videoCollection, @NonNull AppCompatTextView customLabel, @NonNull AppCompatTextView primaryButton, @NonNull AppCompatTextView secondaryButton, @NonNull AppCompatTextView thirdButton, @NonNull AppCompatTextView changeFaceButton) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.videoCollection = videoCollection;
        this.customLabel = customLabel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.thirdButton = thirdButton;
        this.changeFaceButton = changeFaceButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ItemCallShowVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallShowVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while always saying false lets the inflater create layout params that
        // fit the parent's type without attaching yet; attaching is done separately just below.
        View root = inflater.inflate(R.layout.item_call_show_video_preview, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallShowVideoPreviewBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // The labelled block gives all lookups one exit: each failed lookup breaks out to the
        // throw, and full success returns from inside the block, so the throw runs only when a
        // view is missing.
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.title_layout;
            LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.video_collection;
            AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
            if (videoCollection == null) {
                break missingId;
            }
            id = R.id.custom_label;
            AppCompatTextView customLabel = ViewBindings.findChildViewById(rootView, id);
            if (customLabel == null) {
                break missingId;
            }
            id = R.id.primary_button;
            AppCompatTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            AppCompatTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.third_button;
            AppCompatTextView thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            id = R.id.change_face_button;
            AppCompatTextView changeFaceButton = ViewBindings.findChildViewById(rootView, id);
            if (changeFaceButton == null) {
                break missingId;
            }
            // Every field is non-null at this point; the cast fails with ClassCastException if the
            // layout's root is ever changed from a ConstraintLayout.
            return new ItemCallShowVideoPreviewBinding((ConstraintLayout) rootView, videoView, titleLayout, titleText, videoCollection, customLabel, primaryButton, secondaryButton, thirdButton, changeFaceButton);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), so a missing change_face_button yields a message ending in change_face_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
