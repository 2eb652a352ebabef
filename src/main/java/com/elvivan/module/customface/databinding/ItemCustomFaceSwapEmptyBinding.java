/*
 * Gives typed access to item_custom_face_swap_empty, whose LinearLayout root holds the
 * empty_upload_video text. inflate builds the layout and passes the root to bind. bind looks that
 * one child up and throws a NullPointerException naming its id when it is absent.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.customface.R;

/**
 * Binding of the custom templates' empty list: a hint and its upload button.
 */
public final class ItemCustomFaceSwapEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView emptyUploadVideo;

    @NonNull
    public static ItemCustomFaceSwapEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCustomFaceSwapEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that bind gets the inflated root rather than parent; attaching, when
        // asked for, follows through addView.
        View view = layoutInflater.inflate(R.layout.item_custom_face_swap_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemCustomFaceSwapEmptyBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.empty_upload_video;
            AppCompatTextView emptyUploadVideo = ViewBindings.findChildViewById(rootView, id);
            if (emptyUploadVideo == null) {
                break missingId;
            }
            // Needs a LinearLayout root; any other root type fails this cast with a
            // ClassCastException.
            return new ItemCustomFaceSwapEmptyBinding((LinearLayout) rootView, emptyUploadVideo);
        }
        // The only way here is a break, which leaves id as R.id.empty_upload_video.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the two views as given; nothing here checks them for null.
     */
    public ItemCustomFaceSwapEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emptyUploadVideo) {
        this.rootView = rootView;
        this.emptyUploadVideo = emptyUploadVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
