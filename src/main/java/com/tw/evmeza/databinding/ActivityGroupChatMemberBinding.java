/*
 * Binds the group chat member layout, whose root must be a RelativeLayout, to six typed child view
 * references. Callers either use an inflate overload, which builds the view tree and passes it to
 * bind, or call bind directly on a tree already inflated from this layout. bind searches for each
 * child in turn and throws at the first missing one.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityGroupChatMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDel;

  @NonNull
  public final TextView layoutDelValue;

  @NonNull
  public final EditText layoutEtSearch;

  @NonNull
  public final ListView layoutListview;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchView;

  private ActivityGroupChatMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDel, @NonNull TextView layoutDelValue,
      @NonNull EditText layoutEtSearch, @NonNull ListView layoutListview,
      @NonNull RelativeLayout layoutSearch, @NonNull LinearLayout layoutSearchView) {
    this.rootView = rootView;
    this.layoutDel = layoutDel;
    this.layoutDelValue = layoutDelValue;
    this.layoutEtSearch = layoutEtSearch;
    this.layoutListview = layoutListview;
    this.layoutSearch = layoutSearch;
    this.layoutSearchView = layoutSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater. The view is inflated unattached
    // and then added with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // A null result breaks to the exception below with id set to the ID that failed. For example,
    // if layout_del and layout_del_value are found but layout_et_search is not, the message names
    // layout_et_search and the last three IDs are never searched.
    missingId: {
      id = R.id.layout_del;
      RelativeLayout layoutDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDel == null) {
        break missingId;
      }

      id = R.id.layout_del_value;
      TextView layoutDelValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelValue == null) {
        break missingId;
      }

      id = R.id.layout_et_search;
      EditText layoutEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtSearch == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      ListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      LinearLayout layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it is checked
      // only after all six children are found.
      return new ActivityGroupChatMemberBinding((RelativeLayout) rootView, layoutDel,
          layoutDelValue, layoutEtSearch, layoutListview, layoutSearch, layoutSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
