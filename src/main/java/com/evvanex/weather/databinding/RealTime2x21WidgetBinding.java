/*
 * Binds the real_time2x2_1_widget layout: a LinearLayout root with eleven children found by ID in
 * bind, eight TextViews, one ImageView and two LinearLayouts. The inflate overloads build the tree
 * and hand its root to bind. bind looks each child up in turn and throws on the first one missing,
 * so a returned binding has no null fields. Callers read or set the children through the public
 * final fields and reach the whole tree through getRoot.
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

public final class RealTime2x21WidgetBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all eleven lookups succeed, so a layout with
   * another top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appWidget2x21Address;

  @NonNull
  public final TextView appWidget2x21Date;

  @NonNull
  public final TextView appWidget2x21Desc;

  @NonNull
  public final LinearLayout appWidget2x21GoHome;

  @NonNull
  public final TextView appWidget2x21Hum;

  @NonNull
  public final ImageView appWidget2x21Icon;

  @NonNull
  public final LinearLayout appWidget2x21Refresh;

  @NonNull
  public final TextView appWidget2x21Temp;

  @NonNull
  public final TextView appWidget2x21Week;

  @NonNull
  public final TextView appWidget2x21Wind;

  @NonNull
  public final TextView appWidget2x21WindLevel;

  private RealTime2x21WidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appWidget2x21Address, @NonNull TextView appWidget2x21Date,
      @NonNull TextView appWidget2x21Desc, @NonNull LinearLayout appWidget2x21GoHome,
      @NonNull TextView appWidget2x21Hum, @NonNull ImageView appWidget2x21Icon,
      @NonNull LinearLayout appWidget2x21Refresh, @NonNull TextView appWidget2x21Temp,
      @NonNull TextView appWidget2x21Week, @NonNull TextView appWidget2x21Wind,
      @NonNull TextView appWidget2x21WindLevel) {
    this.rootView = rootView;
    this.appWidget2x21Address = appWidget2x21Address;
    this.appWidget2x21Date = appWidget2x21Date;
    this.appWidget2x21Desc = appWidget2x21Desc;
    this.appWidget2x21GoHome = appWidget2x21GoHome;
    this.appWidget2x21Hum = appWidget2x21Hum;
    this.appWidget2x21Icon = appWidget2x21Icon;
    this.appWidget2x21Refresh = appWidget2x21Refresh;
    this.appWidget2x21Temp = appWidget2x21Temp;
    this.appWidget2x21Week = appWidget2x21Week;
    this.appWidget2x21Wind = appWidget2x21Wind;
    this.appWidget2x21WindLevel = appWidget2x21WindLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTime2x21WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTime2x21WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects, then adds it
    // to parent by hand; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.real_time2x2_1_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTime2x21WidgetBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it holds the ID of the view just searched; a null
    // result exits the labelled block with that ID still set.
    int id;
    missingId: {
      id = R.id.app_widget_2x2_1_address;
      TextView appWidget2x21Address = rootView.findViewById(id);
      if (appWidget2x21Address == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_date;
      TextView appWidget2x21Date = rootView.findViewById(id);
      if (appWidget2x21Date == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_desc;
      TextView appWidget2x21Desc = rootView.findViewById(id);
      if (appWidget2x21Desc == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_go_home;
      LinearLayout appWidget2x21GoHome = rootView.findViewById(id);
      if (appWidget2x21GoHome == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_hum;
      TextView appWidget2x21Hum = rootView.findViewById(id);
      if (appWidget2x21Hum == null) {
        break missingId;
      }

      // The only ImageView; as with every lookup here, a view with this ID of another type fails
      // the generic findViewById assignment with ClassCastException rather than a missing-ID
      // error.
      id = R.id.app_widget_2x2_1_icon;
      ImageView appWidget2x21Icon = rootView.findViewById(id);
      if (appWidget2x21Icon == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_refresh;
      LinearLayout appWidget2x21Refresh = rootView.findViewById(id);
      if (appWidget2x21Refresh == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_temp;
      TextView appWidget2x21Temp = rootView.findViewById(id);
      if (appWidget2x21Temp == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_week;
      TextView appWidget2x21Week = rootView.findViewById(id);
      if (appWidget2x21Week == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_wind;
      TextView appWidget2x21Wind = rootView.findViewById(id);
      if (appWidget2x21Wind == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_1_wind_level;
      TextView appWidget2x21WindLevel = rootView.findViewById(id);
      if (appWidget2x21WindLevel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since many neighbours are
      // TextViews, a swap would still compile but wire fields to the wrong views.
      return new RealTime2x21WidgetBinding((LinearLayout) rootView, appWidget2x21Address,
          appWidget2x21Date, appWidget2x21Desc, appWidget2x21GoHome, appWidget2x21Hum,
          appWidget2x21Icon, appWidget2x21Refresh, appWidget2x21Temp, appWidget2x21Week,
          appWidget2x21Wind, appWidget2x21WindLevel);
    }
    // Only the first missing view is reported: if date and wind_level are both absent, lookup
    // stops at date, and the message ends with id/app_widget_2x2_1_date, the full name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
