/*
 * Binds the item_preview_template layout to typed fields under a LinearLayout root. Both inflate
 * methods pass the tree to bind, which fills five children in field order: image_view, check_mark,
 * placeholder, select_badge, txt_name. bind throws with the first id that is missing. A new
 * binding is built for each inflated or bound view, and its references are final.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;

/**
 * Binding of a filter template of the anime preview: its picture, name and the marks of the picked one.
 */
public final class ItemPreviewTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final View placeholder;
    @NonNull
    public final View selectBadge;
    @NonNull
    public final TextView txtName;

    @NonNull
    public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the item's own root. The explicit
        // addView attaches it only when attachToParent is true, and that needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.item_preview_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemPreviewTemplateBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // The first null lookup exits this block with id set to that view. For example, an item
        // layout with image_view and check_mark but no placeholder reports placeholder's resource
        // name, and select_badge and txt_name are never searched for.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.check_mark;
            ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
            if (checkMark == null) {
                break missingId;
            }
            id = R.id.placeholder;
            // placeholder and select_badge are typed as plain View, so any view class under those
            // ids is accepted. Only their absence makes bind throw.
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.select_badge;
            View selectBadge = ViewBindings.findChildViewById(rootView, id);
            if (selectBadge == null) {
                break missingId;
            }
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ItemPreviewTemplateBinding((LinearLayout) rootView, imageView, checkMark, placeholder, selectBadge, txtName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Arguments are stored unchanged. The two View and two ImageView parameters must be passed in
     * this order, or the fields would point at the wrong children.
     */
    public ItemPreviewTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView checkMark, @NonNull View placeholder, @NonNull View selectBadge, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.checkMark = checkMark;
        this.placeholder = placeholder;
        this.selectBadge = selectBadge;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
