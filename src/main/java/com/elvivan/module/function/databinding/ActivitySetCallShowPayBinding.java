/*
 * Collects the eight children of the call-show pay layout under its ConstraintLayout root as
 * typed, final fields: the video, the close icon, a content container, the pay container with its
 * two pay-method rows, and two action texts. inflate builds the layout and hands the root to bind.
 * bind fetches each child in a fixed order and either returns a complete binding or throws naming
 * the first absent id. The pay rows, the pay button and the set button are separate fields, so
 * code can reach each one on its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for activity_set_call_show_pay: buying a video as call show or wallpaper: the looping video behind the close button, the pay section (WeChat or Alipay, pay button) and the set button.
 */
public final class ActivitySetCallShowPayBinding implements ViewBinding {
    /**
     * The root cast in bind requires the layout's top view to be a ConstraintLayout, or it throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatImageView pageFinish;
    /**
     * Bound separately from payLayout, so both containers can be reached on their own.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final LinearLayoutCompat payLayout;
    /**
     * Each pay-method row is its own field, so each can be reached and handled without going
     * through payLayout.
     */
    @NonNull
    public final LinearLayoutCompat wxPayLayout;
    @NonNull
    public final LinearLayoutCompat aliPayLayout;
    @NonNull
    public final AppCompatTextView startPay;
    @NonNull
    public final AppCompatTextView setCallShow;

    /**
     * Assigns all eight views without checks; only bind guarantees they are non-null.
     */
    public ActivitySetCallShowPayBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat payLayout, @NonNull LinearLayoutCompat wxPayLayout, @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView setCallShow) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.pageFinish = pageFinish;
        this.contentLayout = contentLayout;
        this.payLayout = payLayout;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.startPay = startPay;
        this.setCallShow = setCallShow;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params. The add below is the only
        // attach, and it needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set_call_show_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetCallShowPayBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // Eight lookups run in order, from video_view to set_call_show. The first null breaks out,
        // so later ids are never checked, and the exception names only that first gap.
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.pay_layout;
            LinearLayoutCompat payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }
            // If wx_pay_layout and ali_pay_layout were both missing, the error would name
            // wx_pay_layout, as it is checked first.
            id = R.id.wx_pay_layout;
            LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }
            id = R.id.ali_pay_layout;
            LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }
            id = R.id.start_pay;
            AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }
            id = R.id.set_call_show;
            AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
            if (setCallShow == null) {
                break missingId;
            }
            // The root is cast only after all eight children are found.
            return new ActivitySetCallShowPayBinding((ConstraintLayout) rootView, videoView, pageFinish, contentLayout, payLayout, wxPayLayout, aliPayLayout, startPay, setCallShow);
        }
        // Reached only by a break. id is then the failed id, turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
