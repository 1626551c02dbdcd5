/*
 * Wraps the inflated layout_case_index layout in an object holding typed references to its eleven
 * required child views and its LinearLayout root. Callers either use an inflate overload, which
 * builds the view tree and hands its root to bind, or call bind on a tree they already inflated.
 * Both paths end in the private constructor, and bind looks the children up in a fixed order and
 * throws on the first absent one. So a built instance proves that all eleven ids resolved, and its
 * public fields are set once and never null.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.brabelor.library.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutCaseIndexBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * layoutCaseDemo and layoutPopupLearning share a type, as do the two MyListView fields; they
   * differ only by the id each was found under in bind.
   */
  @NonNull
  public final NormalTextImageRightView layoutCaseDemo;

  @NonNull
  public final RectFlowIndicator layoutFlowIndicator;

  @NonNull
  public final ImageView layoutImgPlayer;

  @NonNull
  public final MyListView layoutListViewCase;

  @NonNull
  public final MyListView layoutListViewLearning;

  @NonNull
  public final AGNavigationView layoutNavigationMenu;

  @NonNull
  public final NormalTextImageRightView layoutPopupLearning;

  @NonNull
  public final TextView layoutTvMore;

  @NonNull
  public final ViewFlow layoutViewFlow;

  @NonNull
  public final RelativeLayout layoutViewFlowRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutCaseIndexBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifImageView,
      @NonNull NormalTextImageRightView layoutCaseDemo,
      @NonNull RectFlowIndicator layoutFlowIndicator, @NonNull ImageView layoutImgPlayer,
      @NonNull MyListView layoutListViewCase, @NonNull MyListView layoutListViewLearning,
      @NonNull AGNavigationView layoutNavigationMenu,
      @NonNull NormalTextImageRightView layoutPopupLearning, @NonNull TextView layoutTvMore,
      @NonNull ViewFlow layoutViewFlow, @NonNull RelativeLayout layoutViewFlowRoot) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.layoutCaseDemo = layoutCaseDemo;
    this.layoutFlowIndicator = layoutFlowIndicator;
    this.layoutImgPlayer = layoutImgPlayer;
    this.layoutListViewCase = layoutListViewCase;
    this.layoutListViewLearning = layoutListViewLearning;
    this.layoutNavigationMenu = layoutNavigationMenu;
    this.layoutPopupLearning = layoutPopupLearning;
    this.layoutTvMore = layoutTvMore;
    this.layoutViewFlow = layoutViewFlow;
    this.layoutViewFlowRoot = layoutViewFlowRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static LayoutCaseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand means the inflated root, not the
    // parent, is what gets bound. attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_case_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every missing view: a failed lookup breaks out with id
    // still holding the failing id, and only a complete set reaches the return inside.
    missingId: {
      id = R.id.gifImageView;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when nothing matches. A view of another class under this id throws
      // ClassCastException at the assignment.
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.layout_case_demo;
      NormalTextImageRightView layoutCaseDemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseDemo == null) {
        break missingId;
      }

      id = R.id.layout_flow_indicator;
      RectFlowIndicator layoutFlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowIndicator == null) {
        break missingId;
      }

      id = R.id.layout_img_player;
      ImageView layoutImgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPlayer == null) {
        break missingId;
      }

      id = R.id.layout_listView_case;
      MyListView layoutListViewCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewCase == null) {
        break missingId;
      }

      id = R.id.layout_listView_learning;
      MyListView layoutListViewLearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewLearning == null) {
        break missingId;
      }

      id = R.id.layout_navigation_menu;
      AGNavigationView layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationMenu == null) {
        break missingId;
      }

      id = R.id.layout_popup_learning;
      NormalTextImageRightView layoutPopupLearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupLearning == null) {
        break missingId;
      }

      id = R.id.layout_tv_more;
      TextView layoutTvMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMore == null) {
        break missingId;
      }

      id = R.id.layout_view_flow;
      ViewFlow layoutViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFlow == null) {
        break missingId;
      }

      id = R.id.layout_view_flow_root;
      RelativeLayout layoutViewFlowRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFlowRoot == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCaseIndexBinding((LinearLayout) rootView, gifImageView, layoutCaseDemo,
          layoutFlowIndicator, layoutImgPlayer, layoutListViewCase, layoutListViewLearning,
          layoutNavigationMenu, layoutPopupLearning, layoutTvMore, layoutViewFlow,
          layoutViewFlowRoot);
    }
    // Example: if gifImageView is found but layout_case_demo is not, the block exits with id =
    // R.id.layout_case_demo, and the message ends in id/layout_case_demo; the nine later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
