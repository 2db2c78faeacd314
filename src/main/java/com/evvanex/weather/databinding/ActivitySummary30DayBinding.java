/*
 * Binds the views of the activity_summary30_day layout to typed final fields, so callers reach
 * each one without their own lookups. Callers either use one of the inflate overloads, which pass
 * the new root to bind, or call bind directly on a root they already hold. bind looks up 17 child
 * views by id and builds an instance through the private constructor only when every lookup
 * succeeds. The first id that finds nothing ends binding with a NullPointerException naming that
 * id. No field changes after construction.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.HorizontalScrollView_15D_Rain;
import com.evvanex.weather.util.view.HorizontalScrollView_15D_Temp;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Summary15dRainView;
import com.evvanex.weather.util.view.Summary15dTempView;

/**
 * Every instance holds only non-null references, because the constructor is private and bind calls
 * it only after all lookups have returned a view.
 */
public final class ActivitySummary30DayBinding implements ViewBinding {
  /**
   * It is the same object that was passed to bind, cast to LinearLayout. It stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ad position views come in two pairs: a LinearLayout and a FrameLayout whose id adds
   * _contain. bind requires all four, just like the other fields.
   */
  @NonNull
  public final LinearLayout summary15dAdPosition1;

  @NonNull
  public final FrameLayout summary15dAdPosition1Contain;

  @NonNull
  public final LinearLayout summary15dAdPosition2;

  @NonNull
  public final FrameLayout summary15dAdPosition2Contain;

  @NonNull
  public final HorizontalScrollView_15D_Temp summary15dHorizontal;

  @NonNull
  public final HorizontalScrollView_15D_Rain summary15dHorizontalRain;

  @NonNull
  public final TextView summary15dRainDesc;

  @NonNull
  public final TextView summary15dRainNumber;

  @NonNull
  public final TextView summary15dRainSelect;

  @NonNull
  public final Summary15dRainView summary15dRainView;

  @NonNull
  public final SlideListenerScrollview summary15dScrollview;

  @NonNull
  public final TextView summary15dTempDesc;

  @NonNull
  public final TextView summary15dTempMax;

  @NonNull
  public final TextView summary15dTempMin;

  @NonNull
  public final TextView summary15dTempNumber;

  @NonNull
  public final TextView summary15dTempSelect;

  @NonNull
  public final Summary15dTempView summary15dTempView;

