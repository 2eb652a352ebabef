/*
 * Inflates xpopup_user_retain and exposes its two text views, start_app and exit_app, as final
 * fields. The three-argument inflate always ends in bind. bind looks the two ids up in order,
 * checking start_app first. It returns a binding only when both are present; otherwise it throws
 * NullPointerException naming the one not found.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_user_retain.
 */
public final class XpopupUserRetainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView startApp;
    @NonNull
    public final TextView exitApp;

    /**
     * Private, so every instance comes through bind with both views found.
     */
    private XpopupUserRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView startApp, @NonNull TextView exitApp) {
        this.rootView = rootView;
        this.startApp = startApp;
        this.exitApp = exitApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_user_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupUserRetainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a break leaves it at the failed one, which the
        // throw below names.
        int id;
        missingId: {
            id = R.id.start_app;
            TextView startApp = ViewBindings.findChildViewById(rootView, id);
            if (startApp == null) {
                break missingId;
            }
            id = R.id.exit_app;
            TextView exitApp = ViewBindings.findChildViewById(rootView, id);
            if (exitApp == null) {
                break missingId;
            }
            // This cast requires the layout root to be a LinearLayout.
            return new XpopupUserRetainBinding((LinearLayout) rootView, startApp, exitApp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
