/*
 * Gives typed access to two image views, ad_switch and notice_push, under a LinearLayoutCompat
 * root. inflate creates the layout and passes its root to bind, which checks both ids in that
 * order and throws a NullPointerException naming the first one missing before any binding is
 * built.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_pure_mode: the push and no-ad switches (selected = on).
 */
public final class ActivityPureModeBinding implements ViewBinding {
    /**
     * Public, as is the constructor, so a binding can also be built from views already in hand
     * without bind's lookups.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView adSwitch;
    @NonNull
    public final AppCompatImageView noticePush;

    public ActivityPureModeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView adSwitch, @NonNull AppCompatImageView noticePush) {
        this.rootView = rootView;
        this.adSwitch = adSwitch;
        this.noticePush = noticePush;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind needs; a
        // non-null parent still supplies its layout params and must be given when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_pure_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPureModeBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.ad_switch;
            AppCompatImageView adSwitch = ViewBindings.findChildViewById(rootView, id);
            if (adSwitch == null) {
                break missingId;
            }
            id = R.id.notice_push;
            AppCompatImageView noticePush = ViewBindings.findChildViewById(rootView, id);
            if (noticePush == null) {
                break missingId;
            }
            // Cast to LinearLayoutCompat only after both views were found; a root of another type
            // throws ClassCastException here.
            return new ActivityPureModeBinding((LinearLayoutCompat) rootView, adSwitch, noticePush);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
