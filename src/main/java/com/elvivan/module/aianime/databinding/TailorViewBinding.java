/*
 * Binds the tailor_view layout to typed fields: a RelativeLayout root holding a cover view, a
 * scroller view and a MultiThumbnailSequenceView2. inflate builds the tree and calls bind, which
 * resolves the three children in order. It returns a binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.meicam.MultiThumbnailSequenceView2;

public final class TailorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View tailorViewCover;

  @NonNull
  public final View tailorViewScroller;

  @NonNull
  public final MultiThumbnailSequenceView2 tailorViewSequence;

  public TailorViewBinding(@NonNull RelativeLayout rootView, @NonNull View tailorViewCover,
      @NonNull View tailorViewScroller,
      @NonNull MultiThumbnailSequenceView2 tailorViewSequence) {
    this.rootView = rootView;
    this.tailorViewCover = tailorViewCover;
    this.tailorViewScroller = tailorViewScroller;
    this.tailorViewSequence = tailorViewSequence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params from parent
    // without attaching it; the separate addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.tailor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailorViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so that breaking out of the labeled block leaves the
    // failing id for the error message.
    int id;
    missingId: {
      id = R.id.tailor_view_cover;
      View tailorViewCover = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewCover == null) {
        break missingId;
      }

      id = R.id.tailor_view_scroller;
      View tailorViewScroller = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewScroller == null) {
        break missingId;
      }

      id = R.id.tailor_view_sequence;
      // The result type is inferred from the assignment, so a child with this id but of another
      // class fails with a ClassCastException rather than the missing-view error.
      MultiThumbnailSequenceView2 tailorViewSequence = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewSequence == null) {
        break missingId;
      }

      return new TailorViewBinding((RelativeLayout) rootView, tailorViewCover, tailorViewScroller,
          tailorViewSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
