/*
 * Wires the xpopup_start_norvi_vio layout to typed fields: three text choices inside a
 * LinearLayout root. StartNorviVioXPopup calls bind on its popupImplView and sets a click listener
 * on each of the three fields. The inflate overloads load the layout and pass its root to bind.
 * bind resolves the album, camera and cancel views in that order and throws a NullPointerException
 * naming the first missing id.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the popup where the user's picture comes from: the album, the camera, or cancel.
 */
public final class XpopupStartNorviVioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView choiceAlbum;
    @NonNull
    public final AppCompatTextView choiceCamera;
    @NonNull
    public final AppCompatTextView choiceCancel;

    @NonNull
    public static XpopupStartNorviVioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static XpopupStartNorviVioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the popup's own root, and attaching, when asked,
        // happens by hand below.
        View view = layoutInflater.inflate(R.layout.xpopup_start_norvi_vio, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static XpopupStartNorviVioBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            // The order album, camera, cancel decides which id the exception names when several
            // are absent.
            id = R.id.choice_album;
            AppCompatTextView choiceAlbum = ViewBindings.findChildViewById(rootView, id);
            if (choiceAlbum == null) {
                break missingId;
            }
            id = R.id.choice_camera;
            AppCompatTextView choiceCamera = ViewBindings.findChildViewById(rootView, id);
            if (choiceCamera == null) {
                break missingId;
            }
            id = R.id.choice_cancel;
            AppCompatTextView choiceCancel = ViewBindings.findChildViewById(rootView, id);
            if (choiceCancel == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root. Because StartNorviVioXPopup binds popupImplView,
            // that view must be this layout's root for the cast to hold.
            return new XpopupStartNorviVioBinding((LinearLayout) rootView, choiceAlbum, choiceCamera, choiceCancel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the three choices without checks. Each must be a distinct view, because the popup
     * tells clicks apart by view id.
     */
    public XpopupStartNorviVioBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView choiceAlbum, @NonNull AppCompatTextView choiceCamera, @NonNull AppCompatTextView choiceCancel) {
        this.rootView = rootView;
        this.choiceAlbum = choiceAlbum;
        this.choiceCamera = choiceCamera;
        this.choiceCancel = choiceCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
