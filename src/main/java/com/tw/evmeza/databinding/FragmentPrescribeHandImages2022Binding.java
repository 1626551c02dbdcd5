/*
 * Inflates or wraps the fragment_prescribe_hand_images_2022 layout, whose root is a
 * NestedScrollView, and exposes a MyGridView, a PrescribeSettingView and three TextViews under it.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order, stops at the first one absent and throws with that id's resource name. The root is held
 * twice: privately behind getRoot and publicly as layoutScrollView, and both refer to the same
 * object.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.PrescribeSettingView;

public final class FragmentPrescribeHandImages2022Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final PrescribeSettingView layoutPrescribeSettingView;

  /**
   * Same instance as the root; bind takes it from rootView itself, not from a child lookup.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvEdit;

  @NonNull
  public final TextView layoutTvHandTitle;

  @NonNull
  public final TextView layoutTvHandTooltip;

  private FragmentPrescribeHandImages2022Binding(@NonNull NestedScrollView rootView,
      @NonNull MyGridView layoutGridView,
      @NonNull PrescribeSettingView layoutPrescribeSettingView,
      @NonNull NestedScrollView layoutScrollView, @NonNull TextView layoutTvEdit,
      @NonNull TextView layoutTvHandTitle, @NonNull TextView layoutTvHandTooltip) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutPrescribeSettingView = layoutPrescribeSettingView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvEdit = layoutTvEdit;
    this.layoutTvHandTitle = layoutTvHandTitle;
    this.layoutTvHandTooltip = layoutTvHandTooltip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescribeHandImages2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribeHandImages2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in this call; the addView below is what attaches, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_prescribe_hand_images_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeHandImages2022Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_gridView;
      // findChildViewById is generic, so the result is cast to MyGridView at this assignment. A
      // view with this id but of another class throws ClassCastException instead of the
      // missing-view error.
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_prescribe_setting_view;
      PrescribeSettingView layoutPrescribeSettingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescribeSettingView == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated and the scroll view can never be the view
      // reported as missing. The cast fails if the root is not a NestedScrollView.
      NestedScrollView layoutScrollView = (NestedScrollView) rootView;

      // Because id is reassigned before each lookup, a missing layout_tv_edit is reported under
      // that name even though the two earlier views were found.
      id = R.id.layout_tv_edit;
      TextView layoutTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEdit == null) {
        break missingId;
      }

      id = R.id.layout_tv_hand_title;
      TextView layoutTvHandTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHandTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_hand_tooltip;
      TextView layoutTvHandTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHandTooltip == null) {
        break missingId;
      }

      return new FragmentPrescribeHandImages2022Binding((NestedScrollView) rootView, layoutGridView,
          layoutPrescribeSettingView, layoutScrollView, layoutTvEdit, layoutTvHandTitle,
          layoutTvHandTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
