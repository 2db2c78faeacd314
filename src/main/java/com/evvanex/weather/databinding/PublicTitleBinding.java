/*
 * Binds the public_title layout: a RelativeLayout root holding two TextViews and an ImageView,
 * each found by ID in bind. The inflate overloads build the tree and route its root through bind,
 * which throws on the first missing child, so every public field of a returned binding is set.
 * rootView and titleLayout refer to the same root object.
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

/**
 * 各个页面得标题栏
 */
public final class PublicTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCustomer;

  /**
   * Not looked up by ID: bind sets it to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private PublicTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull ImageView titleBack, @NonNull TextView titleCustomer,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.title = title;
    this.titleBack = titleBack;
    this.titleCustomer = titleCustomer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root, then added to parent by hand;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.public_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_customer;
      TextView titleCustomer = rootView.findViewById(id);
      if (titleCustomer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot leave id pointing at a
      // missing view; a root of another type throws ClassCastException here.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      return new PublicTitleBinding((RelativeLayout) rootView, title, titleBack, titleCustomer,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
