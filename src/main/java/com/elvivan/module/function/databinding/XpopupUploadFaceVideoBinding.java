/*
 * Inflates xpopup_upload_face_video and exposes its edit field, agree image, agree label, and
 * cancel and submit buttons as final fields. The constructor is private, so a binding can only
 * come from inflate or bind, and both inflate overloads finish in bind. bind checks the five ids
 * inside a labelled block. It either returns a binding whose root is cast to LinearLayout or
 * throws NullPointerException naming the missing id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_upload_face_video.
 */
public final class XpopupUploadFaceVideoBinding implements ViewBinding {
    /**
     * Private here, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the edit view, not its text; read its text at the moment the current input is needed.
     */
    @NonNull
    public final AppCompatEditText videoUrl;
    @NonNull
    public final AppCompatImageView agree;
    @NonNull
    public final AppCompatTextView agreeLabel;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView submit;

    /**
     * Private: only bind calls it, and only after each view has been found, so every field is
     * non-null.
     */
    private XpopupUploadFaceVideoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText videoUrl, @NonNull AppCompatImageView agree, @NonNull AppCompatTextView agreeLabel, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView submit) {
        this.rootView = rootView;
        this.videoUrl = videoUrl;
        this.agree = agree;
        this.agreeLabel = agreeLabel;
        this.cancel = cancel;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is not attached until the check below.
        View root = inflater.inflate(R.layout.xpopup_upload_face_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupUploadFaceVideoBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.video_url;
            AppCompatEditText videoUrl = ViewBindings.findChildViewById(rootView, id);
            if (videoUrl == null) {
                break missingId;
            }
            id = R.id.agree;
            AppCompatImageView agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }
            id = R.id.agree_label;
            AppCompatTextView agreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (agreeLabel == null) {
                break missingId;
            }
            id = R.id.cancel;
            AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.submit;
            AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a LinearLayout; a root of another type
            // throws ClassCastException here, after all five lookups have succeeded.
            return new XpopupUploadFaceVideoBinding((LinearLayout) rootView, videoUrl, agree, agreeLabel, cancel, submit);
        }
        // getResourceName turns the numeric id into a readable name such as package:id/agree_label
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
