/*
 * Binds the retain popup of the member upgrade details flow: an image and two text controls under
 * a constraint layout root. Unlike the other popups bound here, the close control is typed as a
 * text view rather than an image view. inflate builds the tree and hands it to bind, which
 * resolves the three children by id in order and builds the binding only when all are present.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupMemberUpgradeDetailsRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView memberUpgradeImage;

  @NonNull
  public final AppCompatTextView pageFinish;

  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupMemberUpgradeDetailsRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView memberUpgradeImage, @NonNull AppCompatTextView pageFinish,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.memberUpgradeImage = memberUpgradeImage;
    this.pageFinish = pageFinish;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always gets the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_member_upgrade_details_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.member_upgrade_image;
      AppCompatImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatTextView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      // xpopup_close is checked last, so it is reported only when the image and page_finish views
      // were both found.
      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupMemberUpgradeDetailsRetainBinding((ConstraintLayout) rootView,
          memberUpgradeImage, pageFinish, xpopupClose);
    }
    // The name reported is the resource name of whichever id the lookup stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
