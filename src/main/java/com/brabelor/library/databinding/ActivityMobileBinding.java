/*
 * Gives callers typed references to the views of the activity_mobile layout so they need no id
 * lookups of their own. inflate builds the tree from R.layout.activity_mobile, may add it to a
 * parent, and passes the new root to bind. bind finds twenty-one child views by id in a fixed
 * order and hands them, with the root cast to RelativeLayout, to the private constructor. If any
 * lookup returns null, no binding is made and a NullPointerException names the first id that was
 * not found.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

/**
 * The constructor is private, so only bind creates instances. Each public field therefore points
 * at a view that was found under the root when bind ran. The fields are final, so the binding
 * keeps those references even if the hierarchy later changes.
 */
public final class ActivityMobileBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEtMobileNew;

  @NonNull
  public final EditText layoutEtMobileOld;

  @NonNull
  public final EditText layoutEtValidNew;

  @NonNull
  public final EditText layoutEtValidOld;

  @NonNull
  public final RelativeLayout layoutGetValidcodeNew;

  @NonNull
  public final RelativeLayout layoutGetValidcodeOld;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final RelativeLayout layoutMobileNew;

  @NonNull
  public final RelativeLayout layoutMobileOld;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvContactCustomer;

  @NonNull
  public final TextView layoutTvMobileNew;

  @NonNull
  public final TextView layoutTvMobileOld;

  @NonNull
  public final TextView layoutTvValidNew;

  @NonNull
  public final TextView layoutTvValidOld;

  @NonNull
  public final TextView layoutTvValidSecondNew;

  @NonNull
  public final TextView layoutTvValidSecondOld;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final RelativeLayout layoutValidNew;

  @NonNull
  public final RelativeLayout layoutValidOld;

  /**
   * bind is the only caller, and it passes only child views it has already checked for null. The
   * constructor stores them without further checks.
   */
  private ActivityMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtMobileNew, @NonNull EditText layoutEtMobileOld,
      @NonNull EditText layoutEtValidNew, @NonNull EditText layoutEtValidOld,
      @NonNull RelativeLayout layoutGetValidcodeNew,
      @NonNull RelativeLayout layoutGetValidcodeOld, @NonNull View layoutLine,
      @NonNull RelativeLayout layoutMobileNew, @NonNull RelativeLayout layoutMobileOld,
      @NonNull ScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvContactCustomer, @NonNull TextView layoutTvMobileNew,
      @NonNull TextView layoutTvMobileOld, @NonNull TextView layoutTvValidNew,
      @NonNull TextView layoutTvValidOld, @NonNull TextView layoutTvValidSecondNew,
      @NonNull TextView layoutTvValidSecondOld, @NonNull RelativeLayout layoutUpdate,
      @NonNull RelativeLayout layoutValidNew, @NonNull RelativeLayout layoutValidOld) {
    this.rootView = rootView;
    this.layoutEtMobileNew = layoutEtMobileNew;
    this.layoutEtMobileOld = layoutEtMobileOld;
    this.layoutEtValidNew = layoutEtValidNew;
    this.layoutEtValidOld = layoutEtValidOld;
    this.layoutGetValidcodeNew = layoutGetValidcodeNew;
    this.layoutGetValidcodeOld = layoutGetValidcodeOld;
    this.layoutLine = layoutLine;
    this.layoutMobileNew = layoutMobileNew;
    this.layoutMobileOld = layoutMobileOld;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvContactCustomer = layoutTvContactCustomer;
    this.layoutTvMobileNew = layoutTvMobileNew;
    this.layoutTvMobileOld = layoutTvMobileOld;
    this.layoutTvValidNew = layoutTvValidNew;
    this.layoutTvValidOld = layoutTvValidOld;
    this.layoutTvValidSecondNew = layoutTvValidSecondNew;
    this.layoutTvValidSecondOld = layoutTvValidSecondOld;
    this.layoutUpdate = layoutUpdate;
    this.layoutValidNew = layoutValidNew;
    this.layoutValidOld = layoutValidOld;
  }

  /**
   * The interface's return type is View. Narrowing it to RelativeLayout is allowed because Java
   * permits covariant return types.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout parameters for the root,
   * and the root is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root. Passing false for
    // attachToRoot makes inflate return the layout's own root instead of the parent; attaching is
    // done just below instead.
    View root = inflater.inflate(R.layout.activity_mobile, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups and the RelativeLayout cast
    // apply to the layout's top view.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must contain all twenty-one ids and must
   * itself be a RelativeLayout. The cast happens only after every lookup succeeds, so a missing id
   * is reported before a wrong root type.
   */
  @NonNull
  public static ActivityMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block holds the success path. A null lookup breaks out to the error code below,
    // and reaching the end returns, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported. For example, if both layout_line and layout_update are missing, the
      // message names layout_line.
      id = R.id.layout_et_mobile_new;
      EditText layoutEtMobileNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobileNew == null) {
        break missingId;
      }

      id = R.id.layout_et_mobile_old;
      EditText layoutEtMobileOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobileOld == null) {
        break missingId;
      }

      id = R.id.layout_et_valid_new;
      EditText layoutEtValidNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValidNew == null) {
        break missingId;
      }

      id = R.id.layout_et_valid_old;
      EditText layoutEtValidOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValidOld == null) {
        break missingId;
      }

      id = R.id.layout_get_validcode_new;
      RelativeLayout layoutGetValidcodeNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetValidcodeNew == null) {
        break missingId;
      }

      id = R.id.layout_get_validcode_old;
      RelativeLayout layoutGetValidcodeOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetValidcodeOld == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // This result is typed as plain View, so any view class with this id is accepted. The other
      // lookups assign to narrower types, where a view of a different class fails with a
      // ClassCastException at the assignment instead of the missing-view message.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_mobile_new;
      RelativeLayout layoutMobileNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNew == null) {
        break missingId;
      }

      id = R.id.layout_mobile_old;
      RelativeLayout layoutMobileOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileOld == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_customer;
      TextView layoutTvContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactCustomer == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile_new;
      TextView layoutTvMobileNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobileNew == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile_old;
      TextView layoutTvMobileOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobileOld == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_new;
      TextView layoutTvValidNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidNew == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_old;
      TextView layoutTvValidOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidOld == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_second_new;
      TextView layoutTvValidSecondNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidSecondNew == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_second_old;
      TextView layoutTvValidSecondOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidSecondOld == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.layout_valid_new;
      RelativeLayout layoutValidNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidNew == null) {
        break missingId;
      }

      id = R.id.layout_valid_old;
      RelativeLayout layoutValidOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidOld == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. Casting rootView throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityMobileBinding((RelativeLayout) rootView, layoutEtMobileNew,
          layoutEtMobileOld, layoutEtValidNew, layoutEtValidOld, layoutGetValidcodeNew,
          layoutGetValidcodeOld, layoutLine, layoutMobileNew, layoutMobileOld, layoutScrollView,
          layoutTitleView, layoutTvContactCustomer, layoutTvMobileNew, layoutTvMobileOld,
          layoutTvValidNew, layoutTvValidOld, layoutTvValidSecondNew, layoutTvValidSecondOld,
          layoutUpdate, layoutValidNew, layoutValidOld);
    }
    // id still holds the failing lookup's id. getResourceName turns it into a full name of the
    // form package:id/entry, for example one ending in id/layout_update when that view was the one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
