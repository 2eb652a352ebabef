/*
 * Binds a layout whose root is a ConstraintLayout and keeps six views from it: two image views,
 * two LinearLayoutCompat groups and two text views. The one-argument inflate forwards to the
 * three-argument one, which inflates the layout and passes its root to bind. bind looks the six
 * views up by id in a fixed order, building the binding only when every one is found and throwing
 * otherwise.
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
 * Binding for xpopup_high_price_guidance_bottom: guide image, pay types and the two pay buttons.
 */
public final class XpopupHighPriceGuidanceBottomBinding implements ViewBinding {
    /**
     * Not looked up: this is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView xpopupClose;
    @NonNull
    public final AppCompatImageView guideImage;
    @NonNull
    public final LinearLayoutCompat wxPayLayout;
    @NonNull
    public final LinearLayoutCompat aliPayLayout;
    @NonNull
    public final AppCompatTextView startPayLifetimeCard;
    @NonNull
    public final AppCompatTextView startPay;

    /**
     * Only stores the references; the non-null guarantee comes from bind, which calls this after
     * all six lookups succeed.
     */
    public XpopupHighPriceGuidanceBottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatImageView guideImage, @NonNull LinearLayoutCompat wxPayLayout, @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatTextView startPayLifetimeCard, @NonNull AppCompatTextView startPay) {
        this.rootView = rootView;
        this.xpopupClose = xpopupClose;
        this.guideImage = guideImage;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.startPayLifetimeCard = startPayLifetimeCard;
        this.startPay = startPay;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root is returned detached and without layout params from a container.
     */
    @NonNull
    public static XpopupHighPriceGuidanceBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params inside the inflater; attaching happens via
     * addView when attachToParent is true and needs parent to be non-null then.
     */
    @NonNull
    public static XpopupHighPriceGuidanceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_high_price_guidance_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupHighPriceGuidanceBottomBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.xpopup_close;
        // ViewBindings.findChildViewById searches beneath rootView's children, so rootView's own
        // id cannot match and, for a duplicate id, the first child in order that contains it wins.
        AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
        if (xpopupClose != null) {
            id = R.id.guide_image;
            AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage != null) {
                id = R.id.wx_pay_layout;
                LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
                if (wxPayLayout != null) {
                    id = R.id.ali_pay_layout;
                    LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
                    if (aliPayLayout != null) {
                        id = R.id.start_pay_lifetime_card;
                        AppCompatTextView startPayLifetimeCard = ViewBindings.findChildViewById(rootView, id);
                        if (startPayLifetimeCard != null) {
                            id = R.id.start_pay;
                            AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
                            if (startPay != null) {
                                // Every lookup succeeded; the cast throws ClassCastException if
                                // rootView is not a ConstraintLayout.
                                return new XpopupHighPriceGuidanceBottomBinding((ConstraintLayout) rootView, xpopupClose, guideImage, wxPayLayout, aliPayLayout, startPayLifetimeCard, startPay);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only ali_pay_layout is missing, the first three lookups pass, the fourth
        // sets id to ali_pay_layout and fails, and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
