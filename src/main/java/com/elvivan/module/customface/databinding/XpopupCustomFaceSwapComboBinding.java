/*
 * Binds the xpopup_custom_face_swap_combo layout, which holds a recycler list, two payment-choice
 * rows (each a layout, a label and a check view) and a start_pay text. inflate creates the tree
 * and delegates to bind, which resolves all eight children under the ConstraintLayout root. It
 * either returns a binding holding each of them in a final field or throws, naming the first id it
 * could not find. Callers then read the public fields directly, and getRoot returns the same root
 * that bind cast.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;

import me.charity.core.frame.XRecyclerView;

/**
 * A view binding for the xpopup_custom_face_swap_combo.xml layout file.
 */
public final class XpopupCustomFaceSwapComboBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView aliPay;

    /**
     * Typed as plain View, so any widget under ali_pay_check is accepted; only the id has to
     * match.
     */
    @NonNull
    public final View aliPayCheck;

    @NonNull
    public final LinearLayoutCompat aliPayLayout;

    /**
     * Typed as XRecyclerView, so if recycler_view is some other widget, bind fails with a
     * ClassCastException at the typed assignment rather than with the missing-view error.
     */
    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView startPay;

    @NonNull
    public final AppCompatTextView wxPay;

    @NonNull
    public final View wxPayCheck;

    @NonNull
    public final LinearLayoutCompat wxPayLayout;

    public XpopupCustomFaceSwapComboBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck, @NonNull LinearLayoutCompat aliPayLayout, @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck, @NonNull LinearLayoutCompat wxPayLayout) {
        this.rootLayout = rootLayout;
        this.aliPay = aliPay;
        this.aliPayCheck = aliPayCheck;
        this.aliPayLayout = aliPayLayout;
        this.recyclerView = recyclerView;
        this.startPay = startPay;
        this.wxPay = wxPay;
        this.wxPayCheck = wxPayCheck;
        this.wxPayLayout = wxPayLayout;
    }

    @NonNull
    public static XpopupCustomFaceSwapComboBinding inflate(@NonNull LayoutInflater inflater) {
        return XpopupCustomFaceSwapComboBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCustomFaceSwapComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent only supplies layout params, and
        // attachToParent decides the manual addView that follows.
        View rootView = inflater.inflate(R.layout.xpopup_custom_face_swap_combo, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static XpopupCustomFaceSwapComboBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported: if both recycler_view and wx_pay are missing, the block breaks at
            // recycler_view and the exception names it.
            id = R.id.ali_pay;
              AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
              if (aliPay == null) {
                  break missingId;
              }

            id = R.id.ali_pay_check;
              View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
              if (aliPayCheck == null) {
                  break missingId;
              }

            id = R.id.ali_pay_layout;
              LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
              if (aliPayLayout == null) {
                  break missingId;
              }

            id = R.id.recycler_view;
              XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
              if (recyclerView == null) {
                  break missingId;
              }

            id = R.id.start_pay;
              AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
              if (startPay == null) {
                  break missingId;
              }

            id = R.id.wx_pay;
              AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
              if (wxPay == null) {
                  break missingId;
              }

            id = R.id.wx_pay_check;
              View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
              if (wxPayCheck == null) {
                  break missingId;
              }

            id = R.id.wx_pay_layout;
              LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
              if (wxPayLayout == null) {
                  break missingId;
              }

            // The cast assumes the layout's top element is a ConstraintLayout; a root of any other
            // type throws ClassCastException before the constructor runs.
            return new XpopupCustomFaceSwapComboBinding((ConstraintLayout) rootView, aliPay, aliPayCheck, aliPayLayout, recyclerView, startPay, wxPay, wxPayCheck, wxPayLayout);
        }
        // getResourceName turns the numeric id into package:id/name form, so the message shows a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
