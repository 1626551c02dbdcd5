/*
 * Binds the layout_choice_drugstore_content layout, a LinearLayout root holding eleven named
 * views: two RelativeLayouts, three ImageViews, a MyListView and five TextViews. inflate creates
 * the tree from the layout resource, attaches it to a parent only when asked, and passes the root
 * to bind. bind searches the whole tree for each view by id in field order and passes them all to
 * the private constructor, so an instance exists only when every view was found. If any view is
 * absent, bind throws a NullPointerException naming the first missing id, and the views after it
 * are not searched.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.tw.evmeza.R;

public final class LayoutChoiceDrugstoreContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCustomerDrugstore;

  @NonNull
  public final ImageView layoutImgCustomerDrugstore;

  @NonNull
  public final ImageView layoutImgRecommendDrugstore;

  @NonNull
  public final ImageView layoutImgRight;

  /**
   * The view found under layout_listView must be a MyListView; a different class at that id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyListView layoutListView;

  @NonNull
  public final RelativeLayout layoutRecommendDrugstore;

  @NonNull
  public final TextView layoutTvCustomerDrugstore;

  @NonNull
  public final TextView layoutTvCustomerDrugstoreTooltip;

  @NonNull
  public final TextView layoutTvMore;

  @NonNull
  public final TextView layoutTvRecommendDrugstore;

  @NonNull
  public final TextView layoutTvRecommendDrugstoreTooltip;

  /**
   * Takes the views in the same order bind finds them. bind is its only caller, so none of the
   * arguments can be null.
   */
  private LayoutChoiceDrugstoreContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCustomerDrugstore,
      @NonNull ImageView layoutImgCustomerDrugstore,
      @NonNull ImageView layoutImgRecommendDrugstore, @NonNull ImageView layoutImgRight,
      @NonNull MyListView layoutListView, @NonNull RelativeLayout layoutRecommendDrugstore,
      @NonNull TextView layoutTvCustomerDrugstore,
      @NonNull TextView layoutTvCustomerDrugstoreTooltip, @NonNull TextView layoutTvMore,
      @NonNull TextView layoutTvRecommendDrugstore,
      @NonNull TextView layoutTvRecommendDrugstoreTooltip) {
    this.rootView = rootView;
    this.layoutCustomerDrugstore = layoutCustomerDrugstore;
    this.layoutImgCustomerDrugstore = layoutImgCustomerDrugstore;
    this.layoutImgRecommendDrugstore = layoutImgRecommendDrugstore;
    this.layoutImgRight = layoutImgRight;
    this.layoutListView = layoutListView;
    this.layoutRecommendDrugstore = layoutRecommendDrugstore;
    this.layoutTvCustomerDrugstore = layoutTvCustomerDrugstore;
    this.layoutTvCustomerDrugstoreTooltip = layoutTvCustomerDrugstoreTooltip;
    this.layoutTvMore = layoutTvMore;
    this.layoutTvRecommendDrugstore = layoutTvRecommendDrugstore;
    this.layoutTvRecommendDrugstoreTooltip = layoutTvRecommendDrugstoreTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceDrugstoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller adds
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceDrugstoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. Attachment happens in the step below, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_choice_drugstore_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceDrugstoreContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves the failing one behind. With
    // layout_tv_more missing, the eight views before it are found, the last two are never
    // searched, and the message names layout_tv_more.
    missingId: {
      id = R.id.layout_customer_drugstore;
      RelativeLayout layoutCustomerDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_img_customer_drugstore;
      ImageView layoutImgCustomerDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCustomerDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_img_recommend_drugstore;
      ImageView layoutImgRecommendDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRecommendDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      // This id has a capital letter, unlike the snake_case of its neighbours; renaming it in the
      // layout means changing this constant as well.
      id = R.id.layout_listView;
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_recommend_drugstore;
      RelativeLayout layoutRecommendDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_tv_customer_drugstore;
      TextView layoutTvCustomerDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCustomerDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_tv_customer_drugstore_tooltip;
      TextView layoutTvCustomerDrugstoreTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCustomerDrugstoreTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_more;
      TextView layoutTvMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMore == null) {
        break missingId;
      }

      id = R.id.layout_tv_recommend_drugstore;
      TextView layoutTvRecommendDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRecommendDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_tv_recommend_drugstore_tooltip;
      TextView layoutTvRecommendDrugstoreTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRecommendDrugstoreTooltip == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. If the layout's root changes type, this line throws
      // ClassCastException even though every child was found.
      return new LayoutChoiceDrugstoreContentBinding((LinearLayout) rootView, layoutCustomerDrugstore,
          layoutImgCustomerDrugstore, layoutImgRecommendDrugstore, layoutImgRight, layoutListView,
          layoutRecommendDrugstore, layoutTvCustomerDrugstore, layoutTvCustomerDrugstoreTooltip,
          layoutTvMore, layoutTvRecommendDrugstore, layoutTvRecommendDrugstoreTooltip);
    }
    // The message is built from getResourceName, so it shows the id's package:type/name form
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
