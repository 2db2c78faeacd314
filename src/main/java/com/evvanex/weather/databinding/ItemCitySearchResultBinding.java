/*
 * Gives typed access to the item_city_search_result layout: its root LinearLayout and two
 * TextViews, citySearchResultCity and citySearchResultStreet. Either inflate overload builds the
 * view tree and passes it to bind. bind looks each child up by id and only then calls the private
 * constructor, so an instance exists only once both children were found. bind can also wrap a tree
 * inflated elsewhere.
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

public final class ItemCitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView citySearchResultCity;

  @NonNull
  public final TextView citySearchResultStreet;

  private ItemCitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView citySearchResultCity, @NonNull TextView citySearchResultStreet) {
    this.rootView = rootView;
    this.citySearchResultCity = citySearchResultCity;
    this.citySearchResultStreet = citySearchResultStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater only so the root gets layout params suited to it.
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_city_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the first child that was not
    // found.
    missingId: {
      id = R.id.city_search_result_city;
      TextView citySearchResultCity = rootView.findViewById(id);
      if (citySearchResultCity == null) {
        break missingId;
      }

      id = R.id.city_search_result_street;
      TextView citySearchResultStreet = rootView.findViewById(id);
      if (citySearchResultStreet == null) {
        break missingId;
      }

      return new ItemCitySearchResultBinding((LinearLayout) rootView, citySearchResultCity,
          citySearchResultStreet);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
