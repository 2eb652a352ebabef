/*
 * Holds typed references to the views of the activity_add_photo layout and builds them either from
 * a fresh inflation or from a view tree that is already inflated. Both inflate overloads pass
 * their tree to bind. bind looks up each required child by id in a fixed order. It returns an
 * instance only when every lookup succeeds, and otherwise throws with the name of the first id it
 * could not find. The root and its twelve child views sit in final fields, so an instance never
 * changes after it is built and callers read the views straight from those fields.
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
import com.noober.background.view.BLTextView;

import me.charity.core.frame.RoundImageView;

public final class ActivityAddPhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addPhotoLayout;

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
  public final AppCompatTextView multiFaceReplace1;

  @NonNull
  public final AppCompatTextView multiFaceReplace2;

  @NonNull
  public final RoundImageView singleFaceImage;

  @NonNull
  public final ConstraintLayout singleFaceLayout;

  @NonNull
  public final BLTextView singleFaceReplace;

  @NonNull
  public final AppCompatTextView startMake;

  /**
   * Stores each view as given and checks nothing itself. The non-null guarantee comes from bind,
   * which calls this only after all twelve lookups have found a view.
   */
  public ActivityAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPhotoLayout, @NonNull RoundImageView multiFaceImage1,
      @NonNull RoundImageView multiFaceImage2, @NonNull ConstraintLayout multiFaceLayout,
      @NonNull AppCompatTextView multiFaceName1, @NonNull AppCompatTextView multiFaceName2,
      @NonNull AppCompatTextView multiFaceReplace1, @NonNull AppCompatTextView multiFaceReplace2,
      @NonNull RoundImageView singleFaceImage, @NonNull ConstraintLayout singleFaceLayout,
      @NonNull BLTextView singleFaceReplace, @NonNull AppCompatTextView startMake) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.multiFaceImage1 = multiFaceImage1;
    this.multiFaceImage2 = multiFaceImage2;
    this.multiFaceLayout = multiFaceLayout;
    this.multiFaceName1 = multiFaceName1;
    this.multiFaceName2 = multiFaceName2;
    this.multiFaceReplace1 = multiFaceReplace1;
    this.multiFaceReplace2 = multiFaceReplace2;
    this.singleFaceImage = singleFaceImage;
    this.singleFaceLayout = singleFaceLayout;
    this.singleFaceReplace = singleFaceReplace;
    this.startMake = startMake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated. Each result is assigned to a typed local, so a view
   * of another class under a listed id fails with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public static ActivityAddPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id being checked. Example:
      // if add_photo_layout and multi_face_image1 are found but multi_face_image2 is not, the
      // break leaves id equal to R.id.multi_face_image2 and the exception names that view.
      id = R.id.add_photo_layout;
      ConstraintLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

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

      id = R.id.multi_face_replace1;
      AppCompatTextView multiFaceReplace1 = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceReplace1 == null) {
        break missingId;
      }

      id = R.id.multi_face_replace2;
      AppCompatTextView multiFaceReplace2 = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceReplace2 == null) {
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

      id = R.id.single_face_replace;
      BLTextView singleFaceReplace = ViewBindings.findChildViewById(rootView, id);
      if (singleFaceReplace == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails if the root passed in is
      // not a ConstraintLayout.
      return new ActivityAddPhotoBinding((ConstraintLayout) rootView, addPhotoLayout,
          multiFaceImage1, multiFaceImage2, multiFaceLayout, multiFaceName1, multiFaceName2,
          multiFaceReplace1, multiFaceReplace2, singleFaceImage, singleFaceLayout, singleFaceReplace,
          startMake);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view, for example ending in id/start_make when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
