/*
 * Gives the editor activity typed fields for the picture, the two tabs, the compare button and the
 * page container. inflate creates the layout and hands its root to bind. bind finds the five
 * children by id in a fixed order and stops with a throw at the first one absent. Otherwise it
 * builds the binding through the constructor, which only stores the views.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the hair styles' editor: the user's picture with the hair laid over it, the style and colour tabs, the comparison and the tabs' page.
 */
public final class ActivityNorvivioEditBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView editImage;
    @NonNull
    public final AppCompatTextView hairStyleTab;
    @NonNull
    public final AppCompatTextView hairColorTab;
    @NonNull
    public final AppCompatTextView compare;
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public static ActivityNorvivioEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent nothing is attached, and the root gets no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNorvivioEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is done by hand below, so the view
        // bind receives stays the layout root.
        View view = layoutInflater.inflate(R.layout.activity_norvivio_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityNorvivioEditBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.edit_image;
            // The lookup covers rootView's descendants, not rootView itself, so these ids must be
            // on children.
            AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }
            id = R.id.hair_style_tab;
            AppCompatTextView hairStyleTab = ViewBindings.findChildViewById(rootView, id);
            if (hairStyleTab == null) {
                break missingId;
            }
            id = R.id.hair_color_tab;
            AppCompatTextView hairColorTab = ViewBindings.findChildViewById(rootView, id);
            if (hairColorTab == null) {
                break missingId;
            }
            id = R.id.compare;
            AppCompatTextView compare = ViewBindings.findChildViewById(rootView, id);
            if (compare == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // Only reached when every lookup is non-null; a layout whose root is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityNorvivioEditBinding((LinearLayout) rootView, editImage, hairStyleTab, hairColorTab, compare, fragmentContainer);
        }
        // E.g. a layout without compare throws with a message ending in id/compare, and
        // fragment_container is then never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * No checks: the views given are stored as they are, so callers other than bind must pass the
     * right ones.
     */
    public ActivityNorvivioEditBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView editImage, @NonNull AppCompatTextView hairStyleTab, @NonNull AppCompatTextView hairColorTab, @NonNull AppCompatTextView compare, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.editImage = editImage;
        this.hairStyleTab = hairStyleTab;
        this.hairColorTab = hairColorTab;
        this.compare = compare;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root this binding was built from.
        return this.rootView;
    }
}
