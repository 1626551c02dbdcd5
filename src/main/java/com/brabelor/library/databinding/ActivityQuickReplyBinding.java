/*
 * Wraps the view tree inflated from activity_quick_reply and holds typed references to six of its
 * child views, so callers skip repeated id lookups. Both inflate overloads end in bind. bind finds
 * every child by id and either builds an instance or throws, naming the first id it could not
 * find. Every field is final and set once in the constructor, and getRoot returns the same view
 * that bind received.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.dragsortlistview.DragSortListView;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityQuickReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddReply;

  @NonNull
  public final ImageView layoutImgAdd;

  @NonNull
  public final DragSortListView layoutListview;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAddReply;

  @NonNull
  public final View layoutTvLine;

  /**
   * Private, so instances come only from bind, which passes each view here only after checking it
   * is non-null.
   */
  private ActivityQuickReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAddReply, @NonNull ImageView layoutImgAdd,
      @NonNull DragSortListView layoutListview, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvAddReply, @NonNull View layoutTvLine) {
    this.rootView = rootView;
    this.layoutAddReply = layoutAddReply;
    this.layoutImgAdd = layoutImgAdd;
    this.layoutListview = layoutListview;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAddReply = layoutTvAddReply;
    this.layoutTvLine = layoutTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and bind can work on that root. When attachToParent is true, the root is added on
    // the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id at the lookup that failed. For
    // example, if layout_img_add is absent, layout_add_reply is found first, id is
    // R.id.layout_img_add at the break, and the last four ids are never searched.
    missingId: {
      id = R.id.layout_add_reply;
      RelativeLayout layoutAddReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddReply == null) {
        break missingId;
      }

      id = R.id.layout_img_add;
      ImageView layoutImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAdd == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      DragSortListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_add_reply;
      TextView layoutTvAddReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddReply == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
      // accepts a root of the type this class declares.
      return new ActivityQuickReplyBinding((RelativeLayout) rootView, layoutAddReply, layoutImgAdd,
          layoutListview, layoutTitleView, layoutTvAddReply, layoutTvLine);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
