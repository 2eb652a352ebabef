/*
 * Inflates xpopup_vip_open_guide and gathers nine of its child views into public final fields: the
 * close and guide images, the package recycler, the two pay-type layouts, the agreement image with
 * its two texts, and the pay button. Both inflate overloads end in bind, which looks the ids up
 * one after another in nested checks. Each lookup runs only when the one before it succeeded, so
 * one missing view stops the chain and leads to a NullPointerException naming it. On success the
 * root is cast to ConstraintLayout, and the views go to the constructor in the same order.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * Binding for xpopup_vip_open_guide: guide image, packages, pay types, agreement and pay button.
 */
public final class XpopupVipOpenGuideBinding implements ViewBinding {
    /**
     * The inflated root; it is public here and is also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView xpopupClose;
    @NonNull
    public final AppCompatImageView guideImage;
    /**
     * A descendant found by id; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView packageRecyclerView;
    /**
     * The two pay-type rows are LinearLayoutCompat containers; the binding holds only the
     * containers, so anything inside them is reached through them or by other ids.
     */
    @NonNull
    public final LinearLayoutCompat wxPayLayout;
    @NonNull
    public final LinearLayoutCompat aliPayLayout;
    /**
     * An image view, not a checkbox widget: it keeps no checked state of its own, so any checked
     * state has to be kept outside this view.
     */
    @NonNull
    public final AppCompatImageView paymentAgreementCheckbox;
    @NonNull
    public final AppCompatTextView paymentAgreementText;
    @NonNull
    public final AppCompatTextView paymentAgreementDesc;
    @NonNull
    public final AppCompatTextView startPay;

    /**
     * Public and unchecked: any caller can build a binding from views it supplies, skipping the
     * lookups that bind performs.
     */
    public XpopupVipOpenGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatImageView guideImage, @NonNull RecyclerView packageRecyclerView, @NonNull LinearLayoutCompat wxPayLayout, @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatImageView paymentAgreementCheckbox, @NonNull AppCompatTextView paymentAgreementText, @NonNull AppCompatTextView paymentAgreementDesc, @NonNull AppCompatTextView startPay) {
        this.rootView = rootView;
        this.xpopupClose = xpopupClose;
        this.guideImage = guideImage;
        this.packageRecyclerView = packageRecyclerView;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.paymentAgreementCheckbox = paymentAgreementCheckbox;
        this.paymentAgreementText = paymentAgreementText;
        this.paymentAgreementDesc = paymentAgreementDesc;
        this.startPay = startPay;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupVipOpenGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupVipOpenGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching waits for the addView below; passing parent here only lets the inflater build
        // layout params for the root.
        View root = inflater.inflate(R.layout.xpopup_vip_open_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipOpenGuideBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.xpopup_close;
        // The lookups run in field order; a null at any level falls through every enclosing if to
        // the throw at the end.
        AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
        if (xpopupClose != null) {
            id = R.id.guide_image;
            AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage != null) {
                id = R.id.package_recycler_view;
                RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (packageRecyclerView != null) {
                    id = R.id.wx_pay_layout;
                    LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
                    if (wxPayLayout != null) {
                        id = R.id.ali_pay_layout;
                        LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
                        if (aliPayLayout != null) {
                            id = R.id.payment_agreement_checkbox;
                            AppCompatImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
                            if (paymentAgreementCheckbox != null) {
                                id = R.id.payment_agreement_text;
                                AppCompatTextView paymentAgreementText = ViewBindings.findChildViewById(rootView, id);
                                if (paymentAgreementText != null) {
                                    id = R.id.payment_agreement_desc;
                                    AppCompatTextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
                                    if (paymentAgreementDesc != null) {
                                        id = R.id.start_pay;
                                        AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
                                        if (startPay != null) {
                                            // Reached only when all nine lookups returned views;
                                            // the cast requires the layout root to be a
                                            // ConstraintLayout.
                                            return new XpopupVipOpenGuideBinding((ConstraintLayout) rootView, xpopupClose, guideImage, packageRecyclerView, wxPayLayout, aliPayLayout, paymentAgreementCheckbox, paymentAgreementText, paymentAgreementDesc, startPay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the close and guide images found but no package_recycler_view, id here is
        // R.id.package_recycler_view, and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
