/*
 * Bundles the ten child views of R.layout.real_time4x2_1_widget and its RelativeLayout root into
 * one object. inflate builds the root and hands it to bind, and bind can also be called directly
 * on an existing view. bind searches for each child id in turn and throws at the first miss;
 * otherwise it builds the binding, whose fields never change afterwards.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class RealTime4x21WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appWidget4x21Address;

  @NonNull
  public final ImageView appWidget4x21Bg;

  @NonNull
  public final TextView appWidget4x21Desc;

  @NonNull
  public final LinearLayout appWidget4x21GoHome;

  @NonNull
  public final ImageView appWidget4x21Icon;

  @NonNull
  public final TextView appWidget4x21Quality;

  @NonNull
  public final TextView appWidget4x21Rain;

  @NonNull
  public final LinearLayout appWidget4x21Refresh;

  @NonNull
  public final TextView appWidget4x21Temp;

  @NonNull
  public final TextView appWidget4x21TempRange;

  /**
   * Takes the views in alphabetical field order, the same order in which bind looks them up and
   * passes them.
   */
  private RealTime4x21WidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appWidget4x21Address, @NonNull ImageView appWidget4x21Bg,
      @NonNull TextView appWidget4x21Desc, @NonNull LinearLayout appWidget4x21GoHome,
      @NonNull ImageView appWidget4x21Icon, @NonNull TextView appWidget4x21Quality,
      @NonNull TextView appWidget4x21Rain, @NonNull LinearLayout appWidget4x21Refresh,
      @NonNull TextView appWidget4x21Temp, @NonNull TextView appWidget4x21TempRange) {
    this.rootView = rootView;
    this.appWidget4x21Address = appWidget4x21Address;
    this.appWidget4x21Bg = appWidget4x21Bg;
    this.appWidget4x21Desc = appWidget4x21Desc;
    this.appWidget4x21GoHome = appWidget4x21GoHome;
    this.appWidget4x21Icon = appWidget4x21Icon;
    this.appWidget4x21Quality = appWidget4x21Quality;
    this.appWidget4x21Rain = appWidget4x21Rain;
    this.appWidget4x21Refresh = appWidget4x21Refresh;
    this.appWidget4x21Temp = appWidget4x21Temp;
    this.appWidget4x21TempRange = appWidget4x21TempRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTime4x21WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTime4x21WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added below instead. Because
    // attach is false here, inflate returns the inflated root itself in either case.
    View root = inflater.inflate(R.layout.real_time4x2_1_widget, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, since only the
      // flag is checked.
      parent.addView(root);
    }
    // Binding runs after addView, so a failed lookup still leaves the new root attached to parent.
    return bind(root);
  }

  @NonNull
  public static RealTime4x21WidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in the order address, bg, desc, go_home, icon, quality, rain, refresh, temp,
    // temp_range. If quality and rain are both absent, the message names quality, because the
    // break happens before rain is searched.
    missingId: {
      id = R.id.app_widget_4x2_1_address;
      TextView appWidget4x21Address = rootView.findViewById(id);
      if (appWidget4x21Address == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_bg;
      ImageView appWidget4x21Bg = rootView.findViewById(id);
      if (appWidget4x21Bg == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_desc;
      TextView appWidget4x21Desc = rootView.findViewById(id);
      if (appWidget4x21Desc == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_go_home;
      LinearLayout appWidget4x21GoHome = rootView.findViewById(id);
      if (appWidget4x21GoHome == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_icon;
      ImageView appWidget4x21Icon = rootView.findViewById(id);
      if (appWidget4x21Icon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_quality;
      TextView appWidget4x21Quality = rootView.findViewById(id);
      if (appWidget4x21Quality == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_rain;
      TextView appWidget4x21Rain = rootView.findViewById(id);
      if (appWidget4x21Rain == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_refresh;
      LinearLayout appWidget4x21Refresh = rootView.findViewById(id);
      if (appWidget4x21Refresh == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_temp;
      TextView appWidget4x21Temp = rootView.findViewById(id);
      if (appWidget4x21Temp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_1_temp_range;
      TextView appWidget4x21TempRange = rootView.findViewById(id);
      if (appWidget4x21TempRange == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast fails with ClassCastException if
      // rootView is some other view type.
      return new RealTime4x21WidgetBinding((RelativeLayout) rootView, appWidget4x21Address,
          appWidget4x21Bg, appWidget4x21Desc, appWidget4x21GoHome, appWidget4x21Icon,
          appWidget4x21Quality, appWidget4x21Rain, appWidget4x21Refresh, appWidget4x21Temp,
          appWidget4x21TempRange);
    }
    // id still holds the value assigned just before the failed lookup, because nothing reassigns
    // it between that assignment and the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
