/*
 * Binds the x_pop_drawer_popup_view layout: a PopupDrawerLayout root and a FrameLayout with id
 * drawerContentContainer inside it. bind finds the container and fails with the missing id if it
 * is absent. It then stores the root twice, as rootView and as drawerLayout.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.third.pop.widget.PopupDrawerLayout;

public final class XPopDrawerPopupViewBinding implements ViewBinding {
  @NonNull
  public final PopupDrawerLayout rootView;

  /**
   * Found by id among the root's children rather than being the root, unlike drawerLayout.
   */
  @NonNull
  public final FrameLayout drawerContentContainer;

  @NonNull
  public final PopupDrawerLayout drawerLayout;

  public XPopDrawerPopupViewBinding(@NonNull PopupDrawerLayout rootView,
      @NonNull FrameLayout drawerContentContainer, @NonNull PopupDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerContentContainer = drawerContentContainer;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public PopupDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root. A true
    // flag then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.x_pop_drawer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerContentContainer;
      FrameLayout drawerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContentContainer == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so no lookup or null check is done. The cast fails
      // with ClassCastException if the layout root is another type.
      PopupDrawerLayout drawerLayout = (PopupDrawerLayout) rootView;

      return new XPopDrawerPopupViewBinding((PopupDrawerLayout) rootView, drawerContentContainer,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
