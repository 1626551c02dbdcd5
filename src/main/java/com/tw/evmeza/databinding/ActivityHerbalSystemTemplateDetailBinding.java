/*
 * Wraps one inflated activity_herbal_system_template_detail layout and holds direct references to
 * ten of its descendant views, so callers reach them as fields instead of repeating id lookups.
 * Both inflate overloads end in bind. bind looks up each id under the root in a fixed order and
 * either returns a fully populated instance or throws on the first id it cannot find. The
 * constructor is private, so instances come only from bind, and every field is final, so no
 * reference changes after construction. The root is kept private and handed out through getRoot,
 * typed as the RelativeLayout that the layout's top element must be.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityHerbalSystemTemplateDetailBinding implements ViewBinding {
  /**
   * Callers get the root only through getRoot. bind casts it to RelativeLayout, so a layout with
   * any other top element fails there with ClassCastException before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final RoundTextView layoutTvAddMedicine;

  @NonNull
  public final RoundTextView layoutTvAddTemplate;

  @NonNull
  public final TextView layoutTvData;

  @NonNull
  public final TextView layoutTvNote;

  @NonNull
  public final TextView layoutTvNoteTip;

  @NonNull
  public final TextView layoutTvSourceName;

  @NonNull
  public final TextView layoutTvUsageMethod;

  /**
   * Only bind calls this, and it passes each view only after finding it non-null, which is what
   * makes the NonNull annotations on these fields hold.
   */
  private ActivityHerbalSystemTemplateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull NestedScrollView layoutScrollView,
      @NonNull NormalTitleView layoutTitleView, @NonNull RoundTextView layoutTvAddMedicine,
      @NonNull RoundTextView layoutTvAddTemplate, @NonNull TextView layoutTvData,
      @NonNull TextView layoutTvNote, @NonNull TextView layoutTvNoteTip,
      @NonNull TextView layoutTvSourceName, @NonNull TextView layoutTvUsageMethod) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAddMedicine = layoutTvAddMedicine;
    this.layoutTvAddTemplate = layoutTvAddTemplate;
    this.layoutTvData = layoutTvData;
    this.layoutTvNote = layoutTvNote;
    this.layoutTvNoteTip = layoutTvNoteTip;
    this.layoutTvSourceName = layoutTvSourceName;
    this.layoutTvUsageMethod = layoutTvUsageMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbalSystemTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbalSystemTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root and not the
    // parent, while a given parent still shapes the layout parameters. Attachment, when asked for,
    // happens separately in the next step.
    View root = inflater.inflate(R.layout.activity_herbal_system_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbalSystemTemplateDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each search, so after a break it holds exactly the id whose view
      // was absent. For example, if every view up to layout_tv_data is found but layout_tv_note is
      // not, id is R.id.layout_tv_note when control leaves the block and the last three lookups
      // never run.
      id = R.id.layout_bottom_view;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic result is
      // cast to the variable's type, so a view with this id but a different class throws
      // ClassCastException here instead of taking the break.
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_add_medicine;
      RoundTextView layoutTvAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddMedicine == null) {
        break missingId;
      }

      id = R.id.layout_tv_add_template;
      RoundTextView layoutTvAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddTemplate == null) {
        break missingId;
      }

      id = R.id.layout_tv_data;
      TextView layoutTvData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvData == null) {
        break missingId;
      }

      id = R.id.layout_tv_note;
      TextView layoutTvNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNote == null) {
        break missingId;
      }

      id = R.id.layout_tv_note_tip;
      TextView layoutTvNoteTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNoteTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_source_name;
      TextView layoutTvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSourceName == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage_method;
      TextView layoutTvUsageMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsageMethod == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityHerbalSystemTemplateDetailBinding((RelativeLayout) rootView,
          layoutBottomView, layoutScrollView, layoutTitleView, layoutTvAddMedicine,
          layoutTvAddTemplate, layoutTvData, layoutTvNote, layoutTvNoteTip, layoutTvSourceName,
          layoutTvUsageMethod);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/layout_tv_note, so the message names the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
