/*
 * Binds R.layout.activity_prescribe2_patient to sixteen typed child views under a RelativeLayout
 * root: buttons, tooltip parts, message texts, a CustomViewPager and a TabLayout. The inflate
 * overloads inflate the layout and hand it to bind. bind checks every required ID in a fixed
 * sequence before building the object, so callers get either a binding with all fields set or an
 * exception naming the first absent view. The fields are final and written once by the private
 * constructor, so a binding always reflects the tree it was bound from.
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

import com.ag.controls.viewpager.CustomViewPager;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;

/**
 * Holds direct references to the views so callers avoid repeated findViewById calls; getRoot
 * returns the tree's top RelativeLayout.
 */
public final class ActivityPrescribe2PatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Declared as plain View, so any view type in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View layoutButtonsBlank;

  @NonNull
  public final RelativeLayout layoutContentTop;

  @NonNull
  public final LinearLayout layoutFragmentRoot;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final ImageView layoutImgTipRecommend;

  @NonNull
  public final RelativeLayout layoutTooltipRecommend;

  @NonNull
  public final TextView layoutTvMsg;

  @NonNull
  public final TextView layoutTvMsg2;

  @NonNull
  public final TextView layoutTvMsg3;

  @NonNull
  public final TextView layoutTvMsgNull;

  @NonNull
  public final RoundTextView layoutTvSave;

  @NonNull
  public final RoundTextView layoutTvSend;

  @NonNull
  public final TextView layoutTvTooltipRecommend;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees every argument
   * was found.
   */
  private ActivityPrescribe2PatientBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButtons, @NonNull View layoutButtonsBlank,
      @NonNull RelativeLayout layoutContentTop, @NonNull LinearLayout layoutFragmentRoot,
      @NonNull ImageView layoutImgRight, @NonNull ImageView layoutImgTipRecommend,
      @NonNull RelativeLayout layoutTooltipRecommend, @NonNull TextView layoutTvMsg,
      @NonNull TextView layoutTvMsg2, @NonNull TextView layoutTvMsg3,
      @NonNull TextView layoutTvMsgNull, @NonNull RoundTextView layoutTvSave,
      @NonNull RoundTextView layoutTvSend, @NonNull TextView layoutTvTooltipRecommend,
      @NonNull CustomViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutButtonsBlank = layoutButtonsBlank;
    this.layoutContentTop = layoutContentTop;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutImgRight = layoutImgRight;
    this.layoutImgTipRecommend = layoutImgTipRecommend;
    this.layoutTooltipRecommend = layoutTooltipRecommend;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvMsg2 = layoutTvMsg2;
    this.layoutTvMsg3 = layoutTvMsg3;
    this.layoutTvMsgNull = layoutTvMsgNull;
    this.layoutTvSave = layoutTvSave;
    this.layoutTvSend = layoutTvSend;
    this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribe2PatientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribe2PatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attachment happens only through addView
    // below, and attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_prescribe2_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribe2PatientBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id still
    // holding the ID just searched. For example, if layout_tv_msg2 and pager are both absent, the
    // break at layout_tv_msg2 happens first and only that name appears in the message.
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, so none of these
      // IDs can match the root.
      id = R.id.layout_buttons;
      // The lookup is generic, so a view of the wrong type under a matching ID fails with a
      // ClassCastException at this assignment rather than through the missing-view path.
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_buttons_blank;
      View layoutButtonsBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsBlank == null) {
        break missingId;
      }

      id = R.id.layout_content_top;
      RelativeLayout layoutContentTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentTop == null) {
        break missingId;
      }

      id = R.id.layout_fragment_root;
      LinearLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.layout_img_tip_recommend;
      ImageView layoutImgTipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_recommend;
      RelativeLayout layoutTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg;
      TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg2;
      TextView layoutTvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg3;
      TextView layoutTvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg3 == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_null;
      TextView layoutTvMsgNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgNull == null) {
        break missingId;
      }

      id = R.id.layout_tv_save;
      RoundTextView layoutTvSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSave == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      RoundTextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_recommend;
      TextView layoutTvTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltipRecommend == null) {
        break missingId;
      }

      // pager and tabs are checked last, so when a layout lacks several views these two are
      // reported only if everything before them was found.
      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all sixteen lookups succeed. A root of another
      // type throws ClassCastException here instead of the missing-view exception.
      return new ActivityPrescribe2PatientBinding((RelativeLayout) rootView, layoutButtons,
          layoutButtonsBlank, layoutContentTop, layoutFragmentRoot, layoutImgRight,
          layoutImgTipRecommend, layoutTooltipRecommend, layoutTvMsg, layoutTvMsg2, layoutTvMsg3,
          layoutTvMsgNull, layoutTvSave, layoutTvSend, layoutTvTooltipRecommend, pager, tabs);
    }
    // Reached only through a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
