/*
 * Resolves the views of the activity_tide layout into typed, final fields, so callers reach them
 * without repeated lookups or casts. inflate builds the layout, optionally adds it to a parent and
 * hands the root to bind. bind looks up all 17 child ids in a fixed order and calls the private
 * constructor only when every lookup succeeded. Otherwise it throws a NullPointerException naming
 * the first absent id, so a half-filled binding is never returned. The root itself must be a
 * LinearLayout, because bind casts it.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityTideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final. The constructor sets each one once, so a binding always
   * points at the views under the one root it was bound to.
   */
  @NonNull
  public final RelativeLayout taskTitleLayout;

  @NonNull
  public final TextView tideCmAfternoonHigh;

  @NonNull
  public final TextView tideCmAfternoonLow;

  @NonNull
  public final TextView tideCmMorningHigh;

  @NonNull
  public final TextView tideCmMorningLow;

  @NonNull
  public final TextView tideHrsAfternoonHigh;

  @NonNull
  public final TextView tideHrsAfternoonLow;

  @NonNull
  public final TextView tideHrsMorningHigh;

  @NonNull
  public final TextView tideHrsMorningLow;

  @NonNull
  public final EditText tideLocationInput;

  @NonNull
  public final LinearLayout tideLocationSearch;

  @NonNull
  public final LineChart tideMomentLineChart;

  @NonNull
  public final RecyclerView tideMomentRecyclerview;

  @NonNull
  public final LinearLayout tideMomentSearchResult;

  @NonNull
  public final TextView tideMomentSecondTitle;

  @NonNull
  public final TextView tideMomentTitle;

  @NonNull
  public final ImageView tideMomentTitleBack;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup
   * returned a non-null view, and the arguments are stored as given.
   */
  private ActivityTideBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout taskTitleLayout, @NonNull TextView tideCmAfternoonHigh,
      @NonNull TextView tideCmAfternoonLow, @NonNull TextView tideCmMorningHigh,
      @NonNull TextView tideCmMorningLow, @NonNull TextView tideHrsAfternoonHigh,
      @NonNull TextView tideHrsAfternoonLow, @NonNull TextView tideHrsMorningHigh,
      @NonNull TextView tideHrsMorningLow, @NonNull EditText tideLocationInput,
      @NonNull LinearLayout tideLocationSearch, @NonNull LineChart tideMomentLineChart,
      @NonNull RecyclerView tideMomentRecyclerview, @NonNull LinearLayout tideMomentSearchResult,
      @NonNull TextView tideMomentSecondTitle, @NonNull TextView tideMomentTitle,
      @NonNull ImageView tideMomentTitleBack) {
    this.rootView = rootView;
    this.taskTitleLayout = taskTitleLayout;
    this.tideCmAfternoonHigh = tideCmAfternoonHigh;
    this.tideCmAfternoonLow = tideCmAfternoonLow;
    this.tideCmMorningHigh = tideCmMorningHigh;
    this.tideCmMorningLow = tideCmMorningLow;
    this.tideHrsAfternoonHigh = tideHrsAfternoonHigh;
    this.tideHrsAfternoonLow = tideHrsAfternoonLow;
    this.tideHrsMorningHigh = tideHrsMorningHigh;
    this.tideHrsMorningLow = tideHrsMorningLow;
    this.tideLocationInput = tideLocationInput;
    this.tideLocationSearch = tideLocationSearch;
    this.tideMomentLineChart = tideMomentLineChart;
    this.tideMomentRecyclerview = tideMomentRecyclerview;
    this.tideMomentSearchResult = tideMomentSearchResult;
    this.tideMomentSecondTitle = tideMomentSecondTitle;
    this.tideMomentTitle = tideMomentTitle;
    this.tideMomentTitleBack = tideMomentTitleBack;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind cast it to, instead of the plain View
   * that the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params that depend on a
   * parent.
   */
  @NonNull
  public static ActivityTideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. With true, LayoutInflater would
    // return the parent rather than the inflated layout, and bind would search and cast the wrong
    // view. Passing the parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_tide, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. rootView must be a LinearLayout, or the cast
   * at the end throws ClassCastException once the lookups have passed.
   */
  @NonNull
  public static ActivityTideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a failed lookup id still names the
      // view that was not found. Only the first missing view in this order is reported. For
      // example, if both tide_cm_morning_low and tide_moment_title are absent, the message names
      // tide_cm_morning_low.
      id = R.id.task_title_layout;
      // findViewById checks rootView and its descendants. A view with this id but a different
      // class fails here with ClassCastException, not with the missing-view error.
      RelativeLayout taskTitleLayout = rootView.findViewById(id);
      if (taskTitleLayout == null) {
        break missingId;
      }

      id = R.id.tide_cm_afternoon_high;
      TextView tideCmAfternoonHigh = rootView.findViewById(id);
      if (tideCmAfternoonHigh == null) {
        break missingId;
      }

      id = R.id.tide_cm_afternoon_low;
      TextView tideCmAfternoonLow = rootView.findViewById(id);
      if (tideCmAfternoonLow == null) {
        break missingId;
      }

      id = R.id.tide_cm_morning_high;
      TextView tideCmMorningHigh = rootView.findViewById(id);
      if (tideCmMorningHigh == null) {
        break missingId;
      }

      id = R.id.tide_cm_morning_low;
      TextView tideCmMorningLow = rootView.findViewById(id);
      if (tideCmMorningLow == null) {
        break missingId;
      }

      id = R.id.tide_hrs_afternoon_high;
      TextView tideHrsAfternoonHigh = rootView.findViewById(id);
      if (tideHrsAfternoonHigh == null) {
        break missingId;
      }

      id = R.id.tide_hrs_afternoon_low;
      TextView tideHrsAfternoonLow = rootView.findViewById(id);
      if (tideHrsAfternoonLow == null) {
        break missingId;
      }

      id = R.id.tide_hrs_morning_high;
      TextView tideHrsMorningHigh = rootView.findViewById(id);
      if (tideHrsMorningHigh == null) {
        break missingId;
      }

      id = R.id.tide_hrs_morning_low;
      TextView tideHrsMorningLow = rootView.findViewById(id);
      if (tideHrsMorningLow == null) {
        break missingId;
      }

      id = R.id.tide_location_input;
      EditText tideLocationInput = rootView.findViewById(id);
      if (tideLocationInput == null) {
        break missingId;
      }

      id = R.id.tide_location_search;
      LinearLayout tideLocationSearch = rootView.findViewById(id);
      if (tideLocationSearch == null) {
        break missingId;
      }

      id = R.id.tide_moment_lineChart;
      LineChart tideMomentLineChart = rootView.findViewById(id);
      if (tideMomentLineChart == null) {
        break missingId;
      }

      id = R.id.tide_moment_recyclerview;
      RecyclerView tideMomentRecyclerview = rootView.findViewById(id);
      if (tideMomentRecyclerview == null) {
        break missingId;
      }

      id = R.id.tide_moment_search_result;
      LinearLayout tideMomentSearchResult = rootView.findViewById(id);
      if (tideMomentSearchResult == null) {
        break missingId;
      }

      id = R.id.tide_moment_second_title;
      TextView tideMomentSecondTitle = rootView.findViewById(id);
      if (tideMomentSecondTitle == null) {
        break missingId;
      }

      id = R.id.tide_moment_title;
      TextView tideMomentTitle = rootView.findViewById(id);
      if (tideMomentTitle == null) {
        break missingId;
      }

      id = R.id.tide_moment_title_back;
      ImageView tideMomentTitleBack = rootView.findViewById(id);
      if (tideMomentTitleBack == null) {
        break missingId;
      }

      return new ActivityTideBinding((LinearLayout) rootView, taskTitleLayout, tideCmAfternoonHigh,
          tideCmAfternoonLow, tideCmMorningHigh, tideCmMorningLow, tideHrsAfternoonHigh,
          tideHrsAfternoonLow, tideHrsMorningHigh, tideHrsMorningLow, tideLocationInput,
          tideLocationSearch, tideMomentLineChart, tideMomentRecyclerview, tideMomentSearchResult,
          tideMomentSecondTitle, tideMomentTitle, tideMomentTitleBack);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form, e.g.
    // com.evvanex.weather:id/task_title_layout, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
