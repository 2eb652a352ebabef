/*
 * Binds the activity_aidm layout to typed fields under a LinearLayout root. Both inflate methods
 * feed the inflated tree into bind, which fills four children. Each binding is independent and
 * holds only these final view references.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;

/**
 * Binding of the AI anime home: the make power, the style grid, the hot art and the start button.
 */
public final class ActivityAidmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView makePower;
    @NonNull
    public final RecyclerView styleRecyclerView;
    @NonNull
    public final RecyclerView hotRecyclerView;
    @NonNull
    public final TextView startMake;

    @NonNull
    public static ActivityAidmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAidmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters during inflation and is added to only when
        // attachToParent is true. That case requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.activity_aidm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAidmBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // The four lookups run in field order: make_power, style_recycler_view, hot_recycler_view,
        // start_make. Suppose the first two exist and hot_recycler_view does not. The break
        // happens with id equal to R.id.hot_recycler_view, and start_make is never looked up.
        missingId: {
            id = R.id.make_power;
            // A view under this id that is not a TextView throws ClassCastException at this
            // assignment, before the null check runs.
            TextView makePower = ViewBindings.findChildViewById(rootView, id);
            if (makePower == null) {
                break missingId;
            }
            id = R.id.style_recycler_view;
            RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (styleRecyclerView == null) {
                break missingId;
            }
            id = R.id.hot_recycler_view;
            RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (hotRecyclerView == null) {
                break missingId;
            }
            id = R.id.start_make;
            TextView startMake = ViewBindings.findChildViewById(rootView, id);
            if (startMake == null) {
                break missingId;
            }
            // Casting rootView to LinearLayout throws ClassCastException for any other root type.
            return new ActivityAidmBinding((LinearLayout) rootView, makePower, styleRecyclerView, hotRecyclerView, startMake);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityAidmBinding(@NonNull LinearLayout rootView, @NonNull TextView makePower, @NonNull RecyclerView styleRecyclerView, @NonNull RecyclerView hotRecyclerView, @NonNull TextView startMake) {
        this.rootView = rootView;
        this.makePower = makePower;
        this.styleRecyclerView = styleRecyclerView;
        this.hotRecyclerView = hotRecyclerView;
        this.startMake = startMake;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
