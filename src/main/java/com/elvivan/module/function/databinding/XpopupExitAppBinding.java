/*
 * Binds the exit-app popup layout to typed fields for its ad container and two buttons. inflate
 * creates the tree and calls bind, which checks the three child views in order and returns a
 * binding only if each exists. The fields are final, so a binding stays tied to the one tree it
 * was built from.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_exit_app: the ad container and the exit and close buttons.
 */
public final class XpopupExitAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainer;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatTextView exitButton;

  /**
   * Takes the views unchecked; bind supplies them only after each lookup returned non-null.
   */
  public XpopupExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat adContainer, @NonNull AppCompatTextView closeButton, @NonNull AppCompatTextView exitButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes get
    // matching params; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.xpopup_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExitAppBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    // A failed lookup jumps past the return to the code after this block, with id still holding
    // the value that failed.
    missingId: {
      id = R.id.ad_container;
      LinearLayoutCompat adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatTextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new XpopupExitAppBinding((ConstraintLayout) rootView, adContainer, closeButton, exitButton);
    }
    // Example: if close_button is absent, id still holds R.id.close_button, and its
    // package:id/close_button name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
