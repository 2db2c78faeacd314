/*
 * Holds typed references to the views with the app_widget_4x2_2 ids in the weather widget layout,
 * so callers can set text and images without repeated lookups. There are two ways to get a
 * binding: inflate builds the layout and hands the new tree to bind, or bind is called on a tree
 * that already exists. bind finds each view by id, and the private constructor only stores what
 * bind found. All fields are final and set once, so a binding stays tied to the one tree it was
 * built from. If the layout lacks an expected id or its root is not a RelativeLayout, an exception
 * is thrown instead of returning a partial binding.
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

/**
 * Implementing ViewBinding lets generic code reach the widget's root through getRoot without
 * knowing this class.
 */
public final class Weather4x22WidgetBinding implements ViewBinding {
  /**
   * The top of the bound tree, cast to RelativeLayout in bind. Every other field was found by
   * searching from this view, so attaching it carries all of them along.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared, passed and looked up in alphabetical order of their ids rather than
   * screen order, so Five comes before Four and GoHome sits between the forecast slots.
   */
  @NonNull
  public final TextView appWidget4x22Address;

  @NonNull
  public final ImageView appWidget4x22Bg;

  @NonNull
  public final TextView appWidget4x22Date;

  @NonNull
  public final TextView appWidget4x22Desc;

  /**
   * The First, Second, Third, Four and Five groups each pair a date TextView, an icon ImageView
   * and a temperature TextView. Adding a slot needs all three in the layout, here, in the
   * constructor and in bind.
   */
  @NonNull
  public final TextView appWidget4x22FirstDate;

  @NonNull
  public final ImageView appWidget4x22FirstIcon;

  @NonNull
  public final TextView appWidget4x22FirstTemp;

  @NonNull
  public final TextView appWidget4x22FiveDate;

  @NonNull
  public final ImageView appWidget4x22FiveIcon;

  @NonNull
  public final TextView appWidget4x22FiveTemp;

  @NonNull
  public final TextView appWidget4x22FourDate;

  @NonNull
  public final ImageView appWidget4x22FourIcon;

  @NonNull
  public final TextView appWidget4x22FourTemp;

  /**
   * GoHome and Refresh are LinearLayouts rather than TextViews or ImageViews, so their lookups in
   * bind expect that class.
   */
  @NonNull
  public final LinearLayout appWidget4x22GoHome;

  @NonNull
  public final TextView appWidget4x22Quality;

  @NonNull
  public final LinearLayout appWidget4x22Refresh;

  @NonNull
  public final TextView appWidget4x22SecondDate;

  @NonNull
  public final ImageView appWidget4x22SecondIcon;

  @NonNull
  public final TextView appWidget4x22SecondTemp;

  @NonNull
  public final TextView appWidget4x22Temp;

  @NonNull
  public final TextView appWidget4x22TempRange;

  @NonNull
  public final TextView appWidget4x22ThirdDate;

  @NonNull
  public final ImageView appWidget4x22ThirdIcon;

  @NonNull
  public final TextView appWidget4x22ThirdTemp;

  @NonNull
  public final TextView appWidget4x22Week;

