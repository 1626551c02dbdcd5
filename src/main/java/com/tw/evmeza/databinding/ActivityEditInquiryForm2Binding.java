/*
 * Gives callers typed, non-null references to the twenty-eight child views of one form layout plus
 * its root, so screen code can read and fill the form without its own id lookups. The two inflate
 * overloads create the view tree and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind checks the children one by one in a fixed order. It either builds the instance
 * from all of them or throws, so a constructed binding never holds a missing view. Every field is
 * final and set once in the private constructor.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityEditInquiryForm2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAge;

  @NonNull
  public final RelativeLayout layoutAllergic;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ImageView layoutImgAllergic;

  @NonNull
  public final ImageView layoutImgMainsuit;

  @NonNull
  public final ImageView layoutImgMsg;

  /**
   * Declared as a plain View, so the layout may use any widget class for this id without breaking
   * the binding.
   */
  @NonNull
  public final View layoutLineMainsuit;

  @NonNull
  public final RelativeLayout layoutMainsuit;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final RadioButton layoutRbMarryYes;

  /**
   * Held alongside the two marry radio buttons; the binding only stores these references and sets
   * no checked state or listener on any of them.
   */
  @NonNull
  public final RadioGroup layoutRgMarry;

  @NonNull
  public final RadioButton layoutRvMarryNo;

  /**
   * Every lookup in bind starts from the root and searches its whole subtree. The other views may
   * therefore sit inside this ScrollView or outside it without affecting the binding.
   */
  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvAge;

  @NonNull
  public final TextView layoutTvAgeTip;

  @NonNull
  public final TextView layoutTvAllergic;

  @NonNull
  public final TextView layoutTvAllergicTooltip;

  @NonNull
  public final TextView layoutTvMainsuit;

  @NonNull
  public final TextView layoutTvMainsuitTooltip;

  @NonNull
  public final TextView layoutTvMarry;

  @NonNull
  public final TextView layoutTvMarryTip;

  @NonNull
  public final TextView layoutTvMsg;

  @NonNull
  public final TextView layoutTvMsgTooltip;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvNameTip;

  /**
   * Typed as RoundTextView, so the view carrying this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundTextView layoutTvNext;

  @NonNull
  public final TextView layoutTvSex;

  @NonNull
  public final TextView layoutTvSexTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityEditInquiryForm2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAge, @NonNull RelativeLayout layoutAllergic,
      @NonNull LinearLayout layoutButtons, @NonNull ImageView layoutImgAllergic,
      @NonNull ImageView layoutImgMainsuit, @NonNull ImageView layoutImgMsg,
      @NonNull View layoutLineMainsuit, @NonNull RelativeLayout layoutMainsuit,
      @NonNull RelativeLayout layoutMsg, @NonNull RadioButton layoutRbMarryYes,
      @NonNull RadioGroup layoutRgMarry, @NonNull RadioButton layoutRvMarryNo,
      @NonNull ScrollView layoutScrollView, @NonNull TextView layoutTvAge,
      @NonNull TextView layoutTvAgeTip, @NonNull TextView layoutTvAllergic,
      @NonNull TextView layoutTvAllergicTooltip, @NonNull TextView layoutTvMainsuit,
      @NonNull TextView layoutTvMainsuitTooltip, @NonNull TextView layoutTvMarry,
      @NonNull TextView layoutTvMarryTip, @NonNull TextView layoutTvMsg,
      @NonNull TextView layoutTvMsgTooltip, @NonNull TextView layoutTvName,
      @NonNull TextView layoutTvNameTip, @NonNull RoundTextView layoutTvNext,
      @NonNull TextView layoutTvSex, @NonNull TextView layoutTvSexTip) {
    this.rootView = rootView;
    this.layoutAge = layoutAge;
    this.layoutAllergic = layoutAllergic;
    this.layoutButtons = layoutButtons;
    this.layoutImgAllergic = layoutImgAllergic;
    this.layoutImgMainsuit = layoutImgMainsuit;
    this.layoutImgMsg = layoutImgMsg;
    this.layoutLineMainsuit = layoutLineMainsuit;
    this.layoutMainsuit = layoutMainsuit;
    this.layoutMsg = layoutMsg;
    this.layoutRbMarryYes = layoutRbMarryYes;
    this.layoutRgMarry = layoutRgMarry;
    this.layoutRvMarryNo = layoutRvMarryNo;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvAge = layoutTvAge;
    this.layoutTvAgeTip = layoutTvAgeTip;
    this.layoutTvAllergic = layoutTvAllergic;
    this.layoutTvAllergicTooltip = layoutTvAllergicTooltip;
    this.layoutTvMainsuit = layoutTvMainsuit;
    this.layoutTvMainsuitTooltip = layoutTvMainsuitTooltip;
    this.layoutTvMarry = layoutTvMarry;
    this.layoutTvMarryTip = layoutTvMarryTip;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvMsgTooltip = layoutTvMsgTooltip;
    this.layoutTvName = layoutTvName;
    this.layoutTvNameTip = layoutTvNameTip;
    this.layoutTvNext = layoutTvNext;
    this.layoutTvSex = layoutTvSex;
    this.layoutTvSexTip = layoutTvSexTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInquiryForm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInquiryForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only shapes the
    // layout params, and the explicit addView below does the attaching, so bind gets the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_edit_inquiry_form2, parent, false);
    // Callers must supply a non-null parent whenever attachToParent is true; otherwise this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so freshly inflated and externally supplied trees go through the same
    // checks and produce the same error message.
    return bind(root);
  }

  @NonNull
  public static ActivityEditInquiryForm2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the fixed order below, and the first null result stops the search. For
    // example, if layout_age is present but layout_allergic and layout_msg are both absent, id
    // holds layout_allergic when the block is left, and only that id is reported.
    missingId: {
      id = R.id.layout_age;
      // findChildViewById returns whatever type the variable declares. A view of another class
      // under this id therefore fails with ClassCastException at this assignment, not with null.
      RelativeLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_allergic;
      RelativeLayout layoutAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllergic == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_img_allergic;
      ImageView layoutImgAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAllergic == null) {
        break missingId;
      }

      id = R.id.layout_img_mainsuit;
      ImageView layoutImgMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_img_msg;
      ImageView layoutImgMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgMsg == null) {
        break missingId;
      }

      id = R.id.layout_line_mainsuit;
      // Because the variable is a plain View, this lookup can fail only by absence, never by type.
      View layoutLineMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_mainsuit;
      RelativeLayout layoutMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      RelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_rb_marry_yes;
      RadioButton layoutRbMarryYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutRbMarryYes == null) {
        break missingId;
      }

      id = R.id.layout_rg_marry;
      RadioGroup layoutRgMarry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRgMarry == null) {
        break missingId;
      }

      id = R.id.layout_rv_marry_no;
      RadioButton layoutRvMarryNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRvMarryNo == null) {
        break missingId;
      }

      // The id resource is named layout_scrollView in mixed case; renaming it in the layout
      // requires changing this reference to match.
      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_age;
      TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_age_tip;
      TextView layoutTvAgeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgeTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_allergic;
      TextView layoutTvAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAllergic == null) {
        break missingId;
      }

      id = R.id.layout_tv_allergic_tooltip;
      TextView layoutTvAllergicTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAllergicTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_mainsuit;
      TextView layoutTvMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_tv_mainsuit_tooltip;
      TextView layoutTvMainsuitTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMainsuitTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_marry;
      TextView layoutTvMarry = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMarry == null) {
        break missingId;
      }

      id = R.id.layout_tv_marry_tip;
      TextView layoutTvMarryTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMarryTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg;
      TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_tooltip;
      TextView layoutTvMsgTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_name_tip;
      TextView layoutTvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNameTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      // A view with this id that is not a RoundTextView throws ClassCastException here instead of
      // reaching the missing-view error.
      RoundTextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex;
      TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSex == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex_tip;
      TextView layoutTvSexTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSexTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityEditInquiryForm2Binding((RelativeLayout) rootView, layoutAge,
          layoutAllergic, layoutButtons, layoutImgAllergic, layoutImgMainsuit, layoutImgMsg,
          layoutLineMainsuit, layoutMainsuit, layoutMsg, layoutRbMarryYes, layoutRgMarry,
          layoutRvMarryNo, layoutScrollView, layoutTvAge, layoutTvAgeTip, layoutTvAllergic,
          layoutTvAllergicTooltip, layoutTvMainsuit, layoutTvMainsuitTooltip, layoutTvMarry,
          layoutTvMarryTip, layoutTvMsg, layoutTvMsgTooltip, layoutTvName, layoutTvNameTip,
          layoutTvNext, layoutTvSex, layoutTvSexTip);
    }
    // getResourceName gives the full package, type and entry form. The message therefore ends in
    // something like id/layout_tv_next rather than the bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers that want to recover from a
    // mismatched layout must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
