/*
 * Binds item_gm_ad, a FrameLayout root holding one FrameLayout named ad_container, into which
 * callers place an ad's view. Inflation always goes through bind, which throws a
 * NullPointerException naming ad_container if the layout lacks it.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for an ad card of a list: the container the ad's view goes into.
 */
public final class ItemGmAdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Looked up among the root's children, so it is a separate view from rootView even though both
     * are FrameLayouts.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public static ItemGmAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGmAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives layout params that suit it;
        // attachToParent true needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.item_gm_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemGmAdBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // A missing ad_container breaks out to the throw; otherwise the block returns and the
        // throw is skipped.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout.
            return new ItemGmAdBinding((FrameLayout) rootView, adContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ItemGmAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
