/*
 * Binds the verification-code screen layout R.layout.activity_new_valid_code to typed fields: four
 * separate digit boxes, a grid view, a title bar, a confirm button, a resend text, tooltips and a
 * divider. The inflate overloads create the tree and pass it to bind, and bind can also be called
 * directly on an existing tree. bind performs fourteen id lookups in a fixed order and constructs
 * the binding only when each one returns a view; the first failure throws a NullPointerException
 * that names the missing id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ActivityNewValidCodeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given tree to RelativeLayout only after all fourteen
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCodeView;

  @NonNull
  public final LinearLayout layoutCodeView4;

  /**
   * MyGridView is a custom class, so the generic lookup casts to it, and a view with this id of
   * another class fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyGridView layoutGridview;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvCodeView;

  @NonNull
  public final View layoutTvLineCode;

  /**
   * layoutTvNumber1 to layoutTvNumber4 are four independent fields, each with its own id; nothing
   * here groups them into an array, so code that walks the digits must index them itself.
   */
  @NonNull
  public final RoundTextView layoutTvNumber1;

  @NonNull
  public final RoundTextView layoutTvNumber2;

  @NonNull
  public final RoundTextView layoutTvNumber3;

  @NonNull
  public final RoundTextView layoutTvNumber4;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvResend;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Only bind calls this, after every lookup has returned a view, so the fields it stores are
   * never null.
   */
  private ActivityNewValidCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCodeView, @NonNull LinearLayout layoutCodeView4,
      @NonNull MyGridView layoutGridview, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvCodeView, @NonNull View layoutTvLineCode,
      @NonNull RoundTextView layoutTvNumber1, @NonNull RoundTextView layoutTvNumber2,
      @NonNull RoundTextView layoutTvNumber3, @NonNull RoundTextView layoutTvNumber4,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvResend,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutCodeView = layoutCodeView;
    this.layoutCodeView4 = layoutCodeView4;
    this.layoutGridview = layoutGridview;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvCodeView = layoutTvCodeView;
    this.layoutTvLineCode = layoutTvLineCode;
    this.layoutTvNumber1 = layoutTvNumber1;
    this.layoutTvNumber2 = layoutTvNumber2;
    this.layoutTvNumber3 = layoutTvNumber3;
    this.layoutTvNumber4 = layoutTvNumber4;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvResend = layoutTvResend;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  /**
   * Returns the same RelativeLayout for the binding's whole life, typed narrowly so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewValidCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewValidCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_new_valid_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewValidCodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent; layout_code_view is
      // checked first and layout_tv_tooltip last.
      id = R.id.layout_code_view;
      LinearLayout layoutCodeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeView == null) {
        break missingId;
      }

      id = R.id.layout_code_view_4;
      LinearLayout layoutCodeView4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeView4 == null) {
        break missingId;
      }

      id = R.id.layout_gridview;
      MyGridView layoutGridview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridview == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_code_view;
      TextView layoutTvCodeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCodeView == null) {
        break missingId;
      }

      id = R.id.layout_tv_line_code;
      View layoutTvLineCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLineCode == null) {
        break missingId;
      }

      // Each digit box is checked on its own, so if the layout is missing only number_3, the error
      // names layout_tv_number_3.
      id = R.id.layout_tv_number_1;
      RoundTextView layoutTvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNumber1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_number_2;
      RoundTextView layoutTvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNumber2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_number_3;
      RoundTextView layoutTvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNumber3 == null) {
        break missingId;
      }

      id = R.id.layout_tv_number_4;
      RoundTextView layoutTvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNumber4 == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_resend;
      TextView layoutTvResend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvResend == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Reached only when all fourteen views exist.
      return new ActivityNewValidCodeBinding((RelativeLayout) rootView, layoutCodeView,
          layoutCodeView4, layoutGridview, layoutTitleView, layoutTvCodeView, layoutTvLineCode,
          layoutTvNumber1, layoutTvNumber2, layoutTvNumber3, layoutTvNumber4, layoutTvOk,
          layoutTvResend, layoutTvTitle, layoutTvTooltip);
    }
    // Runs only after a break, with id still set to the failing lookup; getResourceName yields
    // package:id/entry form, for example ending in id/layout_tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails immediately at bind time instead of leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
