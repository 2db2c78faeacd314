/*
 * Binds the real_time2x2_2_widget layout: a LinearLayout root and ten children found by ID, seven
 * TextViews, one ImageView and two LinearLayouts. The inflate overloads build the view tree and
 * send its root to bind. bind checks each child in turn and throws on the first one that is
 * missing, so every field of a returned binding is set. getRoot exposes the tree, and the public
 * final fields expose the children.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class RealTime2x22WidgetBinding implements ViewBinding {
  /**
   * Holds the root cast to LinearLayout in bind; that cast runs only after all ten lookups
   * succeed, so a root of the wrong type surfaces as ClassCastException, not a missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appWidget2x22Addr;

  @NonNull
  public final TextView appWidget2x22Desc;

  @NonNull
  public final LinearLayout appWidget2x22GoHome;

  @NonNull
  public final ImageView appWidget2x22Icon;

  @NonNull
  public final TextView appWidget2x22MaxTemp;

  @NonNull
  public final TextView appWidget2x22MinTemp;

  @NonNull
  public final TextView appWidget2x22Quality;

  @NonNull
  public final LinearLayout appWidget2x22Refresh;

  @NonNull
  public final TextView appWidget2x22Temp;

  @NonNull
  public final TextView appWidget2x22Wind;

  private RealTime2x22WidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appWidget2x22Addr, @NonNull TextView appWidget2x22Desc,
      @NonNull LinearLayout appWidget2x22GoHome, @NonNull ImageView appWidget2x22Icon,
      @NonNull TextView appWidget2x22MaxTemp, @NonNull TextView appWidget2x22MinTemp,
      @NonNull TextView appWidget2x22Quality, @NonNull LinearLayout appWidget2x22Refresh,
      @NonNull TextView appWidget2x22Temp, @NonNull TextView appWidget2x22Wind) {
    this.rootView = rootView;
    this.appWidget2x22Addr = appWidget2x22Addr;
    this.appWidget2x22Desc = appWidget2x22Desc;
    this.appWidget2x22GoHome = appWidget2x22GoHome;
    this.appWidget2x22Icon = appWidget2x22Icon;
    this.appWidget2x22MaxTemp = appWidget2x22MaxTemp;
    this.appWidget2x22MinTemp = appWidget2x22MinTemp;
    this.appWidget2x22Quality = appWidget2x22Quality;
    this.appWidget2x22Refresh = appWidget2x22Refresh;
    this.appWidget2x22Temp = appWidget2x22Temp;
    this.appWidget2x22Wind = appWidget2x22Wind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTime2x22WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTime2x22WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root for bind, then attaches it by hand;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.real_time2x2_2_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTime2x22WidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the one that
    // came back null.
    int id;
    missingId: {
      id = R.id.app_widget_2x2_2_addr;
      TextView appWidget2x22Addr = rootView.findViewById(id);
      if (appWidget2x22Addr == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_desc;
      TextView appWidget2x22Desc = rootView.findViewById(id);
      if (appWidget2x22Desc == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_go_home;
      LinearLayout appWidget2x22GoHome = rootView.findViewById(id);
      if (appWidget2x22GoHome == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_icon;
      ImageView appWidget2x22Icon = rootView.findViewById(id);
      if (appWidget2x22Icon == null) {
        break missingId;
      }

      // MaxTemp and MinTemp are both TextViews, so a layout that swaps their IDs still binds
      // without error; the IDs alone decide which field gets which view.
      id = R.id.app_widget_2x2_2_max_temp;
      TextView appWidget2x22MaxTemp = rootView.findViewById(id);
      if (appWidget2x22MaxTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_min_temp;
      TextView appWidget2x22MinTemp = rootView.findViewById(id);
      if (appWidget2x22MinTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_quality;
      TextView appWidget2x22Quality = rootView.findViewById(id);
      if (appWidget2x22Quality == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_refresh;
      LinearLayout appWidget2x22Refresh = rootView.findViewById(id);
      if (appWidget2x22Refresh == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_temp;
      TextView appWidget2x22Temp = rootView.findViewById(id);
      if (appWidget2x22Temp == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_2_wind;
      TextView appWidget2x22Wind = rootView.findViewById(id);
      if (appWidget2x22Wind == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; several adjacent arguments share the
      // TextView type, so a reordering would compile and bind fields to the wrong views.
      return new RealTime2x22WidgetBinding((LinearLayout) rootView, appWidget2x22Addr,
          appWidget2x22Desc, appWidget2x22GoHome, appWidget2x22Icon, appWidget2x22MaxTemp,
          appWidget2x22MinTemp, appWidget2x22Quality, appWidget2x22Refresh, appWidget2x22Temp,
          appWidget2x22Wind);
    }
    // Lookup order decides what is reported: with quality and temp both absent, id holds
    // app_widget_2x2_2_quality, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
