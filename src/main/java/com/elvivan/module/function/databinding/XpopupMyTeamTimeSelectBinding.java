/*
 * Binds the team time-select popup, a LinearLayout holding five text views. bind finds each of
 * them in a fixed order and fails on the first one absent; inflate only supplies the tree. The
 * constructor and root field are private, so a binding is obtained through inflate or bind, and
 * the root through getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_my_team_time_select.
 */
public final class XpopupMyTeamTimeSelectBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView allSelect;
    @NonNull
    public final AppCompatTextView todaySelect;
    @NonNull
    public final AppCompatTextView yesterdaySelect;
    @NonNull
    public final AppCompatTextView nealy7DaysSelect;
    @NonNull
    public final AppCompatTextView nealy30DaysSelect;

    /**
     * Private and unchecked; only bind calls it, after all five lookups succeeded.
     */
    private XpopupMyTeamTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView allSelect, @NonNull AppCompatTextView todaySelect, @NonNull AppCompatTextView yesterdaySelect, @NonNull AppCompatTextView nealy7DaysSelect, @NonNull AppCompatTextView nealy30DaysSelect) {
        this.rootView = rootView;
        this.allSelect = allSelect;
        this.todaySelect = todaySelect;
        this.yesterdaySelect = yesterdaySelect;
        this.nealy7DaysSelect = nealy7DaysSelect;
        this.nealy30DaysSelect = nealy30DaysSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching; a true attachToParent adds the root
        // afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_my_team_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMyTeamTimeSelectBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // Each null result breaks here to the throw, skipping any lookups after it.
        missingId: {
            id = R.id.all_select;
            // The assignment casts the found view, so a view with this id that is not an
            // AppCompatTextView gives ClassCastException.
            AppCompatTextView allSelect = ViewBindings.findChildViewById(rootView, id);
            if (allSelect == null) {
                break missingId;
            }
            id = R.id.today_select;
            AppCompatTextView todaySelect = ViewBindings.findChildViewById(rootView, id);
            if (todaySelect == null) {
                break missingId;
            }
            id = R.id.yesterday_select;
            AppCompatTextView yesterdaySelect = ViewBindings.findChildViewById(rootView, id);
            if (yesterdaySelect == null) {
                break missingId;
            }
            // Example: if all_select, today_select and yesterday_select exist but
            // nealy_7_days_select does not, the break leaves id as R.id.nealy_7_days_select, and
            // nealy_30_days_select is never looked up.
            id = R.id.nealy_7_days_select;
            AppCompatTextView nealy7DaysSelect = ViewBindings.findChildViewById(rootView, id);
            if (nealy7DaysSelect == null) {
                break missingId;
            }
            id = R.id.nealy_30_days_select;
            AppCompatTextView nealy30DaysSelect = ViewBindings.findChildViewById(rootView, id);
            if (nealy30DaysSelect == null) {
                break missingId;
            }
            // Needs a LinearLayout root, otherwise ClassCastException.
            return new XpopupMyTeamTimeSelectBinding((LinearLayout) rootView, allSelect, todaySelect, yesterdaySelect, nealy7DaysSelect, nealy30DaysSelect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
