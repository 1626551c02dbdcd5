/*
 * Binds item_herbal_dosage_view2, a LinearLayout root with a title and a message TextView, into
 * final fields. inflate builds the tree without letting the inflater attach it, adds it to the
 * parent only on request, and passes it to bind. bind fetches item_tv_msg before item_tv_title and
 * throws with the resource name of the first one that is missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemHerbalDosageView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemHerbalDosageView2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbalDosageView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbalDosageView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_herbal_dosage_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbalDosageView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Both children exist at this point; a root that is not a LinearLayout would still fail at
      // this cast.
      return new ItemHerbalDosageView2Binding((LinearLayout) rootView, itemTvMsg, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
