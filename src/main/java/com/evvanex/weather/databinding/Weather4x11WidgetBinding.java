/*
 * Binds R.layout.weather4x1_1_widget, a LinearLayout whose children form five groups of a date
 * TextView, an icon ImageView and a temperature TextView, labelled First, Second, Third, Four and
 * Five. inflate builds the root and passes it to bind, which finds the fifteen children by id and
 * throws on the first one missing. appWidget4x11Refresh is not a child but the root itself, so it
 * and getRoot return the same LinearLayout. Fields, constructor arguments and lookups all follow
 * alphabetical name order, not the first-to-fifth order of the groups.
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

public final class Weather4x11WidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appWidget4x11FirstDate;

  @NonNull
  public final ImageView appWidget4x11FirstIcon;

  @NonNull
  public final TextView appWidget4x11FirstTemp;

  @NonNull
  public final TextView appWidget4x11FiveDate;

  @NonNull
  public final ImageView appWidget4x11FiveIcon;

  @NonNull
  public final TextView appWidget4x11FiveTemp;

  @NonNull
  public final TextView appWidget4x11FourDate;

  @NonNull
  public final ImageView appWidget4x11FourIcon;

  @NonNull
  public final TextView appWidget4x11FourTemp;

  /**
   * Not looked up by id: it holds the root LinearLayout, so anything set on it applies to the root
   * view.
   */
  @NonNull
  public final LinearLayout appWidget4x11Refresh;

  @NonNull
  public final TextView appWidget4x11SecondDate;

  @NonNull
  public final ImageView appWidget4x11SecondIcon;

  @NonNull
  public final TextView appWidget4x11SecondTemp;

  @NonNull
  public final TextView appWidget4x11ThirdDate;

  @NonNull
  public final ImageView appWidget4x11ThirdIcon;

  @NonNull
  public final TextView appWidget4x11ThirdTemp;

  /**
   * Sixteen views arrive in alphabetical field order. Swapping two arguments of the same type
   * would still compile but wire the wrong views, so the call in bind must keep this order.
   */
  private Weather4x11WidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appWidget4x11FirstDate, @NonNull ImageView appWidget4x11FirstIcon,
      @NonNull TextView appWidget4x11FirstTemp, @NonNull TextView appWidget4x11FiveDate,
      @NonNull ImageView appWidget4x11FiveIcon, @NonNull TextView appWidget4x11FiveTemp,
      @NonNull TextView appWidget4x11FourDate, @NonNull ImageView appWidget4x11FourIcon,
      @NonNull TextView appWidget4x11FourTemp, @NonNull LinearLayout appWidget4x11Refresh,
      @NonNull TextView appWidget4x11SecondDate, @NonNull ImageView appWidget4x11SecondIcon,
      @NonNull TextView appWidget4x11SecondTemp, @NonNull TextView appWidget4x11ThirdDate,
      @NonNull ImageView appWidget4x11ThirdIcon, @NonNull TextView appWidget4x11ThirdTemp) {
    this.rootView = rootView;
    this.appWidget4x11FirstDate = appWidget4x11FirstDate;
    this.appWidget4x11FirstIcon = appWidget4x11FirstIcon;
    this.appWidget4x11FirstTemp = appWidget4x11FirstTemp;
    this.appWidget4x11FiveDate = appWidget4x11FiveDate;
    this.appWidget4x11FiveIcon = appWidget4x11FiveIcon;
    this.appWidget4x11FiveTemp = appWidget4x11FiveTemp;
    this.appWidget4x11FourDate = appWidget4x11FourDate;
    this.appWidget4x11FourIcon = appWidget4x11FourIcon;
    this.appWidget4x11FourTemp = appWidget4x11FourTemp;
    this.appWidget4x11Refresh = appWidget4x11Refresh;
    this.appWidget4x11SecondDate = appWidget4x11SecondDate;
    this.appWidget4x11SecondIcon = appWidget4x11SecondIcon;
    this.appWidget4x11SecondTemp = appWidget4x11SecondTemp;
    this.appWidget4x11ThirdDate = appWidget4x11ThirdDate;
    this.appWidget4x11ThirdIcon = appWidget4x11ThirdIcon;
    this.appWidget4x11ThirdTemp = appWidget4x11ThirdTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Weather4x11WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Weather4x11WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does. A null parent with
    // attachToParent true ends in NullPointerException there.
    View root = inflater.inflate(R.layout.weather4x1_1_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static Weather4x11WidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // The order of checks decides which missing id is reported. The date, icon and temp triplets
    // are checked as first, five, four, second, third, so if five_date and second_date are both
    // missing, the message names five_date.
    missingId: {
      id = R.id.app_widget_4x1_1_first_date;
      TextView appWidget4x11FirstDate = rootView.findViewById(id);
      if (appWidget4x11FirstDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_first_icon;
      ImageView appWidget4x11FirstIcon = rootView.findViewById(id);
      if (appWidget4x11FirstIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_first_temp;
      TextView appWidget4x11FirstTemp = rootView.findViewById(id);
      if (appWidget4x11FirstTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_five_date;
      TextView appWidget4x11FiveDate = rootView.findViewById(id);
      if (appWidget4x11FiveDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_five_icon;
      ImageView appWidget4x11FiveIcon = rootView.findViewById(id);
      if (appWidget4x11FiveIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_five_temp;
      TextView appWidget4x11FiveTemp = rootView.findViewById(id);
      if (appWidget4x11FiveTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_four_date;
      TextView appWidget4x11FourDate = rootView.findViewById(id);
      if (appWidget4x11FourDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_four_icon;
      ImageView appWidget4x11FourIcon = rootView.findViewById(id);
      if (appWidget4x11FourIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_four_temp;
      TextView appWidget4x11FourTemp = rootView.findViewById(id);
      if (appWidget4x11FourTemp == null) {
        break missingId;
      }

      // Sits between the four_* and second_* lookups in alphabetical order. It assigns no id and
      // never breaks, and it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout appWidget4x11Refresh = (LinearLayout) rootView;

      id = R.id.app_widget_4x1_1_second_date;
      TextView appWidget4x11SecondDate = rootView.findViewById(id);
      if (appWidget4x11SecondDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_second_icon;
      ImageView appWidget4x11SecondIcon = rootView.findViewById(id);
      if (appWidget4x11SecondIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_second_temp;
      TextView appWidget4x11SecondTemp = rootView.findViewById(id);
      if (appWidget4x11SecondTemp == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_third_date;
      TextView appWidget4x11ThirdDate = rootView.findViewById(id);
      if (appWidget4x11ThirdDate == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_third_icon;
      ImageView appWidget4x11ThirdIcon = rootView.findViewById(id);
      if (appWidget4x11ThirdIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_4x1_1_third_temp;
      TextView appWidget4x11ThirdTemp = rootView.findViewById(id);
      if (appWidget4x11ThirdTemp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the arguments must stay in the
      // constructor's order.
      return new Weather4x11WidgetBinding((LinearLayout) rootView, appWidget4x11FirstDate,
          appWidget4x11FirstIcon, appWidget4x11FirstTemp, appWidget4x11FiveDate,
          appWidget4x11FiveIcon, appWidget4x11FiveTemp, appWidget4x11FourDate,
          appWidget4x11FourIcon, appWidget4x11FourTemp, appWidget4x11Refresh,
          appWidget4x11SecondDate, appWidget4x11SecondIcon, appWidget4x11SecondTemp,
          appWidget4x11ThirdDate, appWidget4x11ThirdIcon, appWidget4x11ThirdTemp);
    }
    // id is whichever of the fifteen ids was set just before the break, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
