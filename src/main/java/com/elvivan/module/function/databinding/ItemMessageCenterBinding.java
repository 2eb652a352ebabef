/*
 * Binds one item_message_center row, a LinearLayoutCompat root holding content, time and title
 * text views. Either inflate overload inflates the layout and passes its root to bind, which finds
 * the three views by id in field order. A missing view stops the lookups and raises a
 * NullPointerException naming its id, so layout changes that drop a view surface when the row is
 * built.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for item_message_center: one notice.
 */
public final class ItemMessageCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatTextView messageContent;
    @NonNull
    public final AppCompatTextView messageTime;
    @NonNull
    public final AppCompatTextView messageTitle;

    /**
     * Stores the views unchecked; bind ensures each is non-null before calling it.
     */
    public ItemMessageCenterBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView messageTime, @NonNull AppCompatTextView messageTitle) {
        this.rootView = rootView;
        this.messageContent = messageContent;
        this.messageTime = messageTime;
        this.messageTitle = messageTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // bind casts the root to LinearLayoutCompat, so the type returned here matches the
        // layout's root element.
        return rootView;
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // Each failed lookup breaks out to the throw; finding all three returns from inside the
        // block.
        missingId: {
            id = R.id.message_content;
            AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
            if (messageContent == null) {
                break missingId;
            }
            id = R.id.message_time;
            AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }
            id = R.id.message_title;
            AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }
            // The LinearLayoutCompat cast fails with ClassCastException if the layout root is
            // another type.
            return new ItemMessageCenterBinding((LinearLayoutCompat) rootView, messageContent, messageTime, messageTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
