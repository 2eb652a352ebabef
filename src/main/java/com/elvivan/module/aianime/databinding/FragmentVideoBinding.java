/*
 * Holds typed references to the views of the fragment_video layout, so callers reach the player
 * surface, play controls, seek bar, time labels and the editing overlays without doing their own
 * ID lookups. Both inflate overloads build the view tree and pass it to bind, which is the only
 * path here that finds each child by ID, checks that it is present and calls the constructor.
 * Every field is final and set once, so a binding stays tied to the tree it was built from.
 * Inflating or binding again gives a separate set of references.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.view.MSLiveWindow;
import com.elvivan.module.aianime.meis.edit.view.ClipImageView;
import com.elvivan.module.aianime.meis.edit.view.DrawRect;
import com.elvivan.module.aianime.meis.edit.view.DrawRectParentView;
import com.elvivan.module.aianime.meis.edit.view.MaskView;
import com.elvivan.module.aianime.meis.edit.view.TransformView;
import com.elvivan.module.aianime.meis.edit.view.ZoomView;

/**
 * An instance returns the same child views for its whole life, so a re-inflated layout needs a new
 * binding.
 */
public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind stores the same RelativeLayout in
   * rootView as well.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ClipImageView clipImageView;

  @NonNull
  public final TextView currentPlaytime;

  @NonNull
  public final DrawRect drawRect;

  @NonNull
  public final DrawRectParentView drawRectContainer;

  @NonNull
  public final MSLiveWindow liveWindow;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final ZoomView maskZoom;

  @NonNull
  public final LinearLayout playBarLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TransformView transformView;

  /**
   * Second reference to the root, filled from the same cast in bind, so root and rootView are the
   * same object for any instance made there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Parameters follow the order bind passes them; from bind, rootView and rootView2 are one
   * object, but a direct caller could pass two layouts, and getRoot would return only the first.
   */
  public FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ClipImageView clipImageView, @NonNull TextView currentPlaytime,
      @NonNull DrawRect drawRect, @NonNull DrawRectParentView drawRectContainer,
      @NonNull MSLiveWindow liveWindow, @NonNull MaskView maskView, @NonNull ZoomView maskZoom,
      @NonNull LinearLayout playBarLayout, @NonNull ImageView playImage,
      @NonNull RelativeLayout playLayout, @NonNull SeekBar playSeekBar,
      @NonNull RelativeLayout playerLayout, @NonNull TextView totalDuration,
      @NonNull TransformView transformView, @NonNull RelativeLayout rootView2,
      @NonNull RelativeLayout voiceLayout) {
    this.root = rootView;
    this.clipImageView = clipImageView;
    this.currentPlaytime = currentPlaytime;
    this.drawRect = drawRect;
    this.drawRectContainer = drawRectContainer;
    this.liveWindow = liveWindow;
    this.maskView = maskView;
    this.maskZoom = maskZoom;
    this.playBarLayout = playBarLayout;
    this.playImage = playImage;
    this.playLayout = playLayout;
    this.playSeekBar = playSeekBar;
    this.playerLayout = playerLayout;
    this.totalDuration = totalDuration;
    this.transformView = transformView;
    this.rootView = rootView2;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the field set from the first constructor argument, not rootView.
    return root;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, while parent is still passed so the root's layout
    // params are built for that parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // id is overwritten before each lookup; for example, if play_seekBar is absent, id still
      // holds R.id.play_seekBar at the break, the message names it, and the views found before it
      // are dropped.
      id = R.id.clip_image_view;
      // findChildViewById searches below rootView, so the root itself never matches; null means no
      // child carries this ID.
      ClipImageView clipImageView = ViewBindings.findChildViewById(rootView, id);
      if (clipImageView == null) {
        break missingId;
      }

      id = R.id.currentPlaytime;
      TextView currentPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (currentPlaytime == null) {
        break missingId;
      }

      id = R.id.draw_rect;
      DrawRect drawRect = ViewBindings.findChildViewById(rootView, id);
      if (drawRect == null) {
        break missingId;
      }

      id = R.id.draw_rect_container;
      DrawRectParentView drawRectContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawRectContainer == null) {
        break missingId;
      }

      id = R.id.liveWindow;
      MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.mask_view;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mask_zoom;
      ZoomView maskZoom = ViewBindings.findChildViewById(rootView, id);
      if (maskZoom == null) {
        break missingId;
      }

      id = R.id.playBarLayout;
      LinearLayout playBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBarLayout == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_seekBar;
      SeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.transform_view;
      TransformView transformView = ViewBindings.findChildViewById(rootView, id);
      if (transformView == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException rather
      // than the missing-view exception, and it happens before voiceLayout is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.voiceLayout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which is why root and rootView hold the
      // same object.
      return new FragmentVideoBinding((RelativeLayout) rootView, clipImageView, currentPlaytime,
          drawRect, drawRectContainer, liveWindow, maskView, maskZoom, playBarLayout, playImage,
          playLayout, playSeekBar, playerLayout, totalDuration, transformView, rootView2,
          voiceLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id of the first absent view
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
