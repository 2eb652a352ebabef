/*
 * Gives the main screen typed access to its six required child views. inflate builds the
 * activity_main tree and passes it to bind. bind looks the views up one by one and throws on the
 * first one not found; otherwise it hands all six to the constructor. getRoot returns the root
 * ConstraintLayout.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bralevex.action.R;
import com.elvivan.module.function.widget.FloatImageView;

/**
 * Binding for activity_main: the tab pages, the tab bar, the member-upgrade float and the bar of the
 * face-swap work in progress, all required.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the passed view to ConstraintLayout, so the root tag must stay
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatImageView memberUpgrade;

  @NonNull
  public final AppCompatImageView reloadingImage;

  @NonNull
  public final ConstraintLayout reloadingMakeProgressLayout;

  @NonNull
  public final AppCompatTextView reloadingMakeProgressText;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Bound from R.id.view_pager2, not view_pager; the field and ID names differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the references unchecked; bind is the path that guarantees none is null.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FloatImageView memberUpgrade, @NonNull AppCompatImageView reloadingImage, @NonNull ConstraintLayout reloadingMakeProgressLayout, @NonNull AppCompatTextView reloadingMakeProgressText, @NonNull RecyclerView tabRecyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.memberUpgrade = memberUpgrade;
    this.reloadingImage = reloadingImage;
    this.reloadingMakeProgressLayout = reloadingMakeProgressLayout;
    this.reloadingMakeProgressText = reloadingMakeProgressText;
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the attach happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    // Any null lookup breaks here with id set to that view's ID, skipping the return. For example,
    // if tab_recycler_view is absent after four successful lookups, id is left at
    // R.id.tab_recycler_view.
    missingId: {
      id = R.id.member_upgrade;
      FloatImageView memberUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgrade == null) {
        break missingId;
      }

      id = R.id.reloading_image;
      AppCompatImageView reloadingImage = ViewBindings.findChildViewById(rootView, id);
      if (reloadingImage == null) {
        break missingId;
      }

      id = R.id.reloading_make_progress_layout;
      ConstraintLayout reloadingMakeProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadingMakeProgressLayout == null) {
        break missingId;
      }

      id = R.id.reloading_make_progress_text;
      AppCompatTextView reloadingMakeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (reloadingMakeProgressText == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, memberUpgrade, reloadingImage, reloadingMakeProgressLayout, reloadingMakeProgressText, tabRecyclerView, viewPager);
    }
    // This local shares its name with the block label; Java keeps labels and variables in separate
    // namespaces, so both are legal. getResourceName gives the package:id/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
