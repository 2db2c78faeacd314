/*
 * Binds the item_city_focus layout: a LinearLayout root and five children (three TextViews, one
 * LinearLayout and one ImageView), all found by id. inflate creates the tree and calls bind, which
 * returns an instance only when every child is present and otherwise throws with the name of the
 * first missing id.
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

public final class ItemCityFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityManageAddress;

  /**
   * Declared as a LinearLayout, so the view with this id in the layout must be a LinearLayout or
   * subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cityManageAddressDelete;

  @NonNull
  public final TextView cityManageAddressDetail;

  @NonNull
  public final TextView cityManageTemperature;

  @NonNull
  public final ImageView cityManageWeatherIcon;

  private ItemCityFocusBinding(@NonNull LinearLayout rootView, @NonNull TextView cityManageAddress,
      @NonNull LinearLayout cityManageAddressDelete, @NonNull TextView cityManageAddressDetail,
      @NonNull TextView cityManageTemperature, @NonNull ImageView cityManageWeatherIcon) {
    this.rootView = rootView;
    this.cityManageAddress = cityManageAddress;
    this.cityManageAddressDelete = cityManageAddressDelete;
    this.cityManageAddressDetail = cityManageAddressDetail;
    this.cityManageTemperature = cityManageTemperature;
    this.cityManageWeatherIcon = cityManageWeatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root because attachToRoot is
    // false; attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityFocusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the failed one.
      // city_manage_address is checked first, so it is the one reported if several views are
      // missing.
      id = R.id.city_manage_address;
      TextView cityManageAddress = rootView.findViewById(id);
      if (cityManageAddress == null) {
        break missingId;
      }

      id = R.id.city_manage_address_delete;
      LinearLayout cityManageAddressDelete = rootView.findViewById(id);
      if (cityManageAddressDelete == null) {
        break missingId;
      }

      id = R.id.city_manage_address_detail;
      TextView cityManageAddressDetail = rootView.findViewById(id);
      if (cityManageAddressDetail == null) {
        break missingId;
      }

      id = R.id.city_manage_temperature;
      TextView cityManageTemperature = rootView.findViewById(id);
      if (cityManageTemperature == null) {
        break missingId;
      }

      id = R.id.city_manage_weather_icon;
      ImageView cityManageWeatherIcon = rootView.findViewById(id);
      if (cityManageWeatherIcon == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the root cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCityFocusBinding((LinearLayout) rootView, cityManageAddress,
          cityManageAddressDelete, cityManageAddressDetail, cityManageTemperature,
          cityManageWeatherIcon);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
