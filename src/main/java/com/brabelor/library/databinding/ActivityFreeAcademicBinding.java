/*
 * Binds the views of the activity_free_academic layout into one holder object with a final field
 * for each required child view. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which looks up every child by
 * id and then either builds the holder or throws. The fields are set once in the private
 * constructor and never reassigned, so a holder always refers to a single inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityFreeAcademicBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind receives it as a plain View and
   * casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up as a child: bind fills it from the same cast root, so it refers to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout activityFreeAcademic;

  @NonNull
  public final NoShadowButton layoutBtnDownload;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final ImageView layoutImgOrder;

  @NonNull
  public final ImageView layoutImgType;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final RelativeLayout layoutMoreDownload;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final TextView layoutTextOrder;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvCancelMoreDownload;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  @NonNull
  public final TextView layoutTvDownloadTooltip;

  @NonNull
  public final TextView layoutTvType;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RelativeLayout layoutTypeDownload;

  /**
   * Private, so instances come only from bind, which has checked every child argument for null
   * before calling it.
   */
  private ActivityFreeAcademicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFreeAcademic, @NonNull NoShadowButton layoutBtnDownload,
      @NonNull LinearLayout layoutDownload, @NonNull ImageView layoutImgOrder,
      @NonNull ImageView layoutImgType, @NonNull View layoutLine,
      @NonNull PullToRefreshListView layoutListview, @NonNull RelativeLayout layoutMoreDownload,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull LinearLayout layoutOrder,
      @NonNull TextView layoutTextOrder, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvCancelMoreDownload, @NonNull TextView layoutTvChoiceTooltip,
      @NonNull TextView layoutTvDownloadTooltip, @NonNull TextView layoutTvType,
      @NonNull LinearLayout layoutType, @NonNull RelativeLayout layoutTypeDownload) {
    this.rootView = rootView;
    this.activityFreeAcademic = activityFreeAcademic;
    this.layoutBtnDownload = layoutBtnDownload;
    this.layoutDownload = layoutDownload;
    this.layoutImgOrder = layoutImgOrder;
    this.layoutImgType = layoutImgType;
    this.layoutLine = layoutLine;
    this.layoutListview = layoutListview;
    this.layoutMoreDownload = layoutMoreDownload;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutOrder = layoutOrder;
    this.layoutTextOrder = layoutTextOrder;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvCancelMoreDownload = layoutTvCancelMoreDownload;
    this.layoutTvChoiceTooltip = layoutTvChoiceTooltip;
    this.layoutTvDownloadTooltip = layoutTvDownloadTooltip;
    this.layoutTvType = layoutTvType;
    this.layoutType = layoutType;
    this.layoutTypeDownload = layoutTypeDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityFreeAcademicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeAcademicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only supplies layout
    // parameters, and attaching is done by the explicit addView below before bind runs on the root
    // either way.
    View root = inflater.inflate(R.layout.activity_free_academic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a holder only if every one is found;
   * the root itself must be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityFreeAcademicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is written just before each lookup, so after a break it holds the id of the first child
    // that was not found, and it is assigned on every path that reaches the code after the block.
    missingId: {
      // The root is reused here instead of being searched for, so this field needs no null check.
      RelativeLayout activityFreeAcademic = (RelativeLayout) rootView;

      id = R.id.layout_btn_download;
      NoShadowButton layoutBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDownload == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      // Example: if only layout_img_order is absent, the two lookups above succeed, id becomes
      // R.id.layout_img_order, this lookup returns null, and the break leaves the block so the
      // exception names that id; the fourteen later ids are never checked.
      id = R.id.layout_img_order;
      ImageView layoutImgOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOrder == null) {
        break missingId;
      }

      id = R.id.layout_img_type;
      ImageView layoutImgType = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgType == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_more_download;
      RelativeLayout layoutMoreDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreDownload == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_text_order;
      TextView layoutTextOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextOrder == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel_more_download;
      TextView layoutTvCancelMoreDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancelMoreDownload == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_tooltip;
      TextView layoutTvChoiceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoiceTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_download_tooltip;
      TextView layoutTvDownloadTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDownloadTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_type;
      TextView layoutTvType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvType == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_type_download;
      RelativeLayout layoutTypeDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeDownload == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the root is cast again
      // for the rootView parameter.
      return new ActivityFreeAcademicBinding((RelativeLayout) rootView, activityFreeAcademic,
          layoutBtnDownload, layoutDownload, layoutImgOrder, layoutImgType, layoutLine,
          layoutListview, layoutMoreDownload, layoutNullDataView, layoutOrder, layoutTextOrder,
          layoutTitleView, layoutTvCancelMoreDownload, layoutTvChoiceTooltip, layoutTvDownloadTooltip,
          layoutTvType, layoutType, layoutTypeDownload);
    }
    // Runs only after a break and turns the numeric id into its full resource name, in the
    // package:type/entry form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