  /**
   * Private, so bind is the only caller and guarantees every argument is non-null. Arguments are
   * matched by position, and many share the TextView type, so swapping two in the call still
   * compiles but wires fields to the wrong views.
   */
  private Weather4x22WidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appWidget4x22Address, @NonNull ImageView appWidget4x22Bg,
      @NonNull TextView appWidget4x22Date, @NonNull TextView appWidget4x22Desc,
      @NonNull TextView appWidget4x22FirstDate, @NonNull ImageView appWidget4x22FirstIcon,
      @NonNull TextView appWidget4x22FirstTemp, @NonNull TextView appWidget4x22FiveDate,
      @NonNull ImageView appWidget4x22FiveIcon, @NonNull TextView appWidget4x22FiveTemp,
      @NonNull TextView appWidget4x22FourDate, @NonNull ImageView appWidget4x22FourIcon,
      @NonNull TextView appWidget4x22FourTemp, @NonNull LinearLayout appWidget4x22GoHome,
      @NonNull TextView appWidget4x22Quality, @NonNull LinearLayout appWidget4x22Refresh,
      @NonNull TextView appWidget4x22SecondDate, @NonNull ImageView appWidget4x22SecondIcon,
      @NonNull TextView appWidget4x22SecondTemp, @NonNull TextView appWidget4x22Temp,
      @NonNull TextView appWidget4x22TempRange, @NonNull TextView appWidget4x22ThirdDate,
      @NonNull ImageView appWidget4x22ThirdIcon, @NonNull TextView appWidget4x22ThirdTemp,
      @NonNull TextView appWidget4x22Week) {
    this.rootView = rootView;
    this.appWidget4x22Address = appWidget4x22Address;
    this.appWidget4x22Bg = appWidget4x22Bg;
    this.appWidget4x22Date = appWidget4x22Date;
    this.appWidget4x22Desc = appWidget4x22Desc;
    this.appWidget4x22FirstDate = appWidget4x22FirstDate;
    this.appWidget4x22FirstIcon = appWidget4x22FirstIcon;
    this.appWidget4x22FirstTemp = appWidget4x22FirstTemp;
    this.appWidget4x22FiveDate = appWidget4x22FiveDate;
    this.appWidget4x22FiveIcon = appWidget4x22FiveIcon;
    this.appWidget4x22FiveTemp = appWidget4x22FiveTemp;
    this.appWidget4x22FourDate = appWidget4x22FourDate;
    this.appWidget4x22FourIcon = appWidget4x22FourIcon;
    this.appWidget4x22FourTemp = appWidget4x22FourTemp;
    this.appWidget4x22GoHome = appWidget4x22GoHome;
    this.appWidget4x22Quality = appWidget4x22Quality;
    this.appWidget4x22Refresh = appWidget4x22Refresh;
    this.appWidget4x22SecondDate = appWidget4x22SecondDate;
    this.appWidget4x22SecondIcon = appWidget4x22SecondIcon;
    this.appWidget4x22SecondTemp = appWidget4x22SecondTemp;
    this.appWidget4x22Temp = appWidget4x22Temp;
    this.appWidget4x22TempRange = appWidget4x22TempRange;
    this.appWidget4x22ThirdDate = appWidget4x22ThirdDate;
    this.appWidget4x22ThirdIcon = appWidget4x22ThirdIcon;
    this.appWidget4x22ThirdTemp = appWidget4x22ThirdTemp;
    this.appWidget4x22Week = appWidget4x22Week;
  }

  /**
   * Returns the same object that was inflated or passed to bind, typed as RelativeLayout instead
   * of plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left detached
   * for the caller to place.
   */
  @NonNull
  public static Weather4x22WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static Weather4x22WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.weather4x2_2_widget, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as letting the inflater attach, while
      // the returned view stays the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing these ids, not only one made by inflate, provided rootView itself
   * is a RelativeLayout.
   */
  @NonNull
  public static Weather4x22WidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the code after the block only with id holding the first id that was not found.
    missingId: {
      // Lookups run in alphabetical id order, so if both address and week are missing, the error
      // names only address.
      id = R.id.app_widget_4x2_2_address;
      // The lookup can also match rootView itself. Because the result is assigned to a typed
      // variable, a view with a matching id but a different class fails with ClassCastException
      // here, not with the missing-view message.
      TextView appWidget4x22Address = rootView.findViewById(id);
      if (appWidget4x22Address == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_bg;
      ImageView appWidget4x22Bg = rootView.findViewById(id);
      if (appWidget4x22Bg == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_date;
      TextView appWidget4x22Date = rootView.findViewById(id);
      if (appWidget4x22Date == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_desc;
      TextView appWidget4x22Desc = rootView.findViewById(id);
      if (appWidget4x22Desc == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_first_date;
      TextView appWidget4x22FirstDate = rootView.findViewById(id);
      if (appWidget4x22FirstDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_first_icon;
      ImageView appWidget4x22FirstIcon = rootView.findViewById(id);
      if (appWidget4x22FirstIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_first_temp;
      TextView appWidget4x22FirstTemp = rootView.findViewById(id);
      if (appWidget4x22FirstTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_five_date;
      TextView appWidget4x22FiveDate = rootView.findViewById(id);
      if (appWidget4x22FiveDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_five_icon;
      ImageView appWidget4x22FiveIcon = rootView.findViewById(id);
      if (appWidget4x22FiveIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_five_temp;
      TextView appWidget4x22FiveTemp = rootView.findViewById(id);
      if (appWidget4x22FiveTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_four_date;
      TextView appWidget4x22FourDate = rootView.findViewById(id);
      if (appWidget4x22FourDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_four_icon;
      ImageView appWidget4x22FourIcon = rootView.findViewById(id);
      if (appWidget4x22FourIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_four_temp;
      TextView appWidget4x22FourTemp = rootView.findViewById(id);
      if (appWidget4x22FourTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_go_home;
      LinearLayout appWidget4x22GoHome = rootView.findViewById(id);
      if (appWidget4x22GoHome == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_quality;
      TextView appWidget4x22Quality = rootView.findViewById(id);
      if (appWidget4x22Quality == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_refresh;
      LinearLayout appWidget4x22Refresh = rootView.findViewById(id);
      if (appWidget4x22Refresh == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_second_date;
      TextView appWidget4x22SecondDate = rootView.findViewById(id);
      if (appWidget4x22SecondDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_second_icon;
      ImageView appWidget4x22SecondIcon = rootView.findViewById(id);
      if (appWidget4x22SecondIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_second_temp;
      TextView appWidget4x22SecondTemp = rootView.findViewById(id);
      if (appWidget4x22SecondTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_temp;
      TextView appWidget4x22Temp = rootView.findViewById(id);
      if (appWidget4x22Temp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_temp_range;
      TextView appWidget4x22TempRange = rootView.findViewById(id);
      if (appWidget4x22TempRange == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_third_date;
      TextView appWidget4x22ThirdDate = rootView.findViewById(id);
      if (appWidget4x22ThirdDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_third_icon;
      ImageView appWidget4x22ThirdIcon = rootView.findViewById(id);
      if (appWidget4x22ThirdIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_third_temp;
      TextView appWidget4x22ThirdTemp = rootView.findViewById(id);
      if (appWidget4x22ThirdTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x2_2_week;
      TextView appWidget4x22Week = rootView.findViewById(id);
      if (appWidget4x22Week == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is another layout type, even if every id
      // was found.
      return new Weather4x22WidgetBinding((RelativeLayout) rootView, appWidget4x22Address,
          appWidget4x22Bg, appWidget4x22Date, appWidget4x22Desc, appWidget4x22FirstDate,
          appWidget4x22FirstIcon, appWidget4x22FirstTemp, appWidget4x22FiveDate,
          appWidget4x22FiveIcon, appWidget4x22FiveTemp, appWidget4x22FourDate,
          appWidget4x22FourIcon, appWidget4x22FourTemp, appWidget4x22GoHome, appWidget4x22Quality,
          appWidget4x22Refresh, appWidget4x22SecondDate, appWidget4x22SecondIcon,
          appWidget4x22SecondTemp, appWidget4x22Temp, appWidget4x22TempRange, appWidget4x22ThirdDate,
          appWidget4x22ThirdIcon, appWidget4x22ThirdTemp, appWidget4x22Week);
    }
    // Turns the int id into its resource name for the message, e.g.
    // "com.evvanex.weather:id/app_widget_4x2_2_week", which is more useful than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking app_widget_4x2_2_refresh gets past the earlier lookups and
    // ends here, with that name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
