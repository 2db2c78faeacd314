/*
 * Binds the public_title_share layout: a RelativeLayout root with three ImageViews and a TextView
 * looked up by ID. Both inflate overloads inflate the tree and pass its root to bind, which either
 * returns a binding with every field set or throws naming the first missing ID.
 * publicShareTitleLayout holds the root object itself, the same one getRoot returns.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class PublicTitleShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView publicShareTitleBack;

  /**
   * Set from the root view in bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout publicShareTitleLayout;

  @NonNull
  public final ImageView publicShareTitleLocationImg;

  @NonNull
  public final ImageView publicShareTitleShareImg;

  @NonNull
  public final TextView publicShareTitleTitle;

  private PublicTitleShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView publicShareTitleBack,
      @NonNull RelativeLayout publicShareTitleLayout,
      @NonNull ImageView publicShareTitleLocationImg, @NonNull ImageView publicShareTitleShareImg,
      @NonNull TextView publicShareTitleTitle) {
    this.rootView = rootView;
    this.publicShareTitleBack = publicShareTitleBack;
    this.publicShareTitleLayout = publicShareTitleLayout;
    this.publicShareTitleLocationImg = publicShareTitleLocationImg;
    this.publicShareTitleShareImg = publicShareTitleShareImg;
    this.publicShareTitleTitle = publicShareTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTitleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTitleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root, which bind needs; the root is
    // added to parent by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.public_title_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTitleShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a null result leaves the missing ID in id when the block
    // is exited.
    missingId: {
      id = R.id.public_share_title_back;
      ImageView publicShareTitleBack = rootView.findViewById(id);
      if (publicShareTitleBack == null) {
        break missingId;
      }

      // This cast runs after only the back-button lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before the other three views are checked.
      RelativeLayout publicShareTitleLayout = (RelativeLayout) rootView;

      id = R.id.public_share_title_location_img;
      ImageView publicShareTitleLocationImg = rootView.findViewById(id);
      if (publicShareTitleLocationImg == null) {
        break missingId;
      }

      id = R.id.public_share_title_share_img;
      ImageView publicShareTitleShareImg = rootView.findViewById(id);
      if (publicShareTitleShareImg == null) {
        break missingId;
      }

      id = R.id.public_share_title_title;
      TextView publicShareTitleTitle = rootView.findViewById(id);
      if (publicShareTitleTitle == null) {
        break missingId;
      }

      return new PublicTitleShareBinding((RelativeLayout) rootView, publicShareTitleBack,
          publicShareTitleLayout, publicShareTitleLocationImg, publicShareTitleShareImg,
          publicShareTitleTitle);
    }
    // If the location and share images are both absent, id holds public_share_title_location_img,
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
