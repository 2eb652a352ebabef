/*
 * Gives typed access to the VIP reminder popup: its picture, the open-VIP button and the close
 * button. inflate builds the layout and passes its root to bind, which finds the three views in
 * that order; a binding comes back only when all are present, and otherwise a NullPointerException
 * names the first one missing.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;

/**
 * Binding for xpopup_chat_vip_open_remind: the reminder picture, open-VIP and close buttons.
 */
public final class XpopupChatVipOpenRemindBinding implements ViewBinding {
    /**
     * getRoot returns this view; bind casts the popup's top view to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView remindImage;
    @NonNull
    public final AppCompatTextView startVipButton;
    @NonNull
    public final AppCompatTextView closeButton;

    /**
     * Keeps the views exactly as passed; it does no lookups or checks of its own.
     */
    public XpopupChatVipOpenRemindBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView remindImage, @NonNull AppCompatTextView startVipButton, @NonNull AppCompatTextView closeButton) {
        this.rootView = rootView;
        this.remindImage = remindImage;
        this.startVipButton = startVipButton;
        this.closeButton = closeButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChatVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChatVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent guides layout params only; the addView below attaches when asked and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_chat_vip_open_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChatVipOpenRemindBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.remind_image;
        AppCompatImageView remindImage = ViewBindings.findChildViewById(rootView, id);
        if (remindImage != null) {
            id = R.id.start_vip_button;
            AppCompatTextView startVipButton = ViewBindings.findChildViewById(rootView, id);
            if (startVipButton != null) {
                id = R.id.close_button;
                // Checked last, so if the picture and open-VIP button exist but this one is
                // absent, the error names close_button.
                AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    return new XpopupChatVipOpenRemindBinding((LinearLayout) rootView, remindImage, startVipButton, closeButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
