/*
 * Holds typed references to the root and three children of the activity_article_subscribe layout:
 * two grid views and a text view under an AutoRelativeLayout root. Both inflate overloads lead
 * into bind. bind looks up each child by id in a fixed order, then either builds the holder or
 * throws an exception that names the first id it could not find. Instances come only from bind,
 * and every reference is final once built.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityArticleSubscribeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final MyGridView layoutGridviewSubscribe;

  @NonNull
  public final MyGridView layoutGridviewSubscribeNo;

  @NonNull
  public final TextView layoutTvEdit;

  private ActivityArticleSubscribeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull MyGridView layoutGridviewSubscribe, @NonNull MyGridView layoutGridviewSubscribeNo,
      @NonNull TextView layoutTvEdit) {
    this.rootView = rootView;
    this.layoutGridviewSubscribe = layoutGridviewSubscribe;
    this.layoutGridviewSubscribeNo = layoutGridviewSubscribeNo;
    this.layoutTvEdit = layoutTvEdit;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only shapes
    // the root's layout params. Attaching happens separately below, and bind always receives the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_article_subscribe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument overload
      // passes null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_gridview_subscribe;
      MyGridView layoutGridviewSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridviewSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_gridview_subscribe_no;
      MyGridView layoutGridviewSubscribeNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridviewSubscribeNo == null) {
        break missingId;
      }

      id = R.id.layout_tv_edit;
      TextView layoutTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEdit == null) {
        break missingId;
      }

      return new ActivityArticleSubscribeBinding((AutoRelativeLayout) rootView,
          layoutGridviewSubscribe, layoutGridviewSubscribeNo, layoutTvEdit);
    }
    // id still holds the value set just before the failing lookup. For example, if the first grid
    // view is found but layout_gridview_subscribe_no is not, the message names
    // layout_gridview_subscribe_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
