/*
 * Binds the electronic prescribing edit layout to typed view references. Either inflate overload
 * inflates R.layout.activity_electronic_prescribing_edit and passes the root to bind. bind looks
 * up twenty child views by id in a fixed order and throws at the first one that is absent.
 * Otherwise it hands the root and all twenty views to the private constructor. Every field is
 * final and set once, so each keeps pointing at the same view for the binding's lifetime.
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

public final class ActivityElectronicPrescribingEditBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot, which returns
   * it typed as RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public view field below are non-null by construction, because bind calls the
   * constructor only after every lookup has returned a view.
   */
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
  public final ImageView layoutImgFuck;

  @NonNull
  public final LinearLayout layoutMenu1;

  @NonNull
  public final LinearLayout layoutMenu2;

  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * The department row and the title view are custom controls, so bind's lookups are typed to
   * those classes; a view of another class under the same id throws ClassCastException when it is
   * assigned.
   */
  @NonNull
  public final NormalTextImageRightView layoutTirvDepartment;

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
  public final TextView layoutTvTopTooltip;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores references and does no checks of its own.
   */
  private ActivityElectronicPrescribingEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAgree, @NonNull LinearLayout layoutBottomView,
      @NonNull CheckBox layoutChkAgree, @NonNull RelativeLayout layoutCircleView,
      @NonNull LinearLayout layoutContentView, @NonNull EditText layoutEtName,
      @NonNull ImageView layoutImgFuck, @NonNull LinearLayout layoutMenu1,
      @NonNull LinearLayout layoutMenu2, @NonNull NestedScrollView layoutScrollView,
      @NonNull NormalTextImageRightView layoutTirvDepartment, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvAgree, @NonNull TextView layoutTvHelpMe,
      @NonNull TextView layoutTvMenu1Tip, @NonNull TextView layoutTvMenu1Title,
      @NonNull TextView layoutTvMenu2Tip, @NonNull TextView layoutTvMenu2Title,
      @NonNull RoundTextView layoutTvSubmit, @NonNull TextView layoutTvTopTooltip) {
    this.rootView = rootView;
    this.layoutAgree = layoutAgree;
    this.layoutBottomView = layoutBottomView;
    this.layoutChkAgree = layoutChkAgree;
    this.layoutCircleView = layoutCircleView;
    this.layoutContentView = layoutContentView;
    this.layoutEtName = layoutEtName;
    this.layoutImgFuck = layoutImgFuck;
    this.layoutMenu1 = layoutMenu1;
    this.layoutMenu2 = layoutMenu2;
    this.layoutScrollView = layoutScrollView;
    this.layoutTirvDepartment = layoutTirvDepartment;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAgree = layoutTvAgree;
    this.layoutTvHelpMe = layoutTvHelpMe;
    this.layoutTvMenu1Tip = layoutTvMenu1Tip;
    this.layoutTvMenu1Title = layoutTvMenu1Title;
    this.layoutTvMenu2Tip = layoutTvMenu2Tip;
    this.layoutTvMenu2Title = layoutTvMenu2Title;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvTopTooltip = layoutTvTopTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicPrescribingEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicPrescribingEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the inflated root; with true it would return parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_electronic_prescribing_edit, parent, false);
    // A true attachToParent dereferences parent here, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicPrescribingEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both layout_agree and
      // layout_tv_submit are absent, the exception names layout_agree, because this check fails
      // first.
      id = R.id.layout_agree;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view has the id; the generic result is cast at this assignment.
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

      id = R.id.layout_img_fuck;
      ImageView layoutImgFuck = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFuck == null) {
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

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tirv_department;
      NormalTextImageRightView layoutTirvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvDepartment == null) {
        break missingId;
      }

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

      id = R.id.layout_tv_submit;
      RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_top_tooltip;
      TextView layoutTvTopTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTopTooltip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast requires the layout's top
      // element to be a RelativeLayout, and any other root class throws ClassCastException.
      return new ActivityElectronicPrescribingEditBinding((RelativeLayout) rootView, layoutAgree,
          layoutBottomView, layoutChkAgree, layoutCircleView, layoutContentView, layoutEtName,
          layoutImgFuck, layoutMenu1, layoutMenu2, layoutScrollView, layoutTirvDepartment,
          layoutTitleView, layoutTvAgree, layoutTvHelpMe, layoutTvMenu1Tip, layoutTvMenu1Title,
          layoutTvMenu2Tip, layoutTvMenu2Title, layoutTvSubmit, layoutTvTopTooltip);
    }
    // Control reaches here only through a break, with id still holding the id that failed.
    // getResourceName expands it to the "package:type/entry" form, so a missing layout_et_name
    // gives "Missing required view with ID: <package>:id/layout_et_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly bound object, and the message identifies the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
