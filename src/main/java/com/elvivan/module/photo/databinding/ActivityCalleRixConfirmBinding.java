/*
 * Binds the activity_ai_photo_confirm layout, exposing its ConstraintLayout root and eleven
 * children: two ConstraintLayout groups, three RoundImageView images and six AppCompatTextView
 * texts. Instances come from inflate or bind. Both inflate overloads end in bind, which resolves
 * every child by id in a fixed order. It returns an instance only if all are present and otherwise
 * throws naming the first missing id. All fields are final, so the view references stay fixed for
 * the life of the instance.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.photo.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityCalleRixConfirmBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView multiFaceImage1;

  @NonNull
  public final RoundImageView multiFaceImage2;

  @NonNull
  public final ConstraintLayout multiFaceLayout;

  @NonNull
  public final AppCompatTextView multiFaceName1;

  @NonNull
  public final AppCompatTextView multiFaceName2;

  @NonNull
  public final AppCompatTextView replaceMultiPhoto1;

  @NonNull
  public final AppCompatTextView replaceMultiPhoto2;

  @NonNull
  public final AppCompatTextView replaceSinglePhoto;

  @NonNull
  public final RoundImageView singleFaceImage;

  @NonNull
  public final ConstraintLayout singleFaceLayout;

  @NonNull
  public final AppCompatTextView startMake;

  /**
   * Assigns the views as passed and performs no checks. bind is the path that ensures each
   * argument came from a successful lookup.
   */
  public ActivityCalleRixConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView multiFaceImage1, @NonNull RoundImageView multiFaceImage2,
      @NonNull ConstraintLayout multiFaceLayout, @NonNull AppCompatTextView multiFaceName1,
      @NonNull AppCompatTextView multiFaceName2, @NonNull AppCompatTextView replaceMultiPhoto1,
      @NonNull AppCompatTextView replaceMultiPhoto2, @NonNull AppCompatTextView replaceSinglePhoto,
      @NonNull RoundImageView singleFaceImage, @NonNull ConstraintLayout singleFaceLayout,
      @NonNull AppCompatTextView startMake) {
    this.rootView = rootView;
    this.multiFaceImage1 = multiFaceImage1;
    this.multiFaceImage2 = multiFaceImage2;
    this.multiFaceLayout = multiFaceLayout;
    this.multiFaceName1 = multiFaceName1;
    this.multiFaceName2 = multiFaceName2;
    this.replaceMultiPhoto1 = replaceMultiPhoto1;
    this.replaceMultiPhoto2 = replaceMultiPhoto2;
    this.replaceSinglePhoto = replaceSinglePhoto;
    this.singleFaceImage = singleFaceImage;
    this.singleFaceLayout = singleFaceLayout;
    this.startMake = startMake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalleRixConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalleRixConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and attachToRoot stays false. Attaching
    // is done manually below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_photo_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate. A view of the wrong class
   * under a listed id raises ClassCastException at its typed assignment, not the missing-view
   * message.
   */
  @NonNull
  public static ActivityCalleRixConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run from multi_face_image1 to start_make, and id is updated before each one.
      // Example: if only start_make is absent, the ten earlier lookups succeed, the break happens
      // with id equal to R.id.start_make, and the message names it.
      id = R.id.multi_face_image1;
      RoundImageView multiFaceImage1 = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceImage1 == null) {
        break missingId;
      }

      id = R.id.multi_face_image2;
      RoundImageView multiFaceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceImage2 == null) {
        break missingId;
      }

      id = R.id.multi_face_layout;
      ConstraintLayout multiFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceLayout == null) {
        break missingId;
      }

      id = R.id.multi_face_name1;
      AppCompatTextView multiFaceName1 = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceName1 == null) {
        break missingId;
      }

      id = R.id.multi_face_name2;
      AppCompatTextView multiFaceName2 = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceName2 == null) {
        break missingId;
      }

      id = R.id.replace_multi_photo1;
      AppCompatTextView replaceMultiPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (replaceMultiPhoto1 == null) {
        break missingId;
      }

      id = R.id.replace_multi_photo2;
      AppCompatTextView replaceMultiPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (replaceMultiPhoto2 == null) {
        break missingId;
      }

      id = R.id.replace_single_photo;
      AppCompatTextView replaceSinglePhoto = ViewBindings.findChildViewById(rootView, id);
      if (replaceSinglePhoto == null) {
        break missingId;
      }

      id = R.id.single_face_image;
      RoundImageView singleFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (singleFaceImage == null) {
        break missingId;
      }

      id = R.id.single_face_layout;
      ConstraintLayout singleFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleFaceLayout == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // Reached only after all eleven children were found. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityCalleRixConfirmBinding((ConstraintLayout) rootView, multiFaceImage1,
          multiFaceImage2, multiFaceLayout, multiFaceName1, multiFaceName2, replaceMultiPhoto1,
          replaceMultiPhoto2, replaceSinglePhoto, singleFaceImage, singleFaceLayout, startMake);
    }
    // getResourceName converts the int id into its package:type/entry form so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
