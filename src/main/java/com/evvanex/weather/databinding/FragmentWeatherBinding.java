/*
 * Gives typed, final references to the views of the fragment_weather layout, so callers skip
 * repeated findViewById calls. A caller gets an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or calls bind directly on a root it already
 * inflated. bind looks up each ID in a fixed order, stops at the first lookup that returns null,
 * and throws with that resource's name. Otherwise it passes every view it found to the private
 * constructor. After construction the references never change; getRoot returns the top-level
 * RelativeLayout, which is also exposed as weatherLayout.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AllRoundImageView;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.evvanex.weather.util.view.Forecast15DayView;
import com.evvanex.weather.util.view.HorizontalScrollView_15D;
import com.evvanex.weather.util.view.HorizontalScrollView_24H;
import com.evvanex.weather.util.view.MinuteRainView;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;
import com.evvanex.weather.util.view.VerticalMarqueeLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its only constructor is private, and bind holds the only call to it, because both inflate
 * methods end in bind. A binding object therefore exists only after every lookup has succeeded.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * The top-level view handed to bind, cast to RelativeLayout. It is kept private, getRoot returns
   * it, and it is the same object that bind also passes in as weatherLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.HorizontalScrollView_15d. Like every public field below, it is assigned once
   * in the constructor. When the binding comes from bind it is never null, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final HorizontalScrollView_15D HorizontalScrollView15d;

  /**
   * Field names are the view IDs turned from snake_case into camelCase with the underscores
   * dropped. For example, HorizontalScrollView_24h becomes HorizontalScrollView24h and
   * home_15d_text_rain_qushi becomes home15dTextRainQushi. The leading capital survives because
   * the ID itself starts with one.
   */
  @NonNull
  public final HorizontalScrollView_24H HorizontalScrollView24h;

  /**
   * Fields are sorted by name in character-code order, which is why the two capitalised
   * HorizontalScrollView fields come before airQuality. The constructor parameters and the
   * argument list in bind follow this same order, so a new field belongs at its sorted place in
   * all three.
   */
  @NonNull
  public final TextView airQuality;

  @NonNull
  public final TextView airQualityDesc;

  @NonNull
  public final ImageView airQualityIc;

  @NonNull
  public final LinearLayout airQualityLayout;

  @NonNull
  public final LinearLayout disasterWarningLayout;

  /**
   * Declared with the custom Forecast15DayView type, so the element under R.id.forecast15DayView
   * must be that class or a subclass. Otherwise the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Forecast15DayView forecast15DayView;

  @NonNull
  public final TextView gregorianCalendar;

  @NonNull
  public final TextView home15dTextRainQushi;

  @NonNull
  public final TextView home15dTextRainResult;

  @NonNull
  public final TextView home15dTextTempQushi;

  @NonNull
  public final TextView home15dTextTempResult;

  @NonNull
  public final TextView home24hTempMax;

  @NonNull
  public final TextView home24hTempMin;

  /**
   * Opens five numbered groups of views. Positions 1 to 3 each bind a LinearLayout, an
   * AllRoundImageView and a TextView. Positions 4 and 5 each bind a LinearLayout, two ImageViews,
   * a FrameLayout, a second LinearLayout and a TextView.
   */
  @NonNull
  public final LinearLayout homeAdPosition1;

  @NonNull
  public final AllRoundImageView homeAdPosition1Img;

  @NonNull
  public final TextView homeAdPosition1Text;

  @NonNull
  public final LinearLayout homeAdPosition2;

  @NonNull
  public final AllRoundImageView homeAdPosition2Img;

  @NonNull
  public final TextView homeAdPosition2Text;

  @NonNull
  public final LinearLayout homeAdPosition3;

  @NonNull
  public final AllRoundImageView homeAdPosition3Img;

  @NonNull
  public final TextView homeAdPosition3Text;

  /**
   * From position 4 on, the image is a plain ImageView rather than an AllRoundImageView, so code
   * shared across all five positions can only treat the image as an ImageView.
   */
  @NonNull
  public final LinearLayout homeAdPosition4;

  @NonNull
  public final ImageView homeAdPosition4Close;

  @NonNull
  public final ImageView homeAdPosition4Img;

  @NonNull
  public final FrameLayout homeAdPosition4Other;

  @NonNull
  public final LinearLayout homeAdPosition4Owner;

  @NonNull
  public final TextView homeAdPosition4Text;

  @NonNull
  public final LinearLayout homeAdPosition5;

  @NonNull
  public final ImageView homeAdPosition5Close;

  @NonNull
  public final ImageView homeAdPosition5Img;

  @NonNull
  public final FrameLayout homeAdPosition5Other;

  @NonNull
  public final LinearLayout homeAdPosition5Owner;

  @NonNull
  public final TextView homeAdPosition5Text;

  @NonNull
  public final LinearLayout homeAir5dForecast;

  @NonNull
  public final TextView homeAirDesc;

  @NonNull
  public final TextView homeAirTitle;

  @NonNull
  public final LinearLayout homeFirstAdLayout;

  /**
   * A RelativeLayout container found under R.id.home_layout_first_screen. Views inside it are
   * bound through their own fields, so this reference is only needed for the container itself.
   */
  @NonNull
  public final RelativeLayout homeLayoutFirstScreen;

  @NonNull
  public final TextView homeLifeChuanyi;

  @NonNull
  public final TextView homeLifeChuanyiDesc;

  @NonNull
  public final TextView homeLifeChuanyiTempTips;

  @NonNull
  public final TextView homeLifeDiaoyu;

  @NonNull
  public final TextView homeLifeFangshai;

  @NonNull
  public final LinearLayout homeLifeFindMore;

  @NonNull
  public final TextView homeLifeGanmao;

  @NonNull
  public final TextView homeLifeHuazhuang;

  @NonNull
  public final TextView homeLifeJiaotong;

  @NonNull
  public final TextView homeLifeKongtiao;

  @NonNull
  public final LinearLayout homeLifeLayoutChuanyi;

  @NonNull
  public final LinearLayout homeLifeLayoutChuanyi1;

  @NonNull
  public final LinearLayout homeLifeLayoutDiaoyu;

  /**
   * IDs are used as they stand: this container's ID is home_life_layout_fangsai, while the
   * matching text field uses home_life_fangshai. A search for one spelling will not find the
   * other.
   */
  @NonNull
  public final LinearLayout homeLifeLayoutFangsai;

  @NonNull
  public final LinearLayout homeLifeLayoutGanmao;

  @NonNull
  public final LinearLayout homeLifeLayoutHuazhuang;

  @NonNull
  public final LinearLayout homeLifeLayoutJiaotong;

  @NonNull
  public final LinearLayout homeLifeLayoutKongtiao;

  @NonNull
  public final LinearLayout homeLifeLayoutLvyou;

  @NonNull
  public final LinearLayout homeLifeLayoutTaiyangjing;

  @NonNull
  public final LinearLayout homeLifeLayoutXiche;

  @NonNull
  public final LinearLayout homeLifeLayoutYundong;

  @NonNull
  public final LinearLayout homeLifeLayoutZiwaixian;

  @NonNull
  public final TextView homeLifeLvyou;

  @NonNull
  public final TextView homeLifeTaiyangjing;

  @NonNull
  public final TextView homeLifeXiche;

  @NonNull
  public final TextView homeLifeYundong;

  @NonNull
  public final TextView homeLifeZiwaixian;

  @NonNull
  public final TextView homeNowTempHumidity;

  @NonNull
  public final TextView homeNowTempWind;

  @NonNull
  public final LinearLayout homePandaLayout;

  /**
   * Held with the custom SlideListenerScrollview type, so methods of that class can be called
   * without a cast. A plain ScrollView under this ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final SlideListenerScrollview homeScrollview;

  @NonNull
  public final RelativeLayout homeTempLayout;

  @NonNull
  public final RelativeLayout homeTodayForecastLayout;

  /**
   * Named from the ID home_tomarrow_forecast_layout exactly as spelled in the layout, while the
   * text and icon fields below use the tomorrow spelling from their own IDs.
   */
  @NonNull
  public final RelativeLayout homeTomarrowForecastLayout;

  @NonNull
  public final LinearLayout homeWeather15dForecastDetail;

  @NonNull
  public final ImageView icHome30FutureRain;

  @NonNull
  public final ImageView icHome30FutureTemp;

  @NonNull
  public final TextView liveWeather;

  @NonNull
  public final TextView lunarCalendar;

  /**
   * Typed as VerticalMarqueeLayout from the program's own view package. The layout element under
   * R.id.marquee_root must be that class.
   */
  @NonNull
  public final VerticalMarqueeLayout marqueeRoot;

  @NonNull
  public final LinearLayout minutelyRainLayout;

  /**
   * Held as MinuteRainView under R.id.minutely_rain_view, next to the LinearLayout
   * minutelyRainLayout and the TextView minutelySummary, each from its own ID.
   */
  @NonNull
  public final MinuteRainView minutelyRainView;

  @NonNull
  public final TextView minutelySummary;

  @NonNull
  public final TextView nowTemperature;

  @NonNull
  public final TextView nowTemperatureDu;

  @NonNull
  public final ImageView picHome30FutureRainBg;

  @NonNull
  public final ImageView picHome30FutureTempBg;

  /**
   * Typed as LottieAnimationView from the Lottie library, so callers can use its animation methods
   * here directly. It is still an ImageView subclass, so ImageView calls also work.
   */
  @NonNull
  public final LottieAnimationView picHomeBackground;

  @NonNull
  public final ImageView picHomeLaida;

  @NonNull
  public final ImageView picHomeQualityImg;

  @NonNull
  public final ImageView picHomeYuyin;

  @NonNull
  public final TextView rainMaxTime;

  /**
   * Held with the custom Today24HourView type under R.id.today24HourView. This is one of the few
   * IDs already in camelCase, so the field name matches it unchanged.
   */
  @NonNull
  public final Today24HourView today24HourView;

  @NonNull
  public final TextView todayJi;

  @NonNull
  public final TextView todayRainTips;

  @NonNull
  public final TextView todayTempAround;

  @NonNull
  public final ImageView todayTempIcon;

  @NonNull
  public final TextView todayTempText;

  @NonNull
  public final TextView todayYi;

  @NonNull
  public final TextView tomorrowTempAround;

  @NonNull
  public final ImageView tomorrowTempIcon;

  @NonNull
  public final TextView tomorrowTempText;

  /**
   * Typed as AutoSwipeRefreshLayout from the program's own view package, found under
   * R.id.weather_auto_refresh.
   */
  @NonNull
  public final AutoSwipeRefreshLayout weatherAutoRefresh;

  /**
   * Not looked up by ID: bind fills it with the root view itself. It is therefore the same object
   * as rootView and as the result of getRoot, and it is never a descendant found through
   * findViewById.
   */
  @NonNull
  public final RelativeLayout weatherLayout;

  /**
   * The last field in sorted order. bind looks it up after weatherLayout has already been taken
   * from the root.
   */
  @NonNull
  public final TextView weekNow;

  /**
   * Private, so bind is the only caller. It stores each argument in the field of the same name
   * without any checks, relying on bind having rejected nulls first. Many parameters share a type
   * such as TextView, LinearLayout or ImageView, so two swapped arguments still compile but wire
   * the wrong views. Any new view must go at the same position here, in the field list and in the
   * call inside bind.
   */
  private FragmentWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView_15D HorizontalScrollView15d,
      @NonNull HorizontalScrollView_24H HorizontalScrollView24h, @NonNull TextView airQuality,
      @NonNull TextView airQualityDesc, @NonNull ImageView airQualityIc,
      @NonNull LinearLayout airQualityLayout, @NonNull LinearLayout disasterWarningLayout,
      @NonNull Forecast15DayView forecast15DayView, @NonNull TextView gregorianCalendar,
      @NonNull TextView home15dTextRainQushi, @NonNull TextView home15dTextRainResult,
      @NonNull TextView home15dTextTempQushi, @NonNull TextView home15dTextTempResult,
      @NonNull TextView home24hTempMax, @NonNull TextView home24hTempMin,
      @NonNull LinearLayout homeAdPosition1, @NonNull AllRoundImageView homeAdPosition1Img,
      @NonNull TextView homeAdPosition1Text, @NonNull LinearLayout homeAdPosition2,
      @NonNull AllRoundImageView homeAdPosition2Img, @NonNull TextView homeAdPosition2Text,
      @NonNull LinearLayout homeAdPosition3, @NonNull AllRoundImageView homeAdPosition3Img,
      @NonNull TextView homeAdPosition3Text, @NonNull LinearLayout homeAdPosition4,
      @NonNull ImageView homeAdPosition4Close, @NonNull ImageView homeAdPosition4Img,
      @NonNull FrameLayout homeAdPosition4Other, @NonNull LinearLayout homeAdPosition4Owner,
      @NonNull TextView homeAdPosition4Text, @NonNull LinearLayout homeAdPosition5,
      @NonNull ImageView homeAdPosition5Close, @NonNull ImageView homeAdPosition5Img,
      @NonNull FrameLayout homeAdPosition5Other, @NonNull LinearLayout homeAdPosition5Owner,
      @NonNull TextView homeAdPosition5Text, @NonNull LinearLayout homeAir5dForecast,
      @NonNull TextView homeAirDesc, @NonNull TextView homeAirTitle,
      @NonNull LinearLayout homeFirstAdLayout, @NonNull RelativeLayout homeLayoutFirstScreen,
      @NonNull TextView homeLifeChuanyi, @NonNull TextView homeLifeChuanyiDesc,
      @NonNull TextView homeLifeChuanyiTempTips, @NonNull TextView homeLifeDiaoyu,
      @NonNull TextView homeLifeFangshai, @NonNull LinearLayout homeLifeFindMore,
      @NonNull TextView homeLifeGanmao, @NonNull TextView homeLifeHuazhuang,
      @NonNull TextView homeLifeJiaotong, @NonNull TextView homeLifeKongtiao,
      @NonNull LinearLayout homeLifeLayoutChuanyi, @NonNull LinearLayout homeLifeLayoutChuanyi1,
      @NonNull LinearLayout homeLifeLayoutDiaoyu, @NonNull LinearLayout homeLifeLayoutFangsai,
      @NonNull LinearLayout homeLifeLayoutGanmao, @NonNull LinearLayout homeLifeLayoutHuazhuang,
      @NonNull LinearLayout homeLifeLayoutJiaotong, @NonNull LinearLayout homeLifeLayoutKongtiao,
      @NonNull LinearLayout homeLifeLayoutLvyou, @NonNull LinearLayout homeLifeLayoutTaiyangjing,
      @NonNull LinearLayout homeLifeLayoutXiche, @NonNull LinearLayout homeLifeLayoutYundong,
      @NonNull LinearLayout homeLifeLayoutZiwaixian, @NonNull TextView homeLifeLvyou,
      @NonNull TextView homeLifeTaiyangjing, @NonNull TextView homeLifeXiche,
      @NonNull TextView homeLifeYundong, @NonNull TextView homeLifeZiwaixian,
      @NonNull TextView homeNowTempHumidity, @NonNull TextView homeNowTempWind,
      @NonNull LinearLayout homePandaLayout, @NonNull SlideListenerScrollview homeScrollview,
      @NonNull RelativeLayout homeTempLayout, @NonNull RelativeLayout homeTodayForecastLayout,
      @NonNull RelativeLayout homeTomarrowForecastLayout,
      @NonNull LinearLayout homeWeather15dForecastDetail, @NonNull ImageView icHome30FutureRain,
      @NonNull ImageView icHome30FutureTemp, @NonNull TextView liveWeather,
      @NonNull TextView lunarCalendar, @NonNull VerticalMarqueeLayout marqueeRoot,
      @NonNull LinearLayout minutelyRainLayout, @NonNull MinuteRainView minutelyRainView,
      @NonNull TextView minutelySummary, @NonNull TextView nowTemperature,
      @NonNull TextView nowTemperatureDu, @NonNull ImageView picHome30FutureRainBg,
      @NonNull ImageView picHome30FutureTempBg,
      @NonNull LottieAnimationView picHomeBackground, @NonNull ImageView picHomeLaida,
      @NonNull ImageView picHomeQualityImg, @NonNull ImageView picHomeYuyin,
      @NonNull TextView rainMaxTime, @NonNull Today24HourView today24HourView,
      @NonNull TextView todayJi, @NonNull TextView todayRainTips,
      @NonNull TextView todayTempAround, @NonNull ImageView todayTempIcon,
      @NonNull TextView todayTempText, @NonNull TextView todayYi,
      @NonNull TextView tomorrowTempAround, @NonNull ImageView tomorrowTempIcon,
      @NonNull TextView tomorrowTempText, @NonNull AutoSwipeRefreshLayout weatherAutoRefresh,
      @NonNull RelativeLayout weatherLayout, @NonNull TextView weekNow) {
    // Kept separately from weatherLayout even though bind supplies the same object for both
    // parameters.
    this.rootView = rootView;
    this.HorizontalScrollView15d = HorizontalScrollView15d;
    this.HorizontalScrollView24h = HorizontalScrollView24h;
    this.airQuality = airQuality;
    this.airQualityDesc = airQualityDesc;
    this.airQualityIc = airQualityIc;
    this.airQualityLayout = airQualityLayout;
    this.disasterWarningLayout = disasterWarningLayout;
    this.forecast15DayView = forecast15DayView;
    this.gregorianCalendar = gregorianCalendar;
    this.home15dTextRainQushi = home15dTextRainQushi;
    this.home15dTextRainResult = home15dTextRainResult;
    this.home15dTextTempQushi = home15dTextTempQushi;
    this.home15dTextTempResult = home15dTextTempResult;
    this.home24hTempMax = home24hTempMax;
    this.home24hTempMin = home24hTempMin;
    this.homeAdPosition1 = homeAdPosition1;
    this.homeAdPosition1Img = homeAdPosition1Img;
    this.homeAdPosition1Text = homeAdPosition1Text;
    this.homeAdPosition2 = homeAdPosition2;
    this.homeAdPosition2Img = homeAdPosition2Img;
    this.homeAdPosition2Text = homeAdPosition2Text;
    this.homeAdPosition3 = homeAdPosition3;
    this.homeAdPosition3Img = homeAdPosition3Img;
    this.homeAdPosition3Text = homeAdPosition3Text;
    this.homeAdPosition4 = homeAdPosition4;
    this.homeAdPosition4Close = homeAdPosition4Close;
    this.homeAdPosition4Img = homeAdPosition4Img;
    this.homeAdPosition4Other = homeAdPosition4Other;
    this.homeAdPosition4Owner = homeAdPosition4Owner;
    this.homeAdPosition4Text = homeAdPosition4Text;
    this.homeAdPosition5 = homeAdPosition5;
    this.homeAdPosition5Close = homeAdPosition5Close;
    this.homeAdPosition5Img = homeAdPosition5Img;
    this.homeAdPosition5Other = homeAdPosition5Other;
    this.homeAdPosition5Owner = homeAdPosition5Owner;
    this.homeAdPosition5Text = homeAdPosition5Text;
    this.homeAir5dForecast = homeAir5dForecast;
    this.homeAirDesc = homeAirDesc;
    this.homeAirTitle = homeAirTitle;
    this.homeFirstAdLayout = homeFirstAdLayout;
    this.homeLayoutFirstScreen = homeLayoutFirstScreen;
    this.homeLifeChuanyi = homeLifeChuanyi;
    this.homeLifeChuanyiDesc = homeLifeChuanyiDesc;
    this.homeLifeChuanyiTempTips = homeLifeChuanyiTempTips;
    this.homeLifeDiaoyu = homeLifeDiaoyu;
    this.homeLifeFangshai = homeLifeFangshai;
    this.homeLifeFindMore = homeLifeFindMore;
    this.homeLifeGanmao = homeLifeGanmao;
    this.homeLifeHuazhuang = homeLifeHuazhuang;
    this.homeLifeJiaotong = homeLifeJiaotong;
    this.homeLifeKongtiao = homeLifeKongtiao;
    this.homeLifeLayoutChuanyi = homeLifeLayoutChuanyi;
    this.homeLifeLayoutChuanyi1 = homeLifeLayoutChuanyi1;
    this.homeLifeLayoutDiaoyu = homeLifeLayoutDiaoyu;
    this.homeLifeLayoutFangsai = homeLifeLayoutFangsai;
    this.homeLifeLayoutGanmao = homeLifeLayoutGanmao;
    this.homeLifeLayoutHuazhuang = homeLifeLayoutHuazhuang;
    this.homeLifeLayoutJiaotong = homeLifeLayoutJiaotong;
    this.homeLifeLayoutKongtiao = homeLifeLayoutKongtiao;
    this.homeLifeLayoutLvyou = homeLifeLayoutLvyou;
    this.homeLifeLayoutTaiyangjing = homeLifeLayoutTaiyangjing;
    this.homeLifeLayoutXiche = homeLifeLayoutXiche;
    this.homeLifeLayoutYundong = homeLifeLayoutYundong;
    this.homeLifeLayoutZiwaixian = homeLifeLayoutZiwaixian;
    this.homeLifeLvyou = homeLifeLvyou;
    this.homeLifeTaiyangjing = homeLifeTaiyangjing;
    this.homeLifeXiche = homeLifeXiche;
    this.homeLifeYundong = homeLifeYundong;
    this.homeLifeZiwaixian = homeLifeZiwaixian;
    this.homeNowTempHumidity = homeNowTempHumidity;
    this.homeNowTempWind = homeNowTempWind;
    this.homePandaLayout = homePandaLayout;
    this.homeScrollview = homeScrollview;
    this.homeTempLayout = homeTempLayout;
    this.homeTodayForecastLayout = homeTodayForecastLayout;
    this.homeTomarrowForecastLayout = homeTomarrowForecastLayout;
    this.homeWeather15dForecastDetail = homeWeather15dForecastDetail;
    this.icHome30FutureRain = icHome30FutureRain;
    this.icHome30FutureTemp = icHome30FutureTemp;
    this.liveWeather = liveWeather;
    this.lunarCalendar = lunarCalendar;
    this.marqueeRoot = marqueeRoot;
    this.minutelyRainLayout = minutelyRainLayout;
    this.minutelyRainView = minutelyRainView;
    this.minutelySummary = minutelySummary;
    this.nowTemperature = nowTemperature;
    this.nowTemperatureDu = nowTemperatureDu;
    this.picHome30FutureRainBg = picHome30FutureRainBg;
    this.picHome30FutureTempBg = picHome30FutureTempBg;
    this.picHomeBackground = picHomeBackground;
    this.picHomeLaida = picHomeLaida;
    this.picHomeQualityImg = picHomeQualityImg;
    this.picHomeYuyin = picHomeYuyin;
    this.rainMaxTime = rainMaxTime;
    this.today24HourView = today24HourView;
    this.todayJi = todayJi;
    this.todayRainTips = todayRainTips;
    this.todayTempAround = todayTempAround;
    this.todayTempIcon = todayTempIcon;
    this.todayTempText = todayTempText;
    this.todayYi = todayYi;
    this.tomorrowTempAround = tomorrowTempAround;
    this.tomorrowTempIcon = tomorrowTempIcon;
    this.tomorrowTempText = tomorrowTempText;
    this.weatherAutoRefresh = weatherAutoRefresh;
    this.weatherLayout = weatherLayout;
    this.weekNow = weekNow;
  }

  /**
   * Satisfies ViewBinding, whose getRoot returns View. Java's covariant return types let this
   * override narrow the return type to RelativeLayout, so callers get the subclass without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference; no lookup or inflation happens here, so it is cheap to call
    // repeatedly.
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. With a null parent, LayoutInflater
   * builds no LayoutParams for the root, so the layout_ attributes on the root element are not
   * applied until a caller adds the view to a container with params of its own.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The attach branch in the three-argument
    // form is therefore skipped and parent is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_weather and binds it. A missing view surfaces from bind as
   * NullPointerException, and a view of the wrong class as ClassCastException. If attachToParent
   * was true, the root has already been added to parent when either is thrown.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving the view detached. inflate therefore returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // Attachment is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. A caller catching a failure from bind may find the inflated
    // view already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in the same order as the fields. It either returns a
   * complete binding or throws NullPointerException naming the first ID not found. rootView must
   * be a RelativeLayout; if it is not but every lookup before week_now succeeds, the cast near the
   * end throws ClassCastException instead.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still holds the ID that failed, and
    // the code after the block reads it to build the error message.
    int id;
    // The labelled block gives every failed lookup one exit. break missingId skips the rest of the
    // block, including the return, and continues after it. The block's last statement is a return,
    // so reaching the code below means a lookup returned null.
    missingId: {
      id = R.id.HorizontalScrollView_15d;
      // findViewById searches rootView and its descendants and returns a matching view or null.
      // The declared variable type acts as an implicit cast, so a view of another class under this
      // ID throws ClassCastException rather than returning null.
      HorizontalScrollView_15D HorizontalScrollView15d = rootView.findViewById(id);
      if (HorizontalScrollView15d == null) {
        // Example: if the layout lacks this first ID, id equals R.id.HorizontalScrollView_15d
        // here, no further lookup is made, and the message names that resource.
        break missingId;
      }

      id = R.id.HorizontalScrollView_24h;
      HorizontalScrollView_24H HorizontalScrollView24h = rootView.findViewById(id);
      if (HorizontalScrollView24h == null) {
        break missingId;
      }

      id = R.id.air_quality;
      TextView airQuality = rootView.findViewById(id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.air_quality_desc;
      TextView airQualityDesc = rootView.findViewById(id);
      if (airQualityDesc == null) {
        break missingId;
      }

      id = R.id.air_quality_ic;
      ImageView airQualityIc = rootView.findViewById(id);
      if (airQualityIc == null) {
        break missingId;
      }

      id = R.id.air_quality_layout;
      LinearLayout airQualityLayout = rootView.findViewById(id);
      if (airQualityLayout == null) {
        break missingId;
      }

      id = R.id.disaster_warning_layout;
      LinearLayout disasterWarningLayout = rootView.findViewById(id);
      if (disasterWarningLayout == null) {
        break missingId;
      }

      id = R.id.forecast15DayView;
      Forecast15DayView forecast15DayView = rootView.findViewById(id);
      if (forecast15DayView == null) {
        break missingId;
      }

      id = R.id.gregorian_calendar;
      TextView gregorianCalendar = rootView.findViewById(id);
      if (gregorianCalendar == null) {
        break missingId;
      }

      // From here on the pattern repeats unchanged: assign id, look the view up, break on null.
      // The first null in this sequence decides the reported ID, even if several views are absent.
      id = R.id.home_15d_text_rain_qushi;
      TextView home15dTextRainQushi = rootView.findViewById(id);
      if (home15dTextRainQushi == null) {
        break missingId;
      }

      id = R.id.home_15d_text_rain_result;
      TextView home15dTextRainResult = rootView.findViewById(id);
      if (home15dTextRainResult == null) {
        break missingId;
      }

      id = R.id.home_15d_text_temp_qushi;
      TextView home15dTextTempQushi = rootView.findViewById(id);
      if (home15dTextTempQushi == null) {
        break missingId;
      }

      id = R.id.home_15d_text_temp_result;
      TextView home15dTextTempResult = rootView.findViewById(id);
      if (home15dTextTempResult == null) {
        break missingId;
      }

      id = R.id.home_24h_temp_max;
      TextView home24hTempMax = rootView.findViewById(id);
      if (home24hTempMax == null) {
        break missingId;
      }

      id = R.id.home_24h_temp_min;
      TextView home24hTempMin = rootView.findViewById(id);
      if (home24hTempMin == null) {
        break missingId;
      }

      // Example: if home_ad_position_3_img alone were missing, every lookup through
      // home_ad_position_3 succeeds, the check for home_ad_position_3_img breaks, and every later
      // ID is never searched.
      id = R.id.home_ad_position_1;
      LinearLayout homeAdPosition1 = rootView.findViewById(id);
      if (homeAdPosition1 == null) {
        break missingId;
      }

      // The declared AllRoundImageView type means the element under this ID must be that class or
      // a subclass. A plain ImageView here would fail the implicit cast with ClassCastException.
      id = R.id.home_ad_position_1_img;
      AllRoundImageView homeAdPosition1Img = rootView.findViewById(id);
      if (homeAdPosition1Img == null) {
        break missingId;
      }

      id = R.id.home_ad_position_1_text;
      TextView homeAdPosition1Text = rootView.findViewById(id);
      if (homeAdPosition1Text == null) {
        break missingId;
      }

      id = R.id.home_ad_position_2;
      LinearLayout homeAdPosition2 = rootView.findViewById(id);
      if (homeAdPosition2 == null) {
        break missingId;
      }

      id = R.id.home_ad_position_2_img;
      AllRoundImageView homeAdPosition2Img = rootView.findViewById(id);
      if (homeAdPosition2Img == null) {
        break missingId;
      }

      id = R.id.home_ad_position_2_text;
      TextView homeAdPosition2Text = rootView.findViewById(id);
      if (homeAdPosition2Text == null) {
        break missingId;
      }

      id = R.id.home_ad_position_3;
      LinearLayout homeAdPosition3 = rootView.findViewById(id);
      if (homeAdPosition3 == null) {
        break missingId;
      }

      id = R.id.home_ad_position_3_img;
      AllRoundImageView homeAdPosition3Img = rootView.findViewById(id);
      if (homeAdPosition3Img == null) {
        break missingId;
      }

      id = R.id.home_ad_position_3_text;
      TextView homeAdPosition3Text = rootView.findViewById(id);
      if (homeAdPosition3Text == null) {
        break missingId;
      }

      id = R.id.home_ad_position_4;
      LinearLayout homeAdPosition4 = rootView.findViewById(id);
      if (homeAdPosition4 == null) {
        break missingId;
      }

      id = R.id.home_ad_position_4_close;
      ImageView homeAdPosition4Close = rootView.findViewById(id);
      if (homeAdPosition4Close == null) {
        break missingId;
      }

      id = R.id.home_ad_position_4_img;
      ImageView homeAdPosition4Img = rootView.findViewById(id);
      if (homeAdPosition4Img == null) {
        break missingId;
      }

      // Typed as FrameLayout, so the element under home_ad_position_4_other must be a FrameLayout
      // or a subclass of it. A LinearLayout there would throw at this assignment.
      id = R.id.home_ad_position_4_other;
      FrameLayout homeAdPosition4Other = rootView.findViewById(id);
      if (homeAdPosition4Other == null) {
        break missingId;
      }

      id = R.id.home_ad_position_4_owner;
      LinearLayout homeAdPosition4Owner = rootView.findViewById(id);
      if (homeAdPosition4Owner == null) {
        break missingId;
      }

      id = R.id.home_ad_position_4_text;
      TextView homeAdPosition4Text = rootView.findViewById(id);
      if (homeAdPosition4Text == null) {
        break missingId;
      }

      id = R.id.home_ad_position_5;
      LinearLayout homeAdPosition5 = rootView.findViewById(id);
      if (homeAdPosition5 == null) {
        break missingId;
      }

      id = R.id.home_ad_position_5_close;
      ImageView homeAdPosition5Close = rootView.findViewById(id);
      if (homeAdPosition5Close == null) {
        break missingId;
      }

      id = R.id.home_ad_position_5_img;
      ImageView homeAdPosition5Img = rootView.findViewById(id);
      if (homeAdPosition5Img == null) {
        break missingId;
      }

      id = R.id.home_ad_position_5_other;
      FrameLayout homeAdPosition5Other = rootView.findViewById(id);
      if (homeAdPosition5Other == null) {
        break missingId;
      }

      id = R.id.home_ad_position_5_owner;
      LinearLayout homeAdPosition5Owner = rootView.findViewById(id);
      if (homeAdPosition5Owner == null) {
        break missingId;
      }

      id = R.id.home_ad_position_5_text;
      TextView homeAdPosition5Text = rootView.findViewById(id);
      if (homeAdPosition5Text == null) {
        break missingId;
      }

      id = R.id.home_air_5d_forecast;
      LinearLayout homeAir5dForecast = rootView.findViewById(id);
      if (homeAir5dForecast == null) {
        break missingId;
      }

      id = R.id.home_air_desc;
      TextView homeAirDesc = rootView.findViewById(id);
      if (homeAirDesc == null) {
        break missingId;
      }

      id = R.id.home_air_title;
      TextView homeAirTitle = rootView.findViewById(id);
      if (homeAirTitle == null) {
        break missingId;
      }

      id = R.id.home_first_ad_layout;
      LinearLayout homeFirstAdLayout = rootView.findViewById(id);
      if (homeFirstAdLayout == null) {
        break missingId;
      }

      id = R.id.home_layout_first_screen;
      RelativeLayout homeLayoutFirstScreen = rootView.findViewById(id);
      if (homeLayoutFirstScreen == null) {
        break missingId;
      }

      // The same lookup-then-check step applies to each home_life ID below. Each TextView and
      // LinearLayout must exist and match its declared type for bind to continue.
      id = R.id.home_life_chuanyi;
      TextView homeLifeChuanyi = rootView.findViewById(id);
      if (homeLifeChuanyi == null) {
        break missingId;
      }

      id = R.id.home_life_chuanyi_desc;
      TextView homeLifeChuanyiDesc = rootView.findViewById(id);
      if (homeLifeChuanyiDesc == null) {
        break missingId;
      }

      id = R.id.home_life_chuanyi_temp_tips;
      TextView homeLifeChuanyiTempTips = rootView.findViewById(id);
      if (homeLifeChuanyiTempTips == null) {
        break missingId;
      }

      id = R.id.home_life_diaoyu;
      TextView homeLifeDiaoyu = rootView.findViewById(id);
      if (homeLifeDiaoyu == null) {
        break missingId;
      }

      id = R.id.home_life_fangshai;
      TextView homeLifeFangshai = rootView.findViewById(id);
      if (homeLifeFangshai == null) {
        break missingId;
      }

      id = R.id.home_life_find_more;
      LinearLayout homeLifeFindMore = rootView.findViewById(id);
      if (homeLifeFindMore == null) {
        break missingId;
      }

      id = R.id.home_life_ganmao;
      TextView homeLifeGanmao = rootView.findViewById(id);
      if (homeLifeGanmao == null) {
        break missingId;
      }

      id = R.id.home_life_huazhuang;
      TextView homeLifeHuazhuang = rootView.findViewById(id);
      if (homeLifeHuazhuang == null) {
        break missingId;
      }

      id = R.id.home_life_jiaotong;
      TextView homeLifeJiaotong = rootView.findViewById(id);
      if (homeLifeJiaotong == null) {
        break missingId;
      }

      id = R.id.home_life_kongtiao;
      TextView homeLifeKongtiao = rootView.findViewById(id);
      if (homeLifeKongtiao == null) {
        break missingId;
      }

      id = R.id.home_life_layout_chuanyi;
      LinearLayout homeLifeLayoutChuanyi = rootView.findViewById(id);
      if (homeLifeLayoutChuanyi == null) {
        break missingId;
      }

      // The ID ends in _1, which the field name keeps as a trailing digit:
      // home_life_layout_chuanyi_1 becomes homeLifeLayoutChuanyi1.
      id = R.id.home_life_layout_chuanyi_1;
      LinearLayout homeLifeLayoutChuanyi1 = rootView.findViewById(id);
      if (homeLifeLayoutChuanyi1 == null) {
        break missingId;
      }

      id = R.id.home_life_layout_diaoyu;
      LinearLayout homeLifeLayoutDiaoyu = rootView.findViewById(id);
      if (homeLifeLayoutDiaoyu == null) {
        break missingId;
      }

      id = R.id.home_life_layout_fangsai;
      LinearLayout homeLifeLayoutFangsai = rootView.findViewById(id);
      if (homeLifeLayoutFangsai == null) {
        break missingId;
      }

      id = R.id.home_life_layout_ganmao;
      LinearLayout homeLifeLayoutGanmao = rootView.findViewById(id);
      if (homeLifeLayoutGanmao == null) {
        break missingId;
      }

      id = R.id.home_life_layout_huazhuang;
      LinearLayout homeLifeLayoutHuazhuang = rootView.findViewById(id);
      if (homeLifeLayoutHuazhuang == null) {
        break missingId;
      }

      id = R.id.home_life_layout_jiaotong;
      LinearLayout homeLifeLayoutJiaotong = rootView.findViewById(id);
      if (homeLifeLayoutJiaotong == null) {
        break missingId;
      }

      id = R.id.home_life_layout_kongtiao;
      LinearLayout homeLifeLayoutKongtiao = rootView.findViewById(id);
      if (homeLifeLayoutKongtiao == null) {
        break missingId;
      }

      id = R.id.home_life_layout_lvyou;
      LinearLayout homeLifeLayoutLvyou = rootView.findViewById(id);
      if (homeLifeLayoutLvyou == null) {
        break missingId;
      }

      id = R.id.home_life_layout_taiyangjing;
      LinearLayout homeLifeLayoutTaiyangjing = rootView.findViewById(id);
      if (homeLifeLayoutTaiyangjing == null) {
        break missingId;
      }

      id = R.id.home_life_layout_xiche;
      LinearLayout homeLifeLayoutXiche = rootView.findViewById(id);
      if (homeLifeLayoutXiche == null) {
        break missingId;
      }

      id = R.id.home_life_layout_yundong;
      LinearLayout homeLifeLayoutYundong = rootView.findViewById(id);
      if (homeLifeLayoutYundong == null) {
        break missingId;
      }

      id = R.id.home_life_layout_ziwaixian;
      LinearLayout homeLifeLayoutZiwaixian = rootView.findViewById(id);
      if (homeLifeLayoutZiwaixian == null) {
        break missingId;
      }

      id = R.id.home_life_lvyou;
      TextView homeLifeLvyou = rootView.findViewById(id);
      if (homeLifeLvyou == null) {
        break missingId;
      }

      id = R.id.home_life_taiyangjing;
      TextView homeLifeTaiyangjing = rootView.findViewById(id);
      if (homeLifeTaiyangjing == null) {
        break missingId;
      }

      id = R.id.home_life_xiche;
      TextView homeLifeXiche = rootView.findViewById(id);
      if (homeLifeXiche == null) {
        break missingId;
      }

      id = R.id.home_life_yundong;
      TextView homeLifeYundong = rootView.findViewById(id);
      if (homeLifeYundong == null) {
        break missingId;
      }

      id = R.id.home_life_ziwaixian;
      TextView homeLifeZiwaixian = rootView.findViewById(id);
      if (homeLifeZiwaixian == null) {
        break missingId;
      }

      id = R.id.home_now_temp_humidity;
      TextView homeNowTempHumidity = rootView.findViewById(id);
      if (homeNowTempHumidity == null) {
        break missingId;
      }

      id = R.id.home_now_temp_wind;
      TextView homeNowTempWind = rootView.findViewById(id);
      if (homeNowTempWind == null) {
        break missingId;
      }

      id = R.id.home_panda_layout;
      LinearLayout homePandaLayout = rootView.findViewById(id);
      if (homePandaLayout == null) {
        break missingId;
      }

      // The SlideListenerScrollview type is enforced here by the implicit cast. A layout change
      // that swaps this element for a stock ScrollView fails at this assignment, not at a later
      // use.
      id = R.id.home_scrollview;
      SlideListenerScrollview homeScrollview = rootView.findViewById(id);
      if (homeScrollview == null) {
        break missingId;
      }

      id = R.id.home_temp_layout;
      RelativeLayout homeTempLayout = rootView.findViewById(id);
      if (homeTempLayout == null) {
        break missingId;
      }

      id = R.id.home_today_forecast_layout;
      RelativeLayout homeTodayForecastLayout = rootView.findViewById(id);
      if (homeTodayForecastLayout == null) {
        break missingId;
      }

      id = R.id.home_tomarrow_forecast_layout;
      RelativeLayout homeTomarrowForecastLayout = rootView.findViewById(id);
      if (homeTomarrowForecastLayout == null) {
        break missingId;
      }

      id = R.id.home_weather_15d_forecast_detail;
      LinearLayout homeWeather15dForecastDetail = rootView.findViewById(id);
      if (homeWeather15dForecastDetail == null) {
        break missingId;
      }

      id = R.id.ic_home_30_future_rain;
      ImageView icHome30FutureRain = rootView.findViewById(id);
      if (icHome30FutureRain == null) {
        break missingId;
      }

      id = R.id.ic_home_30_future_temp;
      ImageView icHome30FutureTemp = rootView.findViewById(id);
      if (icHome30FutureTemp == null) {
        break missingId;
      }

      id = R.id.live_weather;
      TextView liveWeather = rootView.findViewById(id);
      if (liveWeather == null) {
        break missingId;
      }

      id = R.id.lunar_calendar;
      TextView lunarCalendar = rootView.findViewById(id);
      if (lunarCalendar == null) {
        break missingId;
      }

      id = R.id.marquee_root;
      VerticalMarqueeLayout marqueeRoot = rootView.findViewById(id);
      if (marqueeRoot == null) {
        break missingId;
      }

      id = R.id.minutely_rain_layout;
      LinearLayout minutelyRainLayout = rootView.findViewById(id);
      if (minutelyRainLayout == null) {
        break missingId;
      }

      // Typed lookup of the custom MinuteRainView. Like the other custom types, a mismatch throws
      // here rather than returning null, so it never reaches the missing-ID message.
      id = R.id.minutely_rain_view;
      MinuteRainView minutelyRainView = rootView.findViewById(id);
      if (minutelyRainView == null) {
        break missingId;
      }

      id = R.id.minutely_summary;
      TextView minutelySummary = rootView.findViewById(id);
      if (minutelySummary == null) {
        break missingId;
      }

      id = R.id.now_temperature;
      TextView nowTemperature = rootView.findViewById(id);
      if (nowTemperature == null) {
        break missingId;
      }

      id = R.id.now_temperature_du;
      TextView nowTemperatureDu = rootView.findViewById(id);
      if (nowTemperatureDu == null) {
        break missingId;
      }

      id = R.id.pic_home_30_future_rain_bg;
      ImageView picHome30FutureRainBg = rootView.findViewById(id);
      if (picHome30FutureRainBg == null) {
        break missingId;
      }

      id = R.id.pic_home_30_future_temp_bg;
      ImageView picHome30FutureTempBg = rootView.findViewById(id);
      if (picHome30FutureTempBg == null) {
        break missingId;
      }

      // A plain ImageView under this ID would fail the cast to LottieAnimationView, even though
      // LottieAnimationView is itself an ImageView subclass; the cast only works downward.
      id = R.id.pic_home_background;
      LottieAnimationView picHomeBackground = rootView.findViewById(id);
      if (picHomeBackground == null) {
        break missingId;
      }

      id = R.id.pic_home_laida;
      ImageView picHomeLaida = rootView.findViewById(id);
      if (picHomeLaida == null) {
        break missingId;
      }

      id = R.id.pic_home_quality_img;
      ImageView picHomeQualityImg = rootView.findViewById(id);
      if (picHomeQualityImg == null) {
        break missingId;
      }

      id = R.id.pic_home_yuyin;
      ImageView picHomeYuyin = rootView.findViewById(id);
      if (picHomeYuyin == null) {
        break missingId;
      }

      id = R.id.rain_max_time;
      TextView rainMaxTime = rootView.findViewById(id);
      if (rainMaxTime == null) {
        break missingId;
      }

      // The ID is already camelCase, so the R.id name and the local variable name are identical
      // here.
      id = R.id.today24HourView;
      Today24HourView today24HourView = rootView.findViewById(id);
      if (today24HourView == null) {
        break missingId;
      }

      id = R.id.today_ji;
      TextView todayJi = rootView.findViewById(id);
      if (todayJi == null) {
        break missingId;
      }

      id = R.id.today_rain_tips;
      TextView todayRainTips = rootView.findViewById(id);
      if (todayRainTips == null) {
        break missingId;
      }

      id = R.id.today_temp_around;
      TextView todayTempAround = rootView.findViewById(id);
      if (todayTempAround == null) {
        break missingId;
      }

      id = R.id.today_temp_icon;
      ImageView todayTempIcon = rootView.findViewById(id);
      if (todayTempIcon == null) {
        break missingId;
      }

      id = R.id.today_temp_text;
      TextView todayTempText = rootView.findViewById(id);
      if (todayTempText == null) {
        break missingId;
      }

      id = R.id.today_yi;
      TextView todayYi = rootView.findViewById(id);
      if (todayYi == null) {
        break missingId;
      }

      id = R.id.tomorrow_temp_around;
      TextView tomorrowTempAround = rootView.findViewById(id);
      if (tomorrowTempAround == null) {
        break missingId;
      }

      id = R.id.tomorrow_temp_icon;
      ImageView tomorrowTempIcon = rootView.findViewById(id);
      if (tomorrowTempIcon == null) {
        break missingId;
      }

      id = R.id.tomorrow_temp_text;
      TextView tomorrowTempText = rootView.findViewById(id);
      if (tomorrowTempText == null) {
        break missingId;
      }

      // Last descendant lookup before the root is taken as weatherLayout. Only the week_now lookup
      // follows it.
      id = R.id.weather_auto_refresh;
      AutoSwipeRefreshLayout weatherAutoRefresh = rootView.findViewById(id);
      if (weatherAutoRefresh == null) {
        break missingId;
      }

      // Not a lookup, so there is no null check. The cast throws ClassCastException if rootView is
      // not a RelativeLayout. Because it comes before the week_now lookup, that exception takes
      // precedence over a missing week_now.
      RelativeLayout weatherLayout = (RelativeLayout) rootView;

      // Looked up after the root cast, keeping the sorted order of field names, in which
      // weatherLayout comes before weekNow.
      id = R.id.week_now;
      TextView weekNow = rootView.findViewById(id);
      if (weekNow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and passed a second time as weatherLayout, with the arguments in the
      // constructor's parameter order.
      return new FragmentWeatherBinding((RelativeLayout) rootView, HorizontalScrollView15d,
          HorizontalScrollView24h, airQuality, airQualityDesc, airQualityIc, airQualityLayout,
          disasterWarningLayout, forecast15DayView, gregorianCalendar, home15dTextRainQushi,
          home15dTextRainResult, home15dTextTempQushi, home15dTextTempResult, home24hTempMax,
          home24hTempMin, homeAdPosition1, homeAdPosition1Img, homeAdPosition1Text, homeAdPosition2,
          homeAdPosition2Img, homeAdPosition2Text, homeAdPosition3, homeAdPosition3Img,
          homeAdPosition3Text, homeAdPosition4, homeAdPosition4Close, homeAdPosition4Img,
          homeAdPosition4Other, homeAdPosition4Owner, homeAdPosition4Text, homeAdPosition5,
          homeAdPosition5Close, homeAdPosition5Img, homeAdPosition5Other, homeAdPosition5Owner,
          homeAdPosition5Text, homeAir5dForecast, homeAirDesc, homeAirTitle, homeFirstAdLayout,
          homeLayoutFirstScreen, homeLifeChuanyi, homeLifeChuanyiDesc, homeLifeChuanyiTempTips,
          homeLifeDiaoyu, homeLifeFangshai, homeLifeFindMore, homeLifeGanmao, homeLifeHuazhuang,
          homeLifeJiaotong, homeLifeKongtiao, homeLifeLayoutChuanyi, homeLifeLayoutChuanyi1,
          homeLifeLayoutDiaoyu, homeLifeLayoutFangsai, homeLifeLayoutGanmao,
          homeLifeLayoutHuazhuang, homeLifeLayoutJiaotong, homeLifeLayoutKongtiao,
          homeLifeLayoutLvyou, homeLifeLayoutTaiyangjing, homeLifeLayoutXiche,
          homeLifeLayoutYundong, homeLifeLayoutZiwaixian, homeLifeLvyou, homeLifeTaiyangjing,
          homeLifeXiche, homeLifeYundong, homeLifeZiwaixian, homeNowTempHumidity, homeNowTempWind,
          homePandaLayout, homeScrollview, homeTempLayout, homeTodayForecastLayout,
          homeTomarrowForecastLayout, homeWeather15dForecastDetail, icHome30FutureRain,
          icHome30FutureTemp, liveWeather, lunarCalendar, marqueeRoot, minutelyRainLayout,
          minutelyRainView, minutelySummary, nowTemperature, nowTemperatureDu,
          picHome30FutureRainBg, picHome30FutureTempBg, picHomeBackground, picHomeLaida,
          picHomeQualityImg, picHomeYuyin, rainMaxTime, today24HourView, todayJi, todayRainTips,
          todayTempAround, todayTempIcon, todayTempText, todayYi, tomorrowTempAround,
          tomorrowTempIcon, tomorrowTempText, weatherAutoRefresh, weatherLayout, weekNow);
    }
    // Turns the failing numeric ID into its full resource name through the root's Resources, in
    // package:type/entry form. For a missing week_now the message therefore ends in id/week_now
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding: no FragmentWeatherBinding
    // has been created at this point, and the local view variables go out of scope with the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
