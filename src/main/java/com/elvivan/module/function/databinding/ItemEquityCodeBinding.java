/*
 * Keeps typed references to the four text views of an item_equity_code row, found once by bind
 * after either inflate overload builds the layout. bind checks the views in field order and throws
 * a NullPointerException naming the first id it cannot find, so a broken layout fails when the row
 * is created rather than when a field is read.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for item_equity_code: one equity code.
 */
public final class ItemEquityCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView equityCode;
    @NonNull
    public final AppCompatTextView equityPrice;
    @NonNull
    public final AppCompatTextView equityStatus;
    @NonNull
    public final AppCompatTextView equityTitle;

    /**
     * Assigns the views unchecked; only bind verifies that they exist before calling this.
     */
    public ItemEquityCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView equityCode, @NonNull AppCompatTextView equityPrice, @NonNull AppCompatTextView equityStatus, @NonNull AppCompatTextView equityTitle) {
        this.rootView = rootView;
        this.equityCode = equityCode;
        this.equityPrice = equityPrice;
        this.equityStatus = equityStatus;
        this.equityTitle = equityTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static ItemEquityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so matching layout params are generated; attaching is left to
        // the check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_equity_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquityCodeBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // Each failed lookup breaks out of this block to the throw; reaching the return means all
        // four views were found.
        missingId: {
            id = R.id.equity_code;
            AppCompatTextView equityCode = ViewBindings.findChildViewById(rootView, id);
            if (equityCode == null) {
                break missingId;
            }
            id = R.id.equity_price;
            AppCompatTextView equityPrice = ViewBindings.findChildViewById(rootView, id);
            if (equityPrice == null) {
                break missingId;
            }
            id = R.id.equity_status;
            AppCompatTextView equityStatus = ViewBindings.findChildViewById(rootView, id);
            if (equityStatus == null) {
                break missingId;
            }
            id = R.id.equity_title;
            AppCompatTextView equityTitle = ViewBindings.findChildViewById(rootView, id);
            if (equityTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new ItemEquityCodeBinding((ConstraintLayout) rootView, equityCode, equityPrice, equityStatus, equityTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
