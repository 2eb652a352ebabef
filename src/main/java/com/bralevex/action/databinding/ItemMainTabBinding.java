/*
 * Binds the item_main_tab layout: a ConstraintLayout root with a LottieAnimationView, a tag text
 * view and a title text view. The inflate overloads build the tree and call bind, which looks up
 * the three children by id in a fixed order. bind either returns the binding or throws
 * NullPointerException naming the first missing id; the root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.action.R;

/**
 * Binding for item_main_tab: a tab of the main tab bar, its title, animation and tag.
 */
public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the ids: itemLottie comes from lottie_view and itemTitle from
   * tab_name, while itemTag matches item_tag.
   */
  @NonNull
  public final LottieAnimationView itemLottie;

  @NonNull
  public final AppCompatTextView itemTag;

  @NonNull
  public final AppCompatTextView itemTitle;

  public ItemMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView itemLottie, @NonNull AppCompatTextView itemTag, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemLottie = itemLottie;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent, and parent only
    // supplies layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    // Lookup order is lottie_view, item_tag, tab_name; with item_tag missing, the message names
    // item_tag and tab_name is never searched.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView itemLottie = ViewBindings.findChildViewById(rootView, id);
      if (itemLottie == null) {
        break missingId;
      }

      id = R.id.item_tag;
      AppCompatTextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.tab_name;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemMainTabBinding((ConstraintLayout) rootView, itemLottie, itemTag, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
