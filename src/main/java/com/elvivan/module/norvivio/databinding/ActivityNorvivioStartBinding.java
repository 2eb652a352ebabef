/*
 * Gives the start activity typed fields for the head picture, the style list and the start button.
 * inflate turns the layout into views and passes the root to bind. bind looks up the three
 * children and returns a binding only when all of them exist; otherwise it throws, naming the
 * missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import me.charity.core.frame.XRecyclerView;

/**
 * Binding of the hair styles' start page: its head picture, the styles to choose and the "original style" button.
 */
public final class ActivityNorvivioStartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView norviVioImage;
    /**
     * If the view under this id is of another class than XRecyclerView, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final XRecyclerView hairStyleList;
    @NonNull
    public final AppCompatTextView startChange;

    @NonNull
    public static ActivityNorvivioStartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A shortcut for a detached view with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNorvivioStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding to parent afterwards keeps the view passed to bind the
        // layout's own root.
        View view = layoutInflater.inflate(R.layout.activity_norvivio_start, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityNorvivioStartBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.norvi_vio_image;
            AppCompatImageView norviVioImage = ViewBindings.findChildViewById(rootView, id);
            if (norviVioImage == null) {
                break missingId;
            }
            id = R.id.hair_style_list;
            XRecyclerView hairStyleList = ViewBindings.findChildViewById(rootView, id);
            if (hairStyleList == null) {
                break missingId;
            }
            id = R.id.start_change;
            AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
            if (startChange == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, after the lookups, so a wrong root type
            // fails only when every child exists.
            return new ActivityNorvivioStartBinding((LinearLayout) rootView, norviVioImage, hairStyleList, startChange);
        }
        // E.g. a layout missing start_change gives a message ending in id/start_change.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Takes the views as given; nothing here checks them against the layout.
     */
    public ActivityNorvivioStartBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView norviVioImage, @NonNull XRecyclerView hairStyleList, @NonNull AppCompatTextView startChange) {
        this.rootView = rootView;
        this.norviVioImage = norviVioImage;
        this.hairStyleList = hairStyleList;
        this.startChange = startChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout received by bind.
        return this.rootView;
    }
}
