/*
 * Looks up the five child views of an inflated video template card by id and keeps them, with the
 * root, in final fields, so code filling a card need not call findViewById again. Either inflate
 * overload builds the view from item_video_template and passes it to bind. bind checks each id in
 * turn, then returns a filled binding or throws naming the first id it could not find. The fields
 * are set once in the constructor and never change.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.template.R;
import me.charity.core.frame.RoundImageView;

/**
 * Binding for a video template card (item_video_template, which the search list reads by the same ids): the cover,
 * name and description, and the free and VIP labels.
 */
public final class ItemVideoTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView freeTag;
    @NonNull
    public final AppCompatTextView vipTag;

    @NonNull
    public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the card gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only for layout params; the addView below
        // attaches the view when asked. It is added before bind runs, so a bind that throws still
        // leaves the view in parent.
        View view = layoutInflater.inflate(R.layout.item_video_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemVideoTemplateBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.template_image;
            // A view of another class under this id fails the cast with ClassCastException before
            // the null check is reached.
            RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.template_name;
            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.template_desc;
            AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.label_time_free;
            AppCompatTextView freeTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (freeTag == null) {
                break missingId;
            }
            id = R.id.label_vip;
            AppCompatTextView vipTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (vipTag == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here, after all five children were found.
            return new ItemVideoTemplateBinding((ConstraintLayout) rootView, image, name, description, freeTag, vipTag);
        }
        // Reached only through a break, so id is the one that came back null; getResourceName
        // turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ItemVideoTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView image, @NonNull AppCompatTextView name, @NonNull AppCompatTextView description, @NonNull AppCompatTextView freeTag, @NonNull AppCompatTextView vipTag) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.description = description;
        this.freeTag = freeTag;
        this.vipTag = vipTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
