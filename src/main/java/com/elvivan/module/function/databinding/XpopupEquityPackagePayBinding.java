/*
 * Ties the views of the equity-package pay popup layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up all eight child views in a fixed order and only then calls the
 * constructor. The instance holds nothing beyond these final references, and getRoot returns the
 * same top view that bind received.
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
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_equity_package_pay: the package picture, the countdown, the pay choice and the pay button.
 */
public final class XpopupEquityPackagePayBinding implements ViewBinding {
    /**
     * The inflated layout's top view, cast to ConstraintLayout in bind; the other fields are views
     * found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayoutCompat aliPayLayout;
    @NonNull
    public final AppCompatTextView cs;
    @NonNull
    public final AppCompatTextView minute;
    @NonNull
    public final AppCompatTextView second;
    @NonNull
    public final AppCompatTextView startPay;
    @NonNull
    public final LinearLayoutCompat wxPayLayout;
    @NonNull
    public final AppCompatImageView xpopupClose;
    @NonNull
    public final AppCompatImageView xpopupImage;

    /**
     * Stores the arguments as given without checking them; bind calls this only after it has
     * checked that none is null.
     */
    public XpopupEquityPackagePayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatTextView cs, @NonNull AppCompatTextView minute, @NonNull AppCompatTextView second, @NonNull AppCompatTextView startPay, @NonNull LinearLayoutCompat wxPayLayout, @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatImageView xpopupImage) {
        this.rootView = rootView;
        this.aliPayLayout = aliPayLayout;
        this.cs = cs;
        this.minute = minute;
        this.second = second;
        this.startPay = startPay;
        this.wxPayLayout = wxPayLayout;
        this.xpopupClose = xpopupClose;
        this.xpopupImage = xpopupImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupEquityPackagePayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so a caller that adds
        // it later supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupEquityPackagePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params for
        // the root's layout_ attributes, and the add happens below instead; when attachToParent is
        // true the parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.xpopup_equity_package_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupEquityPackagePayBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // Every failed lookup breaks out of this block to the throw, so the return inside it is
        // reached only when all eight views were found.
        missingId: {
            id = R.id.ali_pay_layout;
            // The generic return type makes the compiler cast on assignment, so a view with this
            // id but of another class raises a ClassCastException, not the missing-view error.
            LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }
            // Example: with ali_pay_layout found and cs absent, id is R.id.cs at the break, so the
            // message ends with that id's resource name in package:id/cs form.
            id = R.id.cs;
            AppCompatTextView cs = ViewBindings.findChildViewById(rootView, id);
            if (cs == null) {
                break missingId;
            }
            id = R.id.minute;
            AppCompatTextView minute = ViewBindings.findChildViewById(rootView, id);
            if (minute == null) {
                break missingId;
            }
            id = R.id.second;
            AppCompatTextView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }
            id = R.id.start_pay;
            AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }
            id = R.id.wx_pay_layout;
            LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }
            id = R.id.xpopup_close;
            AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
                break missingId;
            }
            id = R.id.xpopup_image;
            AppCompatImageView xpopupImage = ViewBindings.findChildViewById(rootView, id);
            if (xpopupImage == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
            // ClassCastException follows even after every lookup succeeded.
            return new XpopupEquityPackagePayBinding((ConstraintLayout) rootView, aliPayLayout, cs, minute, second, startPay, wxPayLayout, xpopupClose, xpopupImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
