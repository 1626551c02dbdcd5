/*
 * Holds typed references to the LinearLayout root and the six required child views of the
 * layout_case_index_new_item layout. inflate builds the view tree and passes its root to bind.
 * bind resolves each id in turn and calls the private constructor only when all six are present,
 * so every field of a built instance is non-null. The item holds both a MyListView and a
 * RecyclerView, found under separate ids.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.brabelor.library.R;

public final class LayoutCaseIndexNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgRightCase;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View itemLineCase;

  @NonNull
  public final MyListView itemListViewCase;

  @NonNull
  public final LinearLayout itemMoreView;

  @NonNull
  public final RecyclerView itemRecyclerViewCase;

  @NonNull
  public final TextView itemTvTitleCase;

  private LayoutCaseIndexNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgRightCase, @NonNull View itemLineCase,
      @NonNull MyListView itemListViewCase, @NonNull LinearLayout itemMoreView,
      @NonNull RecyclerView itemRecyclerViewCase, @NonNull TextView itemTvTitleCase) {
    this.rootView = rootView;
    this.itemImgRightCase = itemImgRightCase;
    this.itemLineCase = itemLineCase;
    this.itemListViewCase = itemListViewCase;
    this.itemMoreView = itemMoreView;
    this.itemRecyclerViewCase = itemRecyclerViewCase;
    this.itemTvTitleCase = itemTvTitleCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseIndexNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand, so the inflated root, not the parent, is
   * bound. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutCaseIndexNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_index_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseIndexNewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still naming the view that failed; only a full
    // set of six reaches the constructor call.
    missingId: {
      id = R.id.item_img_right_case;
      ImageView itemImgRightCase = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRightCase == null) {
        break missingId;
      }

      id = R.id.item_line_case;
      View itemLineCase = ViewBindings.findChildViewById(rootView, id);
      if (itemLineCase == null) {
        break missingId;
      }

      id = R.id.item_listView_case;
      MyListView itemListViewCase = ViewBindings.findChildViewById(rootView, id);
      if (itemListViewCase == null) {
        break missingId;
      }

      id = R.id.item_more_view;
      LinearLayout itemMoreView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreView == null) {
        break missingId;
      }

      id = R.id.item_recyclerView_case;
      RecyclerView itemRecyclerViewCase = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerViewCase == null) {
        break missingId;
      }

      id = R.id.item_tv_title_case;
      TextView itemTvTitleCase = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitleCase == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new LayoutCaseIndexNewItemBinding((LinearLayout) rootView, itemImgRightCase,
          itemLineCase, itemListViewCase, itemMoreView, itemRecyclerViewCase, itemTvTitleCase);
    }
    // Example: if item_listView_case is absent, the first two lookups succeed, the block exits
    // with id = R.id.item_listView_case, and the message names that id. The remaining three views
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
