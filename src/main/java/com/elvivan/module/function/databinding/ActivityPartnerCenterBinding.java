/*
 * Holds typed references to a title bar, one image view and twenty-two text views found under the
 * LinearLayout root of the partner center layout. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and hands the results to
 * the private constructor, so bind is the only route to an instance. If any lookup returns null,
 * no binding is built and a NullPointerException naming that id is thrown instead. The fields are
 * final, so they point at the same views for the binding's whole life.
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
import com.hjq.bar.TitleBar;
import com.elvivan.module.function.R;

/**
 * Binding for activity_partner_center.
 */
public final class ActivityPartnerCenterBinding implements ViewBinding {
    /**
     * Private and final; getRoot is the only way out, typed as LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * First view bind looks up, under the id title_bar; if it is absent, no other lookup runs.
     */
    @NonNull
    public final TitleBar titleBar;
    /**
     * The only image view in this binding; every child after titleBar other than this one is an
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatImageView userAvatar;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final AppCompatTextView userEquityCode;
    @NonNull
    public final AppCompatTextView expireDate;
    @NonNull
    public final AppCompatTextView renewVip;
    @NonNull
    public final AppCompatTextView rebateMoney;
    @NonNull
    public final AppCompatTextView startWithdrawal;
    /**
     * The fields from here on keep the same order as the lookups in bind and the constructor's
     * parameters.
     */
    @NonNull
    public final AppCompatTextView myProfitTitle;
    @NonNull
    public final AppCompatTextView todayProfit;
    @NonNull
    public final AppCompatTextView yesterdayProfit;
    @NonNull
    public final AppCompatTextView sevenDaysProfit;
    @NonNull
    public final AppCompatTextView thirtyDaysProfit;
    @NonNull
    public final AppCompatTextView totalRebate;
    @NonNull
    public final AppCompatTextView myRebate;
    @NonNull
    public final AppCompatTextView teamRebate;
    @NonNull
    public final AppCompatTextView myTeamTitle;
    @NonNull
    public final AppCompatTextView todayPerson;
    @NonNull
    public final AppCompatTextView yesterdayPerson;
    @NonNull
    public final AppCompatTextView sevenDaysPerson;
    @NonNull
    public final AppCompatTextView thirtyDaysPerson;
    @NonNull
    public final AppCompatTextView totalUser;
    @NonNull
    public final AppCompatTextView mySub;
    /**
     * Last in lookup order, so it is searched for only after all twenty-three earlier views were
     * found.
     */
    @NonNull
    public final AppCompatTextView mySubSub;

