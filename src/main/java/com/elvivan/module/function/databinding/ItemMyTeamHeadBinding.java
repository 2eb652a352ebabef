/*
 * Inflates the item_my_team_head layout and keeps typed references to its avatar image, user name,
 * team total and share views. Both inflate overloads end in bind, which looks up each view under
 * the root and passes them to the private constructor, so a binding can only be built through
 * bind. The one-argument inflate returns a detached view, while the three-argument form can add it
 * to a parent. The fields never change after construction, and getRoot returns the LinearLayout
 * that the views were found under.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.elvivan.module.function.R;

/**
 * Binding for item_my_team_head.
 */
public final class ItemMyTeamHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView userAvatar;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final AppCompatTextView teamTotal;
    @NonNull
    public final AppCompatTextView shareApp;

    private ItemMyTeamHeadBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView userAvatar, @NonNull AppCompatTextView userName, @NonNull AppCompatTextView teamTotal, @NonNull AppCompatTextView shareApp) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.teamTotal = teamTotal;
        this.shareApp = shareApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it without attaching the view. The view is attached by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_my_team_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyTeamHeadBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // A break from this labeled block skips the return and lands on the throw, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.user_avatar;
            AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.user_name;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.team_total;
            AppCompatTextView teamTotal = ViewBindings.findChildViewById(rootView, id);
            if (teamTotal == null) {
                break missingId;
            }
            id = R.id.share_app;
            AppCompatTextView shareApp = ViewBindings.findChildViewById(rootView, id);
            if (shareApp == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemMyTeamHeadBinding((LinearLayout) rootView, userAvatar, userName, teamTotal, shareApp);
        }
        // getResourceName returns the package:type/entry form, so a missing share_app gives a
        // message ending in ":id/share_app".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
