/*
 * Holds typed references to the nineteen child views of the fragment_mobile_reg layout, so callers
 * can reach each one without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every child by ID and constructs the binding only when all
 * of them are found. Otherwise it throws a NullPointerException naming the first missing ID. An
 * instance holds nothing but these final references, and getRoot returns the same root view that
 * bind received.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentMobileRegBinding implements ViewBinding {
  /**
   * Root of the layout exactly as passed to bind, kept private and reached through getRoot; its
   * type is AutoRelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Public child references are set once in the constructor, and bind checks every lookup for null
   * before constructing, so none of them is ever null on a live instance.
   */
  @NonNull
  public final AutoRelativeLayout layoutCc;

  @NonNull
  public final CheckBox layoutCheckbox;

  @NonNull
  public final AutoLinearLayout layoutChk;

  /**
   * Like every field here, these EditText references point at the views inside the inflated tree,
   * so text set or read through them is what the layout itself shows.
   */
  @NonNull
  public final EditText layoutEtAgainPwd;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final EditText layoutEtPwd;

  @NonNull
  public final EditText layoutEtValidcode;

  @NonNull
  public final AutoRelativeLayout layoutGetValidcode;

  @NonNull
  public final AutoRelativeLayout layoutNextStep;

  @NonNull
  public final TextView layoutTvAgainPwd;

  @NonNull
  public final TextView layoutTvChkValue;

  @NonNull
  public final TextView layoutTvLineAgainPwd;

  @NonNull
  public final TextView layoutTvLineMobile;

  @NonNull
  public final TextView layoutTvLinePwd;

  @NonNull
  public final TextView layoutTvLineValidcode;

  @NonNull
  public final TextView layoutTvMobile;

  @NonNull
  public final TextView layoutTvPwd;

  @NonNull
  public final TextView layoutTvValidSecond;

  @NonNull
  public final TextView layoutTvValidcode;

  /**
   * Private, so bind is the only way to get an instance; parameters follow the same order as the
   * field declarations and the lookups in bind.
   */
  private FragmentMobileRegBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutCc, @NonNull CheckBox layoutCheckbox,
      @NonNull AutoLinearLayout layoutChk, @NonNull EditText layoutEtAgainPwd,
      @NonNull EditText layoutEtMobile, @NonNull EditText layoutEtPwd,
      @NonNull EditText layoutEtValidcode, @NonNull AutoRelativeLayout layoutGetValidcode,
      @NonNull AutoRelativeLayout layoutNextStep, @NonNull TextView layoutTvAgainPwd,
      @NonNull TextView layoutTvChkValue, @NonNull TextView layoutTvLineAgainPwd,
      @NonNull TextView layoutTvLineMobile, @NonNull TextView layoutTvLinePwd,
      @NonNull TextView layoutTvLineValidcode, @NonNull TextView layoutTvMobile,
      @NonNull TextView layoutTvPwd, @NonNull TextView layoutTvValidSecond,
      @NonNull TextView layoutTvValidcode) {
    this.rootView = rootView;
    this.layoutCc = layoutCc;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutChk = layoutChk;
    this.layoutEtAgainPwd = layoutEtAgainPwd;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutEtPwd = layoutEtPwd;
    this.layoutEtValidcode = layoutEtValidcode;
    this.layoutGetValidcode = layoutGetValidcode;
    this.layoutNextStep = layoutNextStep;
    this.layoutTvAgainPwd = layoutTvAgainPwd;
    this.layoutTvChkValue = layoutTvChkValue;
    this.layoutTvLineAgainPwd = layoutTvLineAgainPwd;
    this.layoutTvLineMobile = layoutTvLineMobile;
    this.layoutTvLinePwd = layoutTvLinePwd;
    this.layoutTvLineValidcode = layoutTvLineValidcode;
    this.layoutTvMobile = layoutTvMobile;
    this.layoutTvPwd = layoutTvPwd;
    this.layoutTvValidSecond = layoutTvValidSecond;
    this.layoutTvValidcode = layoutTvValidcode;
  }

  /**
   * Returns the view given to bind, typed more narrowly than the plain View the ViewBinding
   * interface promises.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflate has no container to build LayoutParams for the root from its XML
   * attributes, and the root is attached nowhere.
   */
  @NonNull
  public static FragmentMobileRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.fragment_mobile_reg, parent, false);
    // Attaching is done by hand here, so passing true requires a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileRegBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // with id still holding the failed lookup's ID. If layout_et_mobile were absent, the first
    // four lookups succeed, the fifth breaks out, the message names layout_et_mobile, and the
    // later views are never checked.
    missingId: {
      id = R.id.layout_cc;
      AutoRelativeLayout layoutCc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCc == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      CheckBox layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_chk;
      AutoLinearLayout layoutChk = ViewBindings.findChildViewById(rootView, id);
      if (layoutChk == null) {
        break missingId;
      }

      id = R.id.layout_et_again_pwd;
      EditText layoutEtAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtAgainPwd == null) {
        break missingId;
      }

      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_et_pwd;
      EditText layoutEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPwd == null) {
        break missingId;
      }

      id = R.id.layout_et_validcode;
      EditText layoutEtValidcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValidcode == null) {
        break missingId;
      }

      id = R.id.layout_get_validcode;
      AutoRelativeLayout layoutGetValidcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetValidcode == null) {
        break missingId;
      }

      id = R.id.layout_next_step;
      AutoRelativeLayout layoutNextStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextStep == null) {
        break missingId;
      }

      id = R.id.layout_tv_again_pwd;
      TextView layoutTvAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgainPwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_chk_value;
      TextView layoutTvChkValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChkValue == null) {
        break missingId;
      }

      id = R.id.layout_tv_line_again_pwd;
      TextView layoutTvLineAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLineAgainPwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_line_mobile;
      TextView layoutTvLineMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLineMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_line_pwd;
      TextView layoutTvLinePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLinePwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_line_validcode;
      TextView layoutTvLineValidcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLineValidcode == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile;
      TextView layoutTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_pwd;
      TextView layoutTvPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_second;
      TextView layoutTvValidSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidSecond == null) {
        break missingId;
      }

      id = R.id.layout_tv_validcode;
      TextView layoutTvValidcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidcode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their views; the cast throws
      // ClassCastException if the root is not an AutoRelativeLayout.
      return new FragmentMobileRegBinding((AutoRelativeLayout) rootView, layoutCc, layoutCheckbox,
          layoutChk, layoutEtAgainPwd, layoutEtMobile, layoutEtPwd, layoutEtValidcode,
          layoutGetValidcode, layoutNextStep, layoutTvAgainPwd, layoutTvChkValue,
          layoutTvLineAgainPwd, layoutTvLineMobile, layoutTvLinePwd, layoutTvLineValidcode,
          layoutTvMobile, layoutTvPwd, layoutTvValidSecond, layoutTvValidcode);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view in the layout's own terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