    /**
     * Copies each argument into the field of the same name without checks; bind is its only
     * caller, so the non-null guarantee comes from bind's lookups, not from here. Parameter order
     * must match the call in bind: twenty-two parameters share the type AppCompatTextView, so a
     * swapped pair would still compile and bind the wrong text views.
     */
    private ActivityPartnerCenterBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull AppCompatImageView userAvatar, @NonNull AppCompatTextView userName, @NonNull AppCompatTextView userEquityCode, @NonNull AppCompatTextView expireDate, @NonNull AppCompatTextView renewVip, @NonNull AppCompatTextView rebateMoney, @NonNull AppCompatTextView startWithdrawal, @NonNull AppCompatTextView myProfitTitle, @NonNull AppCompatTextView todayProfit, @NonNull AppCompatTextView yesterdayProfit, @NonNull AppCompatTextView sevenDaysProfit, @NonNull AppCompatTextView thirtyDaysProfit, @NonNull AppCompatTextView totalRebate, @NonNull AppCompatTextView myRebate, @NonNull AppCompatTextView teamRebate, @NonNull AppCompatTextView myTeamTitle, @NonNull AppCompatTextView todayPerson, @NonNull AppCompatTextView yesterdayPerson, @NonNull AppCompatTextView sevenDaysPerson, @NonNull AppCompatTextView thirtyDaysPerson, @NonNull AppCompatTextView totalUser, @NonNull AppCompatTextView mySub, @NonNull AppCompatTextView mySubSub) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userEquityCode = userEquityCode;
        this.expireDate = expireDate;
        this.renewVip = renewVip;
        this.rebateMoney = rebateMoney;
        this.startWithdrawal = startWithdrawal;
        this.myProfitTitle = myProfitTitle;
        this.todayProfit = todayProfit;
        this.yesterdayProfit = yesterdayProfit;
        this.sevenDaysProfit = sevenDaysProfit;
        this.thirtyDaysProfit = thirtyDaysProfit;
        this.totalRebate = totalRebate;
        this.myRebate = myRebate;
        this.teamRebate = teamRebate;
        this.myTeamTitle = myTeamTitle;
        this.todayPerson = todayPerson;
        this.yesterdayPerson = yesterdayPerson;
        this.sevenDaysPerson = sevenDaysPerson;
        this.thirtyDaysPerson = thirtyDaysPerson;
        this.totalUser = totalUser;
        this.mySub = mySub;
        this.mySubSub = mySubSub;
    }

    /**
     * Returns the LinearLayout given to bind; every public field is a descendant of it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout params from a
     * parent; the caller adds getRoot() where it belongs.
     */
    @NonNull
    public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than
        // parent, while a non-null parent still supplies the root's layout params; with true, bind
        // would be handed parent instead.
        View root = inflater.inflate(R.layout.activity_partner_center, parent, false);
        if (attachToParent) {
            // Attached by hand after inflation so the same view is both added to parent and bound.
            parent.addView(root);
        }
        // If a view is missing, the exception from bind comes after the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the expected ids, not only one from inflate. Lookups run
     * in field order and stop at the first miss; the root is cast to LinearLayout only after all
     * succeed, so a root of another type throws ClassCastException at that point.
     */
    @NonNull
    public static ActivityPartnerCenterBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        // Any break jumps past the return below straight to the throw, so the throw is reached
        // only through a failed lookup.
        missingId: {
            // id is assigned before each lookup, not after, so at a break it still holds the id
            // that was not found.
            id = R.id.title_bar;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id; the generic result is cast to the declared type on assignment, so a view of
            // another type under this id throws ClassCastException here rather than a
            // NullPointerException.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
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
            id = R.id.user_equity_code;
            AppCompatTextView userEquityCode = ViewBindings.findChildViewById(rootView, id);
            if (userEquityCode == null) {
                break missingId;
            }
            id = R.id.expire_date;
            AppCompatTextView expireDate = ViewBindings.findChildViewById(rootView, id);
            if (expireDate == null) {
                break missingId;
            }
            id = R.id.renew_vip;
            AppCompatTextView renewVip = ViewBindings.findChildViewById(rootView, id);
            if (renewVip == null) {
                break missingId;
            }
            id = R.id.rebate_money;
            AppCompatTextView rebateMoney = ViewBindings.findChildViewById(rootView, id);
            if (rebateMoney == null) {
                break missingId;
            }
            id = R.id.start_withdrawal;
            AppCompatTextView startWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (startWithdrawal == null) {
                break missingId;
            }
            id = R.id.my_profit_title;
            AppCompatTextView myProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (myProfitTitle == null) {
                break missingId;
            }
            id = R.id.today_profit;
            AppCompatTextView todayProfit = ViewBindings.findChildViewById(rootView, id);
            if (todayProfit == null) {
                break missingId;
            }
            id = R.id.yesterday_profit;
            AppCompatTextView yesterdayProfit = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayProfit == null) {
                break missingId;
            }
            id = R.id.seven_days_profit;
            AppCompatTextView sevenDaysProfit = ViewBindings.findChildViewById(rootView, id);
            if (sevenDaysProfit == null) {
                break missingId;
            }
            id = R.id.thirty_days_profit;
            AppCompatTextView thirtyDaysProfit = ViewBindings.findChildViewById(rootView, id);
            if (thirtyDaysProfit == null) {
                break missingId;
            }
            id = R.id.total_rebate;
            AppCompatTextView totalRebate = ViewBindings.findChildViewById(rootView, id);
            if (totalRebate == null) {
                break missingId;
            }
            id = R.id.my_rebate;
            AppCompatTextView myRebate = ViewBindings.findChildViewById(rootView, id);
            if (myRebate == null) {
                break missingId;
            }
            id = R.id.team_rebate;
            AppCompatTextView teamRebate = ViewBindings.findChildViewById(rootView, id);
            if (teamRebate == null) {
                break missingId;
            }
            id = R.id.my_team_title;
            AppCompatTextView myTeamTitle = ViewBindings.findChildViewById(rootView, id);
            if (myTeamTitle == null) {
                break missingId;
            }
            id = R.id.today_person;
            AppCompatTextView todayPerson = ViewBindings.findChildViewById(rootView, id);
            if (todayPerson == null) {
                break missingId;
            }
            id = R.id.yesterday_person;
            AppCompatTextView yesterdayPerson = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayPerson == null) {
                break missingId;
            }
            id = R.id.seven_days_person;
            AppCompatTextView sevenDaysPerson = ViewBindings.findChildViewById(rootView, id);
            if (sevenDaysPerson == null) {
                break missingId;
            }
            id = R.id.thirty_days_person;
            AppCompatTextView thirtyDaysPerson = ViewBindings.findChildViewById(rootView, id);
            if (thirtyDaysPerson == null) {
                break missingId;
            }
            id = R.id.total_user;
            AppCompatTextView totalUser = ViewBindings.findChildViewById(rootView, id);
            if (totalUser == null) {
                break missingId;
            }
            id = R.id.my_sub;
            AppCompatTextView mySub = ViewBindings.findChildViewById(rootView, id);
            if (mySub == null) {
                break missingId;
            }
            id = R.id.my_sub_sub;
            AppCompatTextView mySubSub = ViewBindings.findChildViewById(rootView, id);
            if (mySubSub == null) {
                break missingId;
            }
            // Reached only after all twenty-four lookups returned non-null views; the arguments
            // follow the constructor's parameter order one for one.
            return new ActivityPartnerCenterBinding((LinearLayout) rootView, titleBar, userAvatar, userName, userEquityCode, expireDate, renewVip, rebateMoney, startWithdrawal, myProfitTitle, todayProfit, yesterdayProfit, sevenDaysProfit, thirtyDaysProfit, totalRebate, myRebate, teamRebate, myTeamTitle, todayPerson, yesterdayPerson, sevenDaysPerson, thirtyDaysPerson, totalUser, mySub, mySubSub);
        }
        // Example: if every view through expire_date is found but renew_vip is not, the block is
        // left with id equal to R.id.renew_vip, and getResourceName turns it into a name of the
        // form package:id/renew_vip for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
