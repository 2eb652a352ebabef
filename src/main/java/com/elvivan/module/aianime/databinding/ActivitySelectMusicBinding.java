/*
 * Wraps the select-music layout's view tree in one object whose final fields point at each
 * required view, so callers reach them without repeated lookups. The inflate overloads build the
 * tree from R.layout.activity_select_music and pass it to bind. bind finds each child by id,
 * throws naming the first one that is absent, and otherwise constructs the binding. getRoot
 * returns the top RelativeLayout, which is also exposed as rootLayout. Views are fetched once,
 * when bind runs, and the binding holds no other state.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.entrance.music.CustomViewPager;
import com.elvivan.module.aianime.meis.edit.entrance.music.CutMusicView;
import com.elvivan.module.aianime.meis.edit.view.CustomTitleBar;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the tree it
 * was bound to; a re-inflated tree needs a new instance.
 */
public final class ActivitySelectMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout haveSelectLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final View localMusicSelectView;

  @NonNull
  public final TextView localMusicText;

  /**
   * Same object as rootView: bind passes the root, cast to RelativeLayout, for both, and never
   * searches for it by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View myMusicSelectView;

  @NonNull
  public final TextView myMusicText;

  @NonNull
  public final Button noMusicBtn;

  @NonNull
  public final RelativeLayout selectMusicCutLayout;

  @NonNull
  public final CutMusicView selectMusicCutView;

  @NonNull
  public final ImageView selectMusicImage;

  @NonNull
  public final LinearLayout selectMusicLayout;

  @NonNull
  public final TextView selectMusicName;

  @NonNull
  public final TextView selectMusicTime;

  @NonNull
  public final Button selectMusicUseBtn;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout tabMusicLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CustomViewPager viewPager;

  public ActivitySelectMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout haveSelectLayout, @NonNull LinearLayout linearContainer,
      @NonNull View localMusicSelectView, @NonNull TextView localMusicText,
      @NonNull RelativeLayout rootLayout, @NonNull View myMusicSelectView,
      @NonNull TextView myMusicText, @NonNull Button noMusicBtn,
      @NonNull RelativeLayout selectMusicCutLayout, @NonNull CutMusicView selectMusicCutView,
      @NonNull ImageView selectMusicImage, @NonNull LinearLayout selectMusicLayout,
      @NonNull TextView selectMusicName, @NonNull TextView selectMusicTime,
      @NonNull Button selectMusicUseBtn, @NonNull RelativeLayout tabLayout,
      @NonNull LinearLayout tabMusicLayout, @NonNull CustomTitleBar titleBar,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.haveSelectLayout = haveSelectLayout;
    this.linearContainer = linearContainer;
    this.localMusicSelectView = localMusicSelectView;
    this.localMusicText = localMusicText;
    this.rootLayout = rootLayout;
    this.myMusicSelectView = myMusicSelectView;
    this.myMusicText = myMusicText;
    this.noMusicBtn = noMusicBtn;
    this.selectMusicCutLayout = selectMusicCutLayout;
    this.selectMusicCutView = selectMusicCutView;
    this.selectMusicImage = selectMusicImage;
    this.selectMusicLayout = selectMusicLayout;
    this.selectMusicName = selectMusicName;
    this.selectMusicTime = selectMusicTime;
    this.selectMusicUseBtn = selectMusicUseBtn;
    this.tabLayout = tabLayout;
    this.tabMusicLayout = tabMusicLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // attachToRoot stays false, so the addView below is the one place that attaches, and bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_music, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the lookup
    // that failed. Lookups run in this order, so only the first missing view is reported: if both
    // no_music_btn and viewpager were absent, id would still be R.id.no_music_btn when the block
    // exits.
    missingId: {
      id = R.id.have_select_layout;
      RelativeLayout haveSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveSelectLayout == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.local_music_select_view;
      View localMusicSelectView = ViewBindings.findChildViewById(rootView, id);
      if (localMusicSelectView == null) {
        break missingId;
      }

      id = R.id.local_music_text;
      TextView localMusicText = ViewBindings.findChildViewById(rootView, id);
      if (localMusicText == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it is taken by a cast instead of a lookup and cannot be
      // missing. A root of another type throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.my_music_select_view;
      View myMusicSelectView = ViewBindings.findChildViewById(rootView, id);
      if (myMusicSelectView == null) {
        break missingId;
      }

      id = R.id.my_music_text;
      TextView myMusicText = ViewBindings.findChildViewById(rootView, id);
      if (myMusicText == null) {
        break missingId;
      }

      id = R.id.no_music_btn;
      Button noMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (noMusicBtn == null) {
        break missingId;
      }

      id = R.id.select_music_cut_layout;
      RelativeLayout selectMusicCutLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicCutLayout == null) {
        break missingId;
      }

      id = R.id.select_music_cut_view;
      CutMusicView selectMusicCutView = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicCutView == null) {
        break missingId;
      }

      id = R.id.select_music_image;
      ImageView selectMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicImage == null) {
        break missingId;
      }

      id = R.id.select_music_layout;
      LinearLayout selectMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicLayout == null) {
        break missingId;
      }

      id = R.id.select_music_name;
      TextView selectMusicName = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicName == null) {
        break missingId;
      }

      id = R.id.select_music_time;
      TextView selectMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicTime == null) {
        break missingId;
      }

      id = R.id.select_music_use_btn;
      Button selectMusicUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicUseBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_music_layout;
      LinearLayout tabMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMusicLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their view.
      return new ActivitySelectMusicBinding((RelativeLayout) rootView, haveSelectLayout,
          linearContainer, localMusicSelectView, localMusicText, rootLayout, myMusicSelectView,
          myMusicText, noMusicBtn, selectMusicCutLayout, selectMusicCutView, selectMusicImage,
          selectMusicLayout, selectMusicName, selectMusicTime, selectMusicUseBtn, tabLayout,
          tabMusicLayout, titleBar, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It can itself throw Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
