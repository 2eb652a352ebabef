/*
 * Holds typed references to the views of activity_vip_center, found once so that later code reads
 * fields instead of searching the view tree. Callers either use inflate, which inflates the layout
 * and passes its root to bind, or call bind on a view that is already inflated. bind looks up
 * twenty-seven children by id in a fixed order and builds the binding only when every one is
 * present. If one is absent, bind throws a NullPointerException carrying the resource name of the
 * first missing one. Every field is final and set once by the constructor, so one binding stays
 * tied to one inflated view tree.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.AutoPollRecyclerView;
import com.elvivan.module.common.widget.VideoView;
import com.zhpan.bannerview.BannerViewPager;

import com.elvivan.module.common.R;

/**
 * Binding for activity_vip_center: the VIP centre's title bar, promo video, ticker, image strip, packages or the new-user offer, pay types, agreement and pay button.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * The root of the layout, and the object getRoot returns. bind casts the view it receives to
     * ConstraintLayout to fill this field.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final AppCompatImageView pageFinish;
    /**
     * Typed as the module's own VideoView widget from its widget package, not
     * android.widget.VideoView.
     */
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final LinearLayoutCompat focusLayout;
    @NonNull
    public final AppCompatImageView focusUserAvatar;
    @NonNull
    public final AppCompatTextView focusContent;
    @NonNull
    public final AppCompatTextView focusTime;
    /**
     * A BannerViewPager from the com.zhpan.bannerview library. The binding only keeps the
     * reference and sets no adapter or data on it.
     */
    @NonNull
    public final BannerViewPager carouselTextBanner;
    /**
     * Typed as the module's AutoPollRecyclerView widget rather than a plain RecyclerView, unlike
     * packageRecyclerView.
     */
    @NonNull
    public final AutoPollRecyclerView rotationImageRecyclerView;
    /**
     * A plain androidx RecyclerView. The binding sets no layout manager or adapter, and a
     * RecyclerView shows no items until it has both.
     */
    @NonNull
    public final RecyclerView packageRecyclerView;
    @NonNull
    public final AppCompatTextView newUserEnjoyLabel;
    @NonNull
    public final AppCompatTextView newUserEnjoyCountdown;
    @NonNull
    public final AppCompatTextView tvMinute;
    @NonNull
    public final AppCompatTextView tvSecond;
    @NonNull
    public final AppCompatTextView tvMillisecond;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility shows or hides every
     * view it references together, so one call here can switch a whole block of views on or off.
     */
    @NonNull
    public final Group newUserEnjoyLayoutGroup;
    @NonNull
    public final LinearLayoutCompat wxPayLayout;
    @NonNull
    public final AppCompatImageView wxPayCheckbox;
    @NonNull
    public final LinearLayoutCompat aliPayLayout;
    @NonNull
    public final AppCompatImageView aliPayCheckbox;
    /**
     * Also a Group, so a visibility change on it reaches all the views it references rather than a
     * single child.
     */
    @NonNull
    public final Group payTypeGroup;
    @NonNull
    public final AppCompatTextView singleWxPay;
    @NonNull
    public final AppCompatImageView paymentAgreementCheckbox;
    @NonNull
    public final AppCompatTextView paymentAgreementText;
    @NonNull
    public final AppCompatTextView paymentAgreementDesc;
    @NonNull
    public final FrameLayout startPayLayout;
    @NonNull
    public final AppCompatTextView startPay;

    /**
     * Takes the views in the same order as the fields and as bind's lookups. bind passes them by
     * position, so reordering the parameters here means reordering that call as well.
     */
    public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout titleBar, @NonNull AppCompatImageView pageFinish, @NonNull VideoView videoView, @NonNull LinearLayoutCompat focusLayout, @NonNull AppCompatImageView focusUserAvatar, @NonNull AppCompatTextView focusContent, @NonNull AppCompatTextView focusTime, @NonNull BannerViewPager carouselTextBanner, @NonNull AutoPollRecyclerView rotationImageRecyclerView, @NonNull RecyclerView packageRecyclerView, @NonNull AppCompatTextView newUserEnjoyLabel, @NonNull AppCompatTextView newUserEnjoyCountdown, @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvMillisecond, @NonNull Group newUserEnjoyLayoutGroup, @NonNull LinearLayoutCompat wxPayLayout, @NonNull AppCompatImageView wxPayCheckbox, @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatImageView aliPayCheckbox, @NonNull Group payTypeGroup, @NonNull AppCompatTextView singleWxPay, @NonNull AppCompatImageView paymentAgreementCheckbox, @NonNull AppCompatTextView paymentAgreementText, @NonNull AppCompatTextView paymentAgreementDesc, @NonNull FrameLayout startPayLayout, @NonNull AppCompatTextView startPay) {
        // Each assignment stores a reference, so every field points at a view that lives inside
        // rootView's tree.
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageFinish = pageFinish;
        this.videoView = videoView;
        this.focusLayout = focusLayout;
        this.focusUserAvatar = focusUserAvatar;
        this.focusContent = focusContent;
        this.focusTime = focusTime;
        this.carouselTextBanner = carouselTextBanner;
        this.rotationImageRecyclerView = rotationImageRecyclerView;
        this.packageRecyclerView = packageRecyclerView;
        this.newUserEnjoyLabel = newUserEnjoyLabel;
        this.newUserEnjoyCountdown = newUserEnjoyCountdown;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
        this.newUserEnjoyLayoutGroup = newUserEnjoyLayoutGroup;
        this.wxPayLayout = wxPayLayout;
        this.wxPayCheckbox = wxPayCheckbox;
        this.aliPayLayout = aliPayLayout;
        this.aliPayCheckbox = aliPayCheckbox;
        this.payTypeGroup = payTypeGroup;
        this.singleWxPay = singleWxPay;
        this.paymentAgreementCheckbox = paymentAgreementCheckbox;
        this.paymentAgreementText = paymentAgreementText;
        this.paymentAgreementDesc = paymentAgreementDesc;
        this.startPayLayout = startPayLayout;
        this.startPay = startPay;
    }

    /**
     * Returns the same object bind was given, typed as ConstraintLayout. It is the top of the tree
     * that every other field points into.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not build layout params for the root from a parent, so
        // the root's layout_width and layout_height attributes take effect only once some parent
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent set to false even when the caller asks to attach. The
        // inflater then returns the layout's own root, which bind needs, rather than the parent,
        // while it still builds the root's layout params from the parent.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, with the layout params the inflater built. This
            // branch needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id = R.id.title_bar;
        // findChildViewById searches only below rootView, through its child views, so the root's
        // own id is never matched. A null result means no descendant carries title_bar.
        FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish != null) {
                id = R.id.video_view;
                // findChildViewById's result is cast to the declared type on assignment. If the
                // layout holds another view class under video_view, this line throws
                // ClassCastException rather than reaching the NullPointerException at the end.
                VideoView videoView = ViewBindings.findChildViewById(rootView, id);
                if (videoView != null) {
                    id = R.id.focus_layout;
                    LinearLayoutCompat focusLayout = ViewBindings.findChildViewById(rootView, id);
                    if (focusLayout != null) {
                        id = R.id.focus_user_avatar;
                        AppCompatImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
                        if (focusUserAvatar != null) {
                            id = R.id.focus_content;
                            AppCompatTextView focusContent = ViewBindings.findChildViewById(rootView, id);
                            if (focusContent != null) {
                                id = R.id.focus_time;
                                AppCompatTextView focusTime = ViewBindings.findChildViewById(rootView, id);
                                if (focusTime != null) {
                                    id = R.id.carousel_text_banner;
                                    // The same cast rule applies to this third-party type: the
                                    // view under carousel_text_banner must be a BannerViewPager or
                                    // a subclass of it.
                                    BannerViewPager carouselTextBanner = ViewBindings.findChildViewById(rootView, id);
                                    if (carouselTextBanner != null) {
                                        id = R.id.rotation_image_recycler_view;
                                        // As with videoView, the view must be the module's
                                        // AutoPollRecyclerView or a subclass, or the assignment
                                        // throws ClassCastException.
                                        AutoPollRecyclerView rotationImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (rotationImageRecyclerView != null) {
                                            id = R.id.package_recycler_view;
                                            RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (packageRecyclerView != null) {
                                                id = R.id.new_user_enjoy_label;
                                                AppCompatTextView newUserEnjoyLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (newUserEnjoyLabel != null) {
                                                    id = R.id.new_user_enjoy_countdown;
                                                    AppCompatTextView newUserEnjoyCountdown = ViewBindings.findChildViewById(rootView, id);
                                                    if (newUserEnjoyCountdown != null) {
                                                        id = R.id.tv_minute;
                                                        AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMinute != null) {
                                                            id = R.id.tv_second;
                                                            AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSecond != null) {
                                                                id = R.id.tv_millisecond;
                                                                AppCompatTextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvMillisecond != null) {
                                                                    id = R.id.new_user_enjoy_layout_group;
                                                                    // Found like any other child, since a
                                                                    // ConstraintLayout Group is itself a View placed in
                                                                    // the layout.
                                                                    Group newUserEnjoyLayoutGroup = ViewBindings.findChildViewById(rootView, id);
                                                                    if (newUserEnjoyLayoutGroup != null) {
                                                                        id = R.id.wx_pay_layout;
                                                                        LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (wxPayLayout != null) {
                                                                            id = R.id.wx_pay_checkbox;
                                                                            AppCompatImageView wxPayCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                            if (wxPayCheckbox != null) {
                                                                                id = R.id.ali_pay_layout;
                                                                                LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (aliPayLayout != null) {
                                                                                    id = R.id.ali_pay_checkbox;
                                                                                    AppCompatImageView aliPayCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (aliPayCheckbox != null) {
                                                                                        id = R.id.pay_type_group;
                                                                                        // pay_type_group is checked only after both pay rows
                                                                                        // and their checkboxes. A layout that lacks both
                                                                                        // ali_pay_checkbox and pay_type_group therefore
                                                                                        // reports ali_pay_checkbox.
                                                                                        Group payTypeGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (payTypeGroup != null) {
                                                                                            id = R.id.single_wx_pay;
                                                                                            AppCompatTextView singleWxPay = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (singleWxPay != null) {
                                                                                                id = R.id.payment_agreement_checkbox;
                                                                                                AppCompatImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (paymentAgreementCheckbox != null) {
                                                                                                    id = R.id.payment_agreement_text;
                                                                                                    AppCompatTextView paymentAgreementText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (paymentAgreementText != null) {
                                                                                                        id = R.id.payment_agreement_desc;
                                                                                                        AppCompatTextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (paymentAgreementDesc != null) {
                                                                                                            id = R.id.start_pay_layout;
                                                                                                            FrameLayout startPayLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (startPayLayout != null) {
                                                                                                                id = R.id.start_pay;
                                                                                                                AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (startPay != null) {
                                                                                                                    // Reached only when all twenty-seven lookups
                                                                                                                    // returned a view. The root is cast to
                                                                                                                    // ConstraintLayout here, so bind on a root of
                                                                                                                    // another type throws ClassCastException instead of
                                                                                                                    // returning.
                                                                                                                    return new ActivityVipCenterBinding((ConstraintLayout) rootView, titleBar, pageFinish, videoView, focusLayout, focusUserAvatar, focusContent, focusTime, carouselTextBanner, rotationImageRecyclerView, packageRecyclerView, newUserEnjoyLabel, newUserEnjoyCountdown, tvMinute, tvSecond, tvMillisecond, newUserEnjoyLayoutGroup, wxPayLayout, wxPayCheckbox, aliPayLayout, aliPayCheckbox, payTypeGroup, singleWxPay, paymentAgreementCheckbox, paymentAgreementText, paymentAgreementDesc, startPayLayout, startPay);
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
        // Reached as soon as any lookup returns null. For example, if wx_pay_checkbox and
        // start_pay are both missing, the nested checks stop at wx_pay_checkbox, start_pay is
        // never searched for, and the message ends with that id's name in
        // package:id/wx_pay_checkbox form, as getResourceName gives it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
