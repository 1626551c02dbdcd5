/*
 * Gives the project-detail layout typed, final references to its Banner, TabLayout,
 * NestedScrollView, layout containers and text views, all taken from one inflated tree. Inflation
 * and binding are split: either inflate overload builds the tree and passes its root to bind. bind
 * checks the sixteen required ids in a fixed order and only then calls the private constructor.
 * Any missing id aborts with an exception that names it, so a caller never holds a partly filled
 * instance.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.brabelor.library.R;

/**
 * All seventeen fields, root included, are final and set once in the constructor, so the
 * references never change after bind.
 */
public final class ActivityInspectionProjectDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner layoutBanner;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutCountView;

  @NonNull
  public final ImageView layoutImageMore;

  @NonNull
  public final LinearLayout layoutPriceView;

  @NonNull
  public final LinearLayout layoutProjectContentView;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final RoundTextView layoutTvAdd;

  @NonNull
  public final TextView layoutTvBannerCount;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvProjectPrice;

  @NonNull
  public final TextView layoutTvProjectTitle;

  @NonNull
  public final RoundTextView layoutTvSubmit;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private: only bind constructs the holder, and only after all sixteen lookups have succeeded.
   */
  private ActivityInspectionProjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner layoutBanner, @NonNull RelativeLayout layoutBottomView,
      @NonNull LinearLayout layoutCountView, @NonNull ImageView layoutImageMore,
      @NonNull LinearLayout layoutPriceView, @NonNull LinearLayout layoutProjectContentView,
      @NonNull NestedScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
      @NonNull RelativeLayout layoutTopView, @NonNull RoundTextView layoutTvAdd,
      @NonNull TextView layoutTvBannerCount, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvProjectPrice, @NonNull TextView layoutTvProjectTitle,
      @NonNull RoundTextView layoutTvSubmit, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.layoutBottomView = layoutBottomView;
    this.layoutCountView = layoutCountView;
    this.layoutImageMore = layoutImageMore;
    this.layoutPriceView = layoutPriceView;
    this.layoutProjectContentView = layoutProjectContentView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTopView = layoutTopView;
    this.layoutTvAdd = layoutTvAdd;
    this.layoutTvBannerCount = layoutTvBannerCount;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvProjectPrice = layoutTvProjectPrice;
    this.layoutTvProjectTitle = layoutTvProjectTitle;
    this.layoutTvSubmit = layoutTvSubmit;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root is inflated without parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityInspectionProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // and bind would receive that instead of this layout's root; attachment happens by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_inspection_project_detail, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException; with a parent,
    // the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionProjectDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block is the only exit for failures: a null lookup breaks here with id still
    // naming that view, and success returns before the block ends.
    missingId: {
      // The banner is checked first, so if it and any later view are both missing, the message
      // names layout_banner.
      id = R.id.layout_banner;
      // Returns null both when no view under the root has this id and when the root is not a
      // ViewGroup, and either case leads to the exception below.
      Banner layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_count_view;
      LinearLayout layoutCountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountView == null) {
        break missingId;
      }

      id = R.id.layout_image_more;
      ImageView layoutImageMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMore == null) {
        break missingId;
      }

      id = R.id.layout_price_view;
      LinearLayout layoutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceView == null) {
        break missingId;
      }

      id = R.id.layout_project_content_view;
      LinearLayout layoutProjectContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjectContentView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_tv_add;
      // RoundTextView is cast at this assignment; a view with this id but of another class throws
      // ClassCastException instead of taking the missing-view path.
      RoundTextView layoutTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAdd == null) {
        break missingId;
      }

      id = R.id.layout_tv_banner_count;
      TextView layoutTvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBannerCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_project_price;
      TextView layoutTvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProjectPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_project_title;
      TextView layoutTvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProjectTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit;
      RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      // This is the last check; once tabs is found, every view the constructor needs is in hand.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which getRoot later returns; a layout whose top element
      // is another class fails here with ClassCastException.
      return new ActivityInspectionProjectDetailBinding((RelativeLayout) rootView, layoutBanner,
          layoutBottomView, layoutCountView, layoutImageMore, layoutPriceView,
          layoutProjectContentView, layoutScrollView, layoutTitleView, layoutTopView, layoutTvAdd,
          layoutTvBannerCount, layoutTvCount, layoutTvProjectPrice, layoutTvProjectTitle,
          layoutTvSubmit, tabs);
    }
    // Reached only through a break; getResourceName turns the saved id into a readable name, such
    // as the one for layout_tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that want to recover must catch that;
    // no partial holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
