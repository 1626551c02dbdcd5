/*
 * Holds typed references to the children of the activity_base_new_friend layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind finds each required child by id and gives them to the private
 * constructor, and it can also be called on a tree inflated elsewhere. All fields are final and
 * set once, and a missing child makes bind throw instead of returning a partly filled binding.
 */
package com.brabelor.library.databinding;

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

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.swipelistview.SwipeMenuNoScrollView;
import com.brabelor.library.R;

public final class ActivityBaseNewFriendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgSearch;

  @NonNull
  public final SwipeMenuNoScrollView layoutListview;

  @NonNull
  public final AGNavigationView layoutNavigationMenu;

  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TextView layoutTvNewfriend;

  @NonNull
  public final TextView layoutTvSearchTooltip;

  private ActivityBaseNewFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgSearch, @NonNull SwipeMenuNoScrollView layoutListview,
      @NonNull AGNavigationView layoutNavigationMenu, @NonNull ScrollView layoutScrollview,
      @NonNull RelativeLayout layoutSearch, @NonNull TextView layoutTvNewfriend,
      @NonNull TextView layoutTvSearchTooltip) {
    this.rootView = rootView;
    this.layoutImgSearch = layoutImgSearch;
    this.layoutListview = layoutListview;
    this.layoutNavigationMenu = layoutNavigationMenu;
    this.layoutScrollview = layoutScrollview;
    this.layoutSearch = layoutSearch;
    this.layoutTvNewfriend = layoutTvNewfriend;
    this.layoutTvSearchTooltip = layoutTvSearchTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, while a
    // non-null parent still shapes its layout params; the explicit addView then attaches it, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_base_new_friend, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false, so
    // its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNewFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first absent
    // view, and later views go unchecked; findChildViewById searches below rootView, not rootView
    // itself.
    missingId: {
      id = R.id.layout_img_search;
      ImageView layoutImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearch == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      SwipeMenuNoScrollView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_navigation_menu;
      AGNavigationView layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationMenu == null) {
        break missingId;
      }

      id = R.id.layout_scrollview;
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tv_newfriend;
      TextView layoutTvNewfriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNewfriend == null) {
        break missingId;
      }

      id = R.id.layout_tv_search_tooltip;
      TextView layoutTvSearchTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearchTooltip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new ActivityBaseNewFriendBinding((RelativeLayout) rootView, layoutImgSearch,
          layoutListview, layoutNavigationMenu, layoutScrollview, layoutSearch, layoutTvNewfriend,
          layoutTvSearchTooltip);
    }
    // Example: if layout_listview is absent, id still holds R.id.layout_listview, and
    // getResourceName yields a package:id/layout_listview style name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
