/*
 * Binds the views of R.layout.activity_clinics_money_setting, whose root is a LinearLayout, into
 * one object of final fields. Callers either call inflate, which builds the view tree and passes
 * it to bind, or call bind on a tree they inflated themselves. bind looks up seven children in a
 * fixed order, then either returns the filled object or throws, naming the first id it could not
 * find. After construction the object holds no mutable state, and getRoot returns the same root on
 * every call.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * already known to be non-null when a caller sees it.
 */
public final class ActivityClinicsMoneySettingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView layoutListView;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final NormalTextImageRightView layoutTirvCustomerPrice;

  @NonNull
  public final NormalTextImageRightView layoutTirvMessageCount;

  @NonNull
  public final NormalTextImageRightView layoutTirvServer;

  @NonNull
  public final TextView layoutTooltip;

  @NonNull
  public final TextView layoutTvBottomTooltip;

  /**
   * Stores views that bind has already checked. It does no lookups or checks of its own.
   */
  private ActivityClinicsMoneySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView layoutListView, @NonNull ScrollView layoutScrollView,
      @NonNull NormalTextImageRightView layoutTirvCustomerPrice,
      @NonNull NormalTextImageRightView layoutTirvMessageCount,
      @NonNull NormalTextImageRightView layoutTirvServer, @NonNull TextView layoutTooltip,
      @NonNull TextView layoutTvBottomTooltip) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTirvCustomerPrice = layoutTirvCustomerPrice;
    this.layoutTirvMessageCount = layoutTirvMessageCount;
    this.layoutTirvServer = layoutTirvServer;
    this.layoutTooltip = layoutTooltip;
    this.layoutTvBottomTooltip = layoutTvBottomTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicsMoneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicsMoneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is added by hand afterwards so that bind
    // receives the layout root rather than the parent. Passing attachToParent as true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_clinics_money_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicsMoneySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the throw,
    // with id still holding the id that failed. Lookups run in this order, so if layout_listView
    // and layout_tooltip were both absent, only layout_listView would be reported.
    missingId: {
      id = R.id.layout_listView;
      // findChildViewById searches below rootView, not rootView itself. The result takes the
      // declared type, so a child with this id but a different class fails here with
      // ClassCastException.
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tirv_customer_price;
      NormalTextImageRightView layoutTirvCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvCustomerPrice == null) {
        break missingId;
      }

      id = R.id.layout_tirv_message_count;
      NormalTextImageRightView layoutTirvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvMessageCount == null) {
        break missingId;
      }

      id = R.id.layout_tirv_server;
      NormalTextImageRightView layoutTirvServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvServer == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      TextView layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_bottom_tooltip;
      TextView layoutTvBottomTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBottomTooltip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all seven
      // children have been found.
      return new ActivityClinicsMoneySettingBinding((LinearLayout) rootView, layoutListView,
          layoutScrollView, layoutTirvCustomerPrice, layoutTirvMessageCount, layoutTirvServer,
          layoutTooltip, layoutTvBottomTooltip);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tooltip is
    // reported by a name ending in id/layout_tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller catching a narrower exception type
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
