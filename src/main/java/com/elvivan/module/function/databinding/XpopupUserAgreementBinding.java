/*
 * Inflates xpopup_user_agreement and exposes its content text and its start and exit text views.
 * Only the three-argument inflate exists here, so callers always choose a parent and whether to
 * attach; it ends in bind. bind finds content, start_app and exit_app in order. It returns a
 * binding only when all three exist and otherwise throws NullPointerException.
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
 * Binding for xpopup_user_agreement.
 */
public final class XpopupUserAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView startApp;
    @NonNull
    public final TextView exitApp;

    /**
     * Private, reached only from bind once all three views are found.
     */
    private XpopupUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView startApp, @NonNull TextView exitApp) {
        this.rootView = rootView;
        this.content = content;
        this.startApp = startApp;
        this.exitApp = exitApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupUserAgreementBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found. If
        // content exists but start_app does not, the message names start_app.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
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
            // Casts the root to LinearLayout to match the type of the rootView field.
            return new XpopupUserAgreementBinding((LinearLayout) rootView, content, startApp, exitApp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
