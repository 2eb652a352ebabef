/*
 * Gives typed access to the app-update popup layout: a ConstraintLayout root with a
 * LinearLayoutCompat, four AppCompatTextViews and a ProgressBar. Either inflate overload inflates
 * the layout and passes its root to bind. bind finds all six children by id and constructs the
 * binding only when every one exists. Callers then reach the views through the public final
 * fields; the binding keeps no other state.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for popup_app_update: title, release notes, the button row and the download progress.
 */
public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView updateButton;

  /**
   * No validation happens here; bind checks each view first, so a binding from bind holds six
   * non-null views.
   */
  public PopupAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat actionLayout, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView contentText, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself rather than parent, which bind
    // needs, while parent still supplies layout params. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    // Lookups run in the order action_layout, cancel_button, content_text, progress_bar,
    // title_text, update_button. For example, a layout lacking both progress_bar and update_button
    // fails naming progress_bar.
    missingId: {
      id = R.id.action_layout;
      LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_button;
      AppCompatTextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new PopupAppUpdateBinding((ConstraintLayout) rootView, actionLayout, cancelButton, contentText, progressBar, titleText, updateButton);
    }
    // getResourceName gives the id's full package:type/name form, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
