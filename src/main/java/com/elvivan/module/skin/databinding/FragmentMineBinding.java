/*
 * Binds the views of the fragment_mine layout to typed final fields, so callers can reach each
 * child view without looking it up again. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up 29 child views by resource id in a fixed order, and the constructor stores them
 * together with the root. A binding holds no other state, and its fields never change after
 * construction. If any required view is absent, no binding is created and bind throws a
 * NullPointerException naming the first missing id.
 */
package com.elvivan.module.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.skin.R;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * Implements the ViewBinding contract, so code that only knows ViewBinding can still reach the
 * root view through getRoot. Every field is final and marked NonNull because bind constructs an
 * instance only after each lookup has returned a non-null view.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Bound from R.id.ad_container_view and typed as LinearLayoutCompat, so the layout must
     * declare that id on a view of that class or the cast in bind fails.
     */
    @NonNull
    public final LinearLayoutCompat adContainerView;
    @NonNull
    public final AppCompatTextView aiDraw;
    @NonNull
    public final AppCompatTextView aiDrawFinishTag;
    @NonNull
    public final AppCompatTextView checkVersion;
    @NonNull
    public final AppCompatTextView commonProblem;
    @NonNull
    public final AppCompatTextView contractService;
    @NonNull
    public final AppCompatTextView logOff;
    @NonNull
    public final AppCompatTextView logOut;
    /**
     * Typed as XRecyclerView from the core frame package. The layout must use that exact class,
     * because bind casts the found view to it.
     */
    @NonNull
    public final XRecyclerView recyclerView;
    /**
     * Bound from R.id.ring_member_unsubscribe. The field name does not follow the id name as the
     * other fields do, so search by the id when tracing this view in the layout.
     */
    @NonNull
    public final AppCompatTextView alriTiaUnsubscribe;
    @NonNull
    public final AppCompatTextView setUp;
    /**
     * One of three ConstraintLayout fields besides root. It is bound from R.id.set_up_layout and
     * cast to ConstraintLayout in bind.
     */
    @NonNull
    public final ConstraintLayout setUpLayout;
    @NonNull
    public final AppCompatTextView startVipCenter;
    @NonNull
    public final AppCompatTextView subscribeManager;
    @NonNull
    public final AppCompatTextView touristLogin;
    /**
     * Typed as RoundImageView from the core frame package and bound from R.id.user_avatar. A view
     * with that id declared as any other class makes bind throw ClassCastException.
     */
    @NonNull
    public final RoundImageView userAvatar;
    @NonNull
    public final AppCompatTextView userCallShow;
    /**
     * The three AppCompatImageView fields that follow are bound from the user_center_image,
     * user_center_vip_center_image and user_center_vip_center_title ids. Although the third name
     * ends in Title, it is declared and cast as an image view, not a text view.
     */
    @NonNull
    public final AppCompatImageView userCenterImage;
    @NonNull
    public final AppCompatImageView userCenterVipCenterImage;
    @NonNull
    public final AppCompatImageView userCenterVipCenterTitle;
    @NonNull
    public final AppCompatTextView userCenterVipEndTime;
    @NonNull
    public final AppCompatTextView userCollection;
    @NonNull
    public final AppCompatTextView userEquity;
    @NonNull
    public final AppCompatTextView userEquityCode;
    /**
     * Bound from R.id.user_menu_layout as a ConstraintLayout, the last container looked up in bind
     * before the remaining text views.
     */
    @NonNull
    public final ConstraintLayout userMenuLayout;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final AppCompatTextView userVipNameplate;
    @NonNull
    public final AppCompatTextView userWallPager;
    @NonNull
    public final AppCompatTextView versionName;
    /**
     * Holds the layout's top-level view. bind casts the view it was given to ConstraintLayout and
     * passes it here, so getRoot can return the narrower type.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The arguments are positional, and most share the type AppCompatTextView. If two are swapped
     * in the call at the end of bind, the code still compiles but the fields point at the wrong
     * views. Keep the order here, the field assignments and that call in step whenever a view is
     * added or removed.
     */
    public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatTextView aiDraw, @NonNull AppCompatTextView aiDrawFinishTag, @NonNull AppCompatTextView checkVersion, @NonNull AppCompatTextView commonProblem, @NonNull AppCompatTextView contractService, @NonNull AppCompatTextView logOff, @NonNull AppCompatTextView logOut, @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView alriTiaUnsubscribe, @NonNull AppCompatTextView setUp, @NonNull ConstraintLayout setUpLayout, @NonNull AppCompatTextView startVipCenter, @NonNull AppCompatTextView subscribeManager, @NonNull AppCompatTextView touristLogin, @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userCallShow, @NonNull AppCompatImageView userCenterImage, @NonNull AppCompatImageView userCenterVipCenterImage, @NonNull AppCompatImageView userCenterVipCenterTitle, @NonNull AppCompatTextView userCenterVipEndTime, @NonNull AppCompatTextView userCollection, @NonNull AppCompatTextView userEquity, @NonNull AppCompatTextView userEquityCode, @NonNull ConstraintLayout userMenuLayout, @NonNull AppCompatTextView userName, @NonNull AppCompatTextView userVipNameplate, @NonNull AppCompatTextView userWallPager, @NonNull AppCompatTextView versionName) {
        this.root = rootView;
        this.adContainerView = adContainerView;
        this.aiDraw = aiDraw;
        this.aiDrawFinishTag = aiDrawFinishTag;
        this.checkVersion = checkVersion;
        this.commonProblem = commonProblem;
        this.contractService = contractService;
        this.logOff = logOff;
        this.logOut = logOut;
        this.recyclerView = recyclerView;
        this.alriTiaUnsubscribe = alriTiaUnsubscribe;
        this.setUp = setUp;
        this.setUpLayout = setUpLayout;
        this.startVipCenter = startVipCenter;
        this.subscribeManager = subscribeManager;
        this.touristLogin = touristLogin;
        this.userAvatar = userAvatar;
        this.userCallShow = userCallShow;
        this.userCenterImage = userCenterImage;
        this.userCenterVipCenterImage = userCenterVipCenterImage;
        this.userCenterVipCenterTitle = userCenterVipCenterTitle;
        this.userCenterVipEndTime = userCenterVipEndTime;
        this.userCollection = userCollection;
        this.userEquity = userEquity;
        this.userEquityCode = userEquityCode;
        this.userMenuLayout = userMenuLayout;
        this.userName = userName;
        this.userVipNameplate = userVipNameplate;
        this.userWallPager = userWallPager;
        this.versionName = versionName;
    }

    /**
     * Returns the same root instance on every call; nothing is inflated or looked up again.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent and false, so the inflated root has no parent to derive layout
     * parameters from. LayoutInflater then drops the root's own layout_ attributes, and the caller
     * must attach the view and supply its layout parameters.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so it can build layout parameters for the root.
     * The view is added to the parent here, only when attachToParent is true. Since parent.addView
     * is called directly, attachToParent should be true only when a parent is supplied.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false as the last argument stops LayoutInflater from attaching the view itself,
        // so the explicit addView below is the only place the view gets added.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view makes bind throw while the root is
        // already inside the parent.
        return bind(root);
    }

    /**
     * Each step sets id before its lookup and only continues if the view was found. When a lookup
     * returns null, control drops out of every nested block with id still holding the failing
     * resource. For example, if ai_draw is absent, id stays at R.id.ai_draw and the message names
     * that entry, even though ad_container_view was found. Lookups after the first failure are
     * never made, so only one missing view is reported per call.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id = R.id.ad_container_view;
        // ViewBindings.findChildViewById searches the children of rootView for the id and returns
        // null when nothing matches. A match whose class differs from the cast target throws
        // ClassCastException here, not the NullPointerException below.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutCompat != null) {
            id = R.id.ai_draw;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id = R.id.ai_draw_finish_tag;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView2 != null) {
                    id = R.id.check_version;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView3 != null) {
                        id = R.id.common_problem;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView4 != null) {
                            id = R.id.contract_service;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView5 != null) {
                                id = R.id.log_off;
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView6 != null) {
                                    id = R.id.log_out;
                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView7 != null) {
                                        id = R.id.recycler_view;
                                        XRecyclerView xRecyclerView = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (xRecyclerView != null) {
                                            // This lookup fills the field named
                                            // alriTiaUnsubscribe, the tenth constructor argument
                                            // after the root.
                                            id = R.id.ring_member_unsubscribe;
                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatTextView8 != null) {
                                                id = R.id.set_up;
                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (appCompatTextView9 != null) {
                                                    id = R.id.set_up_layout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (constraintLayout != null) {
                                                        id = R.id.start_vip_center;
                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (appCompatTextView10 != null) {
                                                            id = R.id.subscribe_manager;
                                                            AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (appCompatTextView11 != null) {
                                                                id = R.id.tourist_login;
                                                                AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (appCompatTextView12 != null) {
                                                                    id = R.id.user_avatar;
                                                                    // The avatar is the only view cast to
                                                                    // RoundImageView. Declaring a plain ImageView with
                                                                    // this id in the layout would fail here.
                                                                    RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (roundImageView != null) {
                                                                        id = R.id.user_call_show;
                                                                        AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (appCompatTextView13 != null) {
                                                                            id = R.id.user_center_image;
                                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (appCompatImageView != null) {
                                                                                id = R.id.user_center_vip_center_image;
                                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (appCompatImageView2 != null) {
                                                                                    id = R.id.user_center_vip_center_title;
                                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (appCompatImageView3 != null) {
                                                                                        id = R.id.user_center_vip_end_time;
                                                                                        AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (appCompatTextView14 != null) {
                                                                                            id = R.id.user_collection;
                                                                                            AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (appCompatTextView15 != null) {
                                                                                                id = R.id.user_equity;
                                                                                                AppCompatTextView appCompatTextView16 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (appCompatTextView16 != null) {
                                                                                                    id = R.id.user_equity_code;
                                                                                                    AppCompatTextView appCompatTextView17 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (appCompatTextView17 != null) {
                                                                                                        id = R.id.user_menu_layout;
                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (constraintLayout2 != null) {
                                                                                                            id = R.id.user_name;
                                                                                                            AppCompatTextView appCompatTextView18 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (appCompatTextView18 != null) {
                                                                                                                id = R.id.user_vip_nameplate;
                                                                                                                AppCompatTextView appCompatTextView19 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (appCompatTextView19 != null) {
                                                                                                                    id = R.id.user_wall_pager;
                                                                                                                    AppCompatTextView appCompatTextView20 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (appCompatTextView20 != null) {
                                                                                                                        id = R.id.version_name;
                                                                                                                        AppCompatTextView appCompatTextView21 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (appCompatTextView21 != null) {
                                                                                                                            // Reached only when all 29 lookups succeed. The cast
                                                                                                                            // of rootView to ConstraintLayout assumes the
                                                                                                                            // layout's top-level element is a ConstraintLayout,
                                                                                                                            // or this line throws ClassCastException. The
                                                                                                                            // argument order must match the constructor
                                                                                                                            // parameters exactly.
                                                                                                                            return new FragmentMineBinding((ConstraintLayout) rootView, linearLayoutCompat, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, xRecyclerView, appCompatTextView8, appCompatTextView9, constraintLayout, appCompatTextView10, appCompatTextView11, appCompatTextView12, roundImageView, appCompatTextView13, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView14, appCompatTextView15, appCompatTextView16, appCompatTextView17, constraintLayout2, appCompatTextView18, appCompatTextView19, appCompatTextView20, appCompatTextView21);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, so id is always one of the R.id values set above.
        // getResourceName turns it into the full package:type/entry name, which makes the message
        // readable without a resource table.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate always receive a complete binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
