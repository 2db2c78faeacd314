/*
 * Gives typed, non-null access to the children of R.layout.title_layout, a LinearLayout root with
 * nine child views found by id. inflate produces the root and hands it to bind. bind searches each
 * id in turn, stops at the first miss and throws, and otherwise constructs the binding. The
 * titleLayout field is the root itself, so it and getRoot return the same object.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homePerson;

  @NonNull
  public final LinearLayout homeShareLayout;

  @NonNull
  public final LinearLayout homeWidgetLayout;

  @NonNull
  public final LinearLayout titleAddCity;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView titleCity;

  @NonNull
  public final LinearLayout titleIndicator;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView updateTime;

  /**
   * Arguments follow the alphabetical order of the field names, which is the order in which bind
   * collects them.
   */
  private TitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homePerson,
      @NonNull LinearLayout homeShareLayout, @NonNull LinearLayout homeWidgetLayout,
      @NonNull LinearLayout titleAddCity, @NonNull TextView titleAddress,
      @NonNull TextView titleBar, @NonNull TextView titleCity,
      @NonNull LinearLayout titleIndicator, @NonNull LinearLayout titleLayout,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.homePerson = homePerson;
    this.homeShareLayout = homeShareLayout;
    this.homeWidgetLayout = homeWidgetLayout;
    this.titleAddCity = titleAddCity;
    this.titleAddress = titleAddress;
    this.titleBar = titleBar;
    this.titleCity = titleCity;
    this.titleIndicator = titleIndicator;
    this.titleLayout = titleLayout;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies layout params here. Attaching happens
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Search order is home_person, home_share_layout, home_widget_layout, title_add_city,
    // title_address, title_bar, title_city, title_indicator, update_time. A layout lacking both
    // title_bar and update_time is reported as missing title_bar.
    missingId: {
      id = R.id.home_person;
      LinearLayout homePerson = rootView.findViewById(id);
      if (homePerson == null) {
        break missingId;
      }

      id = R.id.home_share_layout;
      LinearLayout homeShareLayout = rootView.findViewById(id);
      if (homeShareLayout == null) {
        break missingId;
      }

      id = R.id.home_widget_layout;
      LinearLayout homeWidgetLayout = rootView.findViewById(id);
      if (homeWidgetLayout == null) {
        break missingId;
      }

      id = R.id.title_add_city;
      LinearLayout titleAddCity = rootView.findViewById(id);
      if (titleAddCity == null) {
        break missingId;
      }

      id = R.id.title_address;
      TextView titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_city;
      TextView titleCity = rootView.findViewById(id);
      if (titleCity == null) {
        break missingId;
      }

      id = R.id.title_indicator;
      LinearLayout titleIndicator = rootView.findViewById(id);
      if (titleIndicator == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so id keeps the title_indicator value. This step
      // cannot break out, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.update_time;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      return new TitleLayoutBinding((LinearLayout) rootView, homePerson, homeShareLayout,
          homeWidgetLayout, titleAddCity, titleAddress, titleBar, titleCity, titleIndicator,
          titleLayout, updateTime);
    }
    // getResourceName gives the full resource name for the id captured at the break, and the
    // exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
