/*
 * Gives typed access to the xpopup_notify_pop_details layout: a ConstraintLayout root and the
 * AppCompatImageView under the notify_image id. Both inflate overloads create the tree and pass it
 * to bind, which can also wrap a tree inflated elsewhere. bind returns the binding or throws
 * NullPointerException carrying the resource name of notify_image.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Binding for xpopup_notify_pop_details: the notification image.
 */
public final class XpopupNotifyPopDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView notifyImage;

  public XpopupNotifyPopDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView notifyImage) {
    this.rootView = rootView;
    this.notifyImage = notifyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupNotifyPopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupNotifyPopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the layout root instead of parent, as bind expects; parent
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_notify_pop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupNotifyPopDetailsBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    missingId: {
      id = R.id.notify_image;
      AppCompatImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        // Exits the labeled block, skipping the return and reaching the throw.
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new XpopupNotifyPopDetailsBinding((ConstraintLayout) rootView, notifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
