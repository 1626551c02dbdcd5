/*
 * Binds the activity_chat_record layout: a list, a row of buttons, previous-page, next-page and
 * pager text views, and an included search block that gets its own nested binding. inflate
 * inflates the layout and hands the root to bind, which resolves the six children in a fixed order
 * and throws on the first one it cannot find. The nested search binding is built inside bind, so
 * callers reach those inner views through layoutSearch rather than by ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityChatRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutButtons;

  @NonNull
  public final ListView layoutListview;

  /**
   * Holds a binding object, not a view; it is built from the child found under R.id.layout_search.
   */
  @NonNull
  public final LayoutSearchButtonBinding layoutSearch;

  @NonNull
  public final TextView layoutTvNextPage;

  @NonNull
  public final TextView layoutTvPager;

  @NonNull
  public final TextView layoutTvPreviousPage;

  private ActivityChatRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutButtons, @NonNull ListView layoutListview,
      @NonNull LayoutSearchButtonBinding layoutSearch, @NonNull TextView layoutTvNextPage,
      @NonNull TextView layoutTvPager, @NonNull TextView layoutTvPreviousPage) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutListview = layoutListview;
    this.layoutSearch = layoutSearch;
    this.layoutTvNextPage = layoutTvNextPage;
    this.layoutTvPager = layoutTvPager;
    this.layoutTvPreviousPage = layoutTvPreviousPage;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the root's layout
    // params. The optional addView then places the root, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecordBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_buttons;
      RelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      ListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // Looked up as a plain View because it only serves as input to the nested binding's bind.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // This call runs before the page controls are looked up, so anything it throws surfaces
      // ahead of a missing layout_tv_next_page or any later ID.
      LayoutSearchButtonBinding binding_layoutSearch = LayoutSearchButtonBinding.bind(layoutSearch);

      id = R.id.layout_tv_next_page;
      TextView layoutTvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNextPage == null) {
        break missingId;
      }

      id = R.id.layout_tv_pager;
      TextView layoutTvPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPager == null) {
        break missingId;
      }

      id = R.id.layout_tv_previous_page;
      TextView layoutTvPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPreviousPage == null) {
        break missingId;
      }

      // Casts the root to AutoRelativeLayout; a root of any other type ends in ClassCastException
      // rather than the missing-view error.
      return new ActivityChatRecordBinding((AutoRelativeLayout) rootView, layoutButtons,
          layoutListview, binding_layoutSearch, layoutTvNextPage, layoutTvPager,
          layoutTvPreviousPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
