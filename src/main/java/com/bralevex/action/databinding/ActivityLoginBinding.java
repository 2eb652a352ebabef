/*
 * Holds typed references to the login layout's views so callers get them without findViewById.
 * inflate creates the view tree and hands it to bind. bind looks up each child by ID in a fixed
 * order, stops at the first one not found and throws naming it; only when all eleven are present
 * does it build the binding. The constructor just stores the references, and getRoot returns the
 * ConstraintLayout root.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.action.R;
import com.elvivan.module.common.widget.VideoView;

/**
 * Binding for the login layout: the muted background video, the loading animation, and the SMS
 * login form (number, code, send-code and login buttons, agreement tick and text) with the panel
 * shown above the keyboard. All views are required.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Found under R.id.user_agreement_content. Field names here do not match their layout IDs
     * (video_player, sms_code_input, mobile_input and so on), so renaming an ID means editing the
     * lookup in bind.
     */
    @NonNull
    public final AppCompatTextView agreementText;
    @NonNull
    public final VideoView backgroundVideo;
    @NonNull
    public final AppCompatEditText codeInput;
    @NonNull
    public final View keyboardPanel;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final ConstraintLayout loginContainer;
    @NonNull
    public final LinearLayoutCompat loginForm;
    @NonNull
    public final AppCompatTextView mobileLogin;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final AppCompatTextView sendSmsCode;
    @NonNull
    public final AppCompatTextView userAgreement;
    /**
     * The inflated root itself, cast in bind; the layout's root must be a ConstraintLayout or that
     * cast fails.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater does not attach; parent is still used for the root's layout
        // params. Attaching is done by hand below, and attachToParent true needs a non-null
        // parent.
        View view = layoutInflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break it names the first view that could not be
        // found.
        int id;
        // Each lookup breaks out of this labeled block on null, skipping the return and reaching
        // the throw. Example: if sms_code_input is absent, the first two views are found, id is
        // R.id.sms_code_input, and the message ends with <package>:id/sms_code_input.
        missingId: {
            id = R.id.user_agreement_content;
            // findChildViewById searches the views under rootView, so every ID must belong to a
            // descendant of the root.
            AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
            if (backgroundVideo == null) {
                break missingId;
            }

            id = R.id.sms_code_input;
            AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.keyboard_panel;
            View keyboardPanel = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPanel == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.mobile_login_layout;
            ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }

            id = R.id.login_form;
            LinearLayoutCompat loginForm = ViewBindings.findChildViewById(rootView, id);
            if (loginForm == null) {
                break missingId;
            }

            id = R.id.mobile_login;
            AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
            if (mobileLogin == null) {
                break missingId;
            }

            id = R.id.mobile_input;
            AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.send_sms_code;
            AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCode == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the argument order must match the
            // constructor's parameters.
            return new ActivityLoginBinding((ConstraintLayout) rootView, agreementText, backgroundVideo, codeInput, keyboardPanel, loadingView, loginContainer, loginForm, mobileLogin, phoneInput, sendSmsCode, userAgreement);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the references as given without checks; every argument is expected to be non-null, as
     * bind ensures.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView agreementText, @NonNull VideoView backgroundVideo, @NonNull AppCompatEditText codeInput, @NonNull View keyboardPanel, @NonNull LottieAnimationView loadingView, @NonNull ConstraintLayout loginContainer, @NonNull LinearLayoutCompat loginForm, @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatTextView userAgreement) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.backgroundVideo = backgroundVideo;
        this.codeInput = codeInput;
        this.keyboardPanel = keyboardPanel;
        this.loadingView = loadingView;
        this.loginContainer = loginContainer;
        this.loginForm = loginForm;
        this.mobileLogin = mobileLogin;
        this.phoneInput = phoneInput;
        this.sendSmsCode = sendSmsCode;
        this.userAgreement = userAgreement;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
