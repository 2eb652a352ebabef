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
 * Binding for the swap error popup: its image, message and button.
 */
public final class XpopupChangeFaceErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView xpopupErrorImage;
    @NonNull
    public final AppCompatTextView xpopupErrorText;
    @NonNull
    public final AppCompatTextView xpopupConfirm;

    @NonNull
    public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.xpopup_change_face_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.xpopup_error_image;
            AppCompatImageView xpopupErrorImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (xpopupErrorImage == null) {
                break missingId;
            }
            id = R.id.xpopup_error_text;
            AppCompatTextView xpopupErrorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (xpopupErrorText == null) {
                break missingId;
            }
            id = R.id.xpopup_confirm;
            AppCompatTextView xpopupConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (xpopupConfirm == null) {
                break missingId;
            }
            return new XpopupChangeFaceErrorBinding((LinearLayout) rootView, xpopupErrorImage, xpopupErrorText, xpopupConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public XpopupChangeFaceErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView xpopupErrorImage, @NonNull AppCompatTextView xpopupErrorText, @NonNull AppCompatTextView xpopupConfirm) {
        this.rootView = rootView;
        this.xpopupErrorImage = xpopupErrorImage;
        this.xpopupErrorText = xpopupErrorText;
        this.xpopupConfirm = xpopupConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
