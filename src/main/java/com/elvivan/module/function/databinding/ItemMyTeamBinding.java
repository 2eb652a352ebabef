/*
 * Binds one item_my_team row: an avatar image and seven text views inside a LinearLayout root.
 * Unlike the other bindings here, the root field and the constructor are private, so getRoot is
 * the only way to reach the root and bind is the only way to create an instance. Either inflate
 * overload inflates the layout and passes it to bind, which looks up the eight children in field
 * order and throws a NullPointerException naming the first id it cannot find.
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
 * Binding for item_my_team.
 */
public final class ItemMyTeamBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through getRoot, which returns the same LinearLayout bind
     * cast it to.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView userAvatar;
    @NonNull
    public final AppCompatTextView userNickname;
    @NonNull
    public final AppCompatTextView userMobile;
    @NonNull
    public final AppCompatTextView registerTime;
    @NonNull
    public final AppCompatTextView teamSize;
    @NonNull
    public final AppCompatTextView contributeOrder;
    @NonNull
    public final AppCompatTextView contributeIncome;
    @NonNull
    public final AppCompatTextView partnerStatus;

    /**
     * Private, so a binding cannot be built from arbitrary views: every instance comes from bind,
     * where all eight lookups have succeeded.
     */
    private ItemMyTeamBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView userAvatar, @NonNull AppCompatTextView userNickname, @NonNull AppCompatTextView userMobile, @NonNull AppCompatTextView registerTime, @NonNull AppCompatTextView teamSize, @NonNull AppCompatTextView contributeOrder, @NonNull AppCompatTextView contributeIncome, @NonNull AppCompatTextView partnerStatus) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
        this.userMobile = userMobile;
        this.registerTime = registerTime;
        this.teamSize = teamSize;
        this.contributeOrder = contributeOrder;
        this.contributeIncome = contributeIncome;
        this.partnerStatus = partnerStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent layout params and stays detached.
     */
    @NonNull
    public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params matching it are created; attachment is done
        // separately below.
        View root = inflater.inflate(R.layout.item_my_team, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyTeamBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // Each failed lookup breaks out of this block to the throw; only when all eight views are
        // found does the block return.
        missingId: {
            id = R.id.user_avatar;
            AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.user_nickname;
            AppCompatTextView userNickname = ViewBindings.findChildViewById(rootView, id);
            if (userNickname == null) {
                break missingId;
            }
            id = R.id.user_mobile;
            AppCompatTextView userMobile = ViewBindings.findChildViewById(rootView, id);
            if (userMobile == null) {
                break missingId;
            }
            id = R.id.register_time;
            AppCompatTextView registerTime = ViewBindings.findChildViewById(rootView, id);
            if (registerTime == null) {
                break missingId;
            }
            id = R.id.team_size;
            AppCompatTextView teamSize = ViewBindings.findChildViewById(rootView, id);
            if (teamSize == null) {
                break missingId;
            }
            id = R.id.contribute_order;
            AppCompatTextView contributeOrder = ViewBindings.findChildViewById(rootView, id);
            if (contributeOrder == null) {
                break missingId;
            }
            id = R.id.contribute_income;
            AppCompatTextView contributeIncome = ViewBindings.findChildViewById(rootView, id);
            if (contributeIncome == null) {
                break missingId;
            }
            id = R.id.partner_status;
            AppCompatTextView partnerStatus = ViewBindings.findChildViewById(rootView, id);
            if (partnerStatus == null) {
                break missingId;
            }
            // All eight views are non-null here; the cast fails with ClassCastException unless the
            // layout's root is a LinearLayout.
            return new ItemMyTeamBinding((LinearLayout) rootView, userAvatar, userNickname, userMobile, registerTime, teamSize, contributeOrder, contributeIncome, partnerStatus);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns it into its package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
