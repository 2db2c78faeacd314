package com.evvanex.weather.fragment_item;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.evvanex.weather.R;
import com.evvanex.weather.activity.DailyWeatherActivity;
import com.evvanex.weather.activity.VipCenterNewActivity;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.AirQuality5dBean;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.interfece.TitleInfo;
import com.evvanex.weather.util.CalendarFestivalUtils;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.AllRoundImageView;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.evvanex.weather.util.view.Forecast15DayView;
import com.evvanex.weather.util.view.MinuteRainView;
import com.evvanex.weather.util.view.OnCombineEventListener;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;
import com.evvanex.weather.util.view.VerticalMarqueeLayout;
import com.nlf.calendar.Lunar;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    private Context mContext;

    private Forecast15DayView forecast15DayView;
    private TextView nowTemperature, live_weather, windDirText, humidity;
    private TextView weekNow, gregorianCalendar, lunarCalendar, nowYi, nowJi;
    private TextView today_temp_text, today_temp_around, tomorrow_temp_text, tomorrow_temp_around;
    private ImageView today_temp_icon, tomorrow_temp_icon;

    private TextView result_15d_temp, result_15d_rain;

    private TextView rainTips;
    private LinearLayout minutely_rain_layout;
    private TextView minutely_summary, rain_max_time;

    private MinuteRainView minutely_rain_view;
    private Today24HourView today24HourView;
    private LinearLayout disaster_warning_layout;
    private VerticalMarqueeLayout marqueeRoot;

    private TextView air_quality, air_quality_desc;
    private ImageView air_quality_ic;
    private TextView airTitle, airDesc;
    private ImageView airQualityImg;

    private TextView yunDong, xiChe, chuanYi, chuanYiDesc, chuanYiTempTips, diaoYu, ziWaiXian, lvYou;
    private TextView ganMao, kongTiao, taiYangJing, huaZhuang, jiaoTong, fangSai;

    private WeatherNowBean nowBean;
    private AirQualityNowBean airQualityNowBean;
    private ArrayList<AirQuality5dBean> airQuality5DBeans;
    private ArrayList<DayIndicesBean> indicesBeans;
    private ArrayList<Minutely2hBean> minutely2hBeans;
    private ArrayList<WarningBeanBase> warningBeanBaseList;
    private ArrayList<Weather15dBean> weather15dayList;
    private ArrayList<Weather24hBean> weather24hourList;

    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();

    TitleInfo titleInfo;

    private String summary;

    private AutoSwipeRefreshLayout swipeLayout;

    private Boolean showPopAd = true;
    private Boolean showProgramAd_4 = true;
    private Boolean showProgramAd_5 = true;
    private Boolean isLoadAd_4 = false;
    private Boolean isLoadAd_5 = false;

    private boolean mHasShowDownloadActive = false;

    private float rain_max = 0.0F;
    private String maxRainTime = "";
    private int maxTemp = 0;
    private int minTemp = 0;
    private int hotDay = 0;
    private int coldDay = 0;
    private int coolingDay = 0;
    private int hottingDay = 0;
    private int averageTemp = 0;
    private int rainDay = 0;

    private String str_1, str_2, str_3, str_4, str_5, str_pop;
    private String img_1, img_2, img_3, img_4, img_5, img_pop;
    private String land_1, land_2, land_3, land_4, land_5, land_pop;
    private AllRoundImageView img_ad_1, img_ad_2, img_ad_3;
    private ImageView img_ad_4, img_ad_4_close;
    private ImageView img_ad_5, img_ad_5_close;
    private TextView text_ad_1, text_ad_2, text_ad_3, text_ad_4, text_ad_5;
    private LinearLayout layout_123_coupe;
    private LinearLayout layout_ad_1, layout_ad_2, layout_ad_3, layout_ad_4, layout_ad_5;
    private LinearLayout layout_ad_4_owner, layout_ad_5_owner;
    private FrameLayout layout_ad_4_other, layout_ad_5_other;

    // Fields are initialized at their declarations.
    public WeatherFragment() {
    }

    /**
     * All UI updates arrive here by message code. Background work stores its data in fields and
     * then posts a code, so each case assumes its fields were filled before the send.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Code 0 only stops the refresh animation, and code 1 starts a refresh
                    // programmatically.
                    swipeLayout.setRefreshing(false);
                    break;
                case 1:
                    swipeLayout.autoRefresh();
                    break;

                case 2:
                    // Case 2 reads index 0 and later index 1. The 15-day list must hold at least
                    // two entries before this message is sent.
                    Weather15dBean todayBean = weather15dayList.get(0);
                    String todayTempMax = todayBean.getTempMax();
                    String todayTempMin = todayBean.getTempMin();
                    String todayIcon = todayBean.getIconDay();
                    today_temp_around.setText(todayTempMax + "/" + todayTempMin + "℃");
                    today_temp_text.setText(todayBean.getTextDay());
                    CommonUtils.setWeatherIcon(today_temp_icon, todayIcon);

                    gregorianCalendar.setText(todayBean.getDate());
                    CalendarFestivalUtils calendarFestivalUtils = new CalendarFestivalUtils();
                    calendarFestivalUtils.initLunarCalendarInfo(todayBean.getDate());
                    if (calendarFestivalUtils.getLunarMonth().equals("一")) {
                        lunarCalendar.setText(getResources().getString(R.string.text_1_13) + calendarFestivalUtils.getLunarDay());
                    } else if (calendarFestivalUtils.getLunarMonth().equals("十一")) {
                        lunarCalendar.setText(getResources().getString(R.string.text_1_14) + calendarFestivalUtils.getLunarDay());
                    } else if (calendarFestivalUtils.getLunarMonth().equals("腊")) {
                        lunarCalendar.setText(getResources().getString(R.string.text_1_15) + calendarFestivalUtils.getLunarDay());
                    } else {
                        lunarCalendar.setText(calendarFestivalUtils.getLunarMonth() + "月" + calendarFestivalUtils.getLunarDay());
                    }

                    // A missing or unreadable font asset is caught, and the lunar date keeps the
                    // default typeface.
                    try {
                        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "Songti.ttf");
                        lunarCalendar.setTypeface(typeFace);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    GregorianCalendar gCal = new GregorianCalendar();
                    // java.util.Date takes the year minus 1900 and a zero-based month, so a date
                    // of "2024-03-05" becomes Date(124, 2, 5). The date string must be
                    // "yyyy-MM-dd" with three numeric parts, or parseInt or the array index
                    // throws.
                    gCal.setTime(new Date(Integer.parseInt(todayBean.getDate().split("-")[0]) - 1900, Integer.parseInt(todayBean.getDate().split("-")[1]) - 1, Integer.parseInt(todayBean.getDate().split("-")[2])));
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting one gives
                    // 0..6, which indexes the weekday arrays below, and those arrays start with
                    // Sunday.
                    int index = gCal.get(GregorianCalendar.DAY_OF_WEEK) - 1;
                    // getResources() throws when the fragment is not attached, so the weekday
                    // names fall back to literal strings in that case.
                    if (isAdded()) {
                        String[] weekDay = {getResources().getString(R.string.text_1_16), getResources().getString(R.string.text_1_17), getResources().getString(R.string.text_1_18), getResources().getString(R.string.text_1_19), getResources().getString(R.string.text_1_20), getResources().getString(R.string.text_1_21), getResources().getString(R.string.text_1_22)};
                        weekNow.setText(weekDay[index]);
                    } else {
                        String[] weekDay = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
                        weekNow.setText(weekDay[index]);
                    }

                    // The auspicious and inauspicious activity lists come from the device's
                    // current date, not from the forecast date shown above.
                    Lunar lunar = Lunar.fromDate(new Date());
                    List<String> dayYi = lunar.getDayYi();
                    StringBuilder nowYiBuilder = new StringBuilder();
                    for (String str : dayYi) {
                        nowYiBuilder.append(str + " ");
                    }
                    nowYi.setText(nowYiBuilder);
                    List<String> dayJi = lunar.getDayJi();
                    StringBuilder nowJiBuilder = new StringBuilder();
                    for (String str : dayJi) {
                        nowJiBuilder.append(str + " ");
                    }
                    nowJi.setText(nowJiBuilder);

                    Weather15dBean tomorrowBean = weather15dayList.get(1);
                    String tomTempMax = tomorrowBean.getTempMax();
                    String tomTempMin = tomorrowBean.getTempMin();
                    String tomIcon = tomorrowBean.getIconDay();
                    tomorrow_temp_around.setText(tomTempMax + "/" + tomTempMin + "℃");
                    tomorrow_temp_text.setText(tomorrowBean.getTextDay());
                    CommonUtils.setWeatherIcon(tomorrow_temp_icon, tomIcon);

                    // The checks run in a fixed order: hot, then cooling, then warming, then cold.
                    // Only the first nonzero count is shown, and the average temperature is shown
                    // only when all four counts are zero.
                    if (hotDay != 0) {
                        result_15d_temp.setText(hotDay + getResources().getString(R.string.text_1_23));
                    } else if (coolingDay != 0) {
                        result_15d_temp.setText(coolingDay + getResources().getString(R.string.text_1_24));
                    } else if (hottingDay != 0) {
                        result_15d_temp.setText(hottingDay + getResources().getString(R.string.text_1_25));
                    } else if (coldDay != 0) {
                        result_15d_temp.setText(coldDay + getResources().getString(R.string.text_1_26));
                    } else {
                        result_15d_temp.setText(getResources().getString(R.string.text_1_27) + averageTemp + "°");
                    }
                    result_15d_rain.setText(rainDay + getResources().getString(R.string.text_1_28));

                    // The 5-day air forecast is requested only after the 15-day list is filled.
                    // Case 5 later writes into that list by index.
                    getAir5dForecast();

                    break;

                case 3:
                    set24HourTempInfo(weather24hourList);
                    today24HourView.set24hDate(weather24hourList);
                    break;

                case 4:
                    // Rain_max above zero means some precipitation is expected within two hours,
                    // so the minute chart is shown. Otherwise only the summary text appears.
                    if (rain_max > 0) {
                        rainTips.setText(summary);
                        rainTips.setVisibility(View.VISIBLE);

                        minutely_rain_layout.setVisibility(View.VISIBLE);
                        minutely_summary.setText(summary);

                        // The peak-rain line is built as time, label, amount and unit. For
                        // example, "14:30" with 0.8 gives "14:30" + label + "0.8" + unit.
                        rain_max_time.setText(maxRainTime + getResources().getString(R.string.text_1_29) + rain_max + getResources().getString(R.string.text_1_30));

                        minutely_rain_view.setMinuteDate(minutely2hBeans);
                    } else {
                        rainTips.setText(summary);
                        rainTips.setVisibility(View.VISIBLE);
                        minutely_rain_layout.setVisibility(View.GONE);
                    }
                    break;

                //15d
                case 5:
                    // Air-quality entries are copied onto the 15-day list by position, so day i of
                    // one list must be day i of the other. The 5-day list must never be longer
                    // than the 15-day list, or get(i) throws.
                    for (int i = 0; i < airQuality5DBeans.size(); i++) {
                        AirQuality5dBean bean = airQuality5DBeans.get(i);
                        weather15dayList.get(i).setAirQualityLevel(bean.getLevel());
                        weather15dayList.get(i).setAirQuality(bean.getCategory());
                    }
                    forecast15DayView.set15dDate(weather15dayList, airQuality5DBeans);

                    forecast15DayView.setOnTouchListener(new OnCombineEventListener(new OnCombineEventListener.OnCombineEventCallback() {
                        @Override
                        public void onClick(int x) {
                            if (weather15dayList != null || weather24hourList != null || indicesBeans != null) {
                                // Each forecast column is taken as 200 pixels wide, so a tap at x
                                // = 450 opens day index 2. x is already an int, so the division
                                // truncates before floor is applied.
                                int index = (int) Math.floor(x / 200);
                                Intent intent = new Intent(mContext, DailyWeatherActivity.class);
                                intent.putExtra("index", index);
                                intent.putExtra("urbanManage", mUrbanManage);
                                intent.putParcelableArrayListExtra("weather15dayList", weather15dayList);
                                intent.putParcelableArrayListExtra("weather24hourList", weather24hourList);
                                intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                                startActivity(intent);
                            }
                        }
                    }));
                    break;

                case 6:

                    // Only levels 1 through 6 change the icon, title and image. Any other level
                    // leaves the previous values in place, apart from the category and AQI text
                    // set just below.
                    int airLevel = airQualityNowBean.getLevel();
                    int airAqi = airQualityNowBean.getAqi();

                    air_quality.setText(airQualityNowBean.getCategory());
                    air_quality_desc.setText("" + airQualityNowBean.getAqi());

                    if (airLevel == 1) {
                        air_quality_ic.setImageResource(R.mipmap.ic_home_air_quality_1);
                        airTitle.setText(getResources().getString(R.string.text_1_31) + " " + airAqi);
                        airDesc.setText(getResources().getString(R.string.text_1_32));
                        airQualityImg.setImageResource(R.mipmap.pic_home_quality_1);
                    }
                    if (airLevel == 2) {
                        air_quality_ic.setImageResource(R.mipmap.ic_home_air_quality_2);
                        airTitle.setText(getResources().getString(R.string.text_1_33) + " " + airAqi);
                        airDesc.setText(getResources().getString(R.string.text_1_34));
                        airQualityImg.setImageResource(R.mipmap.pic_home_quality_2);
                    }
                    if (airLevel == 3) {
                        air_quality_ic.setImageResource(R.mipmap.ic_home_air_quality_3);
                        airTitle.setText(getResources().getString(R.string.text_1_35) + " " + airAqi);
                        airDesc.setText(getResources().getString(R.string.text_1_36));
                        airQualityImg.setImageResource(R.mipmap.pic_home_quality_3);
                    }
                    if (airLevel == 4) {
                        air_quality_ic.setImageResource(R.mipmap.ic_home_air_quality_4);
                        airTitle.setText(getResources().getString(R.string.text_1_37) + " " + airAqi);
                        // From level 4 upward, the description names the primary pollutant
                        // reported by the air bean.
                        airDesc.setText(getResources().getString(R.string.text_1_38) + airQualityNowBean.getPrimary() + "，" + getResources().getString(R.string.text_1_39));
                        airQualityImg.setImageResource(R.mipmap.pic_home_quality_4);
                    }
                    if (airLevel == 5) {
                        air_quality_ic.setImageResource(R.mipmap.ic_home_air_quality_5);
                        airTitle.setText(getResources().getString(R.string.text_1_40) + " " + airAqi);
                        airDesc.setText(getResources().getString(R.string.text_1_38) + airQualityNowBean.getPrimary() + "，" + getResources().getString(R.string.text_1_41));
                        airQualityImg.setImageResource(R.mipmap.pic_home_quality_5);
                    }
                    if (airLevel == 6) {
                        air_quality_ic.setImageResource(R.mipmap.ic_home_air_quality_6);
                        airTitle.setText(getResources().getString(R.string.text_1_42) + " " + airAqi);
                        airDesc.setText(getResources().getString(R.string.text_1_38) + airQualityNowBean.getPrimary() + "，" + getResources().getString(R.string.text_1_41));
                        airQualityImg.setImageResource(R.mipmap.pic_home_quality_6);
                    }
                    break;

                case 7:
                    for (int i = 0; i < indicesBeans.size(); i++) {
                        DayIndicesBean bean = indicesBeans.get(i);
                        String type = bean.getType();
                        // Index types are compared as strings. Types not listed here, such as "7",
                        // "8", "10" and "14", are ignored.
                        if (type.equals("1")) {
                            yunDong.setText(bean.getCategory());
                        }
                        if (type.equals("2")) {
                            xiChe.setText(bean.getCategory());
                        }
                        if (type.equals("3")) {
                            chuanYi.setText(bean.getCategory());
                            chuanYiDesc.setText(bean.getText());
                            chuanYiTempTips.setText(getResources().getString(R.string.text_1_43) + bean.getCategory());
                        }
                        if (type.equals("4")) {
                            diaoYu.setText(bean.getCategory());
                        }
                        if (type.equals("5")) {
                            ziWaiXian.setText(bean.getCategory());
                        }
                        if (type.equals("6")) {
                            lvYou.setText(bean.getCategory());
                        }
                        if (type.equals("9")) {
                            ganMao.setText(bean.getCategory());
                        }
                        if (type.equals("11")) {
                            kongTiao.setText(bean.getCategory());
                        }
                        if (type.equals("12")) {
                            taiYangJing.setText(bean.getCategory());
                        }
                        if (type.equals("13")) {
                            huaZhuang.setText(bean.getCategory());
                        }
                        if (type.equals("15")) {
                            jiaoTong.setText(bean.getCategory());
                        }
                        if (type.equals("16")) {
                            fangSai.setText(bean.getCategory());
                        }
                    }
                    break;
                // This resets the ad state: the promo strip is hidden and all three program-ad
                // flags are re-armed.
                case 8:
                    layout_123_coupe.setVisibility(View.GONE);
                    showPopAd = true;
                    showProgramAd_4 = true;
                    showProgramAd_5 = true;
                    break;
                case 9:

                    // A pop-up ad from the server is shown only when its text, image and link are
                    // all non-empty. Each of these fields must be non-null here, or equals throws.
                    if (!str_pop.equals("") && !img_pop.equals("") && !land_pop.equals("")) {
                        showPopAd = false;
                        loadHomeAdDialog(str_pop, img_pop, land_pop);
                        Map<String, Object> map = new HashMap<>();
                        map.put("position", "WeatherFragment");
                        MobclickAgent.onEventObject(mContext, "show_ad_8", map);
                    } else {
                        // With no server pop-up, the program pop-up is allowed only for logged-out
                        // users or non-VIP users. It is never allowed before privacy consent.
                        // Message 17 then applies a throttle.
                        if (UserInfoUtils.getLoginStatus(mContext)) {
                            if (UserInfoUtils.getUserVipStatus(mContext)) {
                                showPopAd = false;
                            } else {
                                showPopAd = true;
                            }
                        } else {
                            showPopAd = true;
                        }
                        if (!UserInfoUtils.isAgreePrivacy(mContext)) {
                            showPopAd = false;
                        }
                        // A new Message is built here because a Message object cannot be sent
                        // again once it has been queued.
                        Message message = new Message();
                        message.what = 17;
                        handler.sendMessage(message);
                    }

                    // Slot 1 opens the VIP center rather than land_1, but it still requires land_1
                    // to be non-empty before it is shown.
                    if (!str_1.equals("") && !img_1.equals("") && !land_1.equals("")) {
                        Glide.with(mContext).load(img_1).into(img_ad_1);
                        text_ad_1.setText(str_1);
                        layout_ad_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, VipCenterNewActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        layout_ad_1.setVisibility(View.GONE);
                        // The whole strip holding slots 1 to 3 is hidden only when none of the
                        // three images is set.
                        if (img_1.equals("") && img_2.equals("") && img_3.equals("")) {
                            layout_123_coupe.setVisibility(View.GONE);
                        }
                    }
                    if (!str_2.equals("") && !img_2.equals("") && !land_2.equals("")) {
                        try {
                            Glide.with(mContext).load(img_2).into(img_ad_2);
                            text_ad_2.setText(str_2);

                            layout_ad_2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    intent.putExtra("title", str_2);
                                    intent.putExtra("url", land_2);
                                    mContext.startActivity(intent);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        layout_ad_2.setVisibility(View.GONE);
                        if (img_1 == "" && img_2 == "" && img_3 == "") {
                            layout_123_coupe.setVisibility(View.GONE);
                        }
                    }
                    if (!str_3.equals("") && !img_3.equals("") && !land_3.equals("")) {
                        Glide.with(mContext).load(img_3).into(img_ad_3);
                        text_ad_3.setText(str_3);

                        layout_ad_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("title", str_3);
                                intent.putExtra("url", land_3);
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        layout_ad_3.setVisibility(View.GONE);
                        if (img_1 == "" && img_2 == "" && img_3 == "") {
                            layout_123_coupe.setVisibility(View.GONE);
                        }
                    }

                    if (!str_4.equals("") && !img_4.equals("") && !land_4.equals("")) {
                        // When the server supplies slot 4, its own layout is shown and the
                        // third-party container is hidden. The program-ad flag is cleared so the
                        // two never appear together.
                        showProgramAd_4 = false;
                        layout_ad_4.setVisibility(View.VISIBLE);
                        layout_ad_4_owner.setVisibility(View.VISIBLE);
                        layout_ad_4_other.setVisibility(View.GONE);
                        Glide.with(mContext).load(img_4).into(img_ad_4);
                        text_ad_4.setText(str_4);

                        layout_ad_4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("title", str_4);
                                intent.putExtra("url", land_4);
                                mContext.startActivity(intent);
                            }
                        });

                        img_ad_4_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                layout_ad_4.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // The flag rules for slot 4 mirror the pop-up: no VIP users, and never
                        // without privacy consent.
                        if (UserInfoUtils.getLoginStatus(mContext)) {
                            if (UserInfoUtils.getUserVipStatus(mContext)) {
                                showProgramAd_4 = false;
                            } else {
                                showProgramAd_4 = true;
                            }
                        } else {
                            showProgramAd_4 = true;
                        }
                        if (!UserInfoUtils.isAgreePrivacy(mContext)) {
                            showProgramAd_4 = false;
                        }
                    }

                    if (!str_5.equals("") && !img_5.equals("") && !land_5.equals("")) {
                        showProgramAd_5 = false;
                        layout_ad_5.setVisibility(View.VISIBLE);
                        layout_ad_5_owner.setVisibility(View.VISIBLE);
                        layout_ad_5_other.setVisibility(View.GONE);
                        Glide.with(mContext).load(img_5).into(img_ad_5);
                        text_ad_5.setText(str_5);

                        layout_ad_5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("title", str_5);
                                intent.putExtra("url", land_5);
                                mContext.startActivity(intent);
                            }
                        });

                        img_ad_5_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                layout_ad_5.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // The flag rules for slot 5 follow the same rules as slot 4.
                        if (UserInfoUtils.getLoginStatus(mContext)) {
                            if (UserInfoUtils.getUserVipStatus(mContext)) {
                                showProgramAd_5 = false;
                            } else {
                                showProgramAd_5 = true;
                            }
                        } else {
                            showProgramAd_5 = true;
                        }
                        if (!UserInfoUtils.isAgreePrivacy(mContext)) {
                            showProgramAd_5 = false;
                        }
                    }
                    break;
                case 10:

                    // The current temperature and weather text are persisted under "WEATHER_NOW"
                    // so other screens can read the last values. commit() writes synchronously on
                    // this thread.
                    SharedPreferences.Editor editor = mContext.getSharedPreferences("WEATHER_NOW", 0).edit();
                    editor.putString("now_temperature", nowBean.getTemp());
                    editor.putString("now_text", nowBean.getText());
                    editor.commit();
                    nowTemperature.setText(nowBean.getTemp());

                    live_weather.setText(nowBean.getText());
                    windDirText.setText(nowBean.getWindDir() + nowBean.getWindScale() + getResources().getString(R.string.text_1_12));
                    humidity.setText(getResources().getString(R.string.text_1_11) + nowBean.getHumidity() + "%");
                    // The observation time is expected in a "date T time" form, such as
                    // "2024-03-05T14:30+08:00". Its first five time characters give "2024-03-05
                    // 14:30". A value without 'T' makes str[1] throw, and the catch below absorbs
                    // that.
                    String[] str = nowBean.getObsTime().split("T");

                    try {
                        titleInfo.updateTime(str[0] + " " + str[1].substring(0, 5));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Weather text containing any of these four words switches the page to the
                    // second visual style. All other weather uses the first style.
                    if (nowBean.getText().contains("雨") || nowBean.getText().contains("阴") ||
                            nowBean.getText().contains("雪") || nowBean.getText().contains("雾")) {
                        setUi(2);
                    } else {
                        setUi(1);
                    }
                    break;

                case 13:
                    rainTips.setVisibility(View.GONE);
                    minutely_rain_layout.setVisibility(View.GONE);
                    swipeLayout.setRefreshing(false);
                    break;

                case 14:
                    rainTips.setText(summary);
                    rainTips.setVisibility(View.VISIBLE);
                    minutely_rain_layout.setVisibility(View.GONE);
                    break;

                //刷新城市，天气
                case 15:
                case 16:
                    UserInfoUtils.checkUserStatus(mContext);
                    getWeatherInfo();
                    initAdDate();

                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                    break;

                case 17:

                    //3分钟内不重复请求
                    long lastRequestTime = mContext.getSharedPreferences("AD_REQUEST_TIME", 0).getLong("home_ad_pop", 0L);
                    Date startTime = new Date(lastRequestTime);
                    Date endTime = new Date();
                    // 180000 ms is three minutes. A pop-up requested within that window is
                    // suppressed. For example, a gap of 120000 ms gives false.
                    Boolean request = (endTime.getTime() - startTime.getTime() < 180000) ? false : true;

                    // Both conditions must hold: the flag set by message 9 and the elapsed-time
                    // throttle.
                    if (showPopAd && request) {
                        loadHomeProgramAdDialog();
                    }
                    break;

                case 18:
                    try {
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        // Message 18 refreshes the marquee without changing its visibility.
                        // Message 19 also makes the warning area visible first. In both cases, a
                        // failure while inflating hides the area.
                        List<View> views = inflateView(inflater, marqueeRoot, warningBeanBaseList);
                        marqueeRoot.setViewList(views);
                    } catch (Exception e) {
                        disaster_warning_layout.setVisibility(View.GONE);
                        break;
                    }
                    break;

                case 19:
                    disaster_warning_layout.setVisibility(View.VISIBLE);
                    try {
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        List<View> views = inflateView(inflater, marqueeRoot, warningBeanBaseList);
                        marqueeRoot.setViewList(views);
                    } catch (Exception e) {
                        e.printStackTrace();
                        disaster_warning_layout.setVisibility(View.GONE);
                        break;
                    }
                    break;

            }
        }
    };

}
