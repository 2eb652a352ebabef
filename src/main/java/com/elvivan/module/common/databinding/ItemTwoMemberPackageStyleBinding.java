/*
 * Holds direct references to the eight views of one card layout whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind: the one-argument form forwards to the
 * three-argument form, which inflates the layout and hands its root to bind. bind finds each view
 * by id beneath that root and builds the binding only when all eight are present; otherwise it
 * throws. The constructor just stores what it is given, and getRoot returns the same root that
 * bind received.
 */
package com.elvivan.module.common.databinding;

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
import com.elvivan.module.common.widget.LightingView;

import com.elvivan.module.common.R;

/**
 * Binding for item_two_member_package_style: one VIP package card.
 */
public final class ItemTwoMemberPackageStyleBinding implements ViewBinding {
    /**
     * The layout root itself rather than a looked-up child; bind casts the view it receives to
     * this type.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final ConstraintLayout packageLayout;
    @NonNull
    public final LightingView lightingView;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LinearLayoutCompat descLayout;
    @NonNull
    public final AppCompatTextView countDownText;
    @NonNull
    public final AppCompatTextView discountInfo;
    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Stores the references without checks; bind only calls it once every lookup has returned a
     * non-null view.
     */
    public ItemTwoMemberPackageStyleBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout packageLayout, @NonNull LightingView lightingView, @NonNull AppCompatTextView tagText, @NonNull AppCompatTextView nameText, @NonNull LinearLayoutCompat descLayout, @NonNull AppCompatTextView countDownText, @NonNull AppCompatTextView discountInfo, @NonNull AppCompatTextView priceText) {
        this.rootView = rootView;
        this.packageLayout = packageLayout;
        this.lightingView = lightingView;
        this.tagText = tagText;
        this.nameText = nameText;
        this.descLayout = descLayout;
        this.countDownText = countDownText;
        this.discountInfo = discountInfo;
        this.priceText = priceText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot into a
     * hierarchy itself.
     */
    @NonNull
    public static ItemTwoMemberPackageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater so the root's layout params are built for it, but attaching
     * there is always off; addView attaches only when attachToParent is true, and that case needs
     * a non-null parent.
     */
    @NonNull
    public static ItemTwoMemberPackageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_two_member_package_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTwoMemberPackageStyleBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.package_layout;
        // ViewBindings.findChildViewById searches the subtrees of rootView's children, so
        // rootView's own id never matches, and with a duplicate id the first child in order that
        // contains it wins.
        ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
        if (packageLayout != null) {
            id = R.id.lighting_view;
            LightingView lightingView = ViewBindings.findChildViewById(rootView, id);
            if (lightingView != null) {
                id = R.id.tag_text;
                AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
                if (tagText != null) {
                    id = R.id.name_text;
                    AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = R.id.desc_layout;
                        LinearLayoutCompat descLayout = ViewBindings.findChildViewById(rootView, id);
                        if (descLayout != null) {
                            id = R.id.count_down_text;
                            AppCompatTextView countDownText = ViewBindings.findChildViewById(rootView, id);
                            if (countDownText != null) {
                                id = R.id.discount_info;
                                AppCompatTextView discountInfo = ViewBindings.findChildViewById(rootView, id);
                                if (discountInfo != null) {
                                    id = R.id.price_text;
                                    AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
                                    if (priceText != null) {
                                        // Reached only after all eight lookups succeed; the cast
                                        // throws ClassCastException if rootView is not a
                                        // LinearLayoutCompat.
                                        return new ItemTwoMemberPackageStyleBinding((LinearLayoutCompat) rootView, packageLayout, lightingView, tagText, nameText, descLayout, countDownText, discountInfo, priceText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with package_layout through desc_layout found but count_down_text absent, id
        // holds count_down_text here and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
