/*
 * Gives typed access to the age-selection popup layout: a ConstraintLayout root with two
 * AppCompatTextViews, an AppCompatImageView and an AppCompatSeekBar. The inflate overloads inflate
 * the layout and hand its root to bind, which finds the four children by id and builds the binding
 * only if each is present. The binding adds no behaviour to the views. Wiring the seek bar or the
 * buttons is done by whoever holds the public final fields.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_age_select: the chosen age, its slider, the close and start buttons.
 */
public final class XpopupAgeSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatSeekBar ageSeekBar;
    @NonNull
    public final AppCompatTextView startChange;

    /**
     * Stores the four views unchecked; only bind verifies that they exist.
     */
    public XpopupAgeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView ageText, @NonNull AppCompatImageView closeButton, @NonNull AppCompatSeekBar ageSeekBar, @NonNull AppCompatTextView startChange) {
        this.rootView = rootView;
        this.ageText = ageText;
        this.closeButton = closeButton;
        this.ageSeekBar = ageSeekBar;
        this.startChange = startChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the popup root for bind. Attaching happens
        // next, by hand, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_age_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupAgeSelectBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // id is reassigned before every search so that after a break it holds the failed id. For
        // example, if age_seek_bar is absent, then age_text and close_button were found,
        // start_change is never searched, and the message names age_seek_bar.
        missingId: {
            id = R.id.age_text;
            AppCompatTextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.age_seek_bar;
            AppCompatSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (ageSeekBar == null) {
                break missingId;
            }
            id = R.id.start_change;
            AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
            if (startChange == null) {
                break missingId;
            }
            // Assumes the root view is a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new XpopupAgeSelectBinding((ConstraintLayout) rootView, ageText, closeButton, ageSeekBar, startChange);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
