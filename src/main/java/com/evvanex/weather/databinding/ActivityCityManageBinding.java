/*
 * Wraps the city-management screen's layout. `inflate` builds the view tree from
 * `R.layout.activity_city_manage` and hands its root to `bind`. `bind` looks up ten views by id
 * and stores them, with the root, in final fields of a new instance. Callers either inflate
 * through this class or pass an already built tree to `bind`. Either way an instance exists only
 * if every listed view was found, so no public field is null. A missing view ends binding with a
 * `NullPointerException` naming its id. A root that is not a `LinearLayout` fails the cast when
 * the instance is built.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityCityManageBinding implements ViewBinding {
  /**
   * Root of the tree that `bind` searched; it is reached only through `getRoot`, not as a public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityManageFocusLayout;

  @NonNull
  public final EditText cityManageInput;

  @NonNull
  public final ListView cityManageListview;

  @NonNull
  public final TextView cityManagePositionNowCity;

  @NonNull
  public final TextView cityManagePositionNowStreet;

  @NonNull
  public final TextView cityManagePositionNowTemp;

  @NonNull
  public final ImageView cityManagePositionNowWeather;

  @NonNull
  public final LinearLayout citySearchResultLayout;

  @NonNull
  public final ListView citySearchResultList;

  @NonNull
  public final LinearLayout positionNow;

  /**
   * Private, so `bind` is the only way to get an instance, and every argument arriving here has
   * already passed its null check.
   */
  private ActivityCityManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityManageFocusLayout, @NonNull EditText cityManageInput,
      @NonNull ListView cityManageListview, @NonNull TextView cityManagePositionNowCity,
      @NonNull TextView cityManagePositionNowStreet, @NonNull TextView cityManagePositionNowTemp,
      @NonNull ImageView cityManagePositionNowWeather, @NonNull LinearLayout citySearchResultLayout,
      @NonNull ListView citySearchResultList, @NonNull LinearLayout positionNow) {
    this.rootView = rootView;
    this.cityManageFocusLayout = cityManageFocusLayout;
    this.cityManageInput = cityManageInput;
    this.cityManageListview = cityManageListview;
    this.cityManagePositionNowCity = cityManagePositionNowCity;
    this.cityManagePositionNowStreet = cityManagePositionNowStreet;
    this.cityManagePositionNowTemp = cityManagePositionNowTemp;
    this.cityManagePositionNowWeather = cityManagePositionNowWeather;
    this.citySearchResultLayout = citySearchResultLayout;
    this.citySearchResultList = citySearchResultList;
    this.positionNow = positionNow;
  }

  /**
   * Narrows `ViewBinding`'s `View` return type to `LinearLayout`, matching the cast that `bind`
   * applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is passed on purpose: with attach set to true, the inflater returns the parent, and
    // `bind` would then search the parent instead of the new root. Passing `parent` still lets the
    // inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_city_manage, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so control reaches the
    // error path with `id` still holding the id that failed.
    missingId: {
      id = R.id.city_manage_focus_layout;
      LinearLayout cityManageFocusLayout = rootView.findViewById(id);
      if (cityManageFocusLayout == null) {
        break missingId;
      }

      id = R.id.city_manage_input;
      EditText cityManageInput = rootView.findViewById(id);
      if (cityManageInput == null) {
        break missingId;
      }

      id = R.id.city_manage_listview;
      ListView cityManageListview = rootView.findViewById(id);
      if (cityManageListview == null) {
        break missingId;
      }

      id = R.id.city_manage_position_now_city;
      TextView cityManagePositionNowCity = rootView.findViewById(id);
      if (cityManagePositionNowCity == null) {
        break missingId;
      }

      id = R.id.city_manage_position_now_street;
      TextView cityManagePositionNowStreet = rootView.findViewById(id);
      if (cityManagePositionNowStreet == null) {
        break missingId;
      }

      id = R.id.city_manage_position_now_temp;
      TextView cityManagePositionNowTemp = rootView.findViewById(id);
      if (cityManagePositionNowTemp == null) {
        break missingId;
      }

      id = R.id.city_manage_position_now_weather;
      ImageView cityManagePositionNowWeather = rootView.findViewById(id);
      if (cityManagePositionNowWeather == null) {
        break missingId;
      }

      id = R.id.city_search_result_layout;
      LinearLayout citySearchResultLayout = rootView.findViewById(id);
      if (citySearchResultLayout == null) {
        break missingId;
      }

      id = R.id.city_search_result_list;
      ListView citySearchResultList = rootView.findViewById(id);
      if (citySearchResultList == null) {
        break missingId;
      }

      id = R.id.position_now;
      LinearLayout positionNow = rootView.findViewById(id);
      if (positionNow == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root of another view type throws
      // `ClassCastException` here rather than the missing-view error.
      return new ActivityCityManageBinding((LinearLayout) rootView, cityManageFocusLayout,
          cityManageInput, cityManageListview, cityManagePositionNowCity,
          cityManagePositionNowStreet, cityManagePositionNowTemp, cityManagePositionNowWeather,
          citySearchResultLayout, citySearchResultList, positionNow);
    }
    // `getResourceName` gives the full package:type/entry name; for example, a missing
    // `city_manage_input` yields a message ending in id/city_manage_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
