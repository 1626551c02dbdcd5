/*
 * Gives typed access to the root and twelve child views of the fragment_message_2023 layout,
 * including a SwipeRecyclerView, a SmartRefreshLayout, a NormalStatusView and a NormalEmptyView.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks each child
 * up by id in a fixed order and builds the binding through the private constructor only when all
 * twelve are found. The first missing id stops bind with a NullPointerException that names it, so
 * a finished binding holds no null view. The root must be a RelativeLayout, which is also the type
 * getRoot returns.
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

import com.ag.controls.normalview.NormalStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentMessage2023Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as RelativeLayout rather than the generic View of
   * the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImageBg;

  @NonNull
  public final ImageView layoutImgContact;

  @NonNull
  public final ImageView layoutImgLeft;

  @NonNull
  public final ImageView layoutImgLeftRed;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final ImageView layoutMore;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private so instances exist only after bind has null-checked every argument.
   */
  private FragmentMessage2023Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImageBg, @NonNull ImageView layoutImgContact,
      @NonNull ImageView layoutImgLeft, @NonNull ImageView layoutImgLeftRed,
      @NonNull RelativeLayout layoutLeft, @NonNull ImageView layoutMore,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull NormalStatusView layoutStatusView,
      @NonNull RelativeLayout layoutTopView, @NonNull TextView layoutTvTitle,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutImageBg = layoutImageBg;
    this.layoutImgContact = layoutImgContact;
    this.layoutImgLeft = layoutImgLeft;
    this.layoutImgLeftRed = layoutImgLeftRed;
    this.layoutLeft = layoutLeft;
    this.layoutMore = layoutMore;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutStatusView = layoutStatusView;
    this.layoutTopView = layoutTopView;
    this.layoutTvTitle = layoutTvTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMessage2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessage2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the inflater only uses parent for layout params and
    // returns the layout root; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_message_2023, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessage2023Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: with both
      // layout_img_left and refreshLayout missing, the message names layout_img_left.
      id = R.id.layout_image_bg;
      ImageView layoutImageBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBg == null) {
        break missingId;
      }

      id = R.id.layout_img_contact;
      ImageView layoutImgContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgContact == null) {
        break missingId;
      }

      id = R.id.layout_img_left;
      ImageView layoutImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeft == null) {
        break missingId;
      }

      id = R.id.layout_img_left_red;
      ImageView layoutImgLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeftRed == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ImageView layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      // Typed as NormalEmptyView, so a view under this id of an unrelated class fails the
      // assignment with ClassCastException rather than the missing-id message.
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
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

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the root is another kind
      // of view, even with every child present.
      return new FragmentMessage2023Binding((RelativeLayout) rootView, layoutImageBg,
          layoutImgContact, layoutImgLeft, layoutImgLeftRed, layoutLeft, layoutMore,
          layoutNullDataView, layoutStatusView, layoutTopView, layoutTvTitle, recyclerView,
          refreshLayout);
    }
    // Only reachable through a break, because the block ends in a return; id still holds the
    // failing lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
