/*
 * Holds the views of the apply-partner form: the name, phone and content fields and the
 * contract_us text inside a LinearLayout root. inflate creates the layout and hands its root to
 * bind, which finds each child by id and builds the holder. bind can also wrap a view that was
 * inflated elsewhere. Callers read the public fields and show getRoot().
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.elvivan.module.function.R;

/**
 * Binding for activity_apply_partner.
 */
public final class ActivityApplyPartnerBinding implements ViewBinding {
    /**
     * Private, unlike the other bindings here, so the root is reached only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText nameEdit;
    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    public final AppCompatEditText contentEdit;
    @NonNull
    public final AppCompatTextView contractUs;

    private ActivityApplyPartnerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText nameEdit, @NonNull AppCompatEditText phoneEdit, @NonNull AppCompatEditText contentEdit, @NonNull AppCompatTextView contractUs) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.contentEdit = contentEdit;
        this.contractUs = contractUs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, ready for setContentView or for adding to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params. Attaching is
        // done by hand below, and bind then sees the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyPartnerBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.name_edit;
            AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }
            id = R.id.phone_edit;
            AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }
            id = R.id.content_edit;
            AppCompatEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }
            id = R.id.contract_us;
            AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
            if (contractUs == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityApplyPartnerBinding((LinearLayout) rootView, nameEdit, phoneEdit, contentEdit, contractUs);
        }
        // Throws NullPointerException rather than an inflation error, and gives the id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
