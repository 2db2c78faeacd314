/*
 * Binds the item_city_list_layout layout, exposing its LinearLayout root and two TextViews,
 * cityListIndex and cityListSubtitle; inflate creates the tree and bind checks both ids before
 * building the object.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ItemCityListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityListIndex;

  @NonNull
  public final TextView cityListSubtitle;

  private ItemCityListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cityListIndex,
      @NonNull TextView cityListSubtitle) {
    this.rootView = rootView;
    this.cityListIndex = cityListIndex;
    this.cityListSubtitle = cityListSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and uses parent only for its
    // layout params.
    View root = inflater.inflate(R.layout.item_city_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set first so that, if this lookup or the next fails, the break leaves the failing id
      // for the error message.
      id = R.id.city_list_index;
      TextView cityListIndex = rootView.findViewById(id);
      if (cityListIndex == null) {
        break missingId;
      }

      id = R.id.city_list_subtitle;
      TextView cityListSubtitle = rootView.findViewById(id);
      if (cityListSubtitle == null) {
        break missingId;
      }

      // Both TextViews were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemCityListLayoutBinding((LinearLayout) rootView, cityListIndex, cityListSubtitle);
    }
    // getResourceName turns the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
