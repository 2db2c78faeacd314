/*
 * Shows the forecast for one day picked from a multi-day list passed in the launching Intent, with
 * a row of day tabs to switch days and banner ads for users who are not VIP. onCreate binds the
 * views, then initDate reads the Intent extras, builds the tab labels in setDatePre, creates the
 * tab views in initMenu and fills the page through initWeather, which adds the 24-hour chart and
 * life indices only for day 0. The field selectNow holds the selected day index and is shared by
 * the tab click handler, the share button and onScroll. Ad loading starts from onScroll:
 * loadBannerAd asks the TTAdNative SDK for a banner and falls back to loadGdtBannerAd, which uses
 * the NativeExpressAD SDK, when loading or rendering fails.
 */
package com.evvanex.weather.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.DailyWeatherMenu;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.pop.DislikeDialog;
import com.evvanex.weather.util.CalendarFestivalUtils;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.DateUtils;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.HorizontalScrollView_24H_15D;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;
import com.nlf.calendar.Lunar;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for the title bar's back and share buttons and as the scroll listener
 * of the main scroll view, whose offset decides when the second ad slot loads.
 */
public class DailyWeatherActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    private RelativeLayout title_layout;
    private ImageView back,share,titleLocated;
    private TextView title;
    private LinearLayout scroll_container;
    /**
     * One tab model per entry of weather15dayList, in the same order, so a tab's position is also
     * its index into weather15dayList and its child index in scroll_container.
     */
    private ArrayList<DailyWeatherMenu> menus;
    /**
     * Index of the selected day. It starts as the Intent's "index" extra and is then moved by tab
     * clicks. It picks the list entry, the tab whose highlight must be cleared, the air level sent
     * on share and the scroll window in onScroll.
     */
    private int selectNow = 0;
    private UrbanManage urbanManage;
    /**
     * Day shown on screen, set by initWeather; the share handler reads it, so sharing always sends
     * the day displayed last.
     */
    private Weather15dBean bean;

    private SlideListenerScrollview scrollView;
    private HorizontalScrollView_24H_15D scrollView_24H;
    private ArrayList<Weather15dBean> weather15dayList;
    private ImageView icon;
    private TextView temp,airText,text,windLevel,wind,temp24HMax,temp24HMin,
                     humily,ziWaiXian,press,lookRange,sunRiseSet;
    private LinearLayout airLayout;
    private TextView lunarCalendar,gregorianCalendar,weekNow,nowYi,nowJi,chuanYiDesc,chuanYiTempTips;
    private TextView chuanYi,ganMao,ziWaiXian_Daily,yunDong,xiChe,diaoYu,lvYou,taiYangJing,jiaoTong,huaZhuang,kongTiao,fangSai;
    /**
     * Hourly data and life indices from the Intent; both are used only when day 0 is shown and may
     * be null, in which case their sections are hidden.
     */
    private ArrayList<Weather24hBean> weatherToday24hourList;
    private ArrayList<DayIndicesBean> indicesBeans;
    private Today24HourView today24HourView;
    private LinearLayout layout24H;
    private LinearLayout layout24HDevider;
    private HorizontalScrollView lifeIndices;
    private LinearLayout lifeSuggest;

    /**
     * SDK handle, loaded views and containers for ad position 1; loadGdtBannerAd writes the
     * position-1 fields when called with position 1.
     */
    private TTAdNative mTTAdNative_1;
    private NativeExpressAD nativeExpressAD_1;
    private NativeExpressADView nativeExpressADView_1;
    private LinearLayout adLayout_1;
    private FrameLayout adContain_1;

    /**
     * Same set of handles for ad position 2, the slot onScroll fills.
     */
    private TTAdNative mTTAdNative_2;
    private NativeExpressAD nativeExpressAD_2;
    private NativeExpressADView nativeExpressADView_2;
    private LinearLayout adLayout_2;
    private FrameLayout adContain_2;
    /**
     * Shared by every download listener in this activity, so the "download active" log line is
     * written at most once per activity instance, not once per ad.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * False only for a logged-in user whose stored vip_status is the string "true"; initDate sets
     * it before any scroll can read it.
     */
    private Boolean showAd = true;
    /**
     * One-shot guard set before the position-2 request starts, so repeated scroll events inside
     * the trigger window request the ad only once per activity.
     */
    private Boolean isLoadAd_2 = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(DailyWeatherActivity.this, Color.parseColor("#5FA6FE"));
        setContentView(R.layout.activity_daily_weather);
        initView();
        // Each ad position gets its own TTAdNative from the shared TTAdManagerHolder, built on the
        // application context rather than the activity.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initDate();
    }

    /**
     * Looks up every view once and stores it in a field; later methods only set text, images and
     * visibility on these references.
     */
    private void initView() {
        back = findViewById(R.id.public_share_title_back);
        back.setOnClickListener(this);
        back.setImageResource(R.mipmap.ic_back_white);

        share = findViewById(R.id.public_share_title_share_img);
        share.setOnClickListener(this);
        share.setImageResource(R.mipmap.ic_home_share);

        titleLocated = findViewById(R.id.public_share_title_location_img);
        titleLocated.setVisibility(View.VISIBLE);
        titleLocated.setImageResource(R.mipmap.ic_addcity_location_white);

        title = findViewById(R.id.public_share_title_title);
        title.setTextColor(Color.parseColor("#FFFFFF"));

        title_layout = findViewById(R.id.public_share_title_layout);
        title_layout.setBackgroundColor(Color.parseColor("#5FA6FE"));

        scroll_container= findViewById(R.id.daily_weather_menu_layout);

        scrollView = findViewById(R.id.daily_scrollview);
        // Registers this activity so onScroll receives the vertical offset of the page.
        scrollView.setOnScrollListener(this);

        icon = findViewById(R.id.daily_weather_icon);
        temp = findViewById(R.id.daily_weather_temp);
        airText = findViewById(R.id.daily_weather_air_text);
        text = findViewById(R.id.daily_weather_text);
        windLevel = findViewById(R.id.daily_weather_wind_level);
        wind = findViewById(R.id.daily_weather_wind);
        humily = findViewById(R.id.daily_weather_humly);
        ziWaiXian = findViewById(R.id.daily_weather_ziwaixian);
        press = findViewById(R.id.daily_weather_press);
        lookRange = findViewById(R.id.daily_weather_look);
        sunRiseSet = findViewById(R.id.daily_weather_sun_rs);
        airLayout = findViewById(R.id.daily_weather_air_layout);
        layout24H = findViewById(R.id.daily_24h_layout);
        layout24HDevider = findViewById(R.id.daily_24h_divider);
        scrollView_24H = findViewById(R.id.daily_HorizontalScrollView_24h);
        today24HourView = findViewById(R.id.daily_today24HourView);

        // Passes the chart found just above into the horizontal scroller, so it must come after
        // both lookups.
        scrollView_24H.setToday24HourView(today24HourView);
        temp24HMax = findViewById(R.id.daily_24h_temp_max);
        temp24HMin = findViewById(R.id.daily_24h_temp_min);
        lunarCalendar = findViewById(R.id.daily_lunar_calendar);
        gregorianCalendar = findViewById(R.id.daily_gregorian_calendar);
        weekNow = findViewById(R.id.daily_week_now);
        nowYi = findViewById(R.id.daily_today_yi);
        nowJi = findViewById(R.id.daily_today_ji);
        chuanYiDesc = findViewById(R.id.daily_life_chuanyi_desc);
        chuanYiTempTips = findViewById(R.id.daily_life_chuanyi_temp_tips);
        chuanYi = findViewById(R.id.daily_life_chuanyi);
        ganMao = findViewById(R.id.daily_life_ganmao);
        ziWaiXian_Daily = findViewById(R.id.daily_life_ziwaixian);
        yunDong = findViewById(R.id.daily_life_yundong);
        xiChe = findViewById(R.id.daily_life_xiche);
        diaoYu = findViewById(R.id.daily_life_diaoyu);
        lvYou = findViewById(R.id.daily_life_lvyou);
        taiYangJing = findViewById(R.id.daily_life_taiyangjing);
        jiaoTong = findViewById(R.id.daily_life_jiaotong);
        huaZhuang = findViewById(R.id.daily_life_huazhuang);
        kongTiao = findViewById(R.id.daily_life_kongtiao);
        fangSai = findViewById(R.id.daily_life_fangshai);
        lifeSuggest = findViewById(R.id.daily_life_suggestion);
        lifeIndices = findViewById(R.id.daily_life_indices);

        // For each ad position, adLayout is the outer slot whose visibility is toggled and
        // adContain is the frame whose children are replaced by the loaded ad view.
        adLayout_1 = findViewById(R.id.daily_ad_position_1);
        adContain_1 = findViewById(R.id.daily_ad_position_1_contain);

        adLayout_2 = findViewById(R.id.daily_ad_position_2);
        adContain_2 = findViewById(R.id.daily_ad_position_2_contain);
    }

    /**
     * Decides whether ads may show, reads the data passed by the caller and builds the first
     * screen. Order matters: the tab labels must exist before initMenu, and selectNow must hold
     * the Intent index before setDatePre marks a tab.
     */
    private void initDate() {
        SharedPreferences sp = UserInfoUtils.getUserInfo(this);
        boolean loginStatus = UserInfoUtils.getLoginStatus(this);
        // A user who is not logged in always gets ads; a logged-in user gets none only when
        // vip_status equals "true", and any other stored value, including a missing one read as
        // "", keeps ads on.
        if(loginStatus){
            if (sp.getString("vip_status","").equals("true")){
                showAd = false;
            }else {
                showAd = true;
            }
        }else {
            showAd = true;
        }
        Intent intent = getIntent();
        // Extra keys must match what the launching screen puts; a missing extra yields null, and a
        // missing "index" yields day 0.
        urbanManage = intent.getParcelableExtra("urbanManage");
        weather15dayList = intent.getParcelableArrayListExtra("weather15dayList");
        weatherToday24hourList = intent.getParcelableArrayListExtra("weather24hourList");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        selectNow = intent.getIntExtra("index",0);
        // Title shows the street of the location; without one it falls back to the fixed text
        // "未知".
        if(urbanManage!=null){
            title.setText(urbanManage.getStreet());
        }else {
            title.setText("未知");
        }
        // Tabs are built only when the list is present, while initMenu and initWeather right after
        // read menus and weather15dayList directly, so callers are expected to pass the daily
        // list.
        if (weather15dayList!=null){
            setDatePre(weather15dayList);
        }
        initMenu();
        initWeather(selectNow);
    }

    /**
     * Builds one tab label pair (weekday text, month/day text) for each daily entry, then marks
     * the tab at selectNow as selected. Dates are expected as year-month-day separated by "-".
     */
    private void setDatePre(ArrayList<Weather15dBean> list) {
        menus = new ArrayList<>();
        for (int i =0;i<list.size();i++){
            String date = list.get(i).getDate();
            String[] split = date.split("-");
            GregorianCalendar calendar = new GregorianCalendar();
            // java.util.Date's old constructor counts years from 1900 and months from 0, hence the
            // -1900 and -1; the day of month is used as is.
            calendar.setTime(new Date(Integer.parseInt(date.split("-")[0])-1900,
                    Integer.parseInt(date.split("-")[1])-1,Integer.parseInt(date.split("-")[2])));
            // Calendar.DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0–6
            // to index weeksNull, whose first entry is Sunday; a Sunday gives 1 - 1 = 0, which
            // selects "周日".
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            String[] weeksNull = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            // The first two entries get the fixed labels for today and tomorrow instead of a
            // weekday, so the list is assumed to start at today. The second line is month + "/" +
            // day exactly as the date text spells them, leading zeros included.
            if(i==0){
                menus.add(new DailyWeatherMenu("今天",split[1]+"/"+ split[2],false));
            }else if (i==1){
                menus.add(new DailyWeatherMenu("明天",split[1]+"/"+split[2],false));
            }else {
                menus.add(new DailyWeatherMenu(weeksNull[dayOfWeek],split[1]+"/"+split[2],false));
            }
        }
        // selectNow must be a valid index into the list, otherwise this get throws; an Intent
        // index of 0 always works for a non-empty list.
        menus.get(selectNow).setSelected(true);
    }

    /**
     * Creates one vertical LinearLayout per tab with two TextViews and appends it to
     * scroll_container. The selected tab gets the solid white background and dark text, the others
     * the translucent background and white text.
     */
    private void initMenu() {
        for (int i=0;i<menus.size();i++){
            LinearLayout lin = new LinearLayout(this);
            // The view id is set to the list index so the click handler can map the clicked view
            // back to its position and to scroll_container.getChildAt; this needs scroll_container
            // to hold only these tabs, added in order.
            lin.setId(i);
            LinearLayout.LayoutParams linPs = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 20 is in raw pixels, since LayoutParams margins are pixels, so the gap between
            // tabs changes with screen density.
            linPs.setMargins(20,0,0,0);
            lin.setLayoutParams(linPs);
            // Also records the selected tab's index in selectNow, which must match the tab
            // setDatePre marked.
            if (menus.get(i).getSelected()){
                selectNow = i;
                lin.setBackgroundResource(R.drawable.ratangle_dayli_weather_white);
            }else {
                lin.setBackgroundResource(R.drawable.ratangle_dayli_weather_white_20);
            }
            lin.setOrientation(LinearLayout.VERTICAL);
            lin.setGravity(Gravity.CENTER_HORIZONTAL);
            lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First restores the previously selected tab to the unselected look. It
                    // assumes each tab's children are the weekday TextView at 0 and the date
                    // TextView at 1, as built below.
                    LinearLayout linOld = (LinearLayout) scroll_container.getChildAt(selectNow);
                    TextView textViewOld01= (TextView) linOld.getChildAt(0);
                    TextView textViewOld02= (TextView) linOld.getChildAt(1);
                    linOld.setBackgroundResource(R.drawable.ratangle_dayli_weather_white_20);
                    textViewOld01.setTextColor(getResources().getColor(R.color.white));
                    textViewOld02.setTextColor(getResources().getColor(R.color.white));

                    // Then highlights the clicked tab, found again through its id, which equals
                    // its index.
                    int id = v.getId();
                    LinearLayout lin = (LinearLayout) scroll_container.getChildAt(id);
                    TextView textView01= (TextView) lin.getChildAt(0);
                    TextView textView02= (TextView) lin.getChildAt(1);
                    lin.setBackgroundResource(R.drawable.ratangle_dayli_weather_white);
                    textView01.setTextColor(getResources().getColor(R.color.black));
                    textView02.setTextColor(getResources().getColor(R.color.black));

                    // selectNow must be updated before initWeather, so the next click clears the
                    // right tab and share and onScroll see the new day.
                    selectNow = id;
                    initWeather(selectNow);
                }
            });

            //星期
            TextView textView01 = new TextView(this);
            // Top line of the tab, child index 0, which the click handler casts back to TextView.
            textView01.setText(menus.get(i).getWeek());
            textView01.setTextSize(14);
            textView01.setGravity(Gravity.CENTER_VERTICAL);
            if (menus.get(i).getSelected()){
                textView01.setTextColor(getResources().getColor(R.color.black));
            }else {
                textView01.setTextColor(getResources().getColor(R.color.white));
            }

            LinearLayout.LayoutParams textPs1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            textPs1.setMargins(0,0,0,0);

            //日期
            TextView textView02 = new TextView(this);
            // Second line of the tab, child index 1, holding the month/day text from setDatePre.
            textView02.setText(menus.get(i).getDate());
            textView02.setTextSize(12);
            textView02.setGravity(Gravity.CENTER_VERTICAL);
            if (menus.get(i).getSelected()){
                textView02.setTextColor(getResources().getColor(R.color.black_50));
            }else {
                textView02.setTextColor(getResources().getColor(R.color.white));
            }
            LinearLayout.LayoutParams textPs2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // 20 pixel gap between the weekday and the date line.
            textPs2.setMargins(0,20,0,0);

            textView01.setLayoutParams(textPs1);
            textView02.setLayoutParams(textPs2);
            lin.addView(textView01);
            lin.addView(textView02);
            // Tabs are appended in list order, which keeps child index equal to view id.
            scroll_container.addView(lin);
        }
    }

    /**
     * Fills every section of the page for the day at index select. It sets icon, temperature
     * range, air quality, condition text, wind, humidity, UV, pressure, visibility,
     * sunrise/sunset, calendar details and almanac lists, and delegates the 24-hour chart and life
     * indices to the helpers that show them only for day 0.
     */
    private void initWeather(int select) {
        bean = weather15dayList.get(select);

        // The same code from DateUtils.timeInDay chooses both the icon and the wind fields: values
        // 0, 2, 3 and 4 use the daytime data, any other value the night data.
        int i = DateUtils.timeInDay();
        if (i == 0 || i == 2 || i == 3 || i == 4) {
            CommonUtils.setWeatherIcon(icon, bean.getIconDay());
        } else {
            CommonUtils.setWeatherIcon(icon, bean.getIconNight());
        }
        // Shown as min then max with degree signs, for example min 3 and max 12 give "3°~12°".
        temp.setText(bean.getTempMin()+"°~"+bean.getTempMax()+"°");
        // Air quality is shown only for the first five days (indices 0–4); for later days the
        // badge is hidden but keeps its space, since INVISIBLE still takes layout room.
        if (select<5){
            int airQualityLevel = bean.getAirQualityLevel();
            // Levels 1 and 2 get fixed labels, levels 3–6 show the text carried by the day itself.
            // A level outside 1–6 changes neither background nor text, so whatever the previous
            // day set remains, yet the badge is still made visible below.
            if (airQualityLevel==1){
                airLayout.setBackgroundResource(R.drawable.shape_air_level_1);
                airText.setText("优质");
            }
            if (airQualityLevel==2){
                airLayout.setBackgroundResource(R.drawable.shape_air_level_2);
                airText.setText("良好");
            }
            if (airQualityLevel==3){
                airLayout.setBackgroundResource(R.drawable.shape_air_level_3);
                airText.setText(bean.getAirQuality());
            }
            if (airQualityLevel==4){
                airLayout.setBackgroundResource(R.drawable.shape_air_level_4);
                airText.setText(bean.getAirQuality());
            }
            if (airQualityLevel==5){
                airLayout.setBackgroundResource(R.drawable.shape_air_level_5);
                airText.setText(bean.getAirQuality());
            }
            if (airQualityLevel==6){
                airLayout.setBackgroundResource(R.drawable.shape_air_level_6);
                airText.setText(bean.getAirQuality());
            }
            airLayout.setVisibility(View.VISIBLE);
            airText.setVisibility(View.VISIBLE);
        }else {
            airLayout.setVisibility(View.INVISIBLE);
            airText.setVisibility(View.INVISIBLE);
        }

        String textDay = bean.getTextDay();
        String textNight = bean.getTextNight();
        // Identical day and night conditions show once; otherwise they are joined as day + "转" +
        // night.
        if (textDay.equals(textNight)){
            text.setText(textDay);
        }else {
            text.setText(bean.getTextDay()+"转"+bean.getTextNight());
        }

        if (i == 0 || i == 2 || i == 3 || i == 4) {
            wind.setText(bean.getWindDirDay());
            windLevel.setText(bean.getWindScaleDay()+"级");
        } else {
            wind.setText(bean.getWindDirNight());
            windLevel.setText(bean.getWindScaleNight()+"级");
        }

        // Humidity is shown with a percent sign, pressure in hPa and visibility in km, using the
        // values as the day provides them.
        humily.setText(bean.getHumidity()+"%");

        // UV index strings "1" to "5" map to five labels from weakest to strongest. Any other
        // string, for example "6", leaves the text set for the previously shown day.
        if (bean.getUvIndex().equals("1")){
            ziWaiXian.setText("最弱");
        }else if(bean.getUvIndex().equals("2")){
            ziWaiXian.setText("弱");
        }else if(bean.getUvIndex().equals("3")){
            ziWaiXian.setText("中等");
        }else if(bean.getUvIndex().equals("4")){
            ziWaiXian.setText("强");
        }else if(bean.getUvIndex().equals("5")){
            ziWaiXian.setText("很强");
        }

        press.setText(bean.getPressure()+"hPa");
        lookRange.setText(bean.getVis()+"km");
        sunRiseSet.setText(bean.getSunRise()+"/"+bean.getSunSet());

        //设置24小时
        set24HourWeather(select);

        //设置农历、星期和宜忌
        gregorianCalendar.setText(bean.getDate());
        // CalendarFestivalUtils is filled from the date text, then its lunar month name is turned
        // into a label.
        CalendarFestivalUtils calendarFestivalUtils = new CalendarFestivalUtils();
        calendarFestivalUtils.initLunarCalendarInfo(bean.getDate());
        String lunarMonth = calendarFestivalUtils.getLunarMonth();
        // Three month names get their traditional forms (month one, month eleven and the "腊"
        // month); every other month is shown as its name + "月" followed by the lunar day.
        if (lunarMonth.equals("一")){
            lunarCalendar.setText("正月"+calendarFestivalUtils.getLunarDay());
        }else if (lunarMonth.equals("十一")){
            lunarCalendar.setText("冬月"+calendarFestivalUtils.getLunarDay());
        }else if (lunarMonth.equals("腊")){
            lunarCalendar.setText("十二月"+calendarFestivalUtils.getLunarDay());
        }else {
            lunarCalendar.setText(calendarFestivalUtils.getLunarMonth()+"月"+calendarFestivalUtils.getLunarDay());
        }
        // The typeface is loaded from the Songti.ttf asset on every initWeather call, so each tab
        // switch reads the file again.
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "Songti.ttf");
        lunarCalendar.setTypeface(tf);

        GregorianCalendar calendar = new GregorianCalendar();
        // Same year/month/day to weekday conversion as in setDatePre, repeated here for the
        // header's weekday.
        calendar.setTime(new Date(Integer.parseInt(bean.getDate().split("-")[0])-1900,
                Integer.parseInt(bean.getDate().split("-")[1])-1, Integer.parseInt(bean.getDate().split("-")[2])));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String[] weeksNull = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        weekNow.setText(weeksNull[dayOfWeek]);

        Date date = null;
        try {
            // A date that does not parse only prints the stack trace and leaves date as null for
            // the Lunar call below.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(bean.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Lunar supplies the day's lists of favourable (Yi) and unfavourable (Ji) activities; each
        // entry is followed by one space, so the text ends with a trailing space.
        Lunar lunar = Lunar.fromDate(date);
        List<String> dayYi = lunar.getDayYi();
        StringBuilder dayYis = new StringBuilder();
        Iterator<String> iterator = dayYi.iterator();
        while (iterator.hasNext()){
            String next = iterator.next();
            dayYis.append(next+" ");
        }
        nowYi.setText(dayYis);

        List<String> dayJi = lunar.getDayJi();
        StringBuilder dayJis = new StringBuilder();
        Iterator<String> jiIterator = dayJi.iterator();
        while (jiIterator.hasNext()){
            String next = jiIterator.next();
            dayJis.append(next+" ");
        }
        nowJi.setText(dayJis);

        //设置生活指数
        setIndices(select);
    }

    /**
     * Shows the 24-hour section only for day 0 and only when hourly data was passed; in every
     * other case both the section and its divider are GONE. It also sets the clothing temperature
     * tip from the day's highest hourly temperature.
     */
    private void set24HourWeather(int select) {
        if (select==0 && weatherToday24hourList!=null){
            layout24H.setVisibility(View.VISIBLE);
            layout24HDevider.setVisibility(View.VISIBLE);
            int min  = 0;
            int max = 0;
            // The first entry seeds both max and min; each temperature is parsed as an integer, so
            // a non-integer string throws. For hourly temps 3, 7, 5, max ends as 7 and min as 3.
            // An empty list skips the loop and leaves both at 0.
            for (int i =0;i<weatherToday24hourList.size();i++){
                Weather24hBean bean = weatherToday24hourList.get(i);
                if (i==0){
                    max = Integer.parseInt(bean.getTemp());
                    min = Integer.parseInt(bean.getTemp());
                }
                int tempNow = Integer.parseInt(bean.getTemp());
                if (tempNow > max){
                    max=tempNow;
                }
                // Using <= for the minimum gives the same result as <, since an equal value does
                // not change min.
                if (tempNow<= min){
                    min = tempNow;
                }
            }
            // The chart receives the full hourly list; only the max/min labels use the computed
            // values.
            temp24HMax.setText(max+"°");
            temp24HMin.setText(min+"°");
            today24HourView.set24hDate(weatherToday24hourList);
            // Tip bands on the maximum: up to -9, above -9 to 0, above 0 to 9, above 9 to 27,
            // above 27 to 33, above 33 to 37, and above 37. Exactly one band matches. A max of 30
            // gives the 27–33 tip; an empty list leaves max at 0, which falls in the -9 to 0 band.
            if (max <=-9){
                chuanYiTempTips.setText("今日气温严寒");
            }
            if (max >-9&& max<=0){
                chuanYiTempTips.setText("今日气温寒冷");
            }
            if (max >0&& max<=9){
                chuanYiTempTips.setText("今日气温凉爽");
            }
            if (max >9&& max<=27){
                chuanYiTempTips.setText("今日气温舒适");
            }
            if (max >27&& max<=33){
                chuanYiTempTips.setText("今日气温闷热");
            }
            if (max >33&& max<=37){
                chuanYiTempTips.setText("今日气温炎热");
            }
            if (max >37){
                chuanYiTempTips.setText("今日气温酷热");
            }
        }else {
            layout24H.setVisibility(View.GONE);
            layout24HDevider.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the life-index labels only for day 0 when indices were passed, otherwise hides both
     * index sections. Each entry's type string selects one label.
     */
    private void setIndices(int select) {
        if (select==0 && indicesBeans!=null){
            lifeSuggest.setVisibility(View.VISIBLE);
            lifeIndices.setVisibility(View.VISIBLE);
            // Types without a branch here are ignored. If a type repeats, the later entry
            // overwrites the earlier one, and labels whose type never arrives keep their layout
            // text.
            for (int k =0;k<indicesBeans.size();k++){
                DayIndicesBean dayIndicesBean = indicesBeans.get(k);
                String type = dayIndicesBean.getType();
                if (type.equals("1")){
                   yunDong.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("2")){
                    xiChe.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("3")){
                    // Type "3" is the only one that fills two views: its category goes to the
                    // short label and its text to the longer description.
                    chuanYi.setText(dayIndicesBean.getCategory());
                    chuanYiDesc.setText(dayIndicesBean.getText());
                }
                if (type.equals("4")){
                    diaoYu.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("5")){
                    ziWaiXian_Daily.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("6")){
                    lvYou.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("9")){
                    ganMao.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("11")){
                    kongTiao.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("12")){
                    taiYangJing.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("13")){
                    huaZhuang.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("15")){
                    jiaoTong.setText(dayIndicesBean.getCategory());
                }
                if (type.equals("16")){
                    fangSai.setText(dayIndicesBean.getCategory());
                }
            }
        }else {
            // Hiding leaves the label texts untouched, so returning to day 0 fills them again from
            // the same list.
            lifeSuggest.setVisibility(View.GONE);
            lifeIndices.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.public_share_title_back) {
            finish();
        } else if (id == R.id.public_share_title_share_img) {
            //分享
            Intent intent = new Intent(this, ShareWeatherActivity.class);
            // Reads urbanManage and bean without checks, so share expects the location extra and a
            // day already shown.
            intent.putExtra("location",urbanManage.getStreet());
            intent.putExtra("temp",bean.getTempMax());
            intent.putExtra("text",bean.getTextDay());
            intent.putExtra("date",bean.getDate());
            // Matches the five-day rule in initWeather: later days have no air badge, so 7, a
            // level outside the 1–6 range handled there, is sent instead.
            if (selectNow<5){
                intent.putExtra("air_level",bean.getAirQualityLevel());
            }else {
                intent.putExtra("air_level",7);
            }
            startActivity(intent);
        }
    }

    /**
     * Requests one express banner of width x height dp for the given code id. On a load error it
     * falls back to the NativeExpressAD SDK with GDT_posId for the same position and containers.
     * On success it attaches listeners through bindAdListener before render, and the view is only
     * added in onRenderSuccess.
     */
    private void loadBannerAd(TTAdNative mTTAdNative,int position,String CSJ_codeId,String GDT_posId,
                              FrameLayout adContain,LinearLayout adLayout,int width,int height) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) // 请求广告数量
                .setExpressViewAcceptedSize(width, height)// 期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)// 标注此次的广告请求为预加载
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                // Load failure is the first of two fallback points; the other is a render failure
                // in bindAdListener.
                loadGdtBannerAd(DailyWeatherActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns without falling back, so the slot keeps whatever it
                // held.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // Listeners are bound before render so the render result callbacks are not missed.
                bindAdListener(ad,GDT_posId,position,adContain,adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!" );
                if (ad != null) {
                    ad.render();
                }
            }
        });
    }

    /**
     * Attaches render, dislike and, for download-type ads, download listeners to a loaded TT ad.
     * Render success puts the ad view into adContain; render failure falls back to the
     * NativeExpressAD SDK for the same position.
     */
    private void bindAdListener(TTNativeExpressAd ad, String GDT_posId, int position, FrameLayout adContain,LinearLayout adLayout) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "onAdClicked: 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "onAdShow: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "onRenderFail: " + msg + " code:" + code);
                loadGdtBannerAd(DailyWeatherActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // removeAllViews first keeps at most one ad view in the container.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        // Dislike handling is attached to every ad, while download callbacks are added only when
        // the ad's interaction type is a download.
        bindDislike(ad, false,adContain,adLayout);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Logs only the first active-download callback, because the flag is never reset.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.d(TAG, "onDownloadActive: 下载中");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadPaused: 下载暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadFailed: 下载失败");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d(TAG, "onInstalled: 安装完成");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadFinished: 下载完成");
            }
        });
    }

    /**
     * With customStyle true, uses the app's DislikeDialog when the ad provides filter words, and
     * returns without any dislike handling when it provides none. With false, uses the SDK's own
     * dislike callback. The only call in this class passes false. In both paths, choosing a reason
     * empties adContain and hides adLayout.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain,LinearLayout adLayout) {
        if (customStyle) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // A null DislikeInfo, a null word list or an empty one all return early, leaving no
            // custom dialog attached.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    Log.d(TAG, "onClick: 点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        // The SDK dialog is bound to this activity; any selected reason removes the ad whether or
        // not enforce is set, and enforce only adds a log line.
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);
                if (enforce) {
                    Log.d(TAG, "onSelected: 模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: 点击取消 ");
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Loads one express ad for position 1 or 2 into that position's own fields; any other position
     * does nothing. Each new load destroys the previous loaded view of that position before
     * replacing it. No ad, render failure, close and video error all empty adContain and hide
     * adLayout.
     */
    private void loadGdtBannerAd(Context context,String GDT_posId,int position,FrameLayout adContain,LinearLayout adLayout) {
        if (position == 1){
            // The ad size asks for full width and wrapped height, taken from the FrameLayout
            // constants.
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), GDT_posId, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // The old view is destroyed before the field is overwritten, so each position
                    // holds at most one live loaded view.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }
                    nativeExpressADView_1 = adList.get(0);
                    // Pattern type 2 is the case that gets the video callbacks below; other types
                    // render without a media listener.
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {

                            @Override
                            public void onVideoInit(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView adView) {
                                Log.i(TAG, "视频下载中");
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView adView) {
                                Log.d(TAG, "视频下载完成");
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView adView, long videoDuration) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView adView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView adView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView adView, AdError error) {
                                Log.d(TAG, "视频播放时出现错误");
                                // A video error removes the ad and hides the whole slot rather
                                // than leaving an empty frame.
                                adContain.removeAllViews();
                                adLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView adView) {
                                Log.d(TAG, "进入视频落地页");
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView adView) {
                                Log.d(TAG, "退出视频落地页");
                            }
                        });
                    }
                    // The view is added to adContain right after render is called; onRenderFail
                    // still hides the slot if rendering then fails.
                    nativeExpressADView_1.render();
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告成功");
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    Log.d(TAG, "广告曝光");
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    Log.d(TAG, "广告点击");
                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    Log.d(TAG, "广告被关闭");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                // Load failure here is final: there is no further fallback, so the slot is hidden.
                @Override
                public void onNoAD(AdError error) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                            error.getErrorCode(), error.getErrorMsg()));
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            nativeExpressAD_1.loadAD(1); // 加载广告数量
        }
        // Position 2 mirrors position 1 with the _2 fields, so the two slots never overwrite each
        // other's loaded view.
        if (position == 2){
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), GDT_posId, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // Same destroy-then-replace step as position 1, applied to the position-2
                    // view.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();
                    }
                    nativeExpressADView_2 = adList.get(0);
                    if (nativeExpressADView_2.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_2.setMediaListener(new NativeExpressMediaListener() {

                            @Override
                            public void onVideoInit(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView adView) {
                                Log.i(TAG, "视频下载中");
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView adView) {
                                Log.d(TAG, "视频下载完成");
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView adView, long videoDuration) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView adView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView adView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView adView, AdError error) {
                                Log.d(TAG, "视频播放时出现错误");
                                adContain.removeAllViews();
                                adLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView adView) {
                                Log.d(TAG, "进入视频落地页");
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView adView) {
                                Log.d(TAG, "退出视频落地页");
                            }
                        });
                    }
                    nativeExpressADView_2.render();
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_2);
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告成功");
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    Log.d(TAG, "广告曝光");
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    Log.d(TAG, "广告点击");
                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    Log.d(TAG, "广告被关闭");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError error) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                            error.getErrorCode(), error.getErrorMsg()));
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            nativeExpressAD_2.loadAD(1); // 加载广告数量
        }
    }

    /**
     * Formats a video player's state, duration and current position as
     * "{state:..,duration:..,position:..}" for logging; a null player returns null, which string
     * concatenation in the log calls prints as "null".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {

            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("state:").append(videoPlayer.getVideoState()).append(",");
            builder.append("duration:").append(videoPlayer.getDuration()).append(",");
            builder.append("position:").append(videoPlayer.getCurrentPosition());
            builder.append("}");
            return builder.toString();
        }
        return null;
    }

    @Override
    public void onScroll(int y) {
        if (y>8000000){
            // Day 0 uses the 1200–1400 window and every other day 200–400; only day 0 shows the
            // 24-hour and life-index sections, which are GONE for the others (see set24HourWeather
            // and setIndices).
            if (selectNow==0){
                if (y>1200&&y<1400){
                    if (showAd){
                        if (mTTAdNative_2 != null) {
                            if (!isLoadAd_2){
                                Log.d(TAG, "onScroll: 开始加载每日天气负一屏程序化广告");
                                // The guard is set and the slot made visible before the
                                // asynchronous request, so a later scroll event in the window
                                // cannot start a second request.
                                isLoadAd_2 = true;
                                adLayout_2.setVisibility(View.VISIBLE);
                                // Requests a 340 x 54 dp banner for position 2 with the TT code id
                                // and the NativeExpressAD fallback id.
                                loadBannerAd(mTTAdNative_2,2,"CSJ_CODE_ID_PLACEHOLDER","GDT_POS_ID_PLACEHOLDER",adContain_2,adLayout_2,340,54);
                            }
                        }
                    }
                }
            }else {
                if (y>200&&y<400){
                    if (showAd){
                        if (mTTAdNative_2 != null) {
                            if (!isLoadAd_2){
                                Log.d(TAG, "onScroll: 开始加载每日天气负一屏程序化广告");
                                isLoadAd_2 = true;
                                adLayout_2.setVisibility(View.VISIBLE);
                                loadBannerAd(mTTAdNative_2,2,"CSJ_CODE_ID_PLACEHOLDER","GDT_POS_ID_PLACEHOLDER",adContain_2,adLayout_2,340,54);
                            }
                        }
                    }
                }
            }
        }
    }
}
