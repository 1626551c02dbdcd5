/*
 * Binds the adapter_share_item layout (a date text, a ViewStub and a separate content container)
 * to typed fields. Both inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind looks up the three children in order and throws a NullPointerException naming
 * the first missing id. bind casts the root to AutoRelativeLayout, so the layout's top element
 * must be of that type.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class AdapterShareItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView itemTvDate;

  /**
   * A ViewStub removes itself from the tree once inflated, so bind must run before this stub is
   * inflated.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final RelativeLayout viewStubContent;

  private AdapterShareItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvDate, @NonNull ViewStub viewStub,
      @NonNull RelativeLayout viewStubContent) {
    this.rootView = rootView;
    this.itemTvDate = itemTvDate;
    this.viewStub = viewStub;
    this.viewStubContent = viewStubContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. The view is attached afterwards, and only when asked.
    View root = inflater.inflate(R.layout.adapter_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id set to that view's id. For example, if
    // viewStub_content is missing, the first two lookups pass and id is left at
    // R.id.viewStub_content.
    missingId: {
      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.viewStub_content;
      RelativeLayout viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      return new AdapterShareItemBinding((AutoRelativeLayout) rootView, itemTvDate, viewStub,
          viewStubContent);
    }
    // Turns the recorded id into its resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
