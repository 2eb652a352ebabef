/*
 * Holds typed references to the material selection layout: a root ConstraintLayout with a clip
 * list, a selected-material container, a sliding tab strip, two text views and a ViewPager2.
 * inflate builds the layout and passes it to bind, or bind can be called on an existing tree. bind
 * resolves each child by id in order and throws at the first one it cannot find. A returned
 * binding always has all seven references set.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.template.R;

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityMaterialSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView clipRecyclerView;

  @NonNull
  public final ConstraintLayout materialSelectedLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatTextView templatePart;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMaterialSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView clipRecyclerView,
      @NonNull ConstraintLayout materialSelectedLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull AppCompatTextView startMake,
      @NonNull AppCompatTextView templatePart, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clipRecyclerView = clipRecyclerView;
    this.materialSelectedLayout = materialSelectedLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.startMake = startMake;
    this.templatePart = templatePart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, then adds the root itself if asked; this keeps the returned
    // view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_material_select, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id naming the absent view; falling through
    // to the return means all six lookups succeeded.
    missingId: {
      id = R.id.clip_recycler_view;
      XRecyclerView clipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clipRecyclerView == null) {
        break missingId;
      }

      id = R.id.material_selected_layout;
      ConstraintLayout materialSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialSelectedLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.template_part;
      AppCompatTextView templatePart = ViewBindings.findChildViewById(rootView, id);
      if (templatePart == null) {
        break missingId;
      }

      // The layout id is view_pager2 while the field is named viewPager; renaming either side
      // breaks the lookup.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose root has changed type fails here
      // with ClassCastException.
      return new ActivityMaterialSelectBinding((ConstraintLayout) rootView, clipRecyclerView,
          materialSelectedLayout, slidingTabLayout, startMake, templatePart, viewPager);
    }
    // Example: if start_make is missing, id holds R.id.start_make when the block is left, and the
    // exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
