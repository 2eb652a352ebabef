/*
 * Binds the header of the saved-video screen: two VideoView players and two Lottie animation views
 * inside a LinearLayout root. Either inflate overload inflates item_face_video_save_success_head
 * and passes the root to bind, which looks up the four children in field order and fails with a
 * NullPointerException naming the first absent id. Callers then drive playback and animation
 * through the public fields; the class keeps no other state.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for the header of the video saved screen: the call-show and wallpaper videos and their buttons.
 */
public final class ItemFaceVideoSaveSuccessHeadBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so the layout's root element must be that type.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final VideoView callShowVideo;
    @NonNull
    public final VideoView wallpaperVideo;
    @NonNull
    public final LottieAnimationView startMakeCallShow;
    @NonNull
    public final LottieAnimationView startMakeWallPager;

    @NonNull
    public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_face_video_save_success_head, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFaceVideoSaveSuccessHeadBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // A failed lookup breaks out to the throw; full success returns from inside the block, so
        // the throw never follows a found set of views.
        missingId: {
            id = R.id.call_show_video;
            VideoView callShowVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (callShowVideo == null) {
                break missingId;
            }
            id = R.id.wallpaper_video;
            VideoView wallpaperVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (wallpaperVideo == null) {
                break missingId;
            }
            id = R.id.start_make_call_show;
            LottieAnimationView startMakeCallShow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (startMakeCallShow == null) {
                break missingId;
            }
            id = R.id.start_make_wall_pager;
            LottieAnimationView startMakeWallPager = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (startMakeWallPager == null) {
                break missingId;
            }
            // All four views are non-null here; the LinearLayout cast fails with
            // ClassCastException if the layout root changes type.
            return new ItemFaceVideoSaveSuccessHeadBinding((LinearLayout) rootView, callShowVideo, wallpaperVideo, startMakeCallShow, startMakeWallPager);
        }
        // Reached only through a break, with id still holding the lookup that failed;
        // getResourceName gives its readable package, type and entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the views unchecked; bind is what ensures none is null.
     */
    public ItemFaceVideoSaveSuccessHeadBinding(@NonNull LinearLayout rootView, @NonNull VideoView callShowVideo, @NonNull VideoView wallpaperVideo, @NonNull LottieAnimationView startMakeCallShow, @NonNull LottieAnimationView startMakeWallPager) {
        this.rootView = rootView;
        this.callShowVideo = callShowVideo;
        this.wallpaperVideo = wallpaperVideo;
        this.startMakeCallShow = startMakeCallShow;
        this.startMakeWallPager = startMakeWallPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
