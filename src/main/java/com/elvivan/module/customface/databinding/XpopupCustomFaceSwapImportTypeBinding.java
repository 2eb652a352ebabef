/*
 * Binds the xpopup_custom_face_swap_import_type layout: three text actions (extract_video,
 * gallery_import, use_tutorial), a URL edit field with its clear icon, and a close image, all
 * under a ConstraintLayout root. inflate creates the tree and hands the root to bind, which looks
 * up the six children in order. It builds the binding only when every one is found. The first
 * absent id ends the lookup and is reported in a NullPointerException.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;

/**
 * A view binding for the xpopup_custom_face_swap_import_type.xml layout file.
 */
public final class XpopupCustomFaceSwapImportTypeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView extractVideo;

    @NonNull
    public final AppCompatTextView galleryImport;

    @NonNull
    public final AppCompatTextView useTutorial;

    /**
     * The element with id video_url_input must be an AppCompatEditText or a subclass of it, or the
     * typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText videoUrlInput;

    @NonNull
    public final AppCompatImageView videoUrlInputClear;

    /**
     * Arguments come in the lookup order used by bind, with closeButton last even though it is
     * assigned first. Callers must follow this order: extractVideo, galleryImport and useTutorial
     * share a type, so a swap among them would still compile.
     */
    public XpopupCustomFaceSwapImportTypeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView extractVideo, @NonNull AppCompatTextView galleryImport, @NonNull AppCompatTextView useTutorial, @NonNull AppCompatEditText videoUrlInput, @NonNull AppCompatImageView videoUrlInputClear, @NonNull AppCompatImageView closeButton) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.extractVideo = extractVideo;
        this.galleryImport = galleryImport;
        this.useTutorial = useTutorial;
        this.videoUrlInput = videoUrlInput;
        this.videoUrlInputClear = videoUrlInputClear;
    }

    @NonNull
    public static XpopupCustomFaceSwapImportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's own layout_ attributes are not turned into layout
        // params and nothing is attached.
        return XpopupCustomFaceSwapImportTypeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCustomFaceSwapImportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.xpopup_custom_face_swap_import_type, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static XpopupCustomFaceSwapImportTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.extract_video;
              AppCompatTextView extractVideo = ViewBindings.findChildViewById(rootView, id);
              if (extractVideo == null) {
                  break missingId;
              }

            id = R.id.gallery_import;
              AppCompatTextView galleryImport = ViewBindings.findChildViewById(rootView, id);
              if (galleryImport == null) {
                  break missingId;
              }

            id = R.id.use_tutorial;
              AppCompatTextView useTutorial = ViewBindings.findChildViewById(rootView, id);
              if (useTutorial == null) {
                  break missingId;
              }

            id = R.id.video_url_input;
              AppCompatEditText videoUrlInput = ViewBindings.findChildViewById(rootView, id);
              if (videoUrlInput == null) {
                  break missingId;
              }

            // The clear icon is required as well; a layout that keeps the URL field but drops the
            // icon still fails here, with video_url_input_clear in the message.
            id = R.id.video_url_input_clear;
              AppCompatImageView videoUrlInputClear = ViewBindings.findChildViewById(rootView, id);
              if (videoUrlInputClear == null) {
                  break missingId;
              }

            // This uses the same xpopup_close id as the tutorial popup's close button; the lookup
            // only searches beneath this root, so the two layouts do not clash.
            id = R.id.xpopup_close;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new XpopupCustomFaceSwapImportTypeBinding((ConstraintLayout) rootView, extractVideo, galleryImport, useTutorial, videoUrlInput, videoUrlInputClear, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
