/*
 * Binds item_disease_tag_search, a RelativeLayout row with a RoundTextView and a plain TextView.
 * The inflate overloads create the tree and pass it to bind, which looks up both children in turn
 * and builds the binding only when each is present. Otherwise it throws, naming the first id that
 * failed, and getRoot returns the RelativeLayout root.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemDiseaseTagSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundTextView, so the view under item_tv_state must be that class, or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RoundTextView itemTvState;

  @NonNull
  public final TextView itemTvTitle;

  private ItemDiseaseTagSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView itemTvState, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvState = itemTvState;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit parent; the add below runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disease_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseTagSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it was looked up by is reported below.
    int id;
    // item_tv_state is checked before item_tv_title, so if both are missing the message names
    // item_tv_state.
    missingId: {
      id = R.id.item_tv_state;
      RoundTextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a RelativeLayout throws ClassCastException in this
      // cast.
      return new ItemDiseaseTagSearchBinding((RelativeLayout) rootView, itemTvState, itemTvTitle);
    }
    // Resolves the numeric id to its resource name for the message; this throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
