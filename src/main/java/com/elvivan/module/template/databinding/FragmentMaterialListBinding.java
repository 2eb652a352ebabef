/*
 * Wraps the inflated fragment_material_list layout in typed references to its ConstraintLayout
 * root, a ProgressBar, an XRecyclerView and a SmartRefreshLayout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the three children by id in a fixed order and
 * builds the binding only when every one is found. A missing child aborts with a
 * NullPointerException naming its resource, and a root of another type fails the cast with a
 * ClassCastException.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar materialLoading;

  @NonNull
  public final XRecyclerView materialRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The fields are final and set only here, so a binding's view references never change after
   * construction.
   */
  public FragmentMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar materialLoading, @NonNull XRecyclerView materialRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.materialLoading = materialLoading;
    this.materialRecyclerView = materialRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false matters even when attaching, because inflating with attach true
    // returns the parent instead of the new root; the root is added by hand below so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw; for example, if material_recycler_view is absent, id still holds that id,
    // smart_refresh_layout is never searched, and the message names material_recycler_view.
    missingId: {
      id = R.id.material_loading;
      ProgressBar materialLoading = ViewBindings.findChildViewById(rootView, id);
      if (materialLoading == null) {
        break missingId;
      }

      id = R.id.material_recycler_view;
      XRecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is not searched by id but cast directly, so a layout whose root is not a
      // ConstraintLayout throws a ClassCastException here.
      return new FragmentMaterialListBinding((ConstraintLayout) rootView, materialLoading,
          materialRecyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
