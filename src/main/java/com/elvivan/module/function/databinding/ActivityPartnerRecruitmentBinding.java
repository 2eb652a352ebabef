/*
 * Binds the three child views of the partner recruitment layout, a title bar, a RecyclerView and a
 * text view, to final fields under a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind, which looks the views up in field order and calls the private constructor only
 * when all three exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.elvivan.module.function.R;

/**
 * Binding for activity_partner_recruitment.
 */
public final class ActivityPartnerRecruitmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView contractUs;

    /**
     * Private, so every instance comes from bind and holds three non-null views.
     */
    private ActivityPartnerRecruitmentBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView contractUs) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.contractUs = contractUs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root, not parent, comes back and is bound;
        // parent only lends layout params here.
        View root = inflater.inflate(R.layout.activity_partner_recruitment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerRecruitmentBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.contract_us;
            AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
            if (contractUs == null) {
                break missingId;
            }
            // The ConstraintLayout cast happens only after all three lookups succeed.
            return new ActivityPartnerRecruitmentBinding((ConstraintLayout) rootView, titleBar, recyclerView, contractUs);
        }
        // Example: with title_bar and recycler_view present but contract_us absent, id is
        // R.id.contract_us when the block is left, so the message names id/contract_us.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
