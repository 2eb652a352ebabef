/*
 * Inflates the item_reloading_picture_preview layout and holds typed references to its image,
 * title row, title text, three image buttons, face list and swap button. Both inflate overloads
 * hand the inflated view to bind, which looks up eight views in field order and stops at the first
 * one missing. When all eight are found, bind builds the binding through the public constructor;
 * otherwise it throws with the missing view's resource name. getRoot returns the FrameLayout
 * passed to bind. The fields are final, so a binding always points at the same views it was built
 * with.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for a picture template of the preview pager: its image, title, collect button, face strip and swap button.
 */
public final class ItemReloadingPicturePreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView itemImageView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView deleteView;
    @NonNull
    public final AppCompatImageView videoCollection;
    @NonNull
    public final AppCompatImageView actionView;
    @NonNull
    public final RecyclerView llChangeFace;
    @NonNull
    public final AppCompatTextView changeFaceButton;

    @NonNull
    public static ItemReloadingPicturePreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReloadingPicturePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached below just when
        // attachToParent is true, which then needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.item_reloading_picture_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemReloadingPicturePreviewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Lookups run in field order, and each one sets id first, so the throw names the first
        // view that failed.
        missingId: {
            id = R.id.item_image_view;
            AppCompatImageView itemImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }
            // titleLayout and titleText are looked up separately under the root, so each must
            // carry its own id in the layout.
            id = R.id.title_layout;
            LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.delete_view;
            AppCompatImageView deleteView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }
            id = R.id.video_collection;
            AppCompatImageView videoCollection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoCollection == null) {
                break missingId;
            }
            id = R.id.action_view;
            AppCompatImageView actionView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.ll_change_face;
            // The lookup result is cast to RecyclerView; if a view of another type has this id,
            // the cast throws ClassCastException.
            RecyclerView llChangeFace = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (llChangeFace == null) {
                break missingId;
            }
            id = R.id.change_face_button;
            AppCompatTextView changeFaceButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (changeFaceButton == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new ItemReloadingPicturePreviewBinding((FrameLayout) rootView, itemImageView, titleLayout, titleText, deleteView, videoCollection, actionView, llChangeFace, changeFaceButton);
        }
        // If the first seven views resolve and change_face_button is absent, id is
        // R.id.change_face_button and the message ends in ":id/change_face_button".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Assigns the nine views as given, without checking for null or type.
     */
    public ItemReloadingPicturePreviewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView itemImageView, @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView deleteView, @NonNull AppCompatImageView videoCollection, @NonNull AppCompatImageView actionView, @NonNull RecyclerView llChangeFace, @NonNull AppCompatTextView changeFaceButton) {
        this.rootView = rootView;
        this.itemImageView = itemImageView;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.deleteView = deleteView;
        this.videoCollection = videoCollection;
        this.actionView = actionView;
        this.llChangeFace = llChangeFace;
        this.changeFaceButton = changeFaceButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
