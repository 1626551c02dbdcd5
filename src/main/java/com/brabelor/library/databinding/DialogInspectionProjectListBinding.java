/*
 * Binds the dialog_inspection_project_list layout under a LinearLayout root: a RecyclerView, a
 * count view, a more image, count and price texts, a clear-list container and a RoundTextView next
 * button. Both inflate methods end in bind, which can also wrap a view inflated elsewhere. bind
 * resolves eight children by id in a fixed order and throws a NullPointerException for the first
 * missing one, so the fields of a returned instance are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogInspectionProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutClearList;

  @NonNull
  public final RelativeLayout layoutCountView;

  @NonNull
  public final ImageView layoutImageMore;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final RoundTextView layoutTvNext;

  @NonNull
  public final TextView layoutTvPrice;

  private DialogInspectionProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBottomView, @NonNull LinearLayout layoutClearList,
      @NonNull RelativeLayout layoutCountView, @NonNull ImageView layoutImageMore,
      @NonNull RecyclerView layoutRecyclerView, @NonNull TextView layoutTvCount,
      @NonNull RoundTextView layoutTvNext, @NonNull TextView layoutTvPrice) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutClearList = layoutClearList;
    this.layoutCountView = layoutCountView;
    this.layoutImageMore = layoutImageMore;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvNext = layoutTvNext;
    this.layoutTvPrice = layoutTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees this layout's own root; adding it to parent
    // happens only afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inspection_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search means a break carries the missing view's id out of the block;
    // if layout_recyclerView is absent, four lookups have passed, the remaining three are skipped,
    // and the message reports layout_recyclerView.
    missingId: {
      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_clear_list;
      LinearLayout layoutClearList = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearList == null) {
        break missingId;
      }

      id = R.id.layout_count_view;
      RelativeLayout layoutCountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountView == null) {
        break missingId;
      }

      id = R.id.layout_image_more;
      ImageView layoutImageMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMore == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      RecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      // A view under this id that is not a RoundTextView fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      RoundTextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one.
      return new DialogInspectionProjectListBinding((LinearLayout) rootView, layoutBottomView,
          layoutClearList, layoutCountView, layoutImageMore, layoutRecyclerView, layoutTvCount,
          layoutTvNext, layoutTvPrice);
    }
    // getResourceName converts the id into its package:type/entry name; an id it cannot resolve
    // throws Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
