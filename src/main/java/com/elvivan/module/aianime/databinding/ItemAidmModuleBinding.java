/*
 * Binds the item_aidm_module layout to a ConstraintLayout root and three child views. inflate
 * builds the tree and passes it to bind, which looks up image_select, imageView and txt_title in
 * that order. bind either returns the holder or throws naming the first id not found.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class ItemAidmModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageSelect;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ItemAidmModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageSelect, @NonNull ImageFilterView imageView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.imageView = imageView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is an explicit step below;
    // attachToParent true therefore needs a non-null parent, since the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.item_aidm_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmModuleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If imageView is missing, image_select was already found and id holds R.id.imageView, so
    // getResourceName turns that id into the reported name.
    missingId: {
      id = R.id.image_select;
      ImageFilterView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemAidmModuleBinding((ConstraintLayout) rootView, imageSelect, imageView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
