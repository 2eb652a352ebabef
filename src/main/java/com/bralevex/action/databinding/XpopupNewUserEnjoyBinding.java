/*
 * Binds the xpopup_new_user_enjoy layout to nine final fields: the ConstraintLayout root plus
 * eight children looked up by id. Both inflate overloads create the tree and hand it to bind,
 * which checks the children one by one. The binding is constructed only when every child is found;
 * otherwise bind throws NullPointerException naming the first absent id. Callers get a fixed set
 * of references for one inflated tree and reach the root through getRoot.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Binding for xpopup_new_user_enjoy: the offer image, the close button, the pay button with its
 * label, the tag and the minute, second and hundredth fields of the countdown.
 */
public final class XpopupNewUserEnjoyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the xpopup_close id.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Field names do not follow the ids: millisecondText is count_down_millis, minuteText is
   * count_down_min and secondText is count_down_sec.
   */
  @NonNull
  public final AppCompatTextView millisecondText;

  @NonNull
  public final AppCompatTextView minuteText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * The only LinearLayoutCompat child, found under start_pay_layout; startPayText comes from
   * start_pay.
   */
  @NonNull
  public final LinearLayoutCompat startPayLayout;

  @NonNull
  public final AppCompatTextView startPayText;

  /**
   * Looked up under the new_user_enjoy_label id.
   */
  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatImageView xpopupImage;

  public XpopupNewUserEnjoyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView millisecondText, @NonNull AppCompatTextView minuteText, @NonNull AppCompatTextView secondText, @NonNull LinearLayoutCompat startPayLayout, @NonNull AppCompatTextView startPayText, @NonNull AppCompatTextView tagText, @NonNull AppCompatImageView xpopupImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.millisecondText = millisecondText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.startPayLayout = startPayLayout;
    this.startPayText = startPayText;
    this.tagText = tagText;
    this.xpopupImage = xpopupImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupNewUserEnjoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupNewUserEnjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent, so bind receives the
    // ConstraintLayout; parent still provides layout params, and a true attachToParent needs it
    // non-null.
    View root = inflater.inflate(R.layout.xpopup_new_user_enjoy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupNewUserEnjoyBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    // Order is xpopup_close, count_down_millis, count_down_min, count_down_sec, start_pay_layout,
    // start_pay, new_user_enjoy_label, xpopup_image; with only count_down_sec missing, three
    // lookups succeed, the fourth returns null, the message names count_down_sec and the last four
    // are never searched.
    missingId: {
      id = R.id.xpopup_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView millisecondText = ViewBindings.findChildViewById(rootView, id);
      if (millisecondText == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.start_pay_layout;
      LinearLayoutCompat startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPayText = ViewBindings.findChildViewById(rootView, id);
      if (startPayText == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_label;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.xpopup_image;
      AppCompatImageView xpopupImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast needs a
      // ConstraintLayout.
      return new XpopupNewUserEnjoyBinding((ConstraintLayout) rootView, closeButton, millisecondText, minuteText, secondText, startPayLayout, startPayText, tagText, xpopupImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
