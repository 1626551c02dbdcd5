/*
 * Exposes the item_diagnose_choice layout as a LinearLayout root plus a CheckBox, a header
 * TextView and a name TextView. Callers get an instance from inflate, which inflates and
 * optionally attaches before calling bind, or from bind on an already inflated root. bind checks
 * item_chk, item_tv_header and item_tv_name in that order, and the first absent one is named in
 * the thrown NullPointerException.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemDiagnoseChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemChk;

  @NonNull
  public final TextView itemTvHeader;

  @NonNull
  public final TextView itemTvName;

  private ItemDiagnoseChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemChk, @NonNull TextView itemTvHeader,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemChk = itemChk;
    this.itemTvHeader = itemTvHeader;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root for bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_diagnose_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failing lookup: a layout with item_chk but no item_tv_header
    // reports item_tv_header, and item_tv_name is never searched.
    missingId: {
      id = R.id.item_chk;
      CheckBox itemChk = ViewBindings.findChildViewById(rootView, id);
      if (itemChk == null) {
        break missingId;
      }

      id = R.id.item_tv_header;
      TextView itemTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHeader == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ItemDiagnoseChoiceBinding((LinearLayout) rootView, itemChk, itemTvHeader,
          itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
