/*
 * Binds the recall-member equity receive popup, a ConstraintLayout with one image view. bind looks
 * up the image and builds the binding, or throws with its id's name; the inflate overloads create
 * the tree and pass it to bind.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_recall_member_equity_receive: the equity image, which is also the receive button.
 */
public final class XpopupRecallMemberEquityReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The single child view bound; it is non-null once bind returns.
   */
  @NonNull
  public final AppCompatImageView equityImage;

  public XpopupRecallMemberEquityReceiveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView equityImage) {
    this.rootView = rootView;
    this.equityImage = equityImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params, then attaches with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_recall_member_equity_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    // The break skips the return, so reaching the code below means the image was not found.
    missingId: {
      id = R.id.equity_image;
      AppCompatImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new XpopupRecallMemberEquityReceiveBinding((ConstraintLayout) rootView, equityImage);
    }
    // Here id is R.id.equity_image, the one id checked, so its name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
