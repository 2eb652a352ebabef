/*
 * Binds three image views and two text views under a LinearLayout root for the
 * activity_reloading_picture_make_success layout. Both inflate overloads lead to bind, which looks
 * up page_finish, face_image, iv_watermark, save_image and share_image in that order, casting each
 * result, and calls the public constructor once all five exist. The first id with no matching view
 * stops the lookups and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for the picture made screen: the picture with its watermark and the save and share buttons.
 */
public final class ActivityReloadingPictureMakeSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatImageView faceImage;
    @NonNull
    public final AppCompatImageView ivWatermark;
    @NonNull
    public final AppCompatTextView saveImage;
    @NonNull
    public final AppCompatTextView shareImage;

    @NonNull
    public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Callers that pass attachToParent as true must also pass a non-null parent, as addView is
     * called on it.
     */
    @NonNull
    public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's root; passing true
        // would return parent and bind would search parent instead.
        View view = layoutInflater.inflate(R.layout.activity_reloading_picture_make_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityReloadingPictureMakeSuccessBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.page_finish;
            // The explicit cast matches the declared type; a view of another type under this id
            // throws ClassCastException instead of reaching the null check.
            AppCompatImageView pageFinish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.face_image;
            AppCompatImageView faceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }
            id = R.id.iv_watermark;
            AppCompatImageView ivWatermark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWatermark == null) {
                break missingId;
            }
            id = R.id.save_image;
            AppCompatTextView saveImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }
            id = R.id.share_image;
            AppCompatTextView shareImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }
            // The root is cast to LinearLayout last, so a wrong root type is only detected after
            // all five lookups pass.
            return new ActivityReloadingPictureMakeSuccessBinding((LinearLayout) rootView, pageFinish, faceImage, ivWatermark, saveImage, shareImage);
        }
        // Example: with page_finish, face_image and iv_watermark found but save_image absent, id
        // is R.id.save_image and share_image is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Public, so code can also build the binding from views it already holds, bypassing the
     * lookups in bind.
     */
    public ActivityReloadingPictureMakeSuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatImageView faceImage, @NonNull AppCompatImageView ivWatermark, @NonNull AppCompatTextView saveImage, @NonNull AppCompatTextView shareImage) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.faceImage = faceImage;
        this.ivWatermark = ivWatermark;
        this.saveImage = saveImage;
        this.shareImage = shareImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
