/*
 * Binds the activity_cut_compile layout. inflate creates the view tree, and bind collects its
 * seven required children, in a fixed order, into final fields next to the LinearLayout root. If
 * any of those ids is absent, bind throws a NullPointerException naming the first one it failed to
 * find, and no binding is created.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.view.CompileProgress;

public final class ActivityCutCompileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cutCompileCancel;

  @NonNull
  public final ImageView cutCompileClose;

  @NonNull
  public final Button cutCompileOk;

  @NonNull
  public final CompileProgress cutCompileProgress;

  @NonNull
  public final TextView cutCompileProgressText;

  @NonNull
  public final ImageView cutCompileSource;

  @NonNull
  public final TextView cutCompileTip;

  /**
   * Keeps the references exactly as passed. The non-null guarantee comes from bind, which only
   * reaches this call once every lookup has succeeded.
   */
  public ActivityCutCompileBinding(@NonNull LinearLayout rootView,
      @NonNull Button cutCompileCancel, @NonNull ImageView cutCompileClose,
      @NonNull Button cutCompileOk, @NonNull CompileProgress cutCompileProgress,
      @NonNull TextView cutCompileProgressText, @NonNull ImageView cutCompileSource,
      @NonNull TextView cutCompileTip) {
    this.rootView = rootView;
    this.cutCompileCancel = cutCompileCancel;
    this.cutCompileClose = cutCompileClose;
    this.cutCompileOk = cutCompileOk;
    this.cutCompileProgress = cutCompileProgress;
    this.cutCompileProgressText = cutCompileProgressText;
    this.cutCompileSource = cutCompileSource;
    this.cutCompileTip = cutCompileTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutCompileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params here. Attaching is done by the next step
    // and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_cut_compile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutCompileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this block is reached only when all seven lookups succeed; each break
    // carries the failed id to the error path below.
    missingId: {
      id = R.id.cut_compile_cancel;
      Button cutCompileCancel = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileCancel == null) {
        break missingId;
      }

      id = R.id.cut_compile_close;
      ImageView cutCompileClose = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileClose == null) {
        break missingId;
      }

      id = R.id.cut_compile_ok;
      Button cutCompileOk = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileOk == null) {
        break missingId;
      }

      id = R.id.cut_compile_progress;
      // The layout element with this id must be a CompileProgress, or a subclass of it, for this
      // assignment to succeed.
      CompileProgress cutCompileProgress = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgress == null) {
        break missingId;
      }

      id = R.id.cut_compile_progress_text;
      TextView cutCompileProgressText = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgressText == null) {
        break missingId;
      }

      id = R.id.cut_compile_source;
      ImageView cutCompileSource = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileSource == null) {
        break missingId;
      }

      id = R.id.cut_compile_tip;
      TextView cutCompileTip = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileTip == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; otherwise a ClassCastException replaces the
      // normal result.
      return new ActivityCutCompileBinding((LinearLayout) rootView, cutCompileCancel,
          cutCompileClose, cutCompileOk, cutCompileProgress, cutCompileProgressText,
          cutCompileSource, cutCompileTip);
    }
    // Example: a layout lacking both cut_compile_ok and cut_compile_tip fails at the
    // cut_compile_ok check, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
