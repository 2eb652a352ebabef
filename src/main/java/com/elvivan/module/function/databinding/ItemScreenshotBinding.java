/*
 * Inflates the item_screenshot layout and keeps typed references to the screenshot image and the
 * remove image. The only inflate overload takes a parent and an attach flag, passes the new view
 * to bind, and bind resolves both views before calling the private constructor. getRoot returns
 * the FrameLayout root.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for item_screenshot.
 */
public final class ItemScreenshotBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView screenshotImage;
    @NonNull
    public final ImageView removeImage;

    private ItemScreenshotBinding(@NonNull FrameLayout rootView, @NonNull ImageView screenshotImage, @NonNull ImageView removeImage) {
        this.rootView = rootView;
        this.screenshotImage = screenshotImage;
        this.removeImage = removeImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the view is attached below when requested,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenshotBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so the exception names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.screenshot_image;
            ImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
            if (screenshotImage == null) {
                break missingId;
            }
            id = R.id.remove_image;
            ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
            if (removeImage == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemScreenshotBinding((FrameLayout) rootView, screenshotImage, removeImage);
        }
        // A missing remove_image, for example, gives a message ending in ":id/remove_image".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
