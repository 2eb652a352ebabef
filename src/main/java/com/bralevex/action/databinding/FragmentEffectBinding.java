/*
 * Binds the effect tab's top bar and pager under a LinearLayout root. inflate builds
 * fragment_effect and passes it to bind. bind looks up top_bar and then view_pager, throwing on
 * the first one not found. Otherwise it builds the binding, whose fields and getRoot callers read.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bralevex.action.R;

/**
 * Binding for the effect tab: the top bar space and the pager of its page.
 */
public final class FragmentEffectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View topBar;
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static FragmentEffectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the parent only provides layout params, and attachToParent
        // true requires a non-null parent for addView.
        View view = layoutInflater.inflate(R.layout.fragment_effect, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentEffectBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.top_bar;
            View topBar = (View) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Checked only after top_bar is found; if neither exists, the message names top_bar.
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The passed root must be a LinearLayout for this cast.
            return new FragmentEffectBinding((LinearLayout) rootView, topBar, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the references unchecked; bind supplies them non-null.
     */
    public FragmentEffectBinding(@NonNull LinearLayout rootView, @NonNull View topBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
