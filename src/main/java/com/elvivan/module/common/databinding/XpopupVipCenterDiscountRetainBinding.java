/*
 * Wraps an inflated xpopup_vip_center_discount_retain layout in typed references to its
 * ConstraintLayout root and eight children: two images, three time texts, two LinearLayoutCompat
 * rows and a text button. inflate creates the tree and passes its root to bind, which resolves the
 * children in declaration order. bind builds the binding only when all eight are present and
 * otherwise throws for the first absent id. Callers then update the three time texts and attach
 * click handling through the final fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_vip_center_discount_retain: image, countdown, pay types, pay and close.
 */
public final class XpopupVipCenterDiscountRetainBinding implements ViewBinding {
    /**
     * The root that bind casts to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView retainImage;
    /**
     * minuteText, secondText and millisecondText are three separate views, so each part of a
     * displayed time is set on its own field.
     */
    @NonNull
    public final AppCompatTextView minuteText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView millisecondText;
    /**
     * wxPayLayout and aliPayLayout are LinearLayoutCompat rows rather than text views, found with
     * the same lookup as the rest.
     */
    @NonNull
    public final LinearLayoutCompat wxPayLayout;
    @NonNull
    public final LinearLayoutCompat aliPayLayout;
    @NonNull
    public final AppCompatTextView startPayButton;

    public XpopupVipCenterDiscountRetainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView retainImage, @NonNull AppCompatTextView minuteText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView millisecondText, @NonNull LinearLayoutCompat wxPayLayout, @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatTextView startPayButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.retainImage = retainImage;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.millisecondText = millisecondText;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.startPayButton = startPayButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the root without parent LayoutParams and unattached.
     */
    @NonNull
    public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here and the root is added by hand afterwards, so bind always
     * gets the inflated root; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_vip_center_discount_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipCenterDiscountRetainBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.close_button;
        // findChildViewById walks rootView's children, so rootView itself is never a candidate.
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.retain_image;
            AppCompatImageView retainImage = ViewBindings.findChildViewById(rootView, id);
            if (retainImage != null) {
                id = R.id.minute_text;
                AppCompatTextView minuteText = ViewBindings.findChildViewById(rootView, id);
                if (minuteText != null) {
                    id = R.id.second_text;
                    AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        id = R.id.millisecond_text;
                        AppCompatTextView millisecondText = ViewBindings.findChildViewById(rootView, id);
                        if (millisecondText != null) {
                            // Example: with every view up to millisecond_text present but
                            // wx_pay_layout absent, id is R.id.wx_pay_layout at the throw, and
                            // ali_pay_layout and start_pay_button are not searched.
                            id = R.id.wx_pay_layout;
                            LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
                            if (wxPayLayout != null) {
                                id = R.id.ali_pay_layout;
                                LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
                                if (aliPayLayout != null) {
                                    id = R.id.start_pay_button;
                                    AppCompatTextView startPayButton = ViewBindings.findChildViewById(rootView, id);
                                    if (startPayButton != null) {
                                        return new XpopupVipCenterDiscountRetainBinding((ConstraintLayout) rootView, closeButton, retainImage, minuteText, secondText, millisecondText, wxPayLayout, aliPayLayout, startPayButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource found by getResourceName on id, the last id assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
