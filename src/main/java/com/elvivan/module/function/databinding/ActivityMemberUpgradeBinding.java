/*
 * Binds the activity_member_upgrade layout: fourteen child views, made up of text views, image
 * views, two LinearLayoutCompat containers and a TitleBar, under a ConstraintLayout root. An
 * inflate overload creates the tree and calls bind. bind looks up the children one by one, ordered
 * by id name, and passes them in that same order to the constructor. The constructor takes fifteen
 * arguments by position, so its parameter list, the call in bind and the field list must stay in
 * step. Swapping two arguments of the same type would still compile but would bind the wrong
 * views.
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
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_member_upgrade: the upgrade's pictures and price, the pay choice and the upgrade button under its own title bar.
 */
public final class ActivityMemberUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * aliPay and aliPayLayout are two separate views, a text view and a LinearLayoutCompat, each
     * found by its own id. The same pairing holds for wxPay and wxPayLayout.
     */
    @NonNull
    public final AppCompatTextView aliPay;
    @NonNull
    public final LinearLayoutCompat aliPayLayout;
    @NonNull
    public final AppCompatImageView memberUpgradeComment;
    @NonNull
    public final AppCompatImageView memberUpgradeEquity;
    @NonNull
    public final AppCompatImageView memberUpgradeImage;
    @NonNull
    public final AppCompatTextView memberUpgradeOriginPrice;
    @NonNull
    public final AppCompatTextView memberUpgradePrice;
    @NonNull
    public final AppCompatTextView memberUpgradePriceLeft;
    @NonNull
    public final AppCompatTextView memberUpgradePriceRight;
    @NonNull
    public final AppCompatTextView memberUpgradeTip;
    @NonNull
    public final AppCompatTextView startUpgrade;
    /**
     * TitleBar comes from the com.hjq.bar library and is bound like any other child, so the layout
     * must contain a view of that type with id title_bar.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView wxPay;
    @NonNull
    public final LinearLayoutCompat wxPayLayout;

    /**
     * Eight of the parameters are AppCompatTextView and three are AppCompatImageView. Within each
     * type they are told apart only by position.
     */
    public ActivityMemberUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatImageView memberUpgradeComment, @NonNull AppCompatImageView memberUpgradeEquity, @NonNull AppCompatImageView memberUpgradeImage, @NonNull AppCompatTextView memberUpgradeOriginPrice, @NonNull AppCompatTextView memberUpgradePrice, @NonNull AppCompatTextView memberUpgradePriceLeft, @NonNull AppCompatTextView memberUpgradePriceRight, @NonNull AppCompatTextView memberUpgradeTip, @NonNull AppCompatTextView startUpgrade, @NonNull TitleBar titleBar, @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.aliPayLayout = aliPayLayout;
        this.memberUpgradeComment = memberUpgradeComment;
        this.memberUpgradeEquity = memberUpgradeEquity;
        this.memberUpgradeImage = memberUpgradeImage;
        this.memberUpgradeOriginPrice = memberUpgradeOriginPrice;
        this.memberUpgradePrice = memberUpgradePrice;
        this.memberUpgradePriceLeft = memberUpgradePriceLeft;
        this.memberUpgradePriceRight = memberUpgradePriceRight;
        this.memberUpgradeTip = memberUpgradeTip;
        this.startUpgrade = startUpgrade;
        this.titleBar = titleBar;
        this.wxPay = wxPay;
        this.wxPayLayout = wxPayLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is inflated without parent layout parameters
        // and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so this call returns the inflated root
        // rather than parent.
        View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.ali_pay;
            AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
            if (aliPay == null) {
                break missingId;
            }
            // If the view with this id exists but is not a LinearLayoutCompat, the assignment
            // throws a ClassCastException instead of taking the null branch.
            id = R.id.ali_pay_layout;
            LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }
            id = R.id.member_upgrade_comment;
            AppCompatImageView memberUpgradeComment = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradeComment == null) {
                break missingId;
            }
            id = R.id.member_upgrade_equity;
            AppCompatImageView memberUpgradeEquity = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradeEquity == null) {
                break missingId;
            }
            id = R.id.member_upgrade_image;
            AppCompatImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradeImage == null) {
                break missingId;
            }
            id = R.id.member_upgrade_origin_price;
            AppCompatTextView memberUpgradeOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradeOriginPrice == null) {
                break missingId;
            }
            id = R.id.member_upgrade_price;
            AppCompatTextView memberUpgradePrice = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradePrice == null) {
                break missingId;
            }
            id = R.id.member_upgrade_price_left;
            AppCompatTextView memberUpgradePriceLeft = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradePriceLeft == null) {
                break missingId;
            }
            id = R.id.member_upgrade_price_right;
            AppCompatTextView memberUpgradePriceRight = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradePriceRight == null) {
                break missingId;
            }
            id = R.id.member_upgrade_tip;
            AppCompatTextView memberUpgradeTip = ViewBindings.findChildViewById(rootView, id);
            if (memberUpgradeTip == null) {
                break missingId;
            }
            id = R.id.start_upgrade;
            AppCompatTextView startUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (startUpgrade == null) {
                break missingId;
            }
            // Like every other child, the title bar is required. Its absence ends binding here
            // with the title_bar id in the message.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.wx_pay;
            AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
            if (wxPay == null) {
                break missingId;
            }
            id = R.id.wx_pay_layout;
            LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups returned non-null. The root must also be a
            // ConstraintLayout for the cast to pass.
            return new ActivityMemberUpgradeBinding((ConstraintLayout) rootView, aliPay, aliPayLayout, memberUpgradeComment, memberUpgradeEquity, memberUpgradeImage, memberUpgradeOriginPrice, memberUpgradePrice, memberUpgradePriceLeft, memberUpgradePriceRight, memberUpgradeTip, startUpgrade, titleBar, wxPay, wxPayLayout);
        }
        // Example: if the first thirteen views are found but wx_pay_layout is not, id is
        // R.id.wx_pay_layout and the message ends with its resource name. A missing ali_pay stops
        // at the very first check and names ali_pay, even if later views are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
