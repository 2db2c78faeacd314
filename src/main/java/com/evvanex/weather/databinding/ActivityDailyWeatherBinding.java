/*
 * Binds the views of the activity_daily_weather layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up sixty child views by resource ID in a fixed order. Only when every one is found
 * does it build the object through the private constructor, which stores the references unchanged.
 * The first absent ID aborts the whole bind with an exception naming that ID, so a half-filled
 * binding is never returned.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.HorizontalScrollView_24H_15D;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;

/**
 * Holds the root and its sixty child views as immutable references. Instances come only from bind,
 * because the constructor is private, so every field is non-null once the object exists.
 */
public final class ActivityDailyWeatherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout; bind
   * obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view that bind finds under the ID named the same way;
   * all are final and set once by the constructor.
   */
  @NonNull
  public final LinearLayout daily24hDivider;

  @NonNull
  public final LinearLayout daily24hLayout;

  @NonNull
  public final TextView daily24hTempMax;

  @NonNull
  public final TextView daily24hTempMin;

  /**
   * dailyAdPosition1 and its Contain sibling are separate lookups with different types,
   * LinearLayout and FrameLayout, and bind checks each on its own; the same holds for the position
   * 2 pair.
   */
  @NonNull
  public final LinearLayout dailyAdPosition1;

  @NonNull
  public final FrameLayout dailyAdPosition1Contain;

  @NonNull
  public final LinearLayout dailyAdPosition2;

  @NonNull
  public final FrameLayout dailyAdPosition2Contain;

  @NonNull
  public final TextView dailyGregorianCalendar;

  /**
   * Typed with a view class from com.evvanex.weather.util.view, so the element under
   * daily_HorizontalScrollView_24h must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final HorizontalScrollView_24H_15D dailyHorizontalScrollView24h;

  @NonNull
  public final TextView dailyLifeChuanyi;

  @NonNull
  public final TextView dailyLifeChuanyiDesc;

  @NonNull
  public final LinearLayout dailyLifeChuanyiLayout;

  @NonNull
  public final TextView dailyLifeChuanyiTempTips;

  @NonNull
  public final TextView dailyLifeDiaoyu;

  @NonNull
  public final LinearLayout dailyLifeDiaoyuLayout;

  @NonNull
  public final TextView dailyLifeFangshai;

  @NonNull
  public final LinearLayout dailyLifeFangshaiLayout;

  @NonNull
  public final TextView dailyLifeGanmao;

  @NonNull
  public final LinearLayout dailyLifeGanmaoLayout;

  @NonNull
  public final TextView dailyLifeHuazhuang;

  @NonNull
  public final LinearLayout dailyLifeHuazhuangLayout;

  /**
   * This field and dailyWeatherScrollView use the platform HorizontalScrollView, unlike
   * dailyHorizontalScrollView24h, which uses the app's own type.
   */
  @NonNull
  public final HorizontalScrollView dailyLifeIndices;

  @NonNull
  public final TextView dailyLifeJiaotong;

  @NonNull
  public final LinearLayout dailyLifeJiaotongLayout;

  @NonNull
  public final TextView dailyLifeKongtiao;

  @NonNull
  public final LinearLayout dailyLifeKongtiaoLayout;

  @NonNull
  public final TextView dailyLifeLvyou;

  @NonNull
  public final LinearLayout dailyLifeLvyouLayout;

  @NonNull
  public final LinearLayout dailyLifeSuggestion;

  @NonNull
  public final TextView dailyLifeTaiyangjing;

  @NonNull
  public final LinearLayout dailyLifeTaiyangjingLayout;

  @NonNull
  public final TextView dailyLifeXiche;

  @NonNull
  public final LinearLayout dailyLifeXicheLayout;

  @NonNull
  public final TextView dailyLifeYundong;

  @NonNull
  public final LinearLayout dailyLifeYundongLayout;

  @NonNull
  public final TextView dailyLifeZiwaixian;

  @NonNull
  public final LinearLayout dailyLifeZiwaixianLayout;

  @NonNull
  public final TextView dailyLunarCalendar;

  /**
   * Like dailyToday24HourView below, typed with a class from com.evvanex.weather.util.view, so the
   * matching layout element must be an instance of that class.
   */
  @NonNull
  public final SlideListenerScrollview dailyScrollview;

  @NonNull
  public final Today24HourView dailyToday24HourView;

  @NonNull
  public final TextView dailyTodayJi;

  @NonNull
  public final TextView dailyTodayYi;

  @NonNull
  public final LinearLayout dailyWeatherAirLayout;

  @NonNull
  public final TextView dailyWeatherAirText;

  @NonNull
  public final LinearLayout dailyWeatherCircleBg;

  @NonNull
  public final TextView dailyWeatherHumly;

  @NonNull
  public final ImageView dailyWeatherIcon;

  @NonNull
  public final TextView dailyWeatherLook;

  @NonNull
  public final LinearLayout dailyWeatherMenuLayout;

  @NonNull
  public final TextView dailyWeatherPress;

  @NonNull
  public final HorizontalScrollView dailyWeatherScrollView;

  @NonNull
  public final TextView dailyWeatherSunRs;

  @NonNull
  public final TextView dailyWeatherTemp;

  @NonNull
  public final TextView dailyWeatherText;

  @NonNull
  public final TextView dailyWeatherWind;

  @NonNull
  public final TextView dailyWeatherWindLevel;

  @NonNull
  public final TextView dailyWeatherZiwaixian;

  @NonNull
  public final TextView dailyWeekNow;

  /**
   * The only field whose ID begins with home rather than daily; bind looks it up last, under
   * home_life_find_more.
   */
  @NonNull
  public final LinearLayout homeLifeFindMore;

  /**
   * Private so that only bind, after every lookup has passed its null check, can create an
   * instance; it does no checks of its own. Many parameters share the TextView or LinearLayout
   * type. Swapping two arguments at the call in bind would therefore still compile but wire the
   * wrong views to fields.
   */
  private ActivityDailyWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daily24hDivider, @NonNull LinearLayout daily24hLayout,
      @NonNull TextView daily24hTempMax, @NonNull TextView daily24hTempMin,
      @NonNull LinearLayout dailyAdPosition1, @NonNull FrameLayout dailyAdPosition1Contain,
      @NonNull LinearLayout dailyAdPosition2, @NonNull FrameLayout dailyAdPosition2Contain,
      @NonNull TextView dailyGregorianCalendar,
      @NonNull HorizontalScrollView_24H_15D dailyHorizontalScrollView24h,
      @NonNull TextView dailyLifeChuanyi, @NonNull TextView dailyLifeChuanyiDesc,
      @NonNull LinearLayout dailyLifeChuanyiLayout, @NonNull TextView dailyLifeChuanyiTempTips,
      @NonNull TextView dailyLifeDiaoyu, @NonNull LinearLayout dailyLifeDiaoyuLayout,
      @NonNull TextView dailyLifeFangshai, @NonNull LinearLayout dailyLifeFangshaiLayout,
      @NonNull TextView dailyLifeGanmao, @NonNull LinearLayout dailyLifeGanmaoLayout,
      @NonNull TextView dailyLifeHuazhuang, @NonNull LinearLayout dailyLifeHuazhuangLayout,
      @NonNull HorizontalScrollView dailyLifeIndices, @NonNull TextView dailyLifeJiaotong,
      @NonNull LinearLayout dailyLifeJiaotongLayout, @NonNull TextView dailyLifeKongtiao,
      @NonNull LinearLayout dailyLifeKongtiaoLayout, @NonNull TextView dailyLifeLvyou,
      @NonNull LinearLayout dailyLifeLvyouLayout, @NonNull LinearLayout dailyLifeSuggestion,
      @NonNull TextView dailyLifeTaiyangjing, @NonNull LinearLayout dailyLifeTaiyangjingLayout,
      @NonNull TextView dailyLifeXiche, @NonNull LinearLayout dailyLifeXicheLayout,
      @NonNull TextView dailyLifeYundong, @NonNull LinearLayout dailyLifeYundongLayout,
      @NonNull TextView dailyLifeZiwaixian, @NonNull LinearLayout dailyLifeZiwaixianLayout,
      @NonNull TextView dailyLunarCalendar, @NonNull SlideListenerScrollview dailyScrollview,
      @NonNull Today24HourView dailyToday24HourView, @NonNull TextView dailyTodayJi,
      @NonNull TextView dailyTodayYi, @NonNull LinearLayout dailyWeatherAirLayout,
      @NonNull TextView dailyWeatherAirText, @NonNull LinearLayout dailyWeatherCircleBg,
      @NonNull TextView dailyWeatherHumly, @NonNull ImageView dailyWeatherIcon,
      @NonNull TextView dailyWeatherLook, @NonNull LinearLayout dailyWeatherMenuLayout,
      @NonNull TextView dailyWeatherPress,
      @NonNull HorizontalScrollView dailyWeatherScrollView, @NonNull TextView dailyWeatherSunRs,
      @NonNull TextView dailyWeatherTemp, @NonNull TextView dailyWeatherText,
      @NonNull TextView dailyWeatherWind, @NonNull TextView dailyWeatherWindLevel,
      @NonNull TextView dailyWeatherZiwaixian, @NonNull TextView dailyWeekNow,
      @NonNull LinearLayout homeLifeFindMore) {
    // Plain assignments in parameter order. Each field is final, so the references cannot be
    // reassigned after construction and stay tied to this one inflated tree.
    this.rootView = rootView;
    this.daily24hDivider = daily24hDivider;
    this.daily24hLayout = daily24hLayout;
    this.daily24hTempMax = daily24hTempMax;
    this.daily24hTempMin = daily24hTempMin;
    this.dailyAdPosition1 = dailyAdPosition1;
    this.dailyAdPosition1Contain = dailyAdPosition1Contain;
    this.dailyAdPosition2 = dailyAdPosition2;
    this.dailyAdPosition2Contain = dailyAdPosition2Contain;
    this.dailyGregorianCalendar = dailyGregorianCalendar;
    this.dailyHorizontalScrollView24h = dailyHorizontalScrollView24h;
    this.dailyLifeChuanyi = dailyLifeChuanyi;
    this.dailyLifeChuanyiDesc = dailyLifeChuanyiDesc;
    this.dailyLifeChuanyiLayout = dailyLifeChuanyiLayout;
    this.dailyLifeChuanyiTempTips = dailyLifeChuanyiTempTips;
    this.dailyLifeDiaoyu = dailyLifeDiaoyu;
    this.dailyLifeDiaoyuLayout = dailyLifeDiaoyuLayout;
    this.dailyLifeFangshai = dailyLifeFangshai;
    this.dailyLifeFangshaiLayout = dailyLifeFangshaiLayout;
    this.dailyLifeGanmao = dailyLifeGanmao;
    this.dailyLifeGanmaoLayout = dailyLifeGanmaoLayout;
    this.dailyLifeHuazhuang = dailyLifeHuazhuang;
    this.dailyLifeHuazhuangLayout = dailyLifeHuazhuangLayout;
    this.dailyLifeIndices = dailyLifeIndices;
    this.dailyLifeJiaotong = dailyLifeJiaotong;
    this.dailyLifeJiaotongLayout = dailyLifeJiaotongLayout;
    this.dailyLifeKongtiao = dailyLifeKongtiao;
    this.dailyLifeKongtiaoLayout = dailyLifeKongtiaoLayout;
    this.dailyLifeLvyou = dailyLifeLvyou;
    this.dailyLifeLvyouLayout = dailyLifeLvyouLayout;
    this.dailyLifeSuggestion = dailyLifeSuggestion;
    this.dailyLifeTaiyangjing = dailyLifeTaiyangjing;
    this.dailyLifeTaiyangjingLayout = dailyLifeTaiyangjingLayout;
    this.dailyLifeXiche = dailyLifeXiche;
    this.dailyLifeXicheLayout = dailyLifeXicheLayout;
    this.dailyLifeYundong = dailyLifeYundong;
    this.dailyLifeYundongLayout = dailyLifeYundongLayout;
    this.dailyLifeZiwaixian = dailyLifeZiwaixian;
    this.dailyLifeZiwaixianLayout = dailyLifeZiwaixianLayout;
    this.dailyLunarCalendar = dailyLunarCalendar;
    this.dailyScrollview = dailyScrollview;
    this.dailyToday24HourView = dailyToday24HourView;
    this.dailyTodayJi = dailyTodayJi;
    this.dailyTodayYi = dailyTodayYi;
    this.dailyWeatherAirLayout = dailyWeatherAirLayout;
    this.dailyWeatherAirText = dailyWeatherAirText;
    this.dailyWeatherCircleBg = dailyWeatherCircleBg;
    this.dailyWeatherHumly = dailyWeatherHumly;
    this.dailyWeatherIcon = dailyWeatherIcon;
    this.dailyWeatherLook = dailyWeatherLook;
    this.dailyWeatherMenuLayout = dailyWeatherMenuLayout;
    this.dailyWeatherPress = dailyWeatherPress;
    this.dailyWeatherScrollView = dailyWeatherScrollView;
    this.dailyWeatherSunRs = dailyWeatherSunRs;
    this.dailyWeatherTemp = dailyWeatherTemp;
    this.dailyWeatherText = dailyWeatherText;
    this.dailyWeatherWind = dailyWeatherWind;
    this.dailyWeatherWindLevel = dailyWeatherWindLevel;
    this.dailyWeatherZiwaixian = dailyWeatherZiwaixian;
    this.dailyWeekNow = dailyWeekNow;
    this.homeLifeFindMore = homeLifeFindMore;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast. It returns the same object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With a null parent, LayoutInflater does not
   * generate layout params for the root from its XML attributes.
   */
  @NonNull
  public static ActivityDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for a freshly inflated tree. When attachToParent is true, parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params of the parent's type, but always passes false
    // for attachment. LayoutInflater.inflate with true returns the parent instead of the new root,
    // and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_daily_weather, parent, false);
    // Attaching here, after inflation, keeps root as the view handed to bind while still giving
    // the caller the attached result it asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces as the NullPointerException thrown by bind. When attachToParent is
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the sixty IDs, whether it was freshly inflated or set as
   * content elsewhere. Lookups go through findViewById on rootView, so if an ID appears more than
   * once, the match that findViewById returns is used.
   */
  @NonNull
  public static ActivityDailyWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Labeled block: every failed check breaks out to the code after the block. The success path
    // returns from inside it, so the lines after the block run only when some lookup returned
    // null.
    missingId: {
      id = R.id.daily_24h_divider;
      // findViewById is generic, so the assignment casts its result. A view with this ID but an
      // unrelated type throws ClassCastException here instead of reaching the null check and the
      // missing-view message.
      LinearLayout daily24hDivider = rootView.findViewById(id);
      if (daily24hDivider == null) {
        break missingId;
      }

      id = R.id.daily_24h_layout;
      LinearLayout daily24hLayout = rootView.findViewById(id);
      if (daily24hLayout == null) {
        break missingId;
      }

      id = R.id.daily_24h_temp_max;
      TextView daily24hTempMax = rootView.findViewById(id);
      if (daily24hTempMax == null) {
        break missingId;
      }

      id = R.id.daily_24h_temp_min;
      TextView daily24hTempMin = rootView.findViewById(id);
      if (daily24hTempMin == null) {
        break missingId;
      }

      id = R.id.daily_ad_position_1;
      LinearLayout dailyAdPosition1 = rootView.findViewById(id);
      if (dailyAdPosition1 == null) {
        break missingId;
      }

      id = R.id.daily_ad_position_1_contain;
      FrameLayout dailyAdPosition1Contain = rootView.findViewById(id);
      if (dailyAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.daily_ad_position_2;
      LinearLayout dailyAdPosition2 = rootView.findViewById(id);
      if (dailyAdPosition2 == null) {
        break missingId;
      }

      id = R.id.daily_ad_position_2_contain;
      FrameLayout dailyAdPosition2Contain = rootView.findViewById(id);
      if (dailyAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.daily_gregorian_calendar;
      TextView dailyGregorianCalendar = rootView.findViewById(id);
      if (dailyGregorianCalendar == null) {
        break missingId;
      }

      id = R.id.daily_HorizontalScrollView_24h;
      // The cast to HorizontalScrollView_24H_15D happens on assignment, so a plain
      // HorizontalScrollView under this ID fails with ClassCastException, not with a missing-view
      // error.
      HorizontalScrollView_24H_15D dailyHorizontalScrollView24h = rootView.findViewById(id);
      if (dailyHorizontalScrollView24h == null) {
        break missingId;
      }

      id = R.id.daily_life_chuanyi;
      TextView dailyLifeChuanyi = rootView.findViewById(id);
      if (dailyLifeChuanyi == null) {
        break missingId;
      }

      id = R.id.daily_life_chuanyi_desc;
      TextView dailyLifeChuanyiDesc = rootView.findViewById(id);
      if (dailyLifeChuanyiDesc == null) {
        break missingId;
      }

      id = R.id.daily_life_chuanyi_layout;
      LinearLayout dailyLifeChuanyiLayout = rootView.findViewById(id);
      if (dailyLifeChuanyiLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_chuanyi_temp_tips;
      TextView dailyLifeChuanyiTempTips = rootView.findViewById(id);
      if (dailyLifeChuanyiTempTips == null) {
        break missingId;
      }

      id = R.id.daily_life_diaoyu;
      TextView dailyLifeDiaoyu = rootView.findViewById(id);
      if (dailyLifeDiaoyu == null) {
        break missingId;
      }

      id = R.id.daily_life_diaoyu_layout;
      LinearLayout dailyLifeDiaoyuLayout = rootView.findViewById(id);
      if (dailyLifeDiaoyuLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_fangshai;
      TextView dailyLifeFangshai = rootView.findViewById(id);
      if (dailyLifeFangshai == null) {
        break missingId;
      }

      id = R.id.daily_life_fangshai_layout;
      LinearLayout dailyLifeFangshaiLayout = rootView.findViewById(id);
      if (dailyLifeFangshaiLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_ganmao;
      TextView dailyLifeGanmao = rootView.findViewById(id);
      if (dailyLifeGanmao == null) {
        break missingId;
      }

      id = R.id.daily_life_ganmao_layout;
      LinearLayout dailyLifeGanmaoLayout = rootView.findViewById(id);
      if (dailyLifeGanmaoLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_huazhuang;
      TextView dailyLifeHuazhuang = rootView.findViewById(id);
      if (dailyLifeHuazhuang == null) {
        break missingId;
      }

      id = R.id.daily_life_huazhuang_layout;
      LinearLayout dailyLifeHuazhuangLayout = rootView.findViewById(id);
      if (dailyLifeHuazhuangLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_indices;
      // Looked up as the platform HorizontalScrollView; any subclass placed under this ID in the
      // layout also passes the cast.
      HorizontalScrollView dailyLifeIndices = rootView.findViewById(id);
      if (dailyLifeIndices == null) {
        break missingId;
      }

      id = R.id.daily_life_jiaotong;
      TextView dailyLifeJiaotong = rootView.findViewById(id);
      if (dailyLifeJiaotong == null) {
        break missingId;
      }

      id = R.id.daily_life_jiaotong_layout;
      LinearLayout dailyLifeJiaotongLayout = rootView.findViewById(id);
      if (dailyLifeJiaotongLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_kongtiao;
      TextView dailyLifeKongtiao = rootView.findViewById(id);
      if (dailyLifeKongtiao == null) {
        break missingId;
      }

      id = R.id.daily_life_kongtiao_layout;
      LinearLayout dailyLifeKongtiaoLayout = rootView.findViewById(id);
      if (dailyLifeKongtiaoLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_lvyou;
      TextView dailyLifeLvyou = rootView.findViewById(id);
      if (dailyLifeLvyou == null) {
        break missingId;
      }

      id = R.id.daily_life_lvyou_layout;
      LinearLayout dailyLifeLvyouLayout = rootView.findViewById(id);
      if (dailyLifeLvyouLayout == null) {
        break missingId;
      }

      // Worked case: the layout lacks daily_life_suggestion. The twenty-nine lookups before this
      // one succeed, this one returns null, and the break leaves id set to
      // R.id.daily_life_suggestion. bind then throws with a message ending in
      // id/daily_life_suggestion, and none of the thirty later lookups run.
      id = R.id.daily_life_suggestion;
      LinearLayout dailyLifeSuggestion = rootView.findViewById(id);
      if (dailyLifeSuggestion == null) {
        break missingId;
      }

      id = R.id.daily_life_taiyangjing;
      TextView dailyLifeTaiyangjing = rootView.findViewById(id);
      if (dailyLifeTaiyangjing == null) {
        break missingId;
      }

      id = R.id.daily_life_taiyangjing_layout;
      LinearLayout dailyLifeTaiyangjingLayout = rootView.findViewById(id);
      if (dailyLifeTaiyangjingLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_xiche;
      TextView dailyLifeXiche = rootView.findViewById(id);
      if (dailyLifeXiche == null) {
        break missingId;
      }

      id = R.id.daily_life_xiche_layout;
      LinearLayout dailyLifeXicheLayout = rootView.findViewById(id);
      if (dailyLifeXicheLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_yundong;
      TextView dailyLifeYundong = rootView.findViewById(id);
      if (dailyLifeYundong == null) {
        break missingId;
      }

      id = R.id.daily_life_yundong_layout;
      LinearLayout dailyLifeYundongLayout = rootView.findViewById(id);
      if (dailyLifeYundongLayout == null) {
        break missingId;
      }

      id = R.id.daily_life_ziwaixian;
      TextView dailyLifeZiwaixian = rootView.findViewById(id);
      if (dailyLifeZiwaixian == null) {
        break missingId;
      }

      id = R.id.daily_life_ziwaixian_layout;
      LinearLayout dailyLifeZiwaixianLayout = rootView.findViewById(id);
      if (dailyLifeZiwaixianLayout == null) {
        break missingId;
      }

      id = R.id.daily_lunar_calendar;
      TextView dailyLunarCalendar = rootView.findViewById(id);
      if (dailyLunarCalendar == null) {
        break missingId;
      }

      id = R.id.daily_scrollview;
      // Typed as SlideListenerScrollview, so the element under daily_scrollview must be that class
      // or a subclass.
      SlideListenerScrollview dailyScrollview = rootView.findViewById(id);
      if (dailyScrollview == null) {
        break missingId;
      }

      id = R.id.daily_today24HourView;
      // Typed as Today24HourView; the same cast rule applies as for the other app view types
      // above.
      Today24HourView dailyToday24HourView = rootView.findViewById(id);
      if (dailyToday24HourView == null) {
        break missingId;
      }

      id = R.id.daily_today_ji;
      TextView dailyTodayJi = rootView.findViewById(id);
      if (dailyTodayJi == null) {
        break missingId;
      }

      id = R.id.daily_today_yi;
      TextView dailyTodayYi = rootView.findViewById(id);
      if (dailyTodayYi == null) {
        break missingId;
      }

      id = R.id.daily_weather_air_layout;
      LinearLayout dailyWeatherAirLayout = rootView.findViewById(id);
      if (dailyWeatherAirLayout == null) {
        break missingId;
      }

      id = R.id.daily_weather_air_text;
      TextView dailyWeatherAirText = rootView.findViewById(id);
      if (dailyWeatherAirText == null) {
        break missingId;
      }

      id = R.id.daily_weather_circle_bg;
      LinearLayout dailyWeatherCircleBg = rootView.findViewById(id);
      if (dailyWeatherCircleBg == null) {
        break missingId;
      }

      id = R.id.daily_weather_humly;
      TextView dailyWeatherHumly = rootView.findViewById(id);
      if (dailyWeatherHumly == null) {
        break missingId;
      }

      id = R.id.daily_weather_icon;
      // The only ImageView in the set. An element with this ID but of an unrelated view type fails
      // with ClassCastException rather than the missing-view message.
      ImageView dailyWeatherIcon = rootView.findViewById(id);
      if (dailyWeatherIcon == null) {
        break missingId;
      }

      id = R.id.daily_weather_look;
      TextView dailyWeatherLook = rootView.findViewById(id);
      if (dailyWeatherLook == null) {
        break missingId;
      }

      id = R.id.daily_weather_menu_layout;
      LinearLayout dailyWeatherMenuLayout = rootView.findViewById(id);
      if (dailyWeatherMenuLayout == null) {
        break missingId;
      }

      id = R.id.daily_weather_press;
      TextView dailyWeatherPress = rootView.findViewById(id);
      if (dailyWeatherPress == null) {
        break missingId;
      }

      id = R.id.daily_weather_scroll_view;
      HorizontalScrollView dailyWeatherScrollView = rootView.findViewById(id);
      if (dailyWeatherScrollView == null) {
        break missingId;
      }

      id = R.id.daily_weather_sun_rs;
      TextView dailyWeatherSunRs = rootView.findViewById(id);
      if (dailyWeatherSunRs == null) {
        break missingId;
      }

      id = R.id.daily_weather_temp;
      TextView dailyWeatherTemp = rootView.findViewById(id);
      if (dailyWeatherTemp == null) {
        break missingId;
      }

      id = R.id.daily_weather_text;
      TextView dailyWeatherText = rootView.findViewById(id);
      if (dailyWeatherText == null) {
        break missingId;
      }

      id = R.id.daily_weather_wind;
      TextView dailyWeatherWind = rootView.findViewById(id);
      if (dailyWeatherWind == null) {
        break missingId;
      }

      id = R.id.daily_weather_wind_level;
      TextView dailyWeatherWindLevel = rootView.findViewById(id);
      if (dailyWeatherWindLevel == null) {
        break missingId;
      }

      id = R.id.daily_weather_ziwaixian;
      TextView dailyWeatherZiwaixian = rootView.findViewById(id);
      if (dailyWeatherZiwaixian == null) {
        break missingId;
      }

      id = R.id.daily_week_now;
      TextView dailyWeekNow = rootView.findViewById(id);
      if (dailyWeekNow == null) {
        break missingId;
      }

      // Last of the sixty lookups. Passing its check means every argument to the constructor call
      // below is non-null.
      id = R.id.home_life_find_more;
      LinearLayout homeLifeFindMore = rootView.findViewById(id);
      if (homeLifeFindMore == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all sixty lookups succeed, so a root
      // of another type is reported as a ClassCastException, not as a missing view. The argument
      // list must stay in the same order as the constructor's parameters.
      return new ActivityDailyWeatherBinding((LinearLayout) rootView, daily24hDivider, daily24hLayout,
          daily24hTempMax, daily24hTempMin, dailyAdPosition1, dailyAdPosition1Contain,
          dailyAdPosition2, dailyAdPosition2Contain, dailyGregorianCalendar,
          dailyHorizontalScrollView24h, dailyLifeChuanyi, dailyLifeChuanyiDesc,
          dailyLifeChuanyiLayout, dailyLifeChuanyiTempTips, dailyLifeDiaoyu, dailyLifeDiaoyuLayout,
          dailyLifeFangshai, dailyLifeFangshaiLayout, dailyLifeGanmao, dailyLifeGanmaoLayout,
          dailyLifeHuazhuang, dailyLifeHuazhuangLayout, dailyLifeIndices, dailyLifeJiaotong,
          dailyLifeJiaotongLayout, dailyLifeKongtiao, dailyLifeKongtiaoLayout, dailyLifeLvyou,
          dailyLifeLvyouLayout, dailyLifeSuggestion, dailyLifeTaiyangjing, dailyLifeTaiyangjingLayout,
          dailyLifeXiche, dailyLifeXicheLayout, dailyLifeYundong, dailyLifeYundongLayout,
          dailyLifeZiwaixian, dailyLifeZiwaixianLayout, dailyLunarCalendar, dailyScrollview,
          dailyToday24HourView, dailyTodayJi, dailyTodayYi, dailyWeatherAirLayout,
          dailyWeatherAirText, dailyWeatherCircleBg, dailyWeatherHumly, dailyWeatherIcon,
          dailyWeatherLook, dailyWeatherMenuLayout, dailyWeatherPress, dailyWeatherScrollView,
          dailyWeatherSunRs, dailyWeatherTemp, dailyWeatherText, dailyWeatherWind,
          dailyWeatherWindLevel, dailyWeatherZiwaixian, dailyWeekNow, homeLifeFindMore);
    }
    // Reached only through a break, because the success path returns inside the block.
    // getResourceName turns the numeric ID into its package:type/entry form, for example a name
    // ending in id/daily_week_now when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with absent views. The
    // message carries only the first missing name, even if several views are absent, since the
    // lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
