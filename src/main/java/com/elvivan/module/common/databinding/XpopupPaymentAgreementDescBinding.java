/*
 * Wraps an inflated xpopup_payment_agreement_desc layout in typed references to its
 * ConstraintLayout root, a close image and seven text views. The inflate overloads create the tree
 * and pass its root to bind. bind fetches the eight children one after another, stops at the first
 * one it cannot find, and calls the constructor only when all eight exist. After that the fields
 * are plain final references, so a caller fills the texts and wires the close and next-step clicks
 * through them.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_payment_agreement_desc: the subscription's rules and the next-step button.
 */
public final class XpopupPaymentAgreementDescBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it, and bind fails with ClassCastException if the
     * inflated root is not a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView close;
    /**
     * bind looks up the six text fields from currentTime to renewalDesc in declaration order, and
     * each is non-null in a binding that bind returns.
     */
    @NonNull
    public final AppCompatTextView currentTime;
    @NonNull
    public final AppCompatTextView startOnTrial;
    @NonNull
    public final AppCompatTextView renewalRemind;
    @NonNull
    public final AppCompatTextView automaticRenewal;
    @NonNull
    public final AppCompatTextView renewalTime;
    @NonNull
    public final AppCompatTextView renewalDesc;
    @NonNull
    public final AppCompatTextView startNextStep;

    public XpopupPaymentAgreementDescBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull AppCompatTextView currentTime, @NonNull AppCompatTextView startOnTrial, @NonNull AppCompatTextView renewalRemind, @NonNull AppCompatTextView automaticRenewal, @NonNull AppCompatTextView renewalTime, @NonNull AppCompatTextView renewalDesc, @NonNull AppCompatTextView startNextStep) {
        this.rootView = rootView;
        this.close = close;
        this.currentTime = currentTime;
        this.startOnTrial = startOnTrial;
        this.renewalRemind = renewalRemind;
        this.automaticRenewal = automaticRenewal;
        this.renewalTime = renewalTime;
        this.renewalDesc = renewalDesc;
        this.startNextStep = startNextStep;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached and added afterwards, so bind sees the layout root
     * itself. Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_payment_agreement_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.close;
        // Looked up beneath rootView only, so a matching id on the root itself would not be found.
        AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.current_time;
            AppCompatTextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime != null) {
                id = R.id.start_on_trial;
                AppCompatTextView startOnTrial = ViewBindings.findChildViewById(rootView, id);
                if (startOnTrial != null) {
                    // Example: if renewal_remind is absent, id still holds R.id.renewal_remind
                    // when control falls to the throw, and automatic_renewal, renewal_time,
                    // renewal_desc and start_next_step are never searched.
                    id = R.id.renewal_remind;
                    AppCompatTextView renewalRemind = ViewBindings.findChildViewById(rootView, id);
                    if (renewalRemind != null) {
                        id = R.id.automatic_renewal;
                        AppCompatTextView automaticRenewal = ViewBindings.findChildViewById(rootView, id);
                        if (automaticRenewal != null) {
                            id = R.id.renewal_time;
                            AppCompatTextView renewalTime = ViewBindings.findChildViewById(rootView, id);
                            if (renewalTime != null) {
                                id = R.id.renewal_desc;
                                AppCompatTextView renewalDesc = ViewBindings.findChildViewById(rootView, id);
                                if (renewalDesc != null) {
                                    id = R.id.start_next_step;
                                    AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
                                    if (startNextStep != null) {
                                        return new XpopupPaymentAgreementDescBinding((ConstraintLayout) rootView, close, currentTime, startOnTrial, renewalRemind, automaticRenewal, renewalTime, renewalDesc, startNextStep);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by every failed lookup; the message carries the full resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
