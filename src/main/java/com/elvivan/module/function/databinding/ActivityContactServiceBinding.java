/*
 * Turns the activity_contact_service layout into a typed holder of its views. Callers either use
 * an inflate overload, which ends in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in field order and stops at the first one it cannot find, so a holder
 * is built only when every view exists. The fields are final and set once in the constructor.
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
 * Binding for activity_contact_service: the service hotline and the online chat button.
 */
public final class ActivityContactServiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatTextView onlineService;
    @NonNull
    public final AppCompatTextView serviceHotline;

    public ActivityContactServiceBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView onlineService, @NonNull AppCompatTextView serviceHotline) {
        this.rootView = rootView;
        this.onlineService = onlineService;
        this.serviceHotline = serviceHotline;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters come from it. Attaching is
        // left to the next step so that this call returns the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_contact_service, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactServiceBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.online_service;
            AppCompatTextView onlineService = ViewBindings.findChildViewById(rootView, id);
            if (onlineService == null) {
                break missingId;
            }
            id = R.id.service_hotline;
            AppCompatTextView serviceHotline = ViewBindings.findChildViewById(rootView, id);
            if (serviceHotline == null) {
                break missingId;
            }
            // The root is cast to LinearLayoutCompat. A root of another type ends in a
            // ClassCastException instead of the NullPointerException below.
            return new ActivityContactServiceBinding((LinearLayoutCompat) rootView, onlineService, serviceHotline);
        }
        // Example: if online_service is found but service_hotline is not, id holds
        // R.id.service_hotline when the break fires, and the message ends with that id's full
        // resource name, in the form package:id/service_hotline.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
