/*
 * Binds the more-tabs popup layout, whose root is a LinearLayout holding one RecyclerView. bind
 * looks up that single child and builds the binding, or throws naming its id; the inflate
 * overloads just produce the tree for bind.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for the more-tabs popup: the grid of tabs.
 */
public final class XpopupFaceMoreTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView tabRecyclerView;

    @NonNull
    public static XpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static XpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since it receives the view through
        // addView after inflation.
        View view = layoutInflater.inflate(R.layout.xpopup_face_more_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static XpopupFaceMoreTabBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.tab_recycler_view;
            // The explicit cast fails with ClassCastException if the view under this id is not a
            // RecyclerView.
            RecyclerView tabRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabRecyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new XpopupFaceMoreTabBinding((LinearLayout) rootView, tabRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * No checks here; bind passes only a found, non-null list view.
     */
    public XpopupFaceMoreTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabRecyclerView) {
        this.rootView = rootView;
        this.tabRecyclerView = tabRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
