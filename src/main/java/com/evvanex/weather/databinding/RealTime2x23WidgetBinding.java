/*
 * Wraps the views of R.layout.real_time2x2_3_widget in one object whose final fields give typed,
 * non-null access to each child view. Callers either inflate the layout through an inflate
 * overload, which then calls bind, or pass an already inflated root straight to bind. bind looks
 * up nine children by id in a fixed order and fails on the first one it does not find, so an
 * instance exists only once every view has been found.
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

public final class RealTime2x23WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appWidget2x23Address;

  @NonNull
  public final ImageView appWidget2x23Bg;

  @NonNull
  public final TextView appWidget2x23Desc;

  @NonNull
  public final LinearLayout appWidget2x23GoHome;

  @NonNull
  public final ImageView appWidget2x23Icon;

  @NonNull
  public final TextView appWidget2x23MaxTemp;

  @NonNull
  public final TextView appWidget2x23MinTemp;

  @NonNull
  public final LinearLayout appWidget2x23Refresh;

  @NonNull
  public final TextView appWidget2x23Temp;

  /**
   * Private, so instances come only from bind, which has already checked each view argument
   * against null.
   */
  private RealTime2x23WidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appWidget2x23Address, @NonNull ImageView appWidget2x23Bg,
      @NonNull TextView appWidget2x23Desc, @NonNull LinearLayout appWidget2x23GoHome,
      @NonNull ImageView appWidget2x23Icon, @NonNull TextView appWidget2x23MaxTemp,
      @NonNull TextView appWidget2x23MinTemp, @NonNull LinearLayout appWidget2x23Refresh,
      @NonNull TextView appWidget2x23Temp) {
    this.rootView = rootView;
    this.appWidget2x23Address = appWidget2x23Address;
    this.appWidget2x23Bg = appWidget2x23Bg;
    this.appWidget2x23Desc = appWidget2x23Desc;
    this.appWidget2x23GoHome = appWidget2x23GoHome;
    this.appWidget2x23Icon = appWidget2x23Icon;
    this.appWidget2x23MaxTemp = appWidget2x23MaxTemp;
    this.appWidget2x23MinTemp = appWidget2x23MinTemp;
    this.appWidget2x23Refresh = appWidget2x23Refresh;
    this.appWidget2x23Temp = appWidget2x23Temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTime2x23WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTime2x23WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by the explicit addView below, so parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.real_time2x2_3_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTime2x23WidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. When several views are missing, only the first in this order is reported: a missing
    // desc is named even if temp is also missing.
    missingId: {
      id = R.id.app_widget_2x2_3_address;
      TextView appWidget2x23Address = rootView.findViewById(id);
      if (appWidget2x23Address == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_bg;
      ImageView appWidget2x23Bg = rootView.findViewById(id);
      if (appWidget2x23Bg == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_desc;
      TextView appWidget2x23Desc = rootView.findViewById(id);
      if (appWidget2x23Desc == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_go_home;
      LinearLayout appWidget2x23GoHome = rootView.findViewById(id);
      if (appWidget2x23GoHome == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_icon;
      ImageView appWidget2x23Icon = rootView.findViewById(id);
      if (appWidget2x23Icon == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_max_temp;
      TextView appWidget2x23MaxTemp = rootView.findViewById(id);
      if (appWidget2x23MaxTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_min_temp;
      TextView appWidget2x23MinTemp = rootView.findViewById(id);
      if (appWidget2x23MinTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_refresh;
      LinearLayout appWidget2x23Refresh = rootView.findViewById(id);
      if (appWidget2x23Refresh == null) {
        break missingId;
      }

      id = R.id.app_widget_2x2_3_temp;
      TextView appWidget2x23Temp = rootView.findViewById(id);
      if (appWidget2x23Temp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, even after
      // every child was found.
      return new RealTime2x23WidgetBinding((RelativeLayout) rootView, appWidget2x23Address,
          appWidget2x23Bg, appWidget2x23Desc, appWidget2x23GoHome, appWidget2x23Icon,
          appWidget2x23MaxTemp, appWidget2x23MinTemp, appWidget2x23Refresh, appWidget2x23Temp);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
