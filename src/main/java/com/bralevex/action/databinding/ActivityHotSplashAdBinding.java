/*
 * Binds the activity_hot_splash_ad layout to fields for a LinearLayoutCompat container, a nested
 * ConstraintLayout, an image view and a VideoView, all under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind, which checks the four children in turn and builds the
 * binding only if every one is found; otherwise it throws naming the missing ID.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.elvivan.module.common.widget.VideoView;

public final class ActivityHotSplashAdBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat adContainerView;
    @NonNull
    public final ConstraintLayout adLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView loginTitle;
    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root; addView below attaches it
        // only when the caller asks.
        View view = layoutInflater.inflate(R.layout.activity_hot_splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityHotSplashAdBinding bind(@NonNull View rootView) {
        // Lookups go ad_container_view, ad_layout, login_title, video_player; id is reassigned
        // before each, so the exception below reports the first ID missing, e.g. video_player when
        // only the VideoView is absent.
        int id = R.id.ad_container_view;
        LinearLayoutCompat adContainerView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (adContainerView != null) {
            id = R.id.ad_layout;
            ConstraintLayout adLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLayout != null) {
                id = R.id.login_title;
                AppCompatImageView loginTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (loginTitle != null) {
                    id = R.id.video_player;
                    VideoView videoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
                    if (videoPlayer != null) {
                        return new ActivityHotSplashAdBinding((ConstraintLayout) rootView, adContainerView, adLayout, loginTitle, videoPlayer);
                    }
                }
            }
        }
        // getResourceName renders the failing ID as its full resource name, so the message
        // identifies the missing view directly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Parameter order differs from field declaration order; callers outside bind must pass the
     * root first, then the four children in lookup order.
     */
    public ActivityHotSplashAdBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout, @NonNull AppCompatImageView loginTitle, @NonNull VideoView videoPlayer) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adLayout = adLayout;
        this.loginTitle = loginTitle;
        this.videoPlayer = videoPlayer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
