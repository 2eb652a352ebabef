/*
 * Wraps the activity_cut_same_editor layout. It holds the LinearLayout root and four required
 * children: a container, a play control view, a tab strip and a view pager. inflate builds the
 * tree and passes it to bind, which finds each child by id in a fixed order. bind returns a
 * binding only if all four are present and throws a NullPointerException naming the first missing
 * id otherwise.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.view.PlayControlView;

public final class ActivityCutSameEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cutEditorFragmentContainer;

  @NonNull
  public final PlayControlView cutEditorPlayView;

  @NonNull
  public final TabLayout cutEditorTab;

  @NonNull
  public final ViewPager cutEditorViewPager;

  public ActivityCutSameEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cutEditorFragmentContainer, @NonNull PlayControlView cutEditorPlayView,
      @NonNull TabLayout cutEditorTab, @NonNull ViewPager cutEditorViewPager) {
    this.rootView = rootView;
    this.cutEditorFragmentContainer = cutEditorFragmentContainer;
    this.cutEditorPlayView = cutEditorPlayView;
    this.cutEditorTab = cutEditorTab;
    this.cutEditorViewPager = cutEditorViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; root is added to parent next, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cut_same_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutSameEditorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling through to the return means all four children exist. A break skips to the throw with
    // id set to the lookup that returned null.
    missingId: {
      id = R.id.cut_editor_fragment_container;
      LinearLayout cutEditorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cut_editor_play_view;
      PlayControlView cutEditorPlayView = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorPlayView == null) {
        break missingId;
      }

      id = R.id.cut_editor_tab;
      TabLayout cutEditorTab = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorTab == null) {
        break missingId;
      }

      id = R.id.cut_editor_view_pager;
      ViewPager cutEditorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityCutSameEditorBinding((LinearLayout) rootView, cutEditorFragmentContainer,
          cutEditorPlayView, cutEditorTab, cutEditorViewPager);
    }
    // Example: if both cut_editor_tab and cut_editor_view_pager are missing, the tab lookup runs
    // first, so the exception names cut_editor_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
