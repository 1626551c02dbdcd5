/*
 * Binds the fragment_audio_download_item layout. Inflation passes through inflate to bind, which
 * resolves twelve required descendants by id, in the order the fields are declared, and passes
 * them with the cast root to the private constructor. The first id not found stops the search and
 * is reported in a NullPointerException. Every id listed in bind must therefore stay in the
 * layout, and none is optional. The resulting object holds only final references and adds no
 * behaviour of its own.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentAudioDownloadItemBinding implements ViewBinding {
  /**
   * Root view, kept private and exposed through getRoot with its concrete layout type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final NoShadowButton layoutBtnDelete;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final RelativeLayout layoutMoreManage;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  @NonNull
  public final TextView layoutTvControl;

  @NonNull
  public final TextView layoutTvCount;

  /**
   * Private; bind is the only creator and passes views it has already null-checked.
   */
  private FragmentAudioDownloadItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull NoShadowButton layoutBtnDelete,
      @NonNull RelativeLayout layoutCheck, @NonNull LinearLayout layoutControl,
      @NonNull RelativeLayout layoutDelete,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull RelativeLayout layoutMoreManage, @NonNull NormalNullDataView layoutNullDataView,
      @NonNull TextView layoutTvCancel, @NonNull TextView layoutTvChoiceTooltip,
      @NonNull TextView layoutTvControl, @NonNull TextView layoutTvCount) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.layoutBtnDelete = layoutBtnDelete;
    this.layoutCheck = layoutCheck;
    this.layoutControl = layoutControl;
    this.layoutDelete = layoutDelete;
    this.layoutListview = layoutListview;
    this.layoutMoreManage = layoutMoreManage;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvChoiceTooltip = layoutTvChoiceTooltip;
    this.layoutTvControl = layoutTvControl;
    this.layoutTvCount = layoutTvCount;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it. Attaching happens by hand below, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_audio_download_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDownloadItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // Each break leaves id holding the lookup that failed; falling out of the block means binding
    // failed.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_btn_delete;
      NoShadowButton layoutBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDelete == null) {
        break missingId;
      }

      id = R.id.layout_check;
      RelativeLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      // The lookup's result type comes from the variable. If the view with this id is of another
      // class, the assignment throws ClassCastException instead of yielding null.
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_more_manage;
      RelativeLayout layoutMoreManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreManage == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_tooltip;
      TextView layoutTvChoiceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoiceTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_control;
      TextView layoutTvControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvControl == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout root is not the declared root type.
      return new FragmentAudioDownloadItemBinding((AutoRelativeLayout) rootView, itemCheckbox,
          layoutBtnDelete, layoutCheck, layoutControl, layoutDelete, layoutListview,
          layoutMoreManage, layoutNullDataView, layoutTvCancel, layoutTvChoiceTooltip,
          layoutTvControl, layoutTvCount);
    }
    // Example: if item_checkbox through layout_tv_control are found but layout_tv_count is not, id
    // equals R.id.layout_tv_count. The message then ends with that view's full resource name,
    // package:id/layout_tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
