/*
 * Binds the activity_ai_photo_start layout. It holds the ConstraintLayout root and six children: a
 * BannerViewPager, an XRecyclerView, an XNestedScrollView and three AppCompatTextView texts. Both
 * inflate overloads delegate to bind, which looks each child up by id in a fixed order. bind
 * returns a complete instance or throws for the first id it cannot find. The fields are final and
 * public, so callers use the views directly.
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
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityCalleRixStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView seeMore;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatTextView startMakeTip;

  /**
   * Stores the views without checking them. bind calls it only once every lookup has returned a
   * view.
   */
  public ActivityCalleRixStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull XRecyclerView recyclerView,
      @NonNull XNestedScrollView scrollView, @NonNull AppCompatTextView seeMore,
      @NonNull AppCompatTextView startMake, @NonNull AppCompatTextView startMakeTip) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.seeMore = seeMore;
    this.startMake = startMake;
    this.startMakeTip = startMakeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalleRixStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalleRixStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves layout params because attachToRoot is false.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_photo_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalleRixStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order is banner_view_pager, recycler_view, scroll_view, see_more, start_make,
      // start_make_tip. Example: with recycler_view missing, the banner lookup succeeds, the
      // second breaks, and the message names recycler_view even if later views are also absent.
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_more;
      AppCompatTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.start_make_tip;
      AppCompatTextView startMakeTip = ViewBindings.findChildViewById(rootView, id);
      if (startMakeTip == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout. It runs only after all
      // six lookups succeeded.
      return new ActivityCalleRixStartBinding((ConstraintLayout) rootView, bannerViewPager,
          recyclerView, scrollView, seeMore, startMake, startMakeTip);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
