/*
 * Binds the tailor layout, whose root is a LinearLayout, to six required child views held in final
 * fields. Both inflate overloads build the tree from R.layout.activity_tailor and end in bind.
 * bind looks the views up in a fixed order and throws NullPointerException naming the first id it
 * cannot find. getRoot returns the same LinearLayout the binding was bound to.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.meicam.TailorView;

public final class ActivityTailorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final TailorView tailorView;

  /**
   * Does no lookups or checks; only going through bind ensures that each argument came from the
   * layout.
   */
  public ActivityTailorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout fragmentContainer,
      @NonNull Button sureBtn, @NonNull TextView textLimit, @NonNull TailorView tailorView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
    this.sureBtn = sureBtn;
    this.textLimit = textLimit;
    this.tailorView = tailorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root, not the parent; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_tailor, parent, false);
    if (attachToParent) {
      // The parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break exits to the code after this block with id holding the lookup that failed. If
    // activity_tailor_sure is absent, the back, bottom and container views have already been
    // found, and the message names activity_tailor_sure.
    missingId: {
      id = R.id.activity_tailor_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.activity_tailor_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_tailor_fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_tailor_sure;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.activity_tailor_text_limit;
      TextView textLimit = ViewBindings.findChildViewById(rootView, id);
      if (textLimit == null) {
        break missingId;
      }

      id = R.id.activity_tailor_view;
      TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
      if (tailorView == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      return new ActivityTailorBinding((LinearLayout) rootView, backButton, bottomLayout,
          fragmentContainer, sureBtn, textLimit, tailorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
