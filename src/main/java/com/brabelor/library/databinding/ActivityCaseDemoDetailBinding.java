/*
 * Gives typed, non-null references to the views of the activity_case_demo_detail layout, so
 * callers can reach them without doing their own id lookups. Callers get an instance from one of
 * the two inflate methods, which build the view tree and hand it to bind, or they call bind on a
 * tree they already hold. bind resolves every required id under the root in a fixed sequence. It
 * either constructs the binding with all references filled in or throws, naming the first id it
 * could not find. The fields are final, so an instance stays tied to the one tree it was bound to.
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
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalCaseItemView;

/**
 * The constructor is private, so bind is the only way to get an instance, and its checks are what
 * make the non-null annotations on the public fields hold.
 */
public final class ActivityCaseDemoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same RelativeLayout object here and in
   * activityCaseDemoDetail.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: it is the root itself, cast to RelativeLayout, so it can never be the
   * missing view.
   */
  @NonNull
  public final RelativeLayout activityCaseDemoDetail;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final NoShadowButton layoutBtnBuy;

  @NonNull
  public final NoShadowButton layoutBtnComment;

  @NonNull
  public final NoShadowButton layoutBtnSubscribe;

  @NonNull
  public final RelativeLayout layoutButtons;

  /**
   * The three NormalCaseItemView references come from layout_case_item_desc, layout_case_item_doc
   * and layout_case_item_result. A view of another class under one of those ids fails in bind with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NormalCaseItemView layoutCaseItemDesc;

  @NonNull
  public final NormalCaseItemView layoutCaseItemDoc;

  @NonNull
  public final NormalCaseItemView layoutCaseItemResult;

  @NonNull
  public final LinearLayout layoutDownloadControl;

  @NonNull
  public final ImageView layoutImgDownload;

  @NonNull
  public final ImageView layoutImgLike;

  @NonNull
  public final ImageView layoutImgPlayer;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLikeView;

  @NonNull
  public final ImageView layoutLikeViewImg;

  @NonNull
  public final RelativeLayout layoutLikes;

  /**
   * The four line references are typed as plain View, so bind accepts any view class under those
   * ids.
   */
  @NonNull
  public final View layoutLine1;

  @NonNull
  public final View layoutLine2;

  @NonNull
  public final View layoutLine3;

  @NonNull
  public final View layoutLineBottomCenter;

  @NonNull
  public final TextView layoutTvBuyCount;

  @NonNull
  public final TextView layoutTvCaseTitle;

  @NonNull
  public final TextView layoutTvDate;

  @NonNull
  public final TextView layoutTvDownload;

  @NonNull
  public final TextView layoutTvLike;

  @NonNull
  public final TextView layoutTvLook;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvType;

  @NonNull
  public final TextView layoutTvVoiceLength;

  @NonNull
  public final TextView layoutTvVoiceTitle;

  @NonNull
  public final RelativeLayout layoutVoices;

  /**
   * Only stores the arguments and checks nothing, so bind must have resolved every view before
   * calling it.
   */
  private ActivityCaseDemoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseDemoDetail, @NonNull LinearLayout layoutBottomView,
      @NonNull NoShadowButton layoutBtnBuy, @NonNull NoShadowButton layoutBtnComment,
      @NonNull NoShadowButton layoutBtnSubscribe, @NonNull RelativeLayout layoutButtons,
      @NonNull NormalCaseItemView layoutCaseItemDesc,
      @NonNull NormalCaseItemView layoutCaseItemDoc,
      @NonNull NormalCaseItemView layoutCaseItemResult,
      @NonNull LinearLayout layoutDownloadControl, @NonNull ImageView layoutImgDownload,
      @NonNull ImageView layoutImgLike, @NonNull ImageView layoutImgPlayer,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutLikeView,
      @NonNull ImageView layoutLikeViewImg, @NonNull RelativeLayout layoutLikes,
      @NonNull View layoutLine1, @NonNull View layoutLine2, @NonNull View layoutLine3,
      @NonNull View layoutLineBottomCenter, @NonNull TextView layoutTvBuyCount,
      @NonNull TextView layoutTvCaseTitle, @NonNull TextView layoutTvDate,
      @NonNull TextView layoutTvDownload, @NonNull TextView layoutTvLike,
      @NonNull TextView layoutTvLook, @NonNull TextView layoutTvName, @NonNull TextView layoutTvType,
      @NonNull TextView layoutTvVoiceLength, @NonNull TextView layoutTvVoiceTitle,
      @NonNull RelativeLayout layoutVoices) {
    this.rootView = rootView;
    this.activityCaseDemoDetail = activityCaseDemoDetail;
    this.layoutBottomView = layoutBottomView;
    this.layoutBtnBuy = layoutBtnBuy;
    this.layoutBtnComment = layoutBtnComment;
    this.layoutBtnSubscribe = layoutBtnSubscribe;
    this.layoutButtons = layoutButtons;
    this.layoutCaseItemDesc = layoutCaseItemDesc;
    this.layoutCaseItemDoc = layoutCaseItemDoc;
    this.layoutCaseItemResult = layoutCaseItemResult;
    this.layoutDownloadControl = layoutDownloadControl;
    this.layoutImgDownload = layoutImgDownload;
    this.layoutImgLike = layoutImgLike;
    this.layoutImgPlayer = layoutImgPlayer;
    this.layoutLike = layoutLike;
    this.layoutLikeView = layoutLikeView;
    this.layoutLikeViewImg = layoutLikeViewImg;
    this.layoutLikes = layoutLikes;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutLine3 = layoutLine3;
    this.layoutLineBottomCenter = layoutLineBottomCenter;
    this.layoutTvBuyCount = layoutTvBuyCount;
    this.layoutTvCaseTitle = layoutTvCaseTitle;
    this.layoutTvDate = layoutTvDate;
    this.layoutTvDownload = layoutTvDownload;
    this.layoutTvLike = layoutTvLike;
    this.layoutTvLook = layoutTvLook;
    this.layoutTvName = layoutTvName;
    this.layoutTvType = layoutTvType;
    this.layoutTvVoiceLength = layoutTvVoiceLength;
    this.layoutTvVoiceTitle = layoutTvVoiceTitle;
    this.layoutVoices = layoutVoices;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params generated from a container; use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityCaseDemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here even when the caller asks to attach. The inflater then still
    // uses parent to build the root's layout params, and it returns the layout's own root instead
    // of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_case_demo_detail, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and which contains every id below; a root of
   * another class throws ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityCaseDemoDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, which the error
    // path turns into a name.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks to the code after it, and
    // the return inside is reached only when every lookup succeeded.
    missingId: {
      RelativeLayout activityCaseDemoDetail = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss; if layout_bottom_view and
      // layout_btn_buy were both absent, the exception would name only layout_bottom_view.
      id = R.id.layout_bottom_view;
      // findChildViewById returns null when no view below the root carries the id. The result is
      // cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_btn_buy;
      NoShadowButton layoutBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBuy == null) {
        break missingId;
      }

      id = R.id.layout_btn_comment;
      NoShadowButton layoutBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnComment == null) {
        break missingId;
      }

      id = R.id.layout_btn_subscribe;
      NoShadowButton layoutBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_case_item_desc;
      NormalCaseItemView layoutCaseItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseItemDesc == null) {
        break missingId;
      }

      id = R.id.layout_case_item_doc;
      NormalCaseItemView layoutCaseItemDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseItemDoc == null) {
        break missingId;
      }

      id = R.id.layout_case_item_result;
      NormalCaseItemView layoutCaseItemResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseItemResult == null) {
        break missingId;
      }

      id = R.id.layout_download_control;
      LinearLayout layoutDownloadControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadControl == null) {
        break missingId;
      }

      id = R.id.layout_img_download;
      ImageView layoutImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDownload == null) {
        break missingId;
      }

      id = R.id.layout_img_like;
      ImageView layoutImgLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLike == null) {
        break missingId;
      }

      id = R.id.layout_img_player;
      ImageView layoutImgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPlayer == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_like_view;
      LinearLayout layoutLikeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeView == null) {
        break missingId;
      }

      id = R.id.layout_like_view_img;
      ImageView layoutLikeViewImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeViewImg == null) {
        break missingId;
      }

      id = R.id.layout_likes;
      RelativeLayout layoutLikes = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikes == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_line_2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layout_line_3;
      View layoutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine3 == null) {
        break missingId;
      }

      id = R.id.layout_line_bottom_center;
      View layoutLineBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBottomCenter == null) {
        break missingId;
      }

      id = R.id.layout_tv_buy_count;
      TextView layoutTvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBuyCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_case_title;
      TextView layoutTvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCaseTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_date;
      TextView layoutTvDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_download;
      TextView layoutTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDownload == null) {
        break missingId;
      }

      id = R.id.layout_tv_like;
      TextView layoutTvLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLike == null) {
        break missingId;
      }

      id = R.id.layout_tv_look;
      TextView layoutTvLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLook == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_type;
      TextView layoutTvType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvType == null) {
        break missingId;
      }

      id = R.id.layout_tv_voice_length;
      TextView layoutTvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvVoiceLength == null) {
        break missingId;
      }

      id = R.id.layout_tv_voice_title;
      TextView layoutTvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.layout_voices;
      RelativeLayout layoutVoices = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoices == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: many neighbours share a
      // type, such as the TextViews, so a swap would compile and bind the wrong views.
      return new ActivityCaseDemoDetailBinding((RelativeLayout) rootView, activityCaseDemoDetail,
          layoutBottomView, layoutBtnBuy, layoutBtnComment, layoutBtnSubscribe, layoutButtons,
          layoutCaseItemDesc, layoutCaseItemDoc, layoutCaseItemResult, layoutDownloadControl,
          layoutImgDownload, layoutImgLike, layoutImgPlayer, layoutLike, layoutLikeView,
          layoutLikeViewImg, layoutLikes, layoutLine1, layoutLine2, layoutLine3,
          layoutLineBottomCenter, layoutTvBuyCount, layoutTvCaseTitle, layoutTvDate,
          layoutTvDownload, layoutTvLike, layoutTvLook, layoutTvName, layoutTvType,
          layoutTvVoiceLength, layoutTvVoiceTitle, layoutVoices);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name for the message, and throws Resources.NotFoundException
    // instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name, so a
    // layout that drops or renames one of these ids fails at bind time rather than on first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
