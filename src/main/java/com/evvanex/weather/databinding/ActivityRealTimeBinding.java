/*
 * Gives typed access to the views of the activity_real_time layout, so screen code can reach them
 * without its own id lookups. The inflate overloads build the view tree from the layout, attach it
 * to a parent if asked, and pass the root to bind. bind fetches each required view by id in a
 * fixed order. It then either builds the binding or throws an exception naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding can
 * only come from inflate or bind and never changes afterwards.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AirQualityCirCular;
import com.evvanex.weather.util.view.AirQualityRctang;
import com.evvanex.weather.util.view.HorizontalScrollView_24H;
import com.evvanex.weather.util.view.MinuteRainView;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The public
 * fields give direct, typed access to the child views.
 */
public final class ActivityRealTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout before
   * storing it here, so this layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id entry. None can
   * be null in a constructed binding, because bind throws before calling the constructor if any
   * lookup returns null.
   */
  @NonNull
  public final ImageView picNowWeatherSunRiseBg;

  @NonNull
  public final TextView realTime24hTempMax;

  @NonNull
  public final TextView realTime24hTempMin;

  @NonNull
  public final LinearLayout realTimeAdPosition1;

  @NonNull
  public final FrameLayout realTimeAdPosition1Contain;

  @NonNull
  public final LinearLayout realTimeAdPosition2;

  @NonNull
  public final FrameLayout realTimeAdPosition2Contain;

  /**
   * These air-quality fields use custom view classes from util.view. If the layout declares a
   * different class under one of these ids, bind fails with a ClassCastException during its
   * lookup, not with the missing-view error.
   */
  @NonNull
  public final AirQualityCirCular realTimeAirCircular;

  /**
   * Six fields in this group share the AirQualityRctang type: Co, No2, O3, Pm10, Pm25 and So2.
   * Changing the class of one of them in the layout means changing both its field type here and
   * its local variable in bind.
   */
  @NonNull
  public final AirQualityRctang realTimeAirCo;

  @NonNull
  public final TextView realTimeAirDesc;

  @NonNull
  public final AirQualityRctang realTimeAirNo2;

  @NonNull
  public final AirQualityRctang realTimeAirO3;

  @NonNull
  public final AirQualityRctang realTimeAirPm10;

  @NonNull
  public final AirQualityRctang realTimeAirPm25;

  @NonNull
  public final AirQualityRctang realTimeAirSo2;

  @NonNull
  public final TextView realTimeAirText;

  @NonNull
  public final LinearLayout realTimeFindDetailAirQuality;

  @NonNull
  public final LinearLayout realTimeFindDetailMinutely;

  @NonNull
  public final HorizontalScrollView_24H realTimeHorizontalScrollView24h;

  @NonNull
  public final ImageView realTimeImgMoonMorning;

  @NonNull
  public final ImageView realTimeImgMoonNight;

  @NonNull
  public final ImageView realTimeImgMoonNoon;

  @NonNull
  public final ImageView realTimeImgSunMorning;

  @NonNull
  public final ImageView realTimeImgSunNight;

  @NonNull
  public final ImageView realTimeImgSunNoon;

  @NonNull
  public final TextView realTimeMinutelyText;

  @NonNull
  public final MinuteRainView realTimeMinutelyView;

  @NonNull
  public final TextView realTimeMoonRise;

  @NonNull
  public final TextView realTimeMoonSet;

  @NonNull
  public final TextView realTimeNengjiandu;

  @NonNull
  public final TextView realTimeQiya;

  @NonNull
  public final SlideListenerScrollview realTimeScrollview;

  @NonNull
  public final TextView realTimeShidu;

  @NonNull
  public final TextView realTimeSunRise;

  @NonNull
  public final TextView realTimeSunSet;

  @NonNull
  public final TextView realTimeTempBody;

  @NonNull
  public final LinearLayout realTimeTempRank;

  @NonNull
  public final TextView realTimeTemperature;

  @NonNull
  public final Today24HourView realTimeToday24HourView;

  @NonNull
  public final TextView realTimeUpdateTime;

  @NonNull
  public final ImageView realTimeWeatherIcon;

  @NonNull
  public final TextView realTimeWeatherText;

  @NonNull
  public final TextView realTimeWind;

  @NonNull
  public final TextView realTimeWindLevel;

  @NonNull
  public final TextView realTimeYuexiang;

  @NonNull
  public final ImageView realTimeYuexiangIcon;

  @NonNull
  public final TextView realTimeZiwaixian;

  private ActivityRealTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picNowWeatherSunRiseBg, @NonNull TextView realTime24hTempMax,
      @NonNull TextView realTime24hTempMin, @NonNull LinearLayout realTimeAdPosition1,
      @NonNull FrameLayout realTimeAdPosition1Contain,
      @NonNull LinearLayout realTimeAdPosition2,
      @NonNull FrameLayout realTimeAdPosition2Contain,
      @NonNull AirQualityCirCular realTimeAirCircular,
      @NonNull AirQualityRctang realTimeAirCo, @NonNull TextView realTimeAirDesc,
      @NonNull AirQualityRctang realTimeAirNo2, @NonNull AirQualityRctang realTimeAirO3,
      @NonNull AirQualityRctang realTimeAirPm10, @NonNull AirQualityRctang realTimeAirPm25,
      @NonNull AirQualityRctang realTimeAirSo2, @NonNull TextView realTimeAirText,
      @NonNull LinearLayout realTimeFindDetailAirQuality,
      @NonNull LinearLayout realTimeFindDetailMinutely,
      @NonNull HorizontalScrollView_24H realTimeHorizontalScrollView24h,
      @NonNull ImageView realTimeImgMoonMorning, @NonNull ImageView realTimeImgMoonNight,
      @NonNull ImageView realTimeImgMoonNoon, @NonNull ImageView realTimeImgSunMorning,
      @NonNull ImageView realTimeImgSunNight, @NonNull ImageView realTimeImgSunNoon,
      @NonNull TextView realTimeMinutelyText, @NonNull MinuteRainView realTimeMinutelyView,
      @NonNull TextView realTimeMoonRise, @NonNull TextView realTimeMoonSet,
      @NonNull TextView realTimeNengjiandu, @NonNull TextView realTimeQiya,
      @NonNull SlideListenerScrollview realTimeScrollview, @NonNull TextView realTimeShidu,
      @NonNull TextView realTimeSunRise, @NonNull TextView realTimeSunSet,
      @NonNull TextView realTimeTempBody, @NonNull LinearLayout realTimeTempRank,
      @NonNull TextView realTimeTemperature, @NonNull Today24HourView realTimeToday24HourView,
      @NonNull TextView realTimeUpdateTime, @NonNull ImageView realTimeWeatherIcon,
      @NonNull TextView realTimeWeatherText, @NonNull TextView realTimeWind,
      @NonNull TextView realTimeWindLevel, @NonNull TextView realTimeYuexiang,
      @NonNull ImageView realTimeYuexiangIcon, @NonNull TextView realTimeZiwaixian) {
    // Holds the same object bind received, now typed as LinearLayout. getRoot therefore returns
    // exactly the view that was inflated or passed in.
    this.rootView = rootView;
    this.picNowWeatherSunRiseBg = picNowWeatherSunRiseBg;
    this.realTime24hTempMax = realTime24hTempMax;
    this.realTime24hTempMin = realTime24hTempMin;
    this.realTimeAdPosition1 = realTimeAdPosition1;
    this.realTimeAdPosition1Contain = realTimeAdPosition1Contain;
    this.realTimeAdPosition2 = realTimeAdPosition2;
    this.realTimeAdPosition2Contain = realTimeAdPosition2Contain;
    this.realTimeAirCircular = realTimeAirCircular;
    this.realTimeAirCo = realTimeAirCo;
    this.realTimeAirDesc = realTimeAirDesc;
    this.realTimeAirNo2 = realTimeAirNo2;
    this.realTimeAirO3 = realTimeAirO3;
    this.realTimeAirPm10 = realTimeAirPm10;
    this.realTimeAirPm25 = realTimeAirPm25;
    this.realTimeAirSo2 = realTimeAirSo2;
    this.realTimeAirText = realTimeAirText;
    this.realTimeFindDetailAirQuality = realTimeFindDetailAirQuality;
    this.realTimeFindDetailMinutely = realTimeFindDetailMinutely;
    this.realTimeHorizontalScrollView24h = realTimeHorizontalScrollView24h;
    this.realTimeImgMoonMorning = realTimeImgMoonMorning;
    this.realTimeImgMoonNight = realTimeImgMoonNight;
    this.realTimeImgMoonNoon = realTimeImgMoonNoon;
    this.realTimeImgSunMorning = realTimeImgSunMorning;
    this.realTimeImgSunNight = realTimeImgSunNight;
    this.realTimeImgSunNoon = realTimeImgSunNoon;
    this.realTimeMinutelyText = realTimeMinutelyText;
    this.realTimeMinutelyView = realTimeMinutelyView;
    this.realTimeMoonRise = realTimeMoonRise;
    this.realTimeMoonSet = realTimeMoonSet;
    this.realTimeNengjiandu = realTimeNengjiandu;
    this.realTimeQiya = realTimeQiya;
    this.realTimeScrollview = realTimeScrollview;
    this.realTimeShidu = realTimeShidu;
    this.realTimeSunRise = realTimeSunRise;
    this.realTimeSunSet = realTimeSunSet;
    this.realTimeTempBody = realTimeTempBody;
    this.realTimeTempRank = realTimeTempRank;
    this.realTimeTemperature = realTimeTemperature;
    this.realTimeToday24HourView = realTimeToday24HourView;
    this.realTimeUpdateTime = realTimeUpdateTime;
    this.realTimeWeatherIcon = realTimeWeatherIcon;
    this.realTimeWeatherText = realTimeWeatherText;
    this.realTimeWind = realTimeWind;
    this.realTimeWindLevel = realTimeWindLevel;
    this.realTimeYuexiang = realTimeYuexiang;
    this.realTimeYuexiangIcon = realTimeYuexiangIcon;
    this.realTimeZiwaixian = realTimeZiwaixian;
  }

  /**
   * Narrows the return type of the ViewBinding method from View to LinearLayout. Callers get the
   * concrete type without a cast, for example when handing the root to an activity as its content
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false to the three-argument overload. The root's layout_ parameters from
   * the XML are therefore not turned into LayoutParams, and the view stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to create the root's LayoutParams. Attaching happens only when
   * attachToParent is true. If attachToParent is true, parent must be non-null, or the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated layout root, and bind
    // would then cast the parent and search from the wrong view.
    View root = inflater.inflate(R.layout.activity_real_time, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach. It
    // also keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so bind searches the same tree whether or not the view was added to a
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in turn and keeps each result in a local variable. A
   * null result jumps straight to the error path; if every lookup succeeds, the locals go to the
   * constructor. Nothing is cached, so each call repeats every lookup. Calling bind twice on the
   * same tree gives two bindings that point at the same view objects.
   */
  @NonNull
  public static ActivityRealTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The return at the end of this block is the only way out of bind without an exception. Code
    // after the block runs only when a break skips the return.
    missingId: {
      // The id is assigned before each lookup, so when a break happens, id always names the view
      // that was being checked. If both real_time_qiya and real_time_wind were missing, only
      // real_time_qiya would be reported, because it is checked first.
      id = R.id.pic_now_weather_sun_rise_bg;
      // findViewById searches rootView and all of its descendants and returns the first match. If
      // two views share an id, the first one found wins. If the view found has a different class
      // than the variable, a ClassCastException is thrown here instead of the missing-view error.
      ImageView picNowWeatherSunRiseBg = rootView.findViewById(id);
      if (picNowWeatherSunRiseBg == null) {
        break missingId;
      }

      id = R.id.real_time_24h_temp_max;
      TextView realTime24hTempMax = rootView.findViewById(id);
      if (realTime24hTempMax == null) {
        break missingId;
      }

      id = R.id.real_time_24h_temp_min;
      TextView realTime24hTempMin = rootView.findViewById(id);
      if (realTime24hTempMin == null) {
        break missingId;
      }

      id = R.id.real_time_ad_position_1;
      LinearLayout realTimeAdPosition1 = rootView.findViewById(id);
      if (realTimeAdPosition1 == null) {
        break missingId;
      }

      id = R.id.real_time_ad_position_1_contain;
      FrameLayout realTimeAdPosition1Contain = rootView.findViewById(id);
      if (realTimeAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.real_time_ad_position_2;
      LinearLayout realTimeAdPosition2 = rootView.findViewById(id);
      if (realTimeAdPosition2 == null) {
        break missingId;
      }

      id = R.id.real_time_ad_position_2_contain;
      FrameLayout realTimeAdPosition2Contain = rootView.findViewById(id);
      if (realTimeAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.real_time_air_circular;
      AirQualityCirCular realTimeAirCircular = rootView.findViewById(id);
      if (realTimeAirCircular == null) {
        break missingId;
      }

      id = R.id.real_time_air_co;
      AirQualityRctang realTimeAirCo = rootView.findViewById(id);
      if (realTimeAirCo == null) {
        break missingId;
      }

      id = R.id.real_time_air_desc;
      TextView realTimeAirDesc = rootView.findViewById(id);
      if (realTimeAirDesc == null) {
        break missingId;
      }

      id = R.id.real_time_air_no2;
      AirQualityRctang realTimeAirNo2 = rootView.findViewById(id);
      if (realTimeAirNo2 == null) {
        break missingId;
      }

      id = R.id.real_time_air_o3;
      AirQualityRctang realTimeAirO3 = rootView.findViewById(id);
      if (realTimeAirO3 == null) {
        break missingId;
      }

      id = R.id.real_time_air_pm10;
      AirQualityRctang realTimeAirPm10 = rootView.findViewById(id);
      if (realTimeAirPm10 == null) {
        break missingId;
      }

      id = R.id.real_time_air_pm25;
      AirQualityRctang realTimeAirPm25 = rootView.findViewById(id);
      if (realTimeAirPm25 == null) {
        break missingId;
      }

      id = R.id.real_time_air_so2;
      AirQualityRctang realTimeAirSo2 = rootView.findViewById(id);
      if (realTimeAirSo2 == null) {
        break missingId;
      }

      id = R.id.real_time_air_text;
      TextView realTimeAirText = rootView.findViewById(id);
      if (realTimeAirText == null) {
        break missingId;
      }

      id = R.id.real_time_find_detail_air_quality;
      LinearLayout realTimeFindDetailAirQuality = rootView.findViewById(id);
      if (realTimeFindDetailAirQuality == null) {
        break missingId;
      }

      id = R.id.real_time_find_detail_minutely;
      LinearLayout realTimeFindDetailMinutely = rootView.findViewById(id);
      if (realTimeFindDetailMinutely == null) {
        break missingId;
      }

      id = R.id.real_time_HorizontalScrollView_24h;
      // The explicit cast behaves the same as the type inference used in the other lookups. A view
      // of another class under this id still fails with a ClassCastException, just as elsewhere.
      HorizontalScrollView_24H realTimeHorizontalScrollView24h = (HorizontalScrollView_24H) rootView.findViewById(id);
      if (realTimeHorizontalScrollView24h == null) {
        break missingId;
      }

      id = R.id.real_time_img_moon_morning;
      ImageView realTimeImgMoonMorning = rootView.findViewById(id);
      if (realTimeImgMoonMorning == null) {
        break missingId;
      }

      id = R.id.real_time_img_moon_night;
      ImageView realTimeImgMoonNight = rootView.findViewById(id);
      if (realTimeImgMoonNight == null) {
        break missingId;
      }

      id = R.id.real_time_img_moon_noon;
      ImageView realTimeImgMoonNoon = rootView.findViewById(id);
      if (realTimeImgMoonNoon == null) {
        break missingId;
      }

      id = R.id.real_time_img_sun_morning;
      ImageView realTimeImgSunMorning = rootView.findViewById(id);
      if (realTimeImgSunMorning == null) {
        break missingId;
      }

      id = R.id.real_time_img_sun_night;
      ImageView realTimeImgSunNight = rootView.findViewById(id);
      if (realTimeImgSunNight == null) {
        break missingId;
      }

      id = R.id.real_time_img_sun_noon;
      ImageView realTimeImgSunNoon = rootView.findViewById(id);
      if (realTimeImgSunNoon == null) {
        break missingId;
      }

      id = R.id.real_time_minutely_text;
      TextView realTimeMinutelyText = rootView.findViewById(id);
      if (realTimeMinutelyText == null) {
        break missingId;
      }

      id = R.id.real_time_minutely_view;
      MinuteRainView realTimeMinutelyView = rootView.findViewById(id);
      if (realTimeMinutelyView == null) {
        break missingId;
      }

      id = R.id.real_time_moon_rise;
      TextView realTimeMoonRise = rootView.findViewById(id);
      if (realTimeMoonRise == null) {
        break missingId;
      }

      id = R.id.real_time_moon_set;
      TextView realTimeMoonSet = rootView.findViewById(id);
      if (realTimeMoonSet == null) {
        break missingId;
      }

      // Like every other lookup, a missing view here stops the process at once. Views later in the
      // order are not checked, so fixing one missing id can expose the next one on the following
      // run.
      id = R.id.real_time_nengjiandu;
      TextView realTimeNengjiandu = rootView.findViewById(id);
      if (realTimeNengjiandu == null) {
        break missingId;
      }

      id = R.id.real_time_qiya;
      TextView realTimeQiya = rootView.findViewById(id);
      if (realTimeQiya == null) {
        break missingId;
      }

      id = R.id.real_time_scrollview;
      SlideListenerScrollview realTimeScrollview = rootView.findViewById(id);
      if (realTimeScrollview == null) {
        break missingId;
      }

      id = R.id.real_time_shidu;
      TextView realTimeShidu = rootView.findViewById(id);
      if (realTimeShidu == null) {
        break missingId;
      }

      id = R.id.real_time_sun_rise;
      TextView realTimeSunRise = rootView.findViewById(id);
      if (realTimeSunRise == null) {
        break missingId;
      }

      id = R.id.real_time_sun_set;
      TextView realTimeSunSet = rootView.findViewById(id);
      if (realTimeSunSet == null) {
        break missingId;
      }

      id = R.id.real_time_temp_body;
      TextView realTimeTempBody = rootView.findViewById(id);
      if (realTimeTempBody == null) {
        break missingId;
      }

      id = R.id.real_time_temp_rank;
      LinearLayout realTimeTempRank = rootView.findViewById(id);
      if (realTimeTempRank == null) {
        break missingId;
      }

      id = R.id.real_time_temperature;
      TextView realTimeTemperature = rootView.findViewById(id);
      if (realTimeTemperature == null) {
        break missingId;
      }

      id = R.id.real_time_today24HourView;
      // Same explicit cast as the 24-hour scroll view lookup, with the same effect as the inferred
      // type elsewhere.
      Today24HourView realTimeToday24HourView = (Today24HourView) rootView.findViewById(id);
      if (realTimeToday24HourView == null) {
        break missingId;
      }

      id = R.id.real_time_update_time;
      TextView realTimeUpdateTime = rootView.findViewById(id);
      if (realTimeUpdateTime == null) {
        break missingId;
      }

      id = R.id.real_time_weather_icon;
      ImageView realTimeWeatherIcon = rootView.findViewById(id);
      if (realTimeWeatherIcon == null) {
        break missingId;
      }

      id = R.id.real_time_weather_text;
      TextView realTimeWeatherText = rootView.findViewById(id);
      if (realTimeWeatherText == null) {
        break missingId;
      }

      id = R.id.real_time_wind;
      TextView realTimeWind = rootView.findViewById(id);
      if (realTimeWind == null) {
        break missingId;
      }

      id = R.id.real_time_wind_level;
      TextView realTimeWindLevel = rootView.findViewById(id);
      if (realTimeWindLevel == null) {
        break missingId;
      }

      id = R.id.real_time_yuexiang;
      TextView realTimeYuexiang = rootView.findViewById(id);
      if (realTimeYuexiang == null) {
        break missingId;
      }

      id = R.id.real_time_yuexiang_icon;
      ImageView realTimeYuexiangIcon = rootView.findViewById(id);
      if (realTimeYuexiangIcon == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local handed to the constructor
      // below is known to be non-null.
      id = R.id.real_time_ziwaixian;
      TextView realTimeZiwaixian = rootView.findViewById(id);
      if (realTimeZiwaixian == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups have passed. A layout that is missing
      // an id is therefore reported as a missing view even if its root is also the wrong type. A
      // non-LinearLayout root with all ids present throws a ClassCastException here.
      return new ActivityRealTimeBinding((LinearLayout) rootView, picNowWeatherSunRiseBg,
          realTime24hTempMax, realTime24hTempMin, realTimeAdPosition1, realTimeAdPosition1Contain,
          realTimeAdPosition2, realTimeAdPosition2Contain, realTimeAirCircular, realTimeAirCo,
          realTimeAirDesc, realTimeAirNo2, realTimeAirO3, realTimeAirPm10, realTimeAirPm25,
          realTimeAirSo2, realTimeAirText, realTimeFindDetailAirQuality,
          realTimeFindDetailMinutely, realTimeHorizontalScrollView24h, realTimeImgMoonMorning,
          realTimeImgMoonNight, realTimeImgMoonNoon, realTimeImgSunMorning, realTimeImgSunNight,
          realTimeImgSunNoon, realTimeMinutelyText, realTimeMinutelyView, realTimeMoonRise,
          realTimeMoonSet, realTimeNengjiandu, realTimeQiya, realTimeScrollview, realTimeShidu,
          realTimeSunRise, realTimeSunSet, realTimeTempBody, realTimeTempRank, realTimeTemperature,
          realTimeToday24HourView, realTimeUpdateTime, realTimeWeatherIcon, realTimeWeatherText,
          realTimeWind, realTimeWindLevel, realTimeYuexiang, realTimeYuexiangIcon,
          realTimeZiwaixian);
    }
    // Converts the numeric id back to its resource name, in the form package:id/entry. For
    // example, a missing real_time_wind is reported with a name ending in id/real_time_wind, which
    // makes the error readable without looking up hex ids.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull return contract. A layout
    // that does not match this class fails on first use instead of causing null dereferences later
    // in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
