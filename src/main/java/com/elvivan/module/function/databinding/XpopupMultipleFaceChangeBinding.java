/*
 * Binds the multiple-face-change popup layout to typed fields: two RecyclerViews, a hint text and
 * two buttons under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks
 * up the five children in field order and constructs the binding only when all of them exist.
 * Callers get the lists and buttons straight from the fields and the root from getRoot.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_multiple_face_change: the several-faces panel: the template's faces, the hint, the user's faces and the cancel and start buttons.
 */
public final class XpopupMultipleFaceChangeBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the inflated layout, cast in bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView multipleFaceRecycler;
    @NonNull
    public final AppCompatTextView hintView;
    @NonNull
    public final RecyclerView userFaceRecycler;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView confirmButton;

    /**
     * Argument order matches bind's lookup order; the views are stored without checks.
     */
    public XpopupMultipleFaceChangeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView multipleFaceRecycler, @NonNull AppCompatTextView hintView, @NonNull RecyclerView userFaceRecycler, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.multipleFaceRecycler = multipleFaceRecycler;
        this.hintView = hintView;
        this.userFaceRecycler = userFaceRecycler;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; addView below attaches it, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_multiple_face_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMultipleFaceChangeBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so the code after the block can name the view that
        // was not found.
        int id;
        // Any null lookup breaks to the throw; falling through to the return means all five were
        // found.
        missingId: {
            id = R.id.multiple_face_recycler;
            RecyclerView multipleFaceRecycler = ViewBindings.findChildViewById(rootView, id);
            if (multipleFaceRecycler == null) {
                break missingId;
            }
            id = R.id.hint_view;
            AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }
            id = R.id.user_face_recycler;
            RecyclerView userFaceRecycler = ViewBindings.findChildViewById(rootView, id);
            if (userFaceRecycler == null) {
                break missingId;
            }
            // Example: with the first three found and cancel_button absent, id is
            // R.id.cancel_button at the break, and the message carries its
            // package:id/cancel_button name.
            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new XpopupMultipleFaceChangeBinding((LinearLayout) rootView, multipleFaceRecycler, hintView, userFaceRecycler, cancelButton, confirmButton);
        }
        // getResourceName turns the integer id into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
