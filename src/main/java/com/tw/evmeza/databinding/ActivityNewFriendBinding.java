/*
 * Binds six views of the activity_new_friend layout to final fields, including two MyListView
 * lists, a scroll view and a search row. inflate builds the tree, optionally adds it to a parent
 * and passes the root to bind. bind resolves every id in order and either builds the binding or
 * throws with the name of the first id not found.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.tw.evmeza.R;

/**
 * Created only by bind through the private constructor; the fields never change afterward.
 */
public final class ActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgSearch;

  @NonNull
  public final MyListView layoutListview;

  @NonNull
  public final MyListView layoutListviewMaybeKnow;

  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TextView layoutTvMaybeKnow;

  private ActivityNewFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgSearch, @NonNull MyListView layoutListview,
      @NonNull MyListView layoutListviewMaybeKnow, @NonNull ScrollView layoutScrollview,
      @NonNull RelativeLayout layoutSearch, @NonNull TextView layoutTvMaybeKnow) {
    this.rootView = rootView;
    this.layoutImgSearch = layoutImgSearch;
    this.layoutListview = layoutListview;
    this.layoutListviewMaybeKnow = layoutListviewMaybeKnow;
    this.layoutScrollview = layoutScrollview;
    this.layoutSearch = layoutSearch;
    this.layoutTvMaybeKnow = layoutTvMaybeKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_friend, parent, false);
    // When attachToParent is true the parent must be non-null, since it is added here rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null jumps past the constructor call to the error path. For example, if
    // layout_scrollview is missing, the first three views are discarded and id equals
    // R.id.layout_scrollview.
    missingId: {
      id = R.id.layout_img_search;
      ImageView layoutImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearch == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      // The same id layout_listview binds to a PullToRefreshSwipeListView in the my-account
      // layout. The local variable's type decides the cast, so each layout must use the matching
      // widget class.
      MyListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_listview_maybe_know;
      MyListView layoutListviewMaybeKnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutListviewMaybeKnow == null) {
        break missingId;
      }

      id = R.id.layout_scrollview;
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // Typed RelativeLayout here, although both drug-store layouts bind layout_search as
      // LinearLayout; a different class under this id throws ClassCastException.
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tv_maybe_know;
      TextView layoutTvMaybeKnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMaybeKnow == null) {
        break missingId;
      }

      // The root is cast directly, so it must be a RelativeLayout.
      return new ActivityNewFriendBinding((RelativeLayout) rootView, layoutImgSearch,
          layoutListview, layoutListviewMaybeKnow, layoutScrollview, layoutSearch, layoutTvMaybeKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
