/*
 * Binds the dialog_edit_2023 layout: a root AutoRelativeLayout with nine required children, held
 * as public final fields, among them an EditText, two RoundTextView buttons and several text
 * views. inflate creates the tree and delegates to bind. bind resolves each child by id in
 * declaration order and either constructs the binding or throws for the first absent one. After
 * construction the binding holds no state beyond these fixed references.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogEdit2023Binding implements ViewBinding {
  /**
   * Private and exposed only as the return value of getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final LinearLayout layoutContentTooltip;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final EditText layoutEtGroup;

  @NonNull
  public final RoundTextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvNum;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Takes views already found by bind and stores them unchanged; it performs no null checks
   * itself.
   */
  private DialogEdit2023Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView layoutBottomLine, @NonNull LinearLayout layoutContentTooltip,
      @NonNull RelativeLayout layoutEdit, @NonNull EditText layoutEtGroup,
      @NonNull RoundTextView layoutTvCancel, @NonNull TextView layoutTvNum,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutContentTooltip = layoutContentTooltip;
    this.layoutEdit = layoutEdit;
    this.layoutEtGroup = layoutEtGroup;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvNum = layoutTvNum;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdit2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdit2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the layout root; attaching, if wanted, is done
    // separately below so bind still gets that root.
    View root = inflater.inflate(R.layout.dialog_edit_2023, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdit2023Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit straight to the throw; because id is updated
    // before each lookup, it then names the view that was missing.
    missingId: {
      id = R.id.layout_bottom_line;
      TextView layoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_content_tooltip;
      LinearLayout layoutContentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentTooltip == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_et_group;
      EditText layoutEtGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtGroup == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      RoundTextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_num;
      TextView layoutTvNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNum == null) {
        break missingId;
      }

      // If the six views above are present but layout_tv_ok is not, the exception names
      // layout_tv_ok and the last two ids go unchecked.
      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; casting the root throws ClassCastException if it
      // is not an AutoRelativeLayout.
      return new DialogEdit2023Binding((AutoRelativeLayout) rootView, layoutBottomLine,
          layoutContentTooltip, layoutEdit, layoutEtGroup, layoutTvCancel, layoutTvNum, layoutTvOk,
          layoutTvTitle, layoutTvTooltip);
    }
    // getResourceName gives the full package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
