/*
 * Wraps the activity_prescribe_hand_images layout in one object that holds its RelativeLayout root
 * and twenty-three required child views as typed, final fields. Callers either use inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already have.
 * bind looks up each child by its resource id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's name. So an instance exists only when every field was
 * found. After construction the references never change, and the activity reads views through the
 * fields and getRoot.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.flyco.roundview.RoundTextView;
import com.lihang.ShadowLayout;
import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The field order, the constructor's parameter order and the lookup order in bind all match, so
 * exposing another view from the layout means adding it in all three places.
 */
public final class ActivityPrescribeHandImagesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is narrowed to RelativeLayout so
   * callers get RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final RelativeLayout layoutDrugList;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final ImageView layoutImgTipRecommend;

  @NonNull
  public final ImageView layoutImgTips;

  @NonNull
  public final AutoRelativeLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutPrescTip;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final ShadowLayout layoutShadowList;

  @NonNull
  public final SCardView layoutShadowMsg;

  @NonNull
  public final RelativeLayout layoutTooltipRecommend;

  /**
   * Typed as plain View, so any view class carrying this id is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View layoutTvBlank;

  @NonNull
  public final TextView layoutTvHandPrescTitle;

  @NonNull
  public final TextView layoutTvMsgContent;

  @NonNull
  public final TextView layoutTvMsgTitle;

  @NonNull
  public final TextView layoutTvMsgUpdate;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvPatentCount;

  @NonNull
  public final TextView layoutTvPrescTip;

  @NonNull
  public final TextView layoutTvSend;

  @NonNull
  public final TextView layoutTvTooltipRecommend;

  @NonNull
  public final TextView layoutTvUpdate;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor itself does no checking.
   */
  private ActivityPrescribeHandImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomButtons, @NonNull LinearLayout layoutContentView,
      @NonNull RelativeLayout layoutDrugList, @NonNull MyGridView layoutGridView,
      @NonNull ImageView layoutImgTipRecommend, @NonNull ImageView layoutImgTips,
      @NonNull AutoRelativeLayout layoutMsg, @NonNull LinearLayout layoutPrescTip,
      @NonNull ScrollView layoutScrollView, @NonNull ShadowLayout layoutShadowList,
      @NonNull SCardView layoutShadowMsg, @NonNull RelativeLayout layoutTooltipRecommend,
      @NonNull View layoutTvBlank, @NonNull TextView layoutTvHandPrescTitle,
      @NonNull TextView layoutTvMsgContent, @NonNull TextView layoutTvMsgTitle,
      @NonNull TextView layoutTvMsgUpdate, @NonNull RoundTextView layoutTvOk,
      @NonNull TextView layoutTvPatentCount, @NonNull TextView layoutTvPrescTip,
      @NonNull TextView layoutTvSend, @NonNull TextView layoutTvTooltipRecommend,
      @NonNull TextView layoutTvUpdate) {
    this.rootView = rootView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutContentView = layoutContentView;
    this.layoutDrugList = layoutDrugList;
    this.layoutGridView = layoutGridView;
    this.layoutImgTipRecommend = layoutImgTipRecommend;
    this.layoutImgTips = layoutImgTips;
    this.layoutMsg = layoutMsg;
    this.layoutPrescTip = layoutPrescTip;
    this.layoutScrollView = layoutScrollView;
    this.layoutShadowList = layoutShadowList;
    this.layoutShadowMsg = layoutShadowMsg;
    this.layoutTooltipRecommend = layoutTooltipRecommend;
    this.layoutTvBlank = layoutTvBlank;
    this.layoutTvHandPrescTitle = layoutTvHandPrescTitle;
    this.layoutTvMsgContent = layoutTvMsgContent;
    this.layoutTvMsgTitle = layoutTvMsgTitle;
    this.layoutTvMsgUpdate = layoutTvMsgUpdate;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPatentCount = layoutTvPatentCount;
    this.layoutTvPrescTip = layoutTvPrescTip;
    this.layoutTvSend = layoutTvSend;
    this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
    this.layoutTvUpdate = layoutTvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always returns the same instance bind received, which is the top of the tree the caller must
    // place in a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeHandImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeHandImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns this layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_prescribe_hand_images, parent, false);
    // attachToParent set to true with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribeHandImagesBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that failed, for the
    // message below.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks to the throw after the
    // block, and only a full pass reaches the return inside. If both layout_drug_list and
    // layout_tv_ok are absent, the break at the third lookup leaves id at layout_drug_list, so the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.layout_bottom_buttons;
      // findChildViewById searches the root's children and their descendants, and its result is
      // cast to the declared type. A view that has this id but a different class fails here with
      // ClassCastException instead of yielding null.
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_drug_list;
      RelativeLayout layoutDrugList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugList == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_tip_recommend;
      ImageView layoutImgTipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_img_tips;
      ImageView layoutImgTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTips == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      AutoRelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_presc_tip;
      LinearLayout layoutPrescTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescTip == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_shadow_list;
      ShadowLayout layoutShadowList = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowList == null) {
        break missingId;
      }

      id = R.id.layout_shadow_msg;
      SCardView layoutShadowMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowMsg == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_recommend;
      RelativeLayout layoutTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tv_blank;
      // No cast narrower than View happens here, so this lookup fails only on absence, never on
      // class.
      View layoutTvBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBlank == null) {
        break missingId;
      }

      id = R.id.layout_tv_hand_presc_title;
      TextView layoutTvHandPrescTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHandPrescTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_content;
      TextView layoutTvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_title;
      TextView layoutTvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_update;
      TextView layoutTvMsgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgUpdate == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_patent_count;
      TextView layoutTvPatentCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatentCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_presc_tip;
      TextView layoutTvPrescTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrescTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      TextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_recommend;
      TextView layoutTvTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tv_update;
      TextView layoutTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; binding a root of another
      // class passes every lookup and then fails here with ClassCastException.
      return new ActivityPrescribeHandImagesBinding((RelativeLayout) rootView, layoutBottomButtons,
          layoutContentView, layoutDrugList, layoutGridView, layoutImgTipRecommend, layoutImgTips,
          layoutMsg, layoutPrescTip, layoutScrollView, layoutShadowList, layoutShadowMsg,
          layoutTooltipRecommend, layoutTvBlank, layoutTvHandPrescTitle, layoutTvMsgContent,
          layoutTvMsgTitle, layoutTvMsgUpdate, layoutTvOk, layoutTvPatentCount, layoutTvPrescTip,
          layoutTvSend, layoutTvTooltipRecommend, layoutTvUpdate);
    }
    // Converts the int id to its resource name so the message ends in something like
    // id/layout_tv_ok instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, because every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
