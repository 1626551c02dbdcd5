/*
 * Gives typed access to the about-us screen's views: a content container, logo image, list, title
 * bar and three text views. inflate builds R.layout.activity_about_us and hands its root to bind.
 * bind looks up each required child by ID in a fixed order. The first one that is absent makes it
 * leave the labeled block and throw a NullPointerException naming that ID's resource. A binding is
 * created only when all seven children are found.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.YssImageView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given to RelativeLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final YssImageView layoutImgLogo;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvApp;

  @NonNull
  public final TextView layoutTvCopyright;

  @NonNull
  public final TextView layoutTvVersion;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContentView, @NonNull YssImageView layoutImgLogo,
      @NonNull ListView layoutListView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvApp, @NonNull TextView layoutTvCopyright,
      @NonNull TextView layoutTvVersion) {
    this.rootView = rootView;
    this.layoutContentView = layoutContentView;
    this.layoutImgLogo = layoutImgLogo;
    this.layoutListView = layoutListView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvApp = layoutTvApp;
    this.layoutTvCopyright = layoutTvCopyright;
    this.layoutTvVersion = layoutTvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand afterwards, so bind receives the
   * layout's own root. parent must be non-null when attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up; when the block is left early it is the missing one used in the
    // error.
    int id;
    missingId: {
      id = R.id.layout_content_view;
      LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_img_logo;
      YssImageView layoutImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLogo == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_app;
      TextView layoutTvApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvApp == null) {
        break missingId;
      }

      id = R.id.layout_tv_copyright;
      TextView layoutTvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCopyright == null) {
        break missingId;
      }

      id = R.id.layout_tv_version;
      TextView layoutTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, layoutContentView, layoutImgLogo,
          layoutListView, layoutTitleView, layoutTvApp, layoutTvCopyright, layoutTvVersion);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing version text
    // shows a name ending in layout_tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
