/*
 * Binds a layout rooted in an AutoRelativeLayout holding six required children, including an
 * EditText, a VoiceView and two LinearLayout containers. The inflate overloads build the tree from
 * the layout resource and pass the root to bind, which resolves the children in a fixed order and
 * builds the binding only if each one is found. A missing child ends the lookup with a
 * NullPointerException naming its resource, so callers either get every field set or no binding at
 * all.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.VoiceView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutDoctorConditionBinding implements ViewBinding {
  private final AutoRelativeLayout rootView;

  public final EditText layoutEtRemark;

  public final ImageView layoutImgIcon;

  public final LinearLayout layoutQuickInput;

  /**
   * Declared as VoiceView, so a view of another class carrying this id makes bind fail with
   * ClassCastException when the lookup result is assigned.
   */
  public final VoiceView layoutRecord;

  public final TextView layoutTvIconTitle;

  public final LinearLayout layoutVoiceRemark;

  private LayoutDoctorConditionBinding(AutoRelativeLayout rootView, EditText layoutEtRemark,
      ImageView layoutImgIcon, LinearLayout layoutQuickInput, VoiceView layoutRecord,
      TextView layoutTvIconTitle, LinearLayout layoutVoiceRemark) {
    this.rootView = rootView;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutImgIcon = layoutImgIcon;
    this.layoutQuickInput = layoutQuickInput;
    this.layoutRecord = layoutRecord;
    this.layoutTvIconTitle = layoutTvIconTitle;
    this.layoutVoiceRemark = layoutVoiceRemark;
  }

  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutDoctorConditionBinding inflate(LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutDoctorConditionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_doctor_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was just added to parent.
    return bind(root);
  }

  public static LayoutDoctorConditionBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_et_remark;
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_img_icon;
      ImageView layoutImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIcon == null) {
        break missingId;
      }

      id = R.id.layout_quick_input;
      LinearLayout layoutQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickInput == null) {
        break missingId;
      }

      id = R.id.layout_record;
      VoiceView layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_tv_icon_title;
      TextView layoutTvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvIconTitle == null) {
        break missingId;
      }

      id = R.id.layout_voice_remark;
      LinearLayout layoutVoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceRemark == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root cast is the last check.
      return new LayoutDoctorConditionBinding((AutoRelativeLayout) rootView, layoutEtRemark, layoutImgIcon, layoutQuickInput, layoutRecord, layoutTvIconTitle, layoutVoiceRemark);
    }
    // Only reached by a break, so id is the first id in the order above that had no matching
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
