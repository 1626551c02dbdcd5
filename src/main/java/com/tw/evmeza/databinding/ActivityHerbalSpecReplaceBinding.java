/*
 * Binds the herbal spec replace layout, rooted in a RelativeLayout, to four typed child views.
 * inflate creates the tree and hands it to bind. bind looks up each child by ID in order and
 * throws at the first absent one, naming its resource.
 */
package com.tw.evmeza.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tw.evmeza.R;

public final class ActivityHerbalSpecReplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final XRecyclerView layoutRecyclerView;

  @NonNull
  public final RoundTextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvOk;

  /**
   * Only bind calls this, after each of the four lookups has returned a non-null view.
   */
  private ActivityHerbalSpecReplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButtons, @NonNull XRecyclerView layoutRecyclerView,
      @NonNull RoundTextView layoutTvCancel, @NonNull TextView layoutTvOk) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvOk = layoutTvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbalSpecReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbalSpecReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true it
    // is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_herbal_spec_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbalSpecReplaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // A missing view breaks here to the exception with id still set to its ID. If layout_buttons
    // and layout_recyclerView are found but layout_tv_cancel is not, layout_tv_cancel is reported
    // and layout_tv_ok is never searched.
    missingId: {
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      XRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      RoundTextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all four children are found.
      return new ActivityHerbalSpecReplaceBinding((RelativeLayout) rootView, layoutButtons,
          layoutRecyclerView, layoutTvCancel, layoutTvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