  /**
   * Only stores references and checks nothing itself. The non-null promise on each field depends
   * on bind being the sole caller.
   */
  private ActivitySummary30DayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout summary15dAdPosition1, @NonNull FrameLayout summary15dAdPosition1Contain,
      @NonNull LinearLayout summary15dAdPosition2, @NonNull FrameLayout summary15dAdPosition2Contain,
      @NonNull HorizontalScrollView_15D_Temp summary15dHorizontal,
      @NonNull HorizontalScrollView_15D_Rain summary15dHorizontalRain,
      @NonNull TextView summary15dRainDesc, @NonNull TextView summary15dRainNumber,
      @NonNull TextView summary15dRainSelect, @NonNull Summary15dRainView summary15dRainView,
      @NonNull SlideListenerScrollview summary15dScrollview, @NonNull TextView summary15dTempDesc,
      @NonNull TextView summary15dTempMax, @NonNull TextView summary15dTempMin,
      @NonNull TextView summary15dTempNumber, @NonNull TextView summary15dTempSelect,
      @NonNull Summary15dTempView summary15dTempView) {
    this.rootView = rootView;
    this.summary15dAdPosition1 = summary15dAdPosition1;
    this.summary15dAdPosition1Contain = summary15dAdPosition1Contain;
    this.summary15dAdPosition2 = summary15dAdPosition2;
    this.summary15dAdPosition2Contain = summary15dAdPosition2Contain;
    this.summary15dHorizontal = summary15dHorizontal;
    this.summary15dHorizontalRain = summary15dHorizontalRain;
    this.summary15dRainDesc = summary15dRainDesc;
    this.summary15dRainNumber = summary15dRainNumber;
    this.summary15dRainSelect = summary15dRainSelect;
    this.summary15dRainView = summary15dRainView;
    this.summary15dScrollview = summary15dScrollview;
    this.summary15dTempDesc = summary15dTempDesc;
    this.summary15dTempMax = summary15dTempMax;
    this.summary15dTempMin = summary15dTempMin;
    this.summary15dTempNumber = summary15dTempNumber;
    this.summary15dTempSelect = summary15dTempSelect;
    this.summary15dTempView = summary15dTempView;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type to LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivitySummary30DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySummary30DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. A non-null parent still supplies LayoutParams for that root. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_summary30_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere. That root must itself be a LinearLayout, or the cast when
   * building the instance throws ClassCastException.
   */
  @NonNull
  public static ActivitySummary30DayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so breaking out of this labeled block
    // leaves id holding exactly the lookup that failed. Lookups run in alphabetical order of id
    // name, so when several views are absent, the first in that order is the one reported.
    missingId: {
      id = R.id.summary_15d_ad_position_1;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // is not a LinearLayout, the assignment throws ClassCastException instead of taking the null
      // branch.
      LinearLayout summary15dAdPosition1 = rootView.findViewById(id);
      if (summary15dAdPosition1 == null) {
        break missingId;
      }

      id = R.id.summary_15d_ad_position_1_contain;
      FrameLayout summary15dAdPosition1Contain = rootView.findViewById(id);
      if (summary15dAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.summary_15d_ad_position_2;
      LinearLayout summary15dAdPosition2 = rootView.findViewById(id);
      if (summary15dAdPosition2 == null) {
        break missingId;
      }

      id = R.id.summary_15d_ad_position_2_contain;
      FrameLayout summary15dAdPosition2Contain = rootView.findViewById(id);
      if (summary15dAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.summary_15d_horizontal;
      HorizontalScrollView_15D_Temp summary15dHorizontal = rootView.findViewById(id);
      if (summary15dHorizontal == null) {
        break missingId;
      }

      id = R.id.summary_15d_horizontal_rain;
      HorizontalScrollView_15D_Rain summary15dHorizontalRain = rootView.findViewById(id);
      if (summary15dHorizontalRain == null) {
        break missingId;
      }

      id = R.id.summary_15d_rain_desc;
      TextView summary15dRainDesc = rootView.findViewById(id);
      if (summary15dRainDesc == null) {
        break missingId;
      }

      id = R.id.summary_15d_rain_number;
      TextView summary15dRainNumber = rootView.findViewById(id);
      if (summary15dRainNumber == null) {
        break missingId;
      }

      id = R.id.summary_15d_rain_select;
      TextView summary15dRainSelect = rootView.findViewById(id);
      if (summary15dRainSelect == null) {
        break missingId;
      }

      id = R.id.summary_15d_rain_view;
      Summary15dRainView summary15dRainView = rootView.findViewById(id);
      if (summary15dRainView == null) {
        break missingId;
      }

      id = R.id.summary_15d_scrollview;
      SlideListenerScrollview summary15dScrollview = rootView.findViewById(id);
      if (summary15dScrollview == null) {
        break missingId;
      }

      id = R.id.summary_15d_temp_desc;
      TextView summary15dTempDesc = rootView.findViewById(id);
      if (summary15dTempDesc == null) {
        break missingId;
      }

      id = R.id.summary_15d_temp_max;
      TextView summary15dTempMax = rootView.findViewById(id);
      if (summary15dTempMax == null) {
        break missingId;
      }

      id = R.id.summary_15d_temp_min;
      TextView summary15dTempMin = rootView.findViewById(id);
      if (summary15dTempMin == null) {
        break missingId;
      }

      id = R.id.summary_15d_temp_number;
      TextView summary15dTempNumber = rootView.findViewById(id);
      if (summary15dTempNumber == null) {
        break missingId;
      }

      id = R.id.summary_15d_temp_select;
      TextView summary15dTempSelect = rootView.findViewById(id);
      if (summary15dTempSelect == null) {
        break missingId;
      }

      id = R.id.summary_15d_temp_view;
      Summary15dTempView summary15dTempView = rootView.findViewById(id);
      if (summary15dTempView == null) {
        break missingId;
      }

      // Reached only after all 17 lookups returned non-null.
      return new ActivitySummary30DayBinding((LinearLayout) rootView, summary15dAdPosition1,
          summary15dAdPosition1Contain, summary15dAdPosition2, summary15dAdPosition2Contain,
          summary15dHorizontal, summary15dHorizontalRain, summary15dRainDesc, summary15dRainNumber,
          summary15dRainSelect, summary15dRainView, summary15dScrollview, summary15dTempDesc,
          summary15dTempMax, summary15dTempMin, summary15dTempNumber, summary15dTempSelect,
          summary15dTempView);
    }
    // Turns the numeric id back into its full resource name. For example, if the layout lacks
    // summary_15d_rain_desc, the message ends in the form <package>:id/summary_15d_rain_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
