/*
 * Inflates activity_find_pwd and binds its RelativeLayout root to twelve required children: two
 * EditTexts, four TextViews, four RelativeLayouts, a ScrollView and a NormalTitleView. Each
 * inflate overload builds the tree and passes its root to bind. bind looks up all twelve ids in
 * the order written and creates the binding only if every one is present. A missing id ends the
 * search at once and is reported by resource name in a NullPointerException.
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

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from layout_et_mobile and layout_et_valid; both must be EditText or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final EditText layoutEtValid;

  /**
   * The four RelativeLayout fields are the containers themselves, so callers get the layout group,
   * not any text inside it.
   */
  @NonNull
  public final RelativeLayout layoutGetValidcode;

  @NonNull
  public final RelativeLayout layoutMobile;

  /**
   * The id is layout_scrollView with a capital V; only that exact id matches.
   */
  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  /**
   * The four TextView fields are looked up after the title view and in this field order.
   */
  @NonNull
  public final TextView layoutTvContactCustomer;

  @NonNull
  public final TextView layoutTvMobile;

  @NonNull
  public final TextView layoutTvValid;

  @NonNull
  public final TextView layoutTvValidSecond;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final RelativeLayout layoutValid;

  /**
   * Arguments follow the lookup order in bind. Four TextViews and four RelativeLayouts share
   * types, so swapping two would still compile but bind the wrong views.
   */
  private ActivityFindPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtMobile, @NonNull EditText layoutEtValid,
      @NonNull RelativeLayout layoutGetValidcode, @NonNull RelativeLayout layoutMobile,
      @NonNull ScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvContactCustomer, @NonNull TextView layoutTvMobile,
      @NonNull TextView layoutTvValid, @NonNull TextView layoutTvValidSecond,
      @NonNull RelativeLayout layoutUpdate, @NonNull RelativeLayout layoutValid) {
    this.rootView = rootView;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutEtValid = layoutEtValid;
    this.layoutGetValidcode = layoutGetValidcode;
    this.layoutMobile = layoutMobile;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvContactCustomer = layoutTvContactCustomer;
    this.layoutTvMobile = layoutTvMobile;
    this.layoutTvValid = layoutTvValid;
    this.layoutTvValidSecond = layoutTvValidSecond;
    this.layoutUpdate = layoutUpdate;
    this.layoutValid = layoutValid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root for bind; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layout_et_mobile;
      // A view with this id of another class throws ClassCastException on assignment rather than
      // reaching the null check.
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_et_valid;
      EditText layoutEtValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValid == null) {
        break missingId;
      }

      id = R.id.layout_get_validcode;
      RelativeLayout layoutGetValidcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetValidcode == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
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

      id = R.id.layout_tv_mobile;
      TextView layoutTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid;
      TextView layoutTvValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValid == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_second;
      TextView layoutTvValidSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidSecond == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.layout_valid;
      RelativeLayout layoutValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutValid == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityFindPwdBinding((RelativeLayout) rootView, layoutEtMobile, layoutEtValid,
          layoutGetValidcode, layoutMobile, layoutScrollView, layoutTitleView,
          layoutTvContactCustomer, layoutTvMobile, layoutTvValid, layoutTvValidSecond, layoutUpdate,
          layoutValid);
    }
    // If layout_tv_valid_second is the first absent id, nine lookups pass, id holds
    // R.id.layout_tv_valid_second, and the message ends with id/layout_tv_valid_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
