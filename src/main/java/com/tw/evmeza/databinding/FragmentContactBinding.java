/*
 * Binds the fragment_contact layout, a RelativeLayout root holding a background image, a more
 * icon, a status view, a top bar, a pager and tabs. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the six IDs in order and constructs the binding only if all
 * are present, else throws with the first missing ID's resource name.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImageBg;

  @NonNull
  public final ImageView layoutMore;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final RelativeLayout layoutTopView;

  /**
   * Field names follow the IDs, so R.id.pager and R.id.tabs give fields without the layout prefix
   * the others carry.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private FragmentContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImageBg, @NonNull ImageView layoutMore,
      @NonNull NormalStatusView layoutStatusView, @NonNull RelativeLayout layoutTopView,
      @NonNull CustomViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutImageBg = layoutImageBg;
    this.layoutMore = layoutMore;
    this.layoutStatusView = layoutStatusView;
    this.layoutTopView = layoutTopView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it with addView before
   * binding.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Last ID tried, so a failed lookup leaves the missing view's ID here for the message.
    int id;
    // Each null result breaks to the code after this block. A full pass returns from inside, so
    // that code runs only on failure.
    missingId: {
      id = R.id.layout_image_bg;
      ImageView layoutImageBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBg == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ImageView layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      // A view with this ID but another type than CustomViewPager would make this assignment throw
      // ClassCastException.
      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new FragmentContactBinding((RelativeLayout) rootView, layoutImageBg, layoutMore,
          layoutStatusView, layoutTopView, pager, tabs);
    }
    // Resource name lookup for the message; throws Resources.NotFoundException if the ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
