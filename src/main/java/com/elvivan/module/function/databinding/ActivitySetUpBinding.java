/*
 * Gives typed access to the settings rows of the activity_set_up layout and to the plain view
 * debugShowView, all held in one binding object. The inflate overloads create the layout and hand
 * its root to bind, which also accepts a root that is already inflated. bind finds nine children
 * by id one after another and throws on the first it cannot find, so a binding it returns has
 * every field set and non-null.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;
import com.hjq.widget.layout.SettingBar;

/**
 * Binding for activity_set_up: the settings rows (agreement, privacy, bound mobile, pure mode, debug info, partner centre, ring-back unsubscribe) and the hidden debug entry.
 */
public final class ActivitySetUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final SettingBar debugInfo;
    /**
     * Typed as plain View, so any widget type under the id debug_show_view passes the lookup.
     */
    @NonNull
    public final View debugShowView;
    @NonNull
    public final SettingBar partnerCenter;
    @NonNull
    public final SettingBar uploadVideo;
    @NonNull
    public final SettingBar pureMode;
    /**
     * Filled from the view with id ring_member_unsubscribe; the field name and the id differ, so
     * search by the id when editing the layout.
     */
    @NonNull
    public final SettingBar alriTiaUnsubscribe;
    @NonNull
    public final SettingBar userAgreement;
    @NonNull
    public final SettingBar userMobile;
    @NonNull
    public final SettingBar userPrivacy;

    /**
     * uploadVideo is the last parameter although it is the fourth field declared; arguments must
     * follow parameter order, as bind does, or rows would be swapped without any compile error,
     * since most share the SettingBar type.
     */
    public ActivitySetUpBinding(@NonNull LinearLayoutCompat rootView, @NonNull SettingBar debugInfo, @NonNull View debugShowView, @NonNull SettingBar partnerCenter, @NonNull SettingBar pureMode, @NonNull SettingBar alriTiaUnsubscribe, @NonNull SettingBar userAgreement, @NonNull SettingBar userMobile, @NonNull SettingBar userPrivacy, @NonNull SettingBar uploadVideo) {
        this.rootView = rootView;
        this.debugInfo = debugInfo;
        this.debugShowView = debugShowView;
        this.partnerCenter = partnerCenter;
        this.uploadVideo = uploadVideo;
        this.pureMode = pureMode;
        this.alriTiaUnsubscribe = alriTiaUnsubscribe;
        this.userAgreement = userAgreement;
        this.userMobile = userMobile;
        this.userPrivacy = userPrivacy;
    }

    /**
     * Returns the outer LinearLayoutCompat that holds all the rows.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root keeps no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so that inflate returns the layout's own root, not the parent;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_set_up, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent set to true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetUpBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // Lookups run in the order below, so if both user_mobile and upload_video are missing, the
        // exception names user_mobile, because upload_video is checked last.
        missingId: {
            id = R.id.debug_info;
            SettingBar debugInfo = ViewBindings.findChildViewById(rootView, id);
            if (debugInfo == null) {
                break missingId;
            }
            id = R.id.debug_show_view;
            View debugShowView = ViewBindings.findChildViewById(rootView, id);
            if (debugShowView == null) {
                break missingId;
            }
            id = R.id.partner_center;
            SettingBar partnerCenter = ViewBindings.findChildViewById(rootView, id);
            if (partnerCenter == null) {
                break missingId;
            }
            id = R.id.pure_mode;
            SettingBar pureMode = ViewBindings.findChildViewById(rootView, id);
            if (pureMode == null) {
                break missingId;
            }
            // This lookup fills alriTiaUnsubscribe, whose name differs from the id it uses.
            id = R.id.ring_member_unsubscribe;
            SettingBar alriTiaUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (alriTiaUnsubscribe == null) {
                break missingId;
            }
            id = R.id.user_agreement;
            SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }
            id = R.id.user_mobile;
            SettingBar userMobile = ViewBindings.findChildViewById(rootView, id);
            if (userMobile == null) {
                break missingId;
            }
            id = R.id.user_privacy;
            SettingBar userPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (userPrivacy == null) {
                break missingId;
            }
            id = R.id.upload_video;
            SettingBar uploadVideo = ViewBindings.findChildViewById(rootView, id);
            if (uploadVideo == null) {
                break missingId;
            }
            // The root must be a LinearLayoutCompat; any other top element type throws
            // ClassCastException at this cast.
            return new ActivitySetUpBinding((LinearLayoutCompat) rootView, debugInfo, debugShowView, partnerCenter, pureMode, alriTiaUnsubscribe, userAgreement, userMobile, userPrivacy, uploadVideo);
        }
        // Reached only by a break, with id still set to the lookup that returned null;
        // getResourceName turns it into a readable name such as one ending in id/pure_mode.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
