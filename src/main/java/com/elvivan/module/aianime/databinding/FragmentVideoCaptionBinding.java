/*
 * Gives typed access to the views of the fragment_video_caption layout: the player surface, play
 * controls, seek bar, time labels and the editing overlays. The views and their lookup order match
 * the video fragment binding; only the inflated layout resource differs. Either inflate overload
 * inflates the layout and hands the tree to bind. bind resolves each child by ID, stops at the
 * first one missing, and otherwise builds an immutable holder whose fields are set once by the
 * constructor.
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
 * Fields are final, so a binding is bound to one view tree; if the layout is inflated again, a new
 * instance must be made.
 */
public final class FragmentVideoCaptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the same cast root view that also fills rootView.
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
   * Filled from a separate cast of the same root in bind, so for instances made there it is
   * identical to root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Argument order matches the call in bind; if a caller passes different objects for rootView and
   * rootView2, root and rootView diverge and getRoot uses the first.
   */
  public FragmentVideoCaptionBinding(@NonNull RelativeLayout rootView,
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
    // Always the first constructor argument, never the rootView field.
    return root;
  }

  @NonNull
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the new root is left unattached and without parent-derived layout
    // params; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_video_caption, parent, false);
    // attachToParent true with a null parent fails inside addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after attaching, so a layout missing a required child throws with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCaptionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // Each step sets id first, so at any break it names the view that failed; with totalDuration
      // missing, the message reports R.id.totalDuration and the twelve views already found are
      // discarded.
      id = R.id.clip_image_view;
      // The search covers only views below rootView, never the root itself; a null return means no
      // child has this ID.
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

      // A root that is not a RelativeLayout fails here with ClassCastException, before voiceLayout
      // is looked up.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.voiceLayout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument, giving root and rootView the same
      // object.
      return new FragmentVideoCaptionBinding((RelativeLayout) rootView, clipImageView,
          currentPlaytime, drawRect, drawRectContainer, liveWindow, maskView, maskZoom,
          playBarLayout, playImage, playLayout, playSeekBar, playerLayout, totalDuration,
          transformView, rootView2, voiceLayout);
    }
    // Only a break reaches this point; the numeric id of the missing view is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
