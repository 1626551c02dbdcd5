/*
 * Binds the 29 id-bearing views of the activity_electronic_prescribing layout, whose root is a
 * RelativeLayout, to public final fields. Both inflate overloads funnel into bind. bind looks up
 * each view by its id in a fixed order and keeps the current id in a local variable. When a view
 * is absent, bind leaves the labeled block early and reports that view by name. The private
 * constructor runs only when every lookup returns a view, so a finished binding never holds a null
 * field. getRoot returns the same RelativeLayout that bind received.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityElectronicPrescribingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final CheckBox layoutChkAgree;

  @NonNull
  public final RelativeLayout layoutCircleView;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final EditText layoutEtName;

  @NonNull
  public final ImageView layoutImgIcon;

  @NonNull
  public final ImageView layoutImgIcon2;

  @NonNull
  public final LinearLayout layoutMenu1;

  @NonNull
  public final LinearLayout layoutMenu2;

  @NonNull
  public final LinearLayout layoutRecordView;

  /**
   * Bound from the id layout_scrollView, which is the only id here with an uppercase letter; bind
   * looks it up with exactly that casing.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * Seven fields of type NormalTextImageRightView follow, one per layout_tirv_ id. bind checks
   * each one separately, so a layout that drops any one of them fails with that id.
   */
  @NonNull
  public final NormalTextImageRightView layoutTirvAccount;

  @NonNull
  public final NormalTextImageRightView layoutTirvCredentials;

  @NonNull
  public final NormalTextImageRightView layoutTirvDepartment;

  @NonNull
  public final NormalTextImageRightView layoutTirvInstitute;

  @NonNull
  public final NormalTextImageRightView layoutTirvProfessor;

  @NonNull
  public final NormalTextImageRightView layoutTirvSign;

  @NonNull
  public final NormalTextImageRightView layoutTirvUnit;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAgree;

  @NonNull
  public final TextView layoutTvHelpMe;

  @NonNull
  public final TextView layoutTvMenu1Tip;

  @NonNull
  public final TextView layoutTvMenu1Title;

  @NonNull
  public final TextView layoutTvMenu2Tip;

  @NonNull
  public final TextView layoutTvMenu2Title;

  @NonNull
  public final RoundTextView layoutTvSubmit;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvTopTooltip;

  /**
   * Private, so instances come only from bind after every argument has been found. It stores the
   * 30 references, root first, in parameter order.
   */
  private ActivityElectronicPrescribingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAgree, @NonNull LinearLayout layoutBottomView,
      @NonNull CheckBox layoutChkAgree, @NonNull RelativeLayout layoutCircleView,
      @NonNull LinearLayout layoutContentView, @NonNull EditText layoutEtName,
      @NonNull ImageView layoutImgIcon, @NonNull ImageView layoutImgIcon2,
      @NonNull LinearLayout layoutMenu1, @NonNull LinearLayout layoutMenu2,
      @NonNull LinearLayout layoutRecordView, @NonNull NestedScrollView layoutScrollView,
      @NonNull NormalTextImageRightView layoutTirvAccount,
      @NonNull NormalTextImageRightView layoutTirvCredentials,
      @NonNull NormalTextImageRightView layoutTirvDepartment,
      @NonNull NormalTextImageRightView layoutTirvInstitute,
      @NonNull NormalTextImageRightView layoutTirvProfessor,
      @NonNull NormalTextImageRightView layoutTirvSign,
      @NonNull NormalTextImageRightView layoutTirvUnit, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvAgree, @NonNull TextView layoutTvHelpMe,
      @NonNull TextView layoutTvMenu1Tip, @NonNull TextView layoutTvMenu1Title,
      @NonNull TextView layoutTvMenu2Tip, @NonNull TextView layoutTvMenu2Title,
      @NonNull RoundTextView layoutTvSubmit, @NonNull TextView layoutTvTooltip,
      @NonNull TextView layoutTvTopTooltip) {
    this.rootView = rootView;
    this.layoutAgree = layoutAgree;
    this.layoutBottomView = layoutBottomView;
    this.layoutChkAgree = layoutChkAgree;
    this.layoutCircleView = layoutCircleView;
    this.layoutContentView = layoutContentView;
    this.layoutEtName = layoutEtName;
    this.layoutImgIcon = layoutImgIcon;
    this.layoutImgIcon2 = layoutImgIcon2;
    this.layoutMenu1 = layoutMenu1;
    this.layoutMenu2 = layoutMenu2;
    this.layoutRecordView = layoutRecordView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTirvAccount = layoutTirvAccount;
    this.layoutTirvCredentials = layoutTirvCredentials;
    this.layoutTirvDepartment = layoutTirvDepartment;
    this.layoutTirvInstitute = layoutTirvInstitute;
    this.layoutTirvProfessor = layoutTirvProfessor;
    this.layoutTirvSign = layoutTirvSign;
    this.layoutTirvUnit = layoutTirvUnit;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAgree = layoutTvAgree;
    this.layoutTvHelpMe = layoutTvHelpMe;
    this.layoutTvMenu1Tip = layoutTvMenu1Tip;
    this.layoutTvMenu1Title = layoutTvMenu1Title;
    this.layoutTvMenu2Tip = layoutTvMenu2Tip;
    this.layoutTvMenu2Title = layoutTvMenu2Title;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvTopTooltip = layoutTvTopTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicPrescribingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicPrescribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. Passing true would make inflate
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_electronic_prescribing, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So when a view is missing and bind throws, the root has already
    // been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicPrescribingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this block to the throw below and skips the remaining lookups.
    // For example, if layout_chk_agree is absent, id holds its value and the 26 lookups after it
    // never run.
    missingId: {
      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_chk_agree;
      CheckBox layoutChkAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutChkAgree == null) {
        break missingId;
      }

      // The circle view is a RelativeLayout, unlike the LinearLayout containers around it, so the
      // variable type here has to match the XML element.
      id = R.id.layout_circle_view;
      RelativeLayout layoutCircleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircleView == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_et_name;
      EditText layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.id.layout_img_icon;
      ImageView layoutImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIcon == null) {
        break missingId;
      }

      id = R.id.layout_img_icon2;
      ImageView layoutImgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIcon2 == null) {
        break missingId;
      }

      id = R.id.layout_menu_1;
      LinearLayout layoutMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu1 == null) {
        break missingId;
      }

      id = R.id.layout_menu_2;
      LinearLayout layoutMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu2 == null) {
        break missingId;
      }

      id = R.id.layout_record_view;
      LinearLayout layoutRecordView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tirv_account;
      NormalTextImageRightView layoutTirvAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvAccount == null) {
        break missingId;
      }

      id = R.id.layout_tirv_credentials;
      NormalTextImageRightView layoutTirvCredentials = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvCredentials == null) {
        break missingId;
      }

      id = R.id.layout_tirv_department;
      NormalTextImageRightView layoutTirvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvDepartment == null) {
        break missingId;
      }

      id = R.id.layout_tirv_institute;
      NormalTextImageRightView layoutTirvInstitute = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvInstitute == null) {
        break missingId;
      }

      id = R.id.layout_tirv_professor;
      NormalTextImageRightView layoutTirvProfessor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvProfessor == null) {
        break missingId;
      }

      id = R.id.layout_tirv_sign;
      NormalTextImageRightView layoutTirvSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvSign == null) {
        break missingId;
      }

      id = R.id.layout_tirv_unit;
      NormalTextImageRightView layoutTirvUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvUnit == null) {
        break missingId;
      }

      // Only the presence of a NormalTitleView under this id is checked; its content is left to
      // whoever uses the binding.
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_agree;
      TextView layoutTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgree == null) {
        break missingId;
      }

      id = R.id.layout_tv_help_me;
      TextView layoutTvHelpMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHelpMe == null) {
        break missingId;
      }

      id = R.id.layout_tv_menu_1_tip;
      TextView layoutTvMenu1Tip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMenu1Tip == null) {
        break missingId;
      }

      id = R.id.layout_tv_menu_1_title;
      TextView layoutTvMenu1Title = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMenu1Title == null) {
        break missingId;
      }

      id = R.id.layout_tv_menu_2_tip;
      TextView layoutTvMenu2Tip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMenu2Tip == null) {
        break missingId;
      }

      id = R.id.layout_tv_menu_2_title;
      TextView layoutTvMenu2Title = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMenu2Title == null) {
        break missingId;
      }

      // The view found under this id is cast to RoundTextView when it is assigned. If the layout
      // declares some other widget type under layout_tv_submit, this fails with ClassCastException
      // instead of the missing-view error.
      id = R.id.layout_tv_submit;
      RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_top_tooltip;
      TextView layoutTvTopTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTopTooltip == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Neighbours often
      // share a type; the ten TextViews, for instance, could be swapped and still compile, but
      // each field would then point at the wrong view.
      return new ActivityElectronicPrescribingBinding((RelativeLayout) rootView, layoutAgree,
          layoutBottomView, layoutChkAgree, layoutCircleView, layoutContentView, layoutEtName,
          layoutImgIcon, layoutImgIcon2, layoutMenu1, layoutMenu2, layoutRecordView,
          layoutScrollView, layoutTirvAccount, layoutTirvCredentials, layoutTirvDepartment,
          layoutTirvInstitute, layoutTirvProfessor, layoutTirvSign, layoutTirvUnit, layoutTitleView,
          layoutTvAgree, layoutTvHelpMe, layoutTvMenu1Tip, layoutTvMenu1Title, layoutTvMenu2Tip,
          layoutTvMenu2Title, layoutTvSubmit, layoutTvTooltip, layoutTvTopTooltip);
    }
    // Turns the last id tried into its full name, e.g. "com.tw.evmeza:id/layout_tv_agree", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException for an id with no name. Every id checked
    // here comes from R, so the lookup resolves and the message ends with the full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
