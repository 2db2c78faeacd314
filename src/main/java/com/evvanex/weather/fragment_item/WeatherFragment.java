/*
 * Home weather page for one place. A refresh either relocates the device or calls getWeatherInfo,
 * which starts one thread per data set; each serves its SharedPreferences copy while it is younger
 * than that set's interval, otherwise asks the QWeather SDK once privacy is agreed, then fills a
 * field and posts a code to handler, which updates the views. The 15-day result starts the 5-day
 * air request, and message 5 merges that into it. initAdDate fetches the server's creatives in
 * parallel; message 9 places them and decides whether SDK banners, loaded from onScroll, or the
 * full-screen ad may run. Taps open detail activities with the fields as extras.
 */
package com.evvanex.weather.fragment_item;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evvanex.weather.R;
import com.evvanex.weather.activity.AirQualityActivity;
import com.evvanex.weather.activity.DailyWeatherActivity;
import com.evvanex.weather.activity.DisasterWarningActivity;
import com.evvanex.weather.activity.RealTimeActivity;
import com.evvanex.weather.activity.Summary30DayActivity;
import com.evvanex.weather.activity.VipCenterNewActivity;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.activity.life.LifeAirConditionActivity;
import com.evvanex.weather.activity.life.LifeCarWashActivity;
import com.evvanex.weather.activity.life.LifeClothesActivity;
import com.evvanex.weather.activity.life.LifeColdActivity;
import com.evvanex.weather.activity.life.LifeFishingActivity;
import com.evvanex.weather.activity.life.LifeMakeupActivity;
import com.evvanex.weather.activity.life.LifeSportActivity;
import com.evvanex.weather.activity.life.LifeSunglassesActivity;
import com.evvanex.weather.activity.life.LifeSunscreenActivity;
import com.evvanex.weather.activity.life.LifeTrafficActivity;
import com.evvanex.weather.activity.life.LifeTravelActivity;
import com.evvanex.weather.activity.life.LifeUltravioletActivity;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.AirQuality5dBean;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.bean.WeiboBean;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.interfece.MenuInfo;
import com.evvanex.weather.interfece.TitleInfo;
import com.evvanex.weather.pop.DislikeDialog;
import com.evvanex.weather.util.CalendarFestivalUtils;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.DateUtils;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.view.AllRoundImageView;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.evvanex.weather.util.view.Forecast15DayView;
import com.evvanex.weather.util.view.HorizontalScrollView_15D;
import com.evvanex.weather.util.view.HorizontalScrollView_24H;
import com.evvanex.weather.util.view.MinuteRainView;
import com.evvanex.weather.util.view.OnCombineEventListener;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;
import com.evvanex.weather.util.view.VerticalMarqueeLayout;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nlf.calendar.Lunar;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.indices.IndicesBean;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.view.QWeather;
import com.umeng.analytics.MobclickAgent;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import okhttp3.Call;
import okhttp3.Response;

/*****
 * 天气页面
 *
 * Weather page for one city. It is a swipe-refresh listener, the click handler for every tappable
 * block in the layout, and the scroll listener of the page's scroll view, so all of those
 * callbacks arrive here.
 *
 * Shows the weather for the city in mUrbanManage. Each data set is cached in its own
 * SharedPreferences file, named by a prefix plus the city code, and is refreshed only after its
 * own interval has passed. Results reach the UI as Handler messages, told apart by message.what.
 *
 * Home weather screen. It keeps the latest fetched beans in fields and forwards them as extras to
 * the detail screens. Every detail screen opens only once the data it needs has arrived, so a tap
 * before loading finishes does nothing.
 */
public class WeatherFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        SlideListenerScrollview.OnScrollListener {
    // 获取上下文
    private Context mContext;

    /**
     * These codes travel in Message.what, but handleMessage and every sender use the bare numbers
     * rather than these names. A value changed here must also be changed in the matching case
     * label and at each message.what assignment, or the message lands in the wrong case or in
     * none.
     */
    private final static int END_REFRESH = 0;       //结束刷新
    /**
     * Sent once, from onFragmentFirstVisible, 500 ms after the page first becomes visible; case 1
     * then asks the refresh layout to refresh by itself.
     */
    private final static int AUTO_REFRESH = 1;      //自动刷新
    /**
     * Posted by the current-conditions thread whether nowBean came from the network or from the
     * REAL_WEATHER_ file, so case 10 cannot tell a fresh observation from a cached one.
     */
    private final static int UPDATE_REAL_TIME_WEATHER = 10;      //更新实时天气
    /**
     * Sent after weather15dayList, averageTemp and the hot, cold, cooling, warming and rain
     * counters have all been rebuilt; case 2 reads entries 0 and 1 of the list and the counters
     * together.
     */
    private final static int UPDATE_15D = 2;        //更新15天天气
    private final static int UPDATE_24H = 3;        //更新24小时天气
    /**
     * Sent only when a minute list existed; by then summary, minutely2hBeans, rain_max and
     * maxRainTime all describe the same response.
     */
    private final static int UPDATE_2H = 4;         //更新2小时降水概率
    /**
     * Only getAir5dForecast sends this, and only case 2 starts getAir5dForecast, so a 5-day air
     * update follows a 15-day update and finds weather15dayList filled.
     */
    private final static int UPDATE_5D = 5;         //更新5天空气质量
    private final static int UPDATE_AIR = 6;        //更新当前空气质量
    private final static int UPDATE_INDICES = 7;    //更新生活指数
    /**
     * Sent by initAdDate on a transport failure, on a reply whose code is not 200, or when reading
     * the reply throws.
     */
    private final static int AD_OWNER_LOAD_FAIL = 8;//广告图片加载失败
    /**
     * Sent once all six creative slots (pop-up, three top slots, two lower slots) have had their
     * title, image and landing fields assigned, possibly to empty strings.
     */
    private final static int AD_OWNER_LOAD_OK = 9;  //广告图片加载成功
    /**
     * Covers both the SDK error callback and a reply with a code other than OK; case 13 hides the
     * rain views and stops the spinner.
     */
    private final static int MINUTE_RAIN_FAIL = 13; //分钟级降水接口请求失败
    /**
     * The reply was OK but had no minute list; case 14 still shows the summary text.
     */
    private final static int MINUTE_RAIN_NULL = 14; //分钟级降水数据为空
    /**
     * Success and failure share one case: the fetch afterwards runs with whatever place is
     * current, replaced only on success.
     */
    private final static int LOCATION_SUCCESS = 15; //定位成功
    private final static int LOCATION_FAIL = 16;    //定位失败
    /**
     * Sent from case 9 when there is no own pop-up creative; case 17 then applies the three-minute
     * spacing before asking for the full-screen ad.
     */
    private final static int LOAD_POP_PROGRAM_AD = 17;  //加载插屏广告
    /**
     * Case 18 still builds a placeholder row; case 19 first makes the warning strip visible and
     * then fills it.
     */
    private final static int DISASTER_NULL = 18;    //监听到没有自然灾害预警
    private final static int DISASTER_OK = 19;      //监听到自然灾害预警

    /**
     * Log tag for the ad and location callbacks; the weather callbacks write the same literal text
     * directly.
     */
    private String TAG = "TianQi";
    private View view;  //内容视图
    /**
     * Created with the fragment, so every initLocation call registers this same instance with a
     * new LocationClient.
     */
    private MyLocationListener myListener = new MyLocationListener();  //定位监听器

    private TextView live_weather;     //组合化的天气现象
    private TextView weekNow;          //现在的星期、小时、分钟
    private TextView lunarCalendar;    //农历
    private TextView gregorianCalendar;//公历
    private Today24HourView today24HourView;     //逐小时天气
    private RelativeLayout todayLayout,tomorrowLayout;  //今日、明日气温
    private TextView today_temp_text,tomorrow_temp_text,today_temp_around,tomorrow_temp_around;
    private ImageView today_temp_icon,tomorrow_temp_icon;
    private Forecast15DayView forecast15DayView;  //15天气温

    /**
     * Lottie view; setUi swaps its asset folder and animation file by time of day and weather, and
     * loops the result.
     */
    private LottieAnimationView background;     //天气背景
    // 刷新控件
    private AutoSwipeRefreshLayout swipeLayout;    //刷新


    /*****天气实况*/
    private WeatherNowBean nowBean;
    /**
     * Built either from the SDK reply or from the AIR_QUALITY_ file; case 6 and the real-time
     * screen read it, so it stays null until the first air result of the session.
     */
    private AirQualityNowBean airQualityNowBean;
    //空气质量5日预报
    private ArrayList<AirQuality5dBean> airQuality5DBeans;
    /**
     * Replaced as a whole on each 15-day result; case 5 later writes air level and category into
     * its first entries, and the daily and 30-day screens receive it as an extra.
     */
    private ArrayList<Weather15dBean> weather15dayList;
    /**
     * Set to null when the latest reply has no warnings; the warning tap checks it before opening
     * the detail screen, so the strip's placeholder row opens nothing.
     */
    private ArrayList<WarningBeanBase> warningBeanBaseList; //预警


    private TextView nowTemperature, windDirText;

    private TextView humidity, air_quality;     //湿度、空气质量
    private TextView huaZhuang, yunDong, diaoYu, fangSai, xiChe, ganMao, kongTiao,
    chuanYi, taiYangJing, ziWaiXian, jiaoTong,lvYou;    //生活指数
    /**
     * Minute-rain text used by cases 4 and 14 and sent to the real-time screen; it is filled from
     * the reply or from the MINUTE_RAIN_ file before those messages are posted.
     */
    private String summary;
    private LinearLayout summary_30_day;
    private TextView chuanYiDesc, air_quality_desc,airTitle,airDesc,chuanYiTempTips;
    private LinearLayout huaZhuangLayout, yunDongLayout, diaoYuLayout, fangSaiLayout,
            chuanYiLayout1, xiCheLayout, ganMaoLayout, kongTiaoLayout,
            chuanYiLayout, taiYangJingLayout, ziWaiXianLayout, jiaoTongLayout,lvYouLayout;
    private TextView nowJi, nowYi;  //黄历
    private ImageView leiDaIcon;
    private LinearLayout pandaLayout;
    private LinearLayout layout_123_coupe;
    private LinearLayout air_quality_layout;
    private ImageView air_quality_ic,airQualityImg;
    private RelativeLayout tempLayout;
    private HorizontalScrollView_15D horizontalScrollView_15D;
    private HorizontalScrollView_24H horizontalScrollView24H;
    /**
     * Reports its vertical offset to onScroll, which is where the two SDK banners are started.
     */
    private SlideListenerScrollview scrollView;
    private LinearLayout air_5d;

    //24小时的温度表
    private ArrayList<Weather24hBean> weather24hourList;
    //24h最高气温
    //24h最低气温
    private TextView temp_24_min,temp_24_max;



    /**
     * Life indices as app beans. Most detail taps are gated on it, and it is cached as JSON of
     * this same bean type, unlike the other data sets, which cache the SDK's own beans.
     */
    private ArrayList<DayIndicesBean> indicesBeans;
    /**
     * Per-minute precipitation only; the minute times are dropped except for the heaviest one,
     * kept in maxRainTime.
     */
    private ArrayList<Minutely2hBean> minutely2hBeans;


    //分钟级降水
    private MinuteRainView minutely_rain_view;
    private TextView minutely_summary, rain_max_time, rainTips,
            result_15d_rain, result_15d_temp;

    private LinearLayout minutely_rain_layout;  //降水布局
    private LinearLayout disaster_warning_layout;   //自然灾害预警布局
    /**
     * Cycles through the warning rows built by inflateView; its timer follows onStart, onResume
     * and onPause, and getCurIndex tells the warning tap which row is showing.
     */
    private VerticalMarqueeLayout marqueeRoot;
    private LinearLayout life_find_more;

    //分钟级降水最大值及其时间
    private float rain_max = 0.0F;
    /**
     * Time of day, HH:mm, of the heaviest minute. Because the search uses >=, equal peaks resolve
     * to the later minute, and with no rain at all it ends on the last minute while rain_max stays
     * 0.
     */
    private String maxRainTime = "";

    //热门预测
    private int minTemp = 0,maxTemp = 0,hotDay = 0,coldDay = 0,coolingDay = 0,hottingDay = 0;
    /**
     * Mean of the daily highs by integer division by 15, so highs summing to 307 give 20. Case 2
     * shows it only when the hot, cooling, warming and cold counts are all zero.
     */
    private int averageTemp = 0;
    /**
     * Days whose day or night text contains 雨, each counted once; reset with the other counters
     * before every 15-day rebuild.
     */
    private int rainDay = 0;

    // 回调函数
    MenuInfo menuInfo;
    /**
     * Set through setTitleInfo by the host. Case 10 sends it the observation time and the location
     * listener the new address, both inside try blocks, so an unset callback only prints a stack
     * trace.
     */
    TitleInfo titleInfo;

    //公司账号的广告
    private AllRoundImageView img_ad_1,img_ad_2,img_ad_3;
    private ImageView img_ad_4,img_ad_5;
    private TextView text_ad_1,text_ad_2,text_ad_3,text_ad_4,text_ad_5;
    private ImageView img_ad_4_close,img_ad_5_close;


    /**
     * One ad loader per placement: 4 and 5 back the two banners started from onScroll, 6 backs the
     * full-screen ad asked for in case 17. All three are created in onCreateView.
     */
    private TTAdNative mTTAdNative_4;
    private TTAdNative mTTAdNative_5;
    private TTAdNative mTTAdNative_6;
    /**
     * 是否已经显示过下载提醒，只显示一次
     *
     * This flag starts as false.
     */
    private boolean mHasShowDownloadActive = false;
    //各广告标题
    //各广告图片
    //公司贴片
    private String str_1,img_1,str_2,img_2;
    //公司插屏
    private String str_3,img_3;
    //公司开屏
    private String str_4,img_4;
    //公司信息流
    private String str_5,img_5;


    //相关配置是否打开
    private Boolean showPopAd = true,isLoadAd_4 = false,isLoadAd_5 = false,showProgramAd_4 = true,showProgramAd_5 = true;
    //优量汇
    //首页弹窗广告
    private String str_pop,img_pop;
    //各广告跳转页面
    private String  land_1,land_2,land_3,land_4,land_5,land_pop;

    /**
     * Slots 1 to 3 share layout_123_coupe, which is hidden when all three images are empty or the
     * ad request failed; slots 4 and 5 each switch between an owner child for own creatives and an
     * other child that receives SDK views.
     */
    private LinearLayout layout_ad_1,layout_ad_2,layout_ad_3,layout_ad_4,layout_ad_5;
    //优量汇
    private NativeExpressAD nativeExpressAD_1,nativeExpressAD_2;
    /**
     * The views currently shown by NativeExpressAD, one per banner position; a new load destroys
     * the previous view before replacing it, so each position keeps at most one.
     */
    private NativeExpressADView nativeExpressADView_1,nativeExpressADView_2;

    /**
     * Containers the SDK ad views are added to; every failure path clears them and hides the slot
     * around them.
     */
    private FrameLayout layout_ad_4_other,layout_ad_5_other;
    private LinearLayout layout_ad_4_owner,layout_ad_5_owner;




    /**
     * Created by initLocation only when onRefresh decides to relocate, so it is null before that;
     * startLocation checks for null and stopLocation catches the exception instead.
     */
    public LocationClient mLocationClient = null;

    private List<WeiboBean> weiboBeans;
    private ImageView closeImg;
    /**
     * The own pop-up dialog built by loadHomeAdDialog; kept in a field so the close image can
     * dismiss it.
     */
    private AlertDialog homeAdDialog;
    private ImageView adImg;

    // Fields are initialized at their declarations.
    public WeatherFragment() {
    }

    /**
     * All UI updates arrive here by message code. Background work stores its data in fields and
     * then posts a code, so each case assumes its fields were filled before the send.
     *
     * Receives the "done" messages from the worker threads and SDK callbacks. The codes sent here
     * are 2, 3, 4, 6, 7, 10, 13, 14, 18 and 19.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the Looper of the thread that created the fragment,
            // so worker threads and SDK callbacks store their results in fields first and then
            // post a code; the view changes below happen on that thread.
            switch (msg.what) {
                case 0:
                    // The refresh paths send this straight after starting the fetches, so the
                    // spinner stops before the threads report back rather than when the data
                    // arrives.
                    swipeLayout.setRefreshing(false);
                    break;
                case 1:
                    // Runs 500 ms after the first visible frame; onFragmentFirstVisible has
                    // registered the refresh listener by then.
                    swipeLayout.autoRefresh();
                    break;

                case 2:
                    // Today and tomorrow are entries 0 and 1, so this case needs at least two days
                    // in the list.
                    Weather15dBean todayBean = weather15dayList.get(0);
                    String todayTempMax = todayBean.getTempMax();
                    String todayTempMin = todayBean.getTempMin();
                    String todayIcon = todayBean.getIconDay();
                    // Shows high over low with the unit, for example 28/19℃, then the day text and
                    // the day icon.
                    today_temp_around.setText(todayTempMax + "/" + todayTempMin + "℃");
                    today_temp_text.setText(todayBean.getTextDay());
                    CommonUtils.setWeatherIcon(today_temp_icon, todayIcon);

                    // The Gregorian label is the forecast's own date string, and the lunar date
                    // below is derived from that same string, not from the device clock.
                    gregorianCalendar.setText(todayBean.getDate());
                    CalendarFestivalUtils calendarFestivalUtils = new CalendarFestivalUtils();
                    calendarFestivalUtils.initLunarCalendarInfo(todayBean.getDate());
                    // Three lunar months get a prefix taken from resources; every other month is
                    // shown as its lunar name followed by 月 and then the lunar day.
                    if (calendarFestivalUtils.getLunarMonth().equals("一")) {
                        lunarCalendar.setText(getResources().getString(R.string.text_1_13) + calendarFestivalUtils.getLunarDay());
                    } else if (calendarFestivalUtils.getLunarMonth().equals("十一")) {
                        lunarCalendar.setText(getResources().getString(R.string.text_1_14) + calendarFestivalUtils.getLunarDay());
                    } else if (calendarFestivalUtils.getLunarMonth().equals("腊")) {
                        lunarCalendar.setText(getResources().getString(R.string.text_1_15) + calendarFestivalUtils.getLunarDay());
                    } else {
                        lunarCalendar.setText(calendarFestivalUtils.getLunarMonth() + "月" + calendarFestivalUtils.getLunarDay());
                    }

                    try {
                        // createFromAsset throws when the font file is missing; the catch leaves
                        // the lunar label in its default typeface and lets the rest of the case
                        // run.
                        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "Songti.ttf");
                        lunarCalendar.setTypeface(typeFace);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    GregorianCalendar gCal = new GregorianCalendar();
                    // The date string is split on '-' into year, month and day and passed to the
                    // deprecated Date constructor, which takes year minus 1900 and a zero-based
                    // month, so the calendar can report the weekday.
                    gCal.setTime(new Date(Integer.parseInt(todayBean.getDate().split("-")[0]) - 1900, Integer.parseInt(todayBean.getDate().split("-")[1]) - 1, Integer.parseInt(todayBean.getDate().split("-")[2])));
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one
                    // indexes both name arrays from Sunday: a Saturday gives 6.
                    int index = gCal.get(GregorianCalendar.DAY_OF_WEEK) - 1;
                    // getResources needs the fragment to be attached; when it is not, the fixed
                    // Chinese weekday names are used instead of the resource strings.
                    if (isAdded()) {
                        String[] weekDay = {getResources().getString(R.string.text_1_16), getResources().getString(R.string.text_1_17), getResources().getString(R.string.text_1_18), getResources().getString(R.string.text_1_19), getResources().getString(R.string.text_1_20), getResources().getString(R.string.text_1_21), getResources().getString(R.string.text_1_22)};
                        weekNow.setText(weekDay[index]);
                    } else {
                        String[] weekDay = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
                        weekNow.setText(weekDay[index]);
                    }

                    // Yi and Ji come from the lunar almanac for the device's current date rather
                    // than the forecast date; each entry is followed by a space.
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

                    // Tomorrow's block mirrors today's, reading entry 1.
                    Weather15dBean tomorrowBean = weather15dayList.get(1);
                    String tomTempMax = tomorrowBean.getTempMax();
                    String tomTempMin = tomorrowBean.getTempMin();
                    String tomIcon = tomorrowBean.getIconDay();
                    tomorrow_temp_around.setText(tomTempMax + "/" + tomTempMin + "℃");
                    tomorrow_temp_text.setText(tomorrowBean.getTextDay());
                    CommonUtils.setWeatherIcon(tomorrow_temp_icon, tomIcon);

                    // Only one trend is shown, tested in this order: hot days, cooling days,
                    // warming days, cold days, else the mean high. With 2 hot days and 3 cooling
                    // days the hot count wins; with all four at zero the average is printed with a
                    // degree sign.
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
                    // The rain-day count is printed every time, zero included.
                    result_15d_rain.setText(rainDay + getResources().getString(R.string.text_1_28));

                    // The 5-day air request starts only here, so the daily list exists before case
                    // 5 writes air values into it; each 15-day update therefore triggers a new air
                    // request.
                    getAir5dForecast();

                    break;

                case 3:
                    // Min and max labels are updated from the list before the chart receives it.
                    set24HourTempInfo(weather24hourList);
                    today24HourView.set24hDate(weather24hourList);
                    break;

                case 4:
                    // rain_max above zero means at least one minute in the reply forecasts rain:
                    // then the summary, the chart and the peak line appear. At zero only the
                    // summary is shown and the chart layout is removed.
                    if (rain_max > 0) {
                        rainTips.setText(summary);
                        rainTips.setVisibility(View.VISIBLE);

                        minutely_rain_layout.setVisibility(View.VISIBLE);
                        minutely_summary.setText(summary);

                        // The peak line reads: peak time, resource text, peak amount, resource
                        // text; for example 14:05, the text, 0.8, the text.
                        rain_max_time.setText(maxRainTime + getResources().getString(R.string.text_1_29) + rain_max + getResources().getString(R.string.text_1_30));

                        // The chart takes the bare per-minute amounts; the time axis is not
                        // passed.
                        minutely_rain_view.setMinuteDate(minutely2hBeans);
                    } else {
                        rainTips.setText(summary);
                        rainTips.setVisibility(View.VISIBLE);
                        minutely_rain_layout.setVisibility(View.GONE);
                    }
                    break;

                //15d
                case 5:
                    // Each air day is copied onto the daily entry with the same index, so both
                    // lists must start on the same day, and an air list longer than the daily list
                    // would run past its end.
                    for (int i = 0; i < airQuality5DBeans.size(); i++) {
                        AirQuality5dBean bean = airQuality5DBeans.get(i);
                        weather15dayList.get(i).setAirQualityLevel(bean.getLevel());
                        weather15dayList.get(i).setAirQuality(bean.getCategory());
                    }
                    // forecast15DayView is filled only here, so the daily chart appears once the
                    // air request succeeds.
                    forecast15DayView.set15dDate(weather15dayList, airQuality5DBeans);

                    // A fresh touch listener is set on every air update; it turns the x of a tap
                    // on the chart into a day index.
                    forecast15DayView.setOnTouchListener(new OnCombineEventListener(new OnCombineEventListener.OnCombineEventCallback() {
                        @Override
                        public void onClick(int x) {
                            // Passes when any one of the three lists exists; the detail screen
                            // then receives whichever of them are set.
                            if (weather15dayList != null || weather24hourList != null || indicesBeans != null) {
                                // x / 200 is already integer division, so each 200-pixel column is
                                // one day: a tap at x = 450 opens index 2.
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

                    // Levels 1 to 6 each set their own icon, title, description and picture; any
                    // other level leaves whatever the previous update showed.
                    int airLevel = airQualityNowBean.getLevel();
                    int airAqi = airQualityNowBean.getAqi();

                    air_quality.setText(airQualityNowBean.getCategory());
                    // The AQI is shown as a bare number next to the category.
                    air_quality_desc.setText("" + airQualityNowBean.getAqi());

                    if (airLevel == 1) {
                        air_quality_ic.setImageResource(R.mipmap.ic_home_air_quality_1);
                        // The title is a resource text, a space and the AQI, for example the
                        // level-1 text followed by 35.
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
                        // From level 4 upward the description names the primary pollutant between
                        // two resource texts; levels 5 and 6 share the second text.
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
                    // Each index type code fills one label; codes not named here are skipped. Type
                    // 3 also fills the clothing description and a temperature tip built from its
                    // category.
                    for (int i = 0; i < indicesBeans.size(); i++) {
                        DayIndicesBean bean = indicesBeans.get(i);
                        String type = bean.getType();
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
                case 8:
                    // On ad failure the three top slots are hidden together and all three fallback
                    // flags turn back on, so SDK ads may still run.
                    layout_123_coupe.setVisibility(View.GONE);
                    showPopAd = true;
                    showProgramAd_4 = true;
                    showProgramAd_5 = true;
                    break;
                case 9:

                    // An own pop-up needs title, image and landing URL. With all three, it is
                    // shown as a dialog and showPopAd turns false, so the full-screen SDK ad is
                    // not requested this round.
                    if (!str_pop.equals("") && !img_pop.equals("") && !land_pop.equals("")) {
                        showPopAd = false;
                        loadHomeAdDialog(str_pop, img_pop, land_pop);
                        Map<String, Object> map = new HashMap<>();
                        map.put("position", "WeatherFragment");
                        MobclickAgent.onEventObject(mContext, "show_ad_8", map);
                    } else {
                        // Without an own pop-up: logged-in VIP users get no SDK ad, everyone else
                        // does, and missing privacy consent overrides both to no. Case 17 then
                        // applies the decision.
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
                        // Posted rather than handled inline, so the full-screen decision runs
                        // after the slot set-up below has finished.
                        Message message = new Message();
                        message.what = 17;
                        handler.sendMessage(message);
                    }

                    // Slot 1 appears only when title, image and landing URL are all non-empty; its
                    // tap opens VipCenterNewActivity.
                    if (!str_1.equals("") && !img_1.equals("") && !land_1.equals("")) {
                        Glide.with(mContext).load(img_1).into(img_ad_1);
                        text_ad_1.setText(str_1);
                        // This listener replaces the one set in initView, so while the creative is
                        // shown the fixed page that onClick opens for this slot is not used.
                        layout_ad_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, VipCenterNewActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        layout_ad_1.setVisibility(View.GONE);
                        // The shared container is hidden only when all three images are empty; a
                        // single empty slot just hides itself.
                        if (img_1.equals("") && img_2.equals("") && img_3.equals("")) {
                            layout_123_coupe.setVisibility(View.GONE);
                        }
                    }
                    if (!str_2.equals("") && !img_2.equals("") && !land_2.equals("")) {
                        // Image loading and listener set-up for slot 2 run inside a catch, so an
                        // exception is printed instead of ending the case before slots 3 to 5 are
                        // handled.
                        try {
                            Glide.with(mContext).load(img_2).into(img_ad_2);
                            text_ad_2.setText(str_2);

                            // The tap opens the landing URL in WebViewActivity with the creative's
                            // title.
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
                    // Slot 3 follows slot 1's rules, but its tap opens the landing URL in
                    // WebViewActivity.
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

                    // An own creative in slot 4 wins over the SDK banner: showProgramAd_4 turns
                    // false, so onScroll will not load one, and the owner child replaces the SDK
                    // container.
                    if (!str_4.equals("") && !img_4.equals("") && !land_4.equals("")) {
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

                        // Closing only hides the slot; nothing is recorded, so the next message 9
                        // makes it visible again.
                        img_ad_4_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                layout_ad_4.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // Without an own creative the SDK banner is allowed for logged-out users
                        // and non-VIP users, and refused whenever privacy consent is missing;
                        // onScroll reads the flag.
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

                    // Slot 5 follows slot 4's rules with its own flag, views and landing fields.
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

                    // Temperature and text also go to WEATHER_NOW, a file shared across places and
                    // separate from the REAL_WEATHER_ file of each place.
                    SharedPreferences.Editor editor = mContext.getSharedPreferences("WEATHER_NOW", Context.MODE_PRIVATE).edit();
                    editor.putString("now_temperature", nowBean.getTemp());
                    editor.putString("now_text", nowBean.getText());
                    // commit writes synchronously on this thread before the labels change.
                    editor.commit();
                    nowTemperature.setText(nowBean.getTemp());

                    live_weather.setText(nowBean.getText());
                    // Wind reads direction, scale and a unit text from resources; humidity is a
                    // resource label, the value and a percent sign.
                    windDirText.setText(nowBean.getWindDir() + nowBean.getWindScale() + getResources().getString(R.string.text_1_12));
                    humidity.setText(getResources().getString(R.string.text_1_11) + nowBean.getHumidity() + "%");
                    // obsTime holds date and time joined by T; the date part and the first five
                    // characters of the time, HH:mm, go to the title.
                    String[] str = nowBean.getObsTime().split("T");

                    // A cached obsTime falls back to an empty string, which splits into one
                    // element so str[1] throws; an unset titleInfo throws too. The catch keeps the
                    // background choice below running in both cases.
                    try {
                        titleInfo.updateTime(str[0] + " " + str[1].substring(0, 5));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Text containing any of 雨, 阴, 雪 or 雾 picks the cloudy background, anything
                    // else the clear one; the cache fallback 多云 contains none of them, so it picks
                    // the clear one.
                    if (nowBean.getText().contains("雨") || nowBean.getText().contains("阴") ||
                            nowBean.getText().contains("雪") || nowBean.getText().contains("雾")) {
                        setUi(2);
                    } else {
                        setUi(1);
                    }
                    break;

                case 13:
                    // Minute-rain failure hides the tip and the chart and also stops the spinner,
                    // which the other data sets' errors do from their callbacks instead.
                    rainTips.setVisibility(View.GONE);
                    minutely_rain_layout.setVisibility(View.GONE);
                    swipeLayout.setRefreshing(false);
                    break;

                case 14:
                    // No per-minute list: the summary alone is shown and the chart stays hidden.
                    rainTips.setText(summary);
                    rainTips.setVisibility(View.VISIBLE);
                    minutely_rain_layout.setVisibility(View.GONE);
                    break;

                //刷新城市，天气
                case 15:
                case 16:
                    // Location success and failure both continue here; on success saveUrbanManage
                    // has already been given the new place before 15 was sent.
                    UserInfoUtils.checkUserStatus(mContext);
                    getWeatherInfo();
                    initAdDate();

                    // The spinner stops once the fetches have been started, as in onRefresh.
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                    break;

                case 17:

                    //3分钟内不重复请求
                    long lastRequestTime = mContext.getSharedPreferences("AD_REQUEST_TIME", Context.MODE_PRIVATE).getLong("home_ad_pop", 0L);
                    // home_ad_pop is written only when the full-screen ad actually shows, so a
                    // failed load does not start the three-minute wait; a missing record defaults
                    // to 0.
                    Date startTime = new Date(lastRequestTime);
                    Date endTime = new Date();
                    // 180000 ms is three minutes: last shown 100 s ago gives 100000, under the
                    // limit, so no request; a missing record gives the full epoch time and allows
                    // one.
                    Boolean request = (endTime.getTime() - startTime.getTime() < 180000) ? false : true;

                    if (showPopAd && request) {
                        loadHomeProgramAdDialog();
                    }
                    break;

                case 18:
                    try {
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        // With no warnings warningBeanBaseList is null, so inflateView builds the
                        // placeholder row and makes the strip INVISIBLE; an exception hides the
                        // strip with GONE instead.
                        List<View> views = inflateView(inflater, marqueeRoot, warningBeanBaseList);
                        marqueeRoot.setViewList(views);
                    } catch (Exception e) {
                        disaster_warning_layout.setVisibility(View.GONE);
                        break;
                    }
                    break;

                case 19:
                    // Made visible first, so a failure while building the rows can still hide it
                    // again.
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



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the fragment's lifetime; every worker thread and callback below
        // reads preferences and starts activities through it.
        mContext = context;
        // The place must arrive in the arguments under the key urbanManage; a fragment created
        // without arguments fails here.
        UrbanManage urbanManage = getArguments().getParcelable("urbanManage");
        saveUrbanManage(urbanManage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up before the ad loaders are made, and the loaders exist before any ad
        // path can use them.
        view = inflater.inflate(R.layout.fragment_weather, container, false);
        initView(view);
        // onScroll checks loaders 4 and 5 for null; case 17 uses loader 6 directly.
        mTTAdNative_4 = TTAdManagerHolder.get().createAdNative(mContext);
        mTTAdNative_5 = TTAdManagerHolder.get().createAdNative(mContext);
        mTTAdNative_6 = TTAdManagerHolder.get().createAdNative(mContext);
        // URBEN_INDEX holds an index; index 0 is the entry that onRefresh may relocate.
        SharedPreferences sp_location = mContext.getSharedPreferences("URBEN_INDEX", Context.MODE_PRIVATE);
        if (sp_location != null) {
            int location_index = sp_location.getInt("index", 0);
            // Clearing the last-fix time for index 0 makes the first onRefresh see a gap of more
            // than five minutes, so it tries to relocate when the privacy and location settings
            // allow.
            if (location_index == 0) {
                SharedPreferences sp = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong("location_time", 0);
                editor.apply();
            }
        }
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The listener is registered before the delayed message is posted, so it is in place when
        // case 1 calls autoRefresh 500 ms later.
        swipeLayout.setOnRefreshListener(this);
        Message message = new Message();
        message.what = 1;
        handler.sendMessageAtTime(message, SystemClock.uptimeMillis() + 500);
    }

    /**
     * Looks up every view from fragment_weather and registers this fragment as the listener for
     * all tappable blocks; onClick tells them apart by id, so a block wired here needs a case
     * there to react.
     */
    private void initView(View view) {
        minutely_rain_layout = view.findViewById(R.id.minutely_rain_layout);
        swipeLayout = view.findViewById(R.id.weather_auto_refresh);
        nowTemperature = view.findViewById(R.id.now_temperature);
        rainTips = view.findViewById(R.id.today_rain_tips);
        live_weather = view.findViewById(R.id.live_weather);
        air_quality = view.findViewById(R.id.air_quality);
        air_quality_ic = view.findViewById(R.id.air_quality_ic);
        air_quality_layout = view.findViewById(R.id.air_quality_layout);
        disaster_warning_layout = view.findViewById(R.id.disaster_warning_layout);
        marqueeRoot = view.findViewById(R.id.marquee_root);
        air_quality_desc = view.findViewById(R.id.air_quality_desc);
        windDirText = view.findViewById(R.id.home_now_temp_wind);
        humidity = view.findViewById(R.id.home_now_temp_humidity);
        minutely_rain_view = view.findViewById(R.id.minutely_rain_view);
        result_15d_temp = view.findViewById(R.id.home_15d_text_temp_result);
        result_15d_rain = view.findViewById(R.id.home_15d_text_rain_result);
        chuanYiDesc = view.findViewById(R.id.home_life_chuanyi_desc);
        chuanYiTempTips = view.findViewById(R.id.home_life_chuanyi_temp_tips);
        pandaLayout = view.findViewById(R.id.home_panda_layout);
        // The panda block, like the other blocks here, is handled in onClick.
        pandaLayout.setOnClickListener(this);
        scrollView = view.findViewById(R.id.home_scrollview);
        // The page's scroll view reports offsets to onScroll.
        scrollView.setOnScrollListener(this);
        leiDaIcon = view.findViewById(R.id.pic_home_laida);
        leiDaIcon.setOnClickListener(this);
        chuanYiLayout1 = view.findViewById(R.id.home_life_layout_chuanyi_1);
        chuanYiLayout = view.findViewById(R.id.home_life_layout_chuanyi);
        ganMaoLayout = view.findViewById(R.id.home_life_layout_ganmao);
        ziWaiXianLayout = view.findViewById(R.id.home_life_layout_ziwaixian);
        yunDongLayout = view.findViewById(R.id.home_life_layout_yundong);
        lvYouLayout = view.findViewById(R.id.home_life_layout_lvyou);
        taiYangJingLayout = view.findViewById(R.id.home_life_layout_taiyangjing);
        xiCheLayout = view.findViewById(R.id.home_life_layout_xiche);
        diaoYuLayout = view.findViewById(R.id.home_life_layout_diaoyu);
        jiaoTongLayout = view.findViewById(R.id.home_life_layout_jiaotong);
        huaZhuangLayout = view.findViewById(R.id.home_life_layout_huazhuang);
        kongTiaoLayout = view.findViewById(R.id.home_life_layout_kongtiao);
        fangSaiLayout = view.findViewById(R.id.home_life_layout_fangsai);
        chuanYiLayout1.setOnClickListener(this);
        chuanYiLayout.setOnClickListener(this);
        ganMaoLayout.setOnClickListener(this);
        ziWaiXianLayout.setOnClickListener(this);
        yunDongLayout.setOnClickListener(this);
        lvYouLayout.setOnClickListener(this);
        taiYangJingLayout.setOnClickListener(this);
        xiCheLayout.setOnClickListener(this);
        diaoYuLayout.setOnClickListener(this);
        jiaoTongLayout.setOnClickListener(this);
        huaZhuangLayout.setOnClickListener(this);
        kongTiaoLayout.setOnClickListener(this);
        fangSaiLayout.setOnClickListener(this);
        layout_123_coupe = view.findViewById(R.id.home_first_ad_layout);
        layout_ad_1 = view.findViewById(R.id.home_ad_position_1);
        layout_ad_2 = view.findViewById(R.id.home_ad_position_2);
        layout_ad_3 = view.findViewById(R.id.home_ad_position_3);
        layout_ad_4 = view.findViewById(R.id.home_ad_position_4);
        layout_ad_4_owner = view.findViewById(R.id.home_ad_position_4_owner);
        layout_ad_4_other = view.findViewById(R.id.home_ad_position_4_other);
        layout_ad_5 = view.findViewById(R.id.home_ad_position_5);
        layout_ad_5_owner = view.findViewById(R.id.home_ad_position_5_owner);
        layout_ad_5_other = view.findViewById(R.id.home_ad_position_5_other);
        img_ad_1 = view.findViewById(R.id.home_ad_position_1_img);
        img_ad_2 = view.findViewById(R.id.home_ad_position_2_img);
        img_ad_3 = view.findViewById(R.id.home_ad_position_3_img);
        img_ad_4 = view.findViewById(R.id.home_ad_position_4_img);
        img_ad_4_close = view.findViewById(R.id.home_ad_position_4_close);
        img_ad_5 = view.findViewById(R.id.home_ad_position_5_img);
        img_ad_5_close = view.findViewById(R.id.home_ad_position_5_close);
        text_ad_1 = view.findViewById(R.id.home_ad_position_1_text);
        text_ad_2 = view.findViewById(R.id.home_ad_position_2_text);
        text_ad_3 = view.findViewById(R.id.home_ad_position_3_text);
        text_ad_4 = view.findViewById(R.id.home_ad_position_4_text);
        text_ad_5 = view.findViewById(R.id.home_ad_position_5_text);
        today_temp_around = view.findViewById(R.id.today_temp_around);
        today_temp_text = view.findViewById(R.id.today_temp_text);
        today_temp_icon = view.findViewById(R.id.today_temp_icon);
        tomorrow_temp_around = view.findViewById(R.id.tomorrow_temp_around);
        tomorrow_temp_text = view.findViewById(R.id.tomorrow_temp_text);
        tomorrow_temp_icon = view.findViewById(R.id.tomorrow_temp_icon);
        minutely_summary = view.findViewById(R.id.minutely_summary);
        rain_max_time = view.findViewById(R.id.rain_max_time);
        temp_24_max = view.findViewById(R.id.home_24h_temp_max);
        temp_24_min = view.findViewById(R.id.home_24h_temp_min);
        horizontalScrollView24H = view.findViewById(R.id.HorizontalScrollView_24h);
        today24HourView = view.findViewById(R.id.today24HourView);
        horizontalScrollView_15D = view.findViewById(R.id.HorizontalScrollView_15d);
        forecast15DayView = view.findViewById(R.id.forecast15DayView);
        airQualityImg = view.findViewById(R.id.pic_home_quality_img);
        airTitle = view.findViewById(R.id.home_air_title);
        airDesc = view.findViewById(R.id.home_air_desc);
        life_find_more = view.findViewById(R.id.home_life_find_more);
        // The find-more block is wired like the others.
        life_find_more.setOnClickListener(this);
        /*
        *  日历、农历、黄历
        * */
        lunarCalendar = view.findViewById(R.id.lunar_calendar);
        // Calendar labels are filled in case 2 from the first forecast day.
        gregorianCalendar = view.findViewById(R.id.gregorian_calendar);
        weekNow = view.findViewById(R.id.week_now);
        nowYi = view.findViewById(R.id.today_yi);
        nowJi = view.findViewById(R.id.today_ji);
        /*
        *  生活指数
        * */
        chuanYi = view.findViewById(R.id.home_life_chuanyi);
        // Life index labels are filled in case 7 by type code.
        ganMao = view.findViewById(R.id.home_life_ganmao);
        ziWaiXian = view.findViewById(R.id.home_life_ziwaixian);
        yunDong = view.findViewById(R.id.home_life_yundong);
        xiChe = view.findViewById(R.id.home_life_xiche);
        diaoYu = view.findViewById(R.id.home_life_diaoyu);
        lvYou = view.findViewById(R.id.home_life_lvyou);
        taiYangJing = view.findViewById(R.id.home_life_taiyangjing);
        jiaoTong = view.findViewById(R.id.home_life_jiaotong);
        huaZhuang = view.findViewById(R.id.home_life_huazhuang);
        kongTiao = view.findViewById(R.id.home_life_kongtiao);
        fangSai = view.findViewById(R.id.home_life_fangshai);
        air_5d = view.findViewById(R.id.home_air_5d_forecast);
        background = view.findViewById(R.id.pic_home_background);
        tempLayout = view.findViewById(R.id.home_temp_layout);
        summary_30_day = view.findViewById(R.id.home_weather_15d_forecast_detail);
        todayLayout = view.findViewById(R.id.home_today_forecast_layout);
        tomorrowLayout = view.findViewById(R.id.home_tomarrow_forecast_layout);
        /*
        *  设置监听事件
        * */
        air_quality_layout.setOnClickListener(this);
        // Ad slots 1 to 5 are wired here as well; case 9 replaces these listeners on slots that
        // receive a creative.
        disaster_warning_layout.setOnClickListener(this);
        layout_ad_1.setOnClickListener(this);
        layout_ad_2.setOnClickListener(this);
        layout_ad_3.setOnClickListener(this);
        layout_ad_4.setOnClickListener(this);
        img_ad_4_close.setOnClickListener(this);
        layout_ad_5.setOnClickListener(this);
        img_ad_5_close.setOnClickListener(this);
        air_5d.setOnClickListener(this);
        tempLayout.setOnClickListener(this);
        summary_30_day.setOnClickListener(this);
        todayLayout.setOnClickListener(this);
        tomorrowLayout.setOnClickListener(this);
        // Each horizontal scroller is given the chart it moves, so scrolling and the chart's
        // drawing stay in step.
        horizontalScrollView24H.setToday24HourView(today24HourView);
        horizontalScrollView_15D.setForecast15DayView(forecast15DayView);
    }

    @Override
    public void onRefresh() {
        // Only index 0 may relocate; every other index fetches with the stored place and stops the
        // spinner at once.
        SharedPreferences sp_location = mContext.getSharedPreferences("URBEN_INDEX", Context.MODE_PRIVATE);
        if (sp_location != null) {
            int location_index = sp_location.getInt("index", 0);
            if (location_index == 0) {
                SharedPreferences sp = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
                long time = sp.getLong("location_time", 0);
                long value = new Date().getTime() - time;
                // 300000 ms is five minutes: a fix six minutes old gives 360000 and relocates, one
                // four minutes old gives 240000 and reuses the place.
                if (value > 300000) {
                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
                    Boolean agree_privacy = sharedPreferences.getBoolean("agree_privacy", false);
                    Boolean lunch_mark = sharedPreferences.getBoolean("lunch_mark", true);
                    int open_location = 0;
                    // getInt throws ClassCastException when the key holds another type; the catch
                    // leaves open_location at 0, which rules out relocating.
                    try {
                        int location_mark = sharedPreferences.getInt("open_location", 0);
                        open_location = location_mark;
                    } catch (Exception ignored) {}
                    // Relocating needs privacy consent, lunch_mark cleared and open_location equal
                    // to 1. The result comes back later as message 15 or 16, which does the fetch
                    // and stops the spinner.
                    if (agree_privacy && !lunch_mark && open_location == 1) {
                        initLocation();
                        startLocation();
                    } else {
                        // Without relocating, the fetch runs with the current place straight away.
                        UserInfoUtils.checkUserStatus(mContext);
                        getWeatherInfo();
                        initAdDate();
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                }
                // The two tests split the elapsed time exactly at 300000 ms, so one of the two
                // branches runs on each refresh.
                if (value <= 300000) {
                    UserInfoUtils.checkUserStatus(mContext);
                    getWeatherInfo();
                    initAdDate();
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            } else {
                UserInfoUtils.checkUserStatus(mContext);
                getWeatherInfo();
                initAdDate();
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        }
    }

    //获取天气相关信息
    private void getWeatherInfo() {
        //获取最新天气情况

        //获取实时天气
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Seven threads start back to back without waiting on each other, so their
                // messages reach the handler in any order; each reads mUrbanManage and the privacy
                // flag when it runs.
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // Each data set has its own file per place code, so switching places does not read
                // another place's copy.
                String prefs_name = "REAL_WEATHER_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        // The location string is longitude then latitude, separated by a comma, as
                        // in every call below.
                        QWeather.getWeatherNow(mContext, mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                new QWeather.OnResultWeatherNowListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        Log.i("TianQi", "getWeather onError: " + throwable);
                                        // An SDK error only stops the spinner; nowBean and the
                                        // labels keep their previous values.
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                                        // Only Code.OK is converted; any other code stops the
                                        // spinner and posts nothing.
                                        if (Code.OK == weatherBean.getCode()) {
                                            com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean now = weatherBean.getNow();

                                            // A new bean replaces the field, so case 10 reads only
                                            // this reply's values.
                                            nowBean = new WeatherNowBean();
                                            nowBean.setObsTime(now.getObsTime());
                                            nowBean.setFeelsLike(now.getFeelsLike());
                                            if (now.getTemp() != null) {
                                                nowBean.setTemp(now.getTemp());
                                            } else {
                                                // A missing temperature becomes the fixed string 16,
                                                // both in the bean and in the cached copy.
                                                nowBean.setTemp("16");
                                            }
                                            nowBean.setIcon(now.getIcon());
                                            nowBean.setText(now.getText());
                                            nowBean.setWind360(now.getWind360());
                                            nowBean.setWindDir(now.getWindDir());
                                            nowBean.setWindScale(now.getWindScale());
                                            nowBean.setWindSpeed(now.getWindSpeed());
                                            nowBean.setHumidity(now.getHumidity());
                                            nowBean.setPrecip(now.getPrecip());
                                            nowBean.setPressure(now.getPressure());
                                            nowBean.setVis(now.getVis());
                                            nowBean.setCloud(now.getCloud());
                                            nowBean.setDew(now.getDew());

                                            //存入缓存
                                            String prefs_name = "REAL_WEATHER_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            // The request time is stored with the data; the next
                                            // run measures against it to choose between file and
                                            // network.
                                            editor.putLong("last_request_time", new Date().getTime());
                                            editor.putString("obsTime", now.getObsTime());
                                            editor.putString("feelsLike", now.getFeelsLike());
                                            if (now.getTemp() != null) {
                                                editor.putString("temp", now.getTemp());
                                            } else {
                                                editor.putString("temp", "16");
                                            }

                                            editor.putString("icon", now.getIcon());
                                            editor.putString("text", now.getText());
                                            editor.putString("wind360", now.getWind360());
                                            editor.putString("windDir", now.getWindDir());
                                            editor.putString("windScale", now.getWindScale());
                                            editor.putString("windSpeed", now.getWindSpeed());
                                            editor.putString("humidity", now.getHumidity());
                                            editor.putString("precip", now.getPrecip());
                                            editor.putString("pressure", now.getPressure());
                                            editor.putString("vis", now.getVis());
                                            editor.putString("cloud", now.getCloud());
                                            editor.putString("dew", now.getDew());

                                            // commit writes synchronously, so the file is complete
                                            // before message 10 is posted.
                                            editor.commit();


                                            //获取最新实时天气
                                            Message message = new Message();
                                            message.what = 10;//实况天气更新完成
                                            handler.sendMessage(message);

                                        } else {
                                            weatherBean.getCode();
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    // A file that was never written returns the default 0, so the elapsed time is
                    // huge and the network path runs.
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 600000 ms is ten minutes: data saved 7 minutes ago is served from the file,
                    // data saved 12 minutes ago is fetched again.
                    if (currentTimestamp - lastRequestTime >= 10 * 60 * 1000) {// 如果距离上次请求已经超过了10分钟，执行请求操作
                        // Without privacy consent and with stale data nothing is sent and no
                        // message is posted, so the labels keep what they show.
                        if(isPrivacy){
                            QWeather.getWeatherNow(mContext, mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                    new QWeather.OnResultWeatherNowListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            Log.i("TianQi", "getWeather onError: " + throwable);
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                                            if (Code.OK == weatherBean.getCode()) {
                                                com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean now = weatherBean.getNow();

                                                // Same conversion as the first branch: a new bean,
                                                // 16 for a missing temperature.
                                                nowBean = new WeatherNowBean();
                                                nowBean.setObsTime(now.getObsTime());
                                                nowBean.setFeelsLike(now.getFeelsLike());
                                                if (now.getTemp() != null) {
                                                    nowBean.setTemp(now.getTemp());
                                                } else {
                                                    nowBean.setTemp("16");
                                                }
                                                nowBean.setIcon(now.getIcon());
                                                nowBean.setText(now.getText());
                                                nowBean.setWind360(now.getWind360());
                                                nowBean.setWindDir(now.getWindDir());
                                                nowBean.setWindScale(now.getWindScale());
                                                nowBean.setWindSpeed(now.getWindSpeed());
                                                nowBean.setHumidity(now.getHumidity());
                                                nowBean.setPrecip(now.getPrecip());
                                                nowBean.setPressure(now.getPressure());
                                                nowBean.setVis(now.getVis());
                                                nowBean.setCloud(now.getCloud());
                                                nowBean.setDew(now.getDew());

                                                //存入缓存
                                                String prefs_name = "REAL_WEATHER_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                // The time written here restarts the ten-minute
                                                // window for this place.
                                                editor.putLong("last_request_time", new Date().getTime());
                                                editor.putString("obsTime", now.getObsTime());
                                                editor.putString("feelsLike", now.getFeelsLike());
                                                if (now.getTemp() != null) {
                                                    editor.putString("temp", now.getTemp());
                                                } else {
                                                    editor.putString("temp", "16");
                                                }

                                                editor.putString("icon", now.getIcon());
                                                editor.putString("text", now.getText());
                                                editor.putString("wind360", now.getWind360());
                                                editor.putString("windDir", now.getWindDir());
                                                editor.putString("windScale", now.getWindScale());
                                                editor.putString("windSpeed", now.getWindSpeed());
                                                editor.putString("humidity", now.getHumidity());
                                                editor.putString("precip", now.getPrecip());
                                                editor.putString("pressure", now.getPressure());
                                                editor.putString("vis", now.getVis());
                                                editor.putString("cloud", now.getCloud());
                                                editor.putString("dew", now.getDew());

                                                editor.commit();


                                                //获取最新实时天气
                                                Message message = new Message();
                                                message.what = 10;//实况天气更新完成
                                                // Posted after the file is written, so a refresh
                                                // arriving in between already finds fresh data.
                                                handler.sendMessage(message);

                                            } else {
                                                weatherBean.getCode();
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }
                    } else {//未超过10分钟
                        //获取保存的实时天气
                        nowBean = new WeatherNowBean();
                        nowBean.setObsTime(prefs_now.getString("obsTime", ""));
                        nowBean.setFeelsLike(prefs_now.getString("feelsLike", "16"));
                        nowBean.setTemp(prefs_now.getString("temp", "16"));
                        nowBean.setIcon(prefs_now.getString("icon", "100"));
                        // The text fallback 多云 contains none of the characters case 10 looks for,
                        // so a missing text selects the clear background.
                        nowBean.setText(prefs_now.getString("text", "多云"));
                        nowBean.setWind360(prefs_now.getString("wind360", ""));
                        nowBean.setWindDir(prefs_now.getString("windDir", ""));
                        nowBean.setWindScale(prefs_now.getString("windScale", ""));
                        nowBean.setWindSpeed(prefs_now.getString("windSpeed", ""));
                        nowBean.setHumidity(prefs_now.getString("humidity", ""));
                        nowBean.setPrecip(prefs_now.getString("precip", ""));
                        nowBean.setPressure(prefs_now.getString("pressure", ""));
                        nowBean.setVis(prefs_now.getString("vis", ""));
                        nowBean.setCloud(prefs_now.getString("cloud", ""));
                        nowBean.setDew(prefs_now.getString("dew", ""));

                        Message message = new Message();
                        message.what = 10;//实况天气更新完成
                        handler.sendMessage(message);

                    }
                }
            }
        }).start();

        //获取最新空气质量

        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // Air quality keeps its own file per place and refreshes every 30 minutes.
                String prefs_name = "AIR_QUALITY_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getAirNow(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(), Lang.ZH_HANS
                                , new QWeather.OnResultAirNowListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(AirNowBean airNowBean) {
                                        // Only Code.OK is converted; any other code is logged and
                                        // stops the spinner.
                                        if (Code.OK == airNowBean.getCode()) {
                                            AirNowBean.NowBean now = airNowBean.getNow();

                                            String category = now.getCategory();

                                            airQualityNowBean = new AirQualityNowBean();

                                            airQualityNowBean.setPubTime(now.getPubTime());//空气指数发布时间
                                            // AQI, level and the pollutant values are parsed from
                                            // strings; a non-numeric value throws inside the
                                            // callback, so nothing is cached and no message is
                                            // posted.
                                            airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));//实时空气质量指数
                                            airQualityNowBean.setPrimary(now.getPrimary());
                                            airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
                                            airQualityNowBean.setCategory(now.getCategory());
                                            airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
                                            airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
                                            airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
                                            airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
                                            airQualityNowBean.setCo(Float.parseFloat(now.getCo()));

                                            // O3 alone is parsed under a catch and falls back to
                                            // 0.
                                            try {
                                                airQualityNowBean.setO3(Integer.parseInt(now.getO3()));
                                            } catch (Exception e) {
                                                airQualityNowBean.setO3(0);
                                            }

                                            //缓存空气好坏
                                            SharedPreferences.Editor editor_air = mContext
                                                    .getSharedPreferences("WEATHER_NOW"
                                                            , Context.MODE_PRIVATE)
                                                    .edit();
                                            // Category and level also go to WEATHER_NOW, the
                                            // shared file case 10 writes the temperature into.
                                            editor_air.putString("now_air", category);
                                            editor_air.putString("now_air_level", now.getLevel());
                                            editor_air.commit();


                                            //存入缓存
                                            String prefs_name = "AIR_QUALITY_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            // The strings are cached as received and parsed again
                                            // each time the file is reused.
                                            editor.putLong("last_request_time", new Date().getTime());

                                            editor.putString("pubTime", now.getPubTime());
                                            editor.putString("aqi", now.getAqi());
                                            editor.putString("primary", now.getPrimary());
                                            editor.putString("level", now.getLevel());
                                            editor.putString("category", now.getCategory());
                                            editor.putString("pm10", now.getPm10());
                                            editor.putString("pm25", now.getPm2p5());
                                            editor.putString("no2", now.getNo2());
                                            editor.putString("so2", now.getSo2());
                                            editor.putString("co", now.getCo());
                                            try {
                                                editor.putString("o3", now.getO3());
                                            } catch (Exception e) {
                                                editor.putString("o3", "0");
                                            }
                                            editor.commit();


                                            //获取最新实时空气质量
                                            Message message = new Message();
                                            // Case 6 reads airQualityNowBean, assigned above
                                            // before the post.
                                            message.what = 6;//实时空气质量
                                            handler.sendMessage(message);
                                        } else {
                                            Code reason = airNowBean.getCode();
                                            Log.i("TianQi", "failed code: " + reason);
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 1800000 ms is thirty minutes: a copy 20 minutes old is reused, one 40
                    // minutes old is fetched again.
                    if (currentTimestamp - lastRequestTime >= 30 * 60 * 1000
                    ) {
                        // 如果距离上次请求已经超过了30分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getAirNow(mContext,
                                    mUrbanManage.getLongitude() +"," + mUrbanManage.getLatitude(), Lang.ZH_HANS
                                    , new QWeather.OnResultAirNowListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(AirNowBean airNowBean) {
                                            if (Code.OK == airNowBean.getCode()) {
                                                AirNowBean.NowBean now = airNowBean.getNow();

                                                String category = now.getCategory();

                                                // Same conversion as the first branch, including the
                                                // O3 fallback.
                                                airQualityNowBean = new AirQualityNowBean();

                                                airQualityNowBean.setPubTime(now.getPubTime());//空气指数发布时间
                                                airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));//实时空气质量指数
                                                airQualityNowBean.setPrimary(now.getPrimary());
                                                airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
                                                airQualityNowBean.setCategory(now.getCategory());
                                                airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
                                                airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
                                                airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
                                                airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
                                                airQualityNowBean.setCo(Float.parseFloat(now.getCo()));

                                                try {
                                                    airQualityNowBean.setO3(Integer.parseInt(now.getO3()));
                                                } catch (Exception e) {
                                                    airQualityNowBean.setO3(0);
                                                }

                                                //缓存空气好坏
                                                SharedPreferences.Editor editor_air = mContext
                                                        .getSharedPreferences("WEATHER_NOW"
                                                                , Context.MODE_PRIVATE)
                                                        .edit();
                                                editor_air.putString("now_air", category);
                                                editor_air.putString("now_air_level", now.getLevel());
                                                editor_air.commit();


                                                //存入缓存
                                                String prefs_name = "AIR_QUALITY_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                editor.putString("pubTime", now.getPubTime());
                                                editor.putString("aqi", now.getAqi());
                                                editor.putString("primary", now.getPrimary());
                                                editor.putString("level", now.getLevel());
                                                editor.putString("category", now.getCategory());
                                                editor.putString("pm10", now.getPm10());
                                                editor.putString("pm25", now.getPm2p5());
                                                editor.putString("no2", now.getNo2());
                                                editor.putString("so2", now.getSo2());
                                                editor.putString("co", now.getCo());
                                                try {
                                                    editor.putString("o3", now.getO3());
                                                } catch (Exception e) {
                                                    editor.putString("o3", "0");
                                                }
                                                editor.commit();


                                                //获取最新实时空气质量
                                                Message message = new Message();
                                                message.what = 6;//实时空气质量
                                                handler.sendMessage(message);
                                            } else {
                                                Code reason = airNowBean.getCode();
                                                Log.i("TianQi", "failed code: " + reason);
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }
                    } else {
                        // 未超过30分钟
                        //获取保存的实时空气质量
                        airQualityNowBean = new AirQualityNowBean();

                        // Each cached string is parsed back into the bean with its own default for
                        // a missing key.
                        airQualityNowBean.setPubTime(prefs_now.getString("pubTime", ""));//空气指数发布时间
                        airQualityNowBean.setAqi(Integer.parseInt(prefs_now.getString("aqi", "")));//实时空气质量指数
                        airQualityNowBean.setPrimary(prefs_now.getString("primary", ""));
                        // A missing level defaults to 1, which case 6 shows with the level-1 icon
                        // and texts.
                        airQualityNowBean.setLevel(Integer.parseInt(prefs_now.getString("level", "1")));
                        airQualityNowBean.setCategory(prefs_now.getString("category", ""));
                        airQualityNowBean.setPm10(Integer.parseInt(prefs_now.getString("pm10", "0")));
                        airQualityNowBean.setPm25(Integer.parseInt(prefs_now.getString("pm25", "0")));
                        airQualityNowBean.setNo2(Integer.parseInt(prefs_now.getString("no2", "0")));
                        airQualityNowBean.setSo2(Integer.parseInt(prefs_now.getString("so2", "0")));
                        airQualityNowBean.setCo(Float.parseFloat(prefs_now.getString("co", "0")));
                        try {
                            airQualityNowBean.setO3(Integer.parseInt(prefs_now.getString("o3", "0")));
                        } catch (Exception e) {
                            airQualityNowBean.setO3(0);
                        }

                        // Posted with the same code as a network result, so case 6 treats both
                        // alike.
                        Message message = new Message();
                        message.what = 6;//实时空气质量
                        handler.sendMessage(message);

                    }

                }
            }
        }).start();


        //获取气象灾害预警
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // Warnings use the shortest weather interval after minute rain, five minutes.
                String prefs_name = "DISASTER_WARN_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getWarning(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                , new QWeather.OnResultWarningListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(WarningBean warningBean) {
                                        // Any code other than OK only stops the spinner and leaves
                                        // the previous warnings on screen.
                                        if (Code.OK == warningBean.getCode()) {
                                            List<WarningBean.WarningBeanBase> warningList = warningBean.getWarningList();
                                            int num = warningList.size();

                                            // An empty list clears warningBeanBaseList and posts
                                            // 18; a non-empty one is copied into app beans and
                                            // posts 19.
                                            if (num <= 0) {
                                                warningBeanBaseList = null;
                                                Message message = new Message();
                                                message.what = 18;//气象灾害预警无数据
                                                handler.sendMessage(message);
                                            } else {//有气象灾害

                                                if (warningBeanBaseList != null) {
                                                    warningBeanBaseList = null;
                                                }
                                                // A fresh list is built for each reply, so warnings
                                                // from an earlier reply do not remain.
                                                warningBeanBaseList = new ArrayList<>();
                                                for (int i = 0; i < num; i++) {
                                                    WarningBean.WarningBeanBase warningBeanBase = warningList.get(i);

                                                    WarningBeanBase warningBeanBase2 = new WarningBeanBase();

                                                    warningBeanBase2.setId(warningBeanBase.getId());
                                                    warningBeanBase2.setPubTime(warningBeanBase.getPubTime());
                                                    warningBeanBase2.setTitle(warningBeanBase.getTitle());
                                                    // Sender and related are copied only when present,
                                                    // otherwise the app bean keeps its own default.
                                                    if (warningBeanBase.getSender() != null) {
                                                        warningBeanBase2.setSender(warningBeanBase.getSender());
                                                    }
                                                    warningBeanBase2.setStartTime(warningBeanBase.getStartTime());
                                                    warningBeanBase2.setEndTime(warningBeanBase.getEndTime());
                                                    warningBeanBase2.setStatus(warningBeanBase.getStatus());
                                                    warningBeanBase2.setLevel(warningBeanBase.getLevel());
                                                    warningBeanBase2.setType(warningBeanBase.getType());
                                                    warningBeanBase2.setTypeName(warningBeanBase.getTypeName());
                                                    warningBeanBase2.setText(warningBeanBase.getText());
                                                    if (warningBeanBase.getRelated() != null) {
                                                        warningBeanBase2.setRelated(warningBeanBase.getRelated());
                                                    }

                                                    warningBeanBaseList.add(warningBeanBase2);
                                                }

                                                Message message = new Message();
                                                message.what = 19;//气象灾害预警有数据
                                                handler.sendMessage(message);
                                            }


                                            //存入缓存
                                            String prefs_name = "DISASTER_WARN_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            // The SDK list itself is cached as JSON, and the reuse
                                            // branch converts it again exactly as here.
                                            String warningList_json = gson.toJson(warningList);

                                            editor.putString("warningList", warningList_json);
                                            editor.commit();


                                        } else {
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 300000 ms is five minutes: a copy 3 minutes old is reused, one 6 minutes old
                    // is fetched again.
                    if (currentTimestamp - lastRequestTime >= 5 * 60 * 1000) {
                        // 如果距离上次请求已经超过了5分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getWarning(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                    , new QWeather.OnResultWarningListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(WarningBean warningBean) {
                                            if (Code.OK == warningBean.getCode()) {
                                                List<WarningBean.WarningBeanBase> warningList = warningBean.getWarningList();
                                                int num = warningList.size();

                                                if (num <= 0) {
                                                    // No warnings: the field is cleared before 18 is
                                                    // posted, so the warning tap opens nothing.
                                                    warningBeanBaseList = null;
                                                    Message message = new Message();
                                                    message.what = 18;//气象灾害预警无数据
                                                    handler.sendMessage(message);

                                                } else {//有气象灾害

                                                    if (warningBeanBaseList != null) {
                                                        warningBeanBaseList = null;
                                                    }
                                                    // The previous list is dropped and a new one filled,
                                                    // as in the first branch.
                                                    warningBeanBaseList = new ArrayList<>();
                                                    for (int i = 0; i < num; i++) {
                                                        WarningBean.WarningBeanBase warningBeanBase = warningList.get(i);

                                                        WarningBeanBase warningBeanBase2 = new WarningBeanBase();

                                                        warningBeanBase2.setId(warningBeanBase.getId());
                                                        warningBeanBase2.setPubTime(warningBeanBase.getPubTime());
                                                        warningBeanBase2.setTitle(warningBeanBase.getTitle());
                                                        if (warningBeanBase.getSender() != null) {
                                                            warningBeanBase2.setSender(warningBeanBase.getSender());
                                                        }
                                                        warningBeanBase2.setStartTime(warningBeanBase.getStartTime());
                                                        warningBeanBase2.setEndTime(warningBeanBase.getEndTime());
                                                        warningBeanBase2.setStatus(warningBeanBase.getStatus());
                                                        warningBeanBase2.setLevel(warningBeanBase.getLevel());
                                                        warningBeanBase2.setType(warningBeanBase.getType());
                                                        warningBeanBase2.setTypeName(warningBeanBase.getTypeName());
                                                        warningBeanBase2.setText(warningBeanBase.getText());
                                                        if (warningBeanBase.getRelated() != null) {
                                                            warningBeanBase2.setRelated(warningBeanBase.getRelated());
                                                        }

                                                        warningBeanBaseList.add(warningBeanBase2);

                                                    }

                                                    Message message = new Message();
                                                    message.what = 19;//气象灾害预警有数据
                                                    handler.sendMessage(message);
                                                }


                                                //存入缓存
                                                String prefs_name = "DISASTER_WARN_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String warningList_json = gson.toJson(warningList);

                                                editor.putString("warningList", warningList_json);
                                                editor.commit();


                                            } else {
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过5分钟
                        Gson gson = new Gson();
                        String jsonString = prefs_now.getString("warningList", "");
                        // The TypeToken keeps the element type, so Gson rebuilds SDK warning
                        // objects rather than maps.
                        List<WarningBean.WarningBeanBase> warningList = gson.fromJson(jsonString,
                                new TypeToken<List<WarningBean.WarningBeanBase>>() {
                                }.getType());
                        int num = warningList.size();

                        // The cached list is split into 18 and 19 the same way a network reply is.
                        if (num <= 0) {
                            warningBeanBaseList = null;
                            Message message = new Message();
                            message.what = 18;//气象灾害预警无数据
                            handler.sendMessage(message);

                        } else {//有气象灾害

                            if (warningBeanBaseList != null) {
                                warningBeanBaseList = null;
                            }
                            // Conversion matches the network branches field for field.
                            warningBeanBaseList = new ArrayList<>();

                            for (int i = 0; i < num; i++) {
                                WarningBean.WarningBeanBase warningBeanBase = warningList.get(i);

                                WarningBeanBase warningBeanBase2 = new WarningBeanBase();

                                warningBeanBase2.setId(warningBeanBase.getId());
                                warningBeanBase2.setPubTime(warningBeanBase.getPubTime());
                                warningBeanBase2.setTitle(warningBeanBase.getTitle());
                                if (warningBeanBase.getSender() != null) {
                                    warningBeanBase2.setSender(warningBeanBase.getSender());
                                }
                                warningBeanBase2.setStartTime(warningBeanBase.getStartTime());
                                warningBeanBase2.setEndTime(warningBeanBase.getEndTime());
                                warningBeanBase2.setStatus(warningBeanBase.getStatus());
                                warningBeanBase2.setLevel(warningBeanBase.getLevel());
                                warningBeanBase2.setType(warningBeanBase.getType());
                                warningBeanBase2.setTypeName(warningBeanBase.getTypeName());
                                warningBeanBase2.setText(warningBeanBase.getText());
                                if (warningBeanBase.getRelated() != null) {
                                    warningBeanBase2.setRelated(warningBeanBase.getRelated());
                                }

                                warningBeanBaseList.add(warningBeanBase2);
                            }

                            Message message = new Message();
                            message.what = 19;//气象灾害预警有数据
                            handler.sendMessage(message);
                        }

                    }

                }
            }
        }).start();


        //获取15天气情况
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // The daily forecast refreshes hourly; besides the list it also feeds the trend
                // counters and averageTemp.
                String prefs_name = "WEATHER_15D_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getWeather15D(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                , new QWeather.OnResultWeatherDailyListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(WeatherDailyBean weatherDailyBean) {
                                        // Any code other than OK stops the spinner and keeps the
                                        // previous list and counters.
                                        if (Code.OK == weatherDailyBean.getCode()) {
                                            if (weather15dayList != null) {
                                                weather15dayList = null;
                                            }

                                            // The counters are shared fields, so they are zeroed
                                            // before counting again; without this each refresh
                                            // would add to the previous totals.
                                            if (hotDay != 0 || coldDay != 0
                                                    || coolingDay != 0 || hottingDay != 0 || rainDay != 0) {
                                                hotDay = 0;
                                                coldDay = 0;
                                                coolingDay = 0;
                                                hottingDay = 0;
                                                rainDay = 0;
                                            }

                                            // tempAll is local and restarts at 0 for every reply.
                                            weather15dayList = new ArrayList<>();
                                            int tempAll = 0;
                                            List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();
                                            for (int i = 0; i < dailyBeans.size(); i++) {
                                                Weather15dBean weatherDailyBean2 = new Weather15dBean();

                                                WeatherDailyBean.DailyBean dailyBean = dailyBeans.get(i);

                                                weatherDailyBean2.setDate(dailyBean.getFxDate());
                                                weatherDailyBean2.setSunRise(dailyBean.getSunrise());
                                                weatherDailyBean2.setSunSet(dailyBean.getSunset());
                                                weatherDailyBean2.setMoonRise(dailyBean.getMoonRise());
                                                weatherDailyBean2.setMoonSet(dailyBean.getMoonSet());
                                                weatherDailyBean2.setMoonPhase(dailyBean.getMoonPhase());
                                                weatherDailyBean2.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                                                weatherDailyBean2.setTempMax(dailyBean.getTempMax());
                                                // tempAll sums the daily highs for averageTemp.
                                                tempAll += Integer.parseInt(dailyBean.getTempMax());
                                                // A high of 35 or more counts as a hot day.
                                                if (Integer.parseInt(dailyBean.getTempMax()) >= 35) {
                                                    hotDay = hotDay + 1;//炎热天气
                                                }

                                                weatherDailyBean2.setTempMin(dailyBean.getTempMin());
                                                // Cold is judged on the high as well: a high of 0 or
                                                // below counts.
                                                if (Integer.parseInt(dailyBean.getTempMax()) <= 0) {
                                                    coldDay = coldDay + 1;//寒冷天气
                                                }

                                                //降温
                                                if (i != 0) {
                                                    // Compared with the previous day's high: 30 then 24
                                                    // falls by 6 and counts one cooling day; a fall of
                                                    // exactly 5 counts too. Day 0 has no previous day
                                                    // and is skipped.
                                                    WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                    if (Integer.parseInt(dailyBean_before.getTempMax())
                                                            - Integer.parseInt(dailyBean.getTempMax()) >= 5) {
                                                        coolingDay = coolingDay + 1;//降温天气
                                                    }
                                                }

                                                //升温

                                                if (i != 0) {
                                                    // The opposite test: 22 then 28 rises by 6 and
                                                    // counts one warming day.
                                                    WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                    if (Integer.parseInt(dailyBean.getTempMax())
                                                            - Integer.parseInt(dailyBean_before.getTempMax()) >= 5) {
                                                        hottingDay = hottingDay + 1;//升温天气
                                                    }
                                                }

                                                weatherDailyBean2.setIconDay(dailyBean.getIconDay());
                                                weatherDailyBean2.setIconNight(dailyBean.getIconNight());
                                                weatherDailyBean2.setTextDay(dailyBean.getTextDay());
                                                weatherDailyBean2.setTextNight(dailyBean.getTextNight());

                                                //降雨
                                                if (dailyBean.getTextDay().contains("雨")
                                                        || dailyBean.getTextNight().contains("雨")) {
                                                    // A day counts once for rain if either its day or
                                                    // its night text contains 雨.
                                                    rainDay = rainDay + 1;
                                                }

                                                weatherDailyBean2.setWindDirDay(dailyBean.getWindDirDay());
                                                weatherDailyBean2.setWindDirNight(dailyBean.getWindDirNight());
                                                // Wind scale ranges keep only their lower bound: 3-4
                                                // becomes 3, and a single value such as 2 stays 2.
                                                weatherDailyBean2.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                                                weatherDailyBean2.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                                                weatherDailyBean2.setWindSpeedDay(dailyBean.getWindSpeedDay());
                                                weatherDailyBean2.setWindSpeedNight(dailyBean.getWindSpeedNight());

                                                weatherDailyBean2.setHumidity(dailyBean.getHumidity());
                                                weatherDailyBean2.setPrecip(dailyBean.getPrecip());
                                                weatherDailyBean2.setPressure(dailyBean.getPressure());
                                                weatherDailyBean2.setCloud(dailyBean.getCloud());
                                                weatherDailyBean2.setUvIndex(dailyBean.getUvIndex());
                                                weatherDailyBean2.setVis(dailyBean.getVis());


                                                weather15dayList.add(weatherDailyBean2);
                                            }

                                            //平均气温
                                            averageTemp = tempAll / 15;

                                            //存入缓存
                                            String prefs_name = "WEATHER_15D_" + mUrbanManage.getCode();
                                            // averageTemp above is integer division by 15: highs
                                            // summing to 307 give 20, the fraction dropped.
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            // The raw SDK daily list is cached, and the reuse
                                            // branch rebuilds the beans and the counters from it.
                                            String dailyBeans_json = gson.toJson(dailyBeans);

                                            editor.putString("dailyBeans", dailyBeans_json);
                                            editor.commit();

                                            // Posted after the counters and averageTemp are final,
                                            // since case 2 reads them.
                                            Message message = new Message();
                                            message.what = 2;//天气情况确认
                                            handler.sendMessage(message);


                                        } else {
                                            weatherDailyBean.getCode();

                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }
                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 3600000 ms is one hour: a copy 50 minutes old is reused, one 70 minutes old
                    // is fetched again.
                    if (currentTimestamp - lastRequestTime >= 60 * 60 * 1000) {
                        // 如果距离上次请求已经超过了1小时，执行请求操作
                        if(isPrivacy){
                            QWeather.getWeather15D(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                    , new QWeather.OnResultWeatherDailyListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(WeatherDailyBean weatherDailyBean) {
                                            if (Code.OK == weatherDailyBean.getCode()) {
                                                if (weather15dayList != null) {
                                                    weather15dayList = null;
                                                }

                                                // Counters are reset as in the first branch before
                                                // this reply is counted.
                                                if (hotDay != 0 || coldDay != 0
                                                        || coolingDay != 0 || hottingDay != 0 || rainDay != 0) {
                                                    hotDay = 0;
                                                    coldDay = 0;
                                                    coolingDay = 0;
                                                    hottingDay = 0;
                                                    rainDay = 0;
                                                }

                                                weather15dayList = new ArrayList<>();
                                                int tempAll = 0;
                                                List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();
                                                for (int i = 0; i < dailyBeans.size(); i++) {
                                                    Weather15dBean weatherDailyBean2 = new Weather15dBean();

                                                    WeatherDailyBean.DailyBean dailyBean = dailyBeans.get(i);

                                                    weatherDailyBean2.setDate(dailyBean.getFxDate());
                                                    weatherDailyBean2.setSunRise(dailyBean.getSunrise());
                                                    weatherDailyBean2.setSunSet(dailyBean.getSunset());
                                                    weatherDailyBean2.setMoonRise(dailyBean.getMoonRise());
                                                    weatherDailyBean2.setMoonSet(dailyBean.getMoonSet());
                                                    weatherDailyBean2.setMoonPhase(dailyBean.getMoonPhase());
                                                    weatherDailyBean2.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                                                    weatherDailyBean2.setTempMax(dailyBean.getTempMax());
                                                    // Same trend rules as above: hot at 35 or more, cold
                                                    // at 0 or below, a change of 5 or more between days.
                                                    tempAll += Integer.parseInt(dailyBean.getTempMax());
                                                    if (Integer.parseInt(dailyBean.getTempMax()) >= 35) {
                                                        hotDay = hotDay + 1;//炎热天气
                                                    }

                                                    weatherDailyBean2.setTempMin(dailyBean.getTempMin());
                                                    if (Integer.parseInt(dailyBean.getTempMax()) <= 0) {
                                                        coldDay = coldDay + 1;//寒冷天气
                                                    }

                                                    //降温
                                                    if (i != 0) {
                                                        WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                        if (Integer.parseInt(dailyBean_before.getTempMax())
                                                                - Integer.parseInt(dailyBean.getTempMax()) >= 5) {
                                                            coolingDay = coolingDay + 1;//降温天气
                                                        }
                                                    }

                                                    //升温

                                                    if (i != 0) {
                                                        WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                        if (Integer.parseInt(dailyBean.getTempMax())
                                                                - Integer.parseInt(dailyBean_before.getTempMax()) >= 5) {
                                                            hottingDay = hottingDay + 1;//升温天气
                                                        }
                                                    }

                                                    weatherDailyBean2.setIconDay(dailyBean.getIconDay());
                                                    weatherDailyBean2.setIconNight(dailyBean.getIconNight());
                                                    weatherDailyBean2.setTextDay(dailyBean.getTextDay());
                                                    weatherDailyBean2.setTextNight(dailyBean.getTextNight());

                                                    //降雨
                                                    if (dailyBean.getTextDay().contains("雨")
                                                            || dailyBean.getTextNight().contains("雨")) {
                                                        rainDay = rainDay + 1;
                                                    }

                                                    weatherDailyBean2.setWindDirDay(dailyBean.getWindDirDay());
                                                    weatherDailyBean2.setWindDirNight(dailyBean.getWindDirNight());
                                                    // Lower bound of the wind range, as above.
                                                    weatherDailyBean2.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                                                    weatherDailyBean2.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                                                    weatherDailyBean2.setWindSpeedDay(dailyBean.getWindSpeedDay());
                                                    weatherDailyBean2.setWindSpeedNight(dailyBean.getWindSpeedNight());

                                                    weatherDailyBean2.setHumidity(dailyBean.getHumidity());
                                                    weatherDailyBean2.setPrecip(dailyBean.getPrecip());
                                                    weatherDailyBean2.setPressure(dailyBean.getPressure());
                                                    weatherDailyBean2.setCloud(dailyBean.getCloud());
                                                    weatherDailyBean2.setUvIndex(dailyBean.getUvIndex());
                                                    weatherDailyBean2.setVis(dailyBean.getVis());


                                                    weather15dayList.add(weatherDailyBean2);
                                                }

                                                //平均气温
                                                averageTemp = tempAll / 15;

                                                //存入缓存
                                                String prefs_name = "WEATHER_15D_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String dailyBeans_json = gson.toJson(dailyBeans);

                                                editor.putString("dailyBeans", dailyBeans_json);
                                                editor.commit();

                                                Message message = new Message();
                                                message.what = 2;//天气情况确认
                                                // Case 2 follows with the same reads as after the
                                                // first branch.
                                                handler.sendMessage(message);


                                            } else {
                                                weatherDailyBean.getCode();

                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过1小时
                        Gson gson = new Gson();
                        String jsonString = prefs_now.getString("dailyBeans", "");
                        // Decoded back into SDK daily beans, then converted exactly as the network
                        // path does, so counters are recomputed from the file on each reuse.
                        List<WeatherDailyBean.DailyBean> dailyBeans = gson.fromJson(jsonString,
                                new TypeToken<List<WeatherDailyBean.DailyBean>>() {
                                }.getType());

                        if (weather15dayList != null) {
                            weather15dayList = null;
                        }

                        // Reuse resets the counters too, since the file is counted again from
                        // scratch.
                        if (hotDay != 0 || coldDay != 0
                                || coolingDay != 0 || hottingDay != 0 || rainDay != 0) {
                            hotDay = 0;
                            coldDay = 0;
                            coolingDay = 0;
                            hottingDay = 0;
                            rainDay = 0;
                        }

                        weather15dayList = new ArrayList<>();
                        int tempAll = 0;

                        for (int i = 0; i < dailyBeans.size(); i++) {
                            Weather15dBean weatherDailyBean2 = new Weather15dBean();

                            WeatherDailyBean.DailyBean dailyBean = dailyBeans.get(i);

                            weatherDailyBean2.setDate(dailyBean.getFxDate());
                            weatherDailyBean2.setSunRise(dailyBean.getSunrise());
                            weatherDailyBean2.setSunSet(dailyBean.getSunset());
                            weatherDailyBean2.setMoonRise(dailyBean.getMoonRise());
                            weatherDailyBean2.setMoonSet(dailyBean.getMoonSet());
                            weatherDailyBean2.setMoonPhase(dailyBean.getMoonPhase());
                            weatherDailyBean2.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                            weatherDailyBean2.setTempMax(dailyBean.getTempMax());
                            // Same summing and thresholds as the network branches.
                            tempAll += Integer.parseInt(dailyBean.getTempMax());
                            if (Integer.parseInt(dailyBean.getTempMax()) >= 35) {
                                hotDay = hotDay + 1;//炎热天气
                            }

                            weatherDailyBean2.setTempMin(dailyBean.getTempMin());
                            if (Integer.parseInt(dailyBean.getTempMax()) <= 0) {
                                coldDay = coldDay + 1;//寒冷天气
                            }

                            //降温
                            if (i != 0) {
                                WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                if (Integer.parseInt(dailyBean_before.getTempMax())
                                        - Integer.parseInt(dailyBean.getTempMax()) >= 5) {
                                    coolingDay = coolingDay + 1;//降温天气
                                }
                            }

                            //升温

                            if (i != 0) {
                                WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                if (Integer.parseInt(dailyBean.getTempMax())
                                        - Integer.parseInt(dailyBean_before.getTempMax()) >= 5) {
                                    hottingDay = hottingDay + 1;//升温天气
                                }
                            }

                            weatherDailyBean2.setIconDay(dailyBean.getIconDay());
                            weatherDailyBean2.setIconNight(dailyBean.getIconNight());
                            weatherDailyBean2.setTextDay(dailyBean.getTextDay());
                            weatherDailyBean2.setTextNight(dailyBean.getTextNight());

                            //降雨
                            if (dailyBean.getTextDay().contains("雨")
                                    || dailyBean.getTextNight().contains("雨")) {
                                rainDay = rainDay + 1;
                            }

                            weatherDailyBean2.setWindDirDay(dailyBean.getWindDirDay());
                            weatherDailyBean2.setWindDirNight(dailyBean.getWindDirNight());
                            // Lower bound of the wind range, as above.
                            weatherDailyBean2.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                            weatherDailyBean2.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                            weatherDailyBean2.setWindSpeedDay(dailyBean.getWindSpeedDay());
                            weatherDailyBean2.setWindSpeedNight(dailyBean.getWindSpeedNight());

                            weatherDailyBean2.setHumidity(dailyBean.getHumidity());
                            weatherDailyBean2.setPrecip(dailyBean.getPrecip());
                            weatherDailyBean2.setPressure(dailyBean.getPressure());
                            weatherDailyBean2.setCloud(dailyBean.getCloud());
                            weatherDailyBean2.setUvIndex(dailyBean.getUvIndex());
                            weatherDailyBean2.setVis(dailyBean.getVis());


                            weather15dayList.add(weatherDailyBean2);
                        }

                        //平均气温
                        averageTemp = tempAll / 15;

                        // The same code as a network result, so case 2 cannot tell the two apart.
                        Message message = new Message();
                        message.what = 2;//天气情况确认
                        handler.sendMessage(message);

                    }

                }
            }
        }).start();


        //获取24小时气象天气情况
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // The hourly forecast keeps its own file and refreshes every 30 minutes.
                String prefs_name = "WEATHER_24H_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getWeather24Hourly(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                , new QWeather.OnResultWeatherHourlyListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(WeatherHourlyBean weatherHourlyBean) {
                                        // Any code other than OK is logged with its code and stops
                                        // the spinner.
                                        if (Code.OK == weatherHourlyBean.getCode()) {
                                            if (weather24hourList != null) {
                                                weather24hourList = null;
                                            }
                                            // A fresh list is built for each reply.
                                            weather24hourList = new ArrayList<>();
                                            List<WeatherHourlyBean.HourlyBean> hourlyBeans = weatherHourlyBean.getHourly();
                                            for (int i = 0; i < hourlyBeans.size(); i++) {
                                                WeatherHourlyBean.HourlyBean hourlyBean = hourlyBeans.get(i);
                                                Weather24hBean weatherHourlyBean2 = new Weather24hBean();

                                                // fxTime keeps only HH:mm after the T, so a
                                                // timestamp whose time part is 13:00+08:00 becomes
                                                // 13:00.
                                                weatherHourlyBean2.setFxTime(hourlyBean.getFxTime().split("T")[1].substring(0, 5));
                                                // A missing temperature becomes 16, which
                                                // set24HourTempInfo then parses like any other
                                                // value.
                                                if (hourlyBean.getTemp() != null) {
                                                    weatherHourlyBean2.setTemp(hourlyBean.getTemp());
                                                } else {
                                                    weatherHourlyBean2.setTemp("16");
                                                }
                                                weatherHourlyBean2.setIcon(hourlyBean.getIcon());
                                                weatherHourlyBean2.setText(hourlyBean.getText());
                                                weatherHourlyBean2.setWind360(hourlyBean.getWind360());
                                                weatherHourlyBean2.setWindDir(hourlyBean.getWindDir());
                                                weatherHourlyBean2.setWindScale(hourlyBean.getWindScale());
                                                weatherHourlyBean2.setWindSpeed(hourlyBean.getWindSpeed());
                                                weatherHourlyBean2.setHumidity(hourlyBean.getHumidity());
                                                weatherHourlyBean2.setPrecip(hourlyBean.getPrecip());
                                                weatherHourlyBean2.setPop(hourlyBean.getPop());
                                                weatherHourlyBean2.setPressure(hourlyBean.getPressure());
                                                weatherHourlyBean2.setDew(hourlyBean.getDew());
                                                weatherHourlyBean2.setCloud(hourlyBean.getCloud());

                                                weather24hourList.add(weatherHourlyBean2);
                                            }

                                            //存入缓存
                                            String prefs_name = "WEATHER_24H_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            // The SDK hourly list is cached, so reuse applies the
                                            // same trimming and fallbacks.
                                            String hourlyBeans_json = gson.toJson(hourlyBeans);

                                            editor.putString("hourlyBeans", hourlyBeans_json);
                                            editor.commit();

                                            // Case 3 reads weather24hourList, complete by now.
                                            Message message = new Message();
                                            message.what = 3;//24小时天气情况确认
                                            handler.sendMessage(message);


                                        } else {
                                            Code reason = weatherHourlyBean.getCode();
                                            Log.i("TianQi", "failed code: " + reason);
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }
                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 1800000 ms, thirty minutes, as for current air quality.
                    if (currentTimestamp - lastRequestTime >= 30 * 60 * 1000) {
                        // 如果距离上次请求已经超过了30分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getWeather24Hourly(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                    , new QWeather.OnResultWeatherHourlyListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(WeatherHourlyBean weatherHourlyBean) {
                                            if (Code.OK == weatherHourlyBean.getCode()) {
                                                if (weather24hourList != null) {
                                                    weather24hourList = null;
                                                }
                                                weather24hourList = new ArrayList<>();
                                                List<WeatherHourlyBean.HourlyBean> hourlyBeans = weatherHourlyBean.getHourly();
                                                for (int i = 0; i < hourlyBeans.size(); i++) {
                                                    WeatherHourlyBean.HourlyBean hourlyBean = hourlyBeans.get(i);
                                                    Weather24hBean weatherHourlyBean2 = new Weather24hBean();

                                                    // Same HH:mm trimming as the first branch.
                                                    weatherHourlyBean2.setFxTime(hourlyBean.getFxTime().split("T")[1].substring(0, 5));
                                                    if (hourlyBean.getTemp() != null) {
                                                        weatherHourlyBean2.setTemp(hourlyBean.getTemp());
                                                    } else {
                                                        weatherHourlyBean2.setTemp("16");
                                                    }
                                                    weatherHourlyBean2.setIcon(hourlyBean.getIcon());
                                                    weatherHourlyBean2.setText(hourlyBean.getText());
                                                    weatherHourlyBean2.setWind360(hourlyBean.getWind360());
                                                    weatherHourlyBean2.setWindDir(hourlyBean.getWindDir());
                                                    weatherHourlyBean2.setWindScale(hourlyBean.getWindScale());
                                                    weatherHourlyBean2.setWindSpeed(hourlyBean.getWindSpeed());
                                                    weatherHourlyBean2.setHumidity(hourlyBean.getHumidity());
                                                    weatherHourlyBean2.setPrecip(hourlyBean.getPrecip());
                                                    weatherHourlyBean2.setPop(hourlyBean.getPop());
                                                    weatherHourlyBean2.setPressure(hourlyBean.getPressure());
                                                    weatherHourlyBean2.setDew(hourlyBean.getDew());
                                                    weatherHourlyBean2.setCloud(hourlyBean.getCloud());

                                                    weather24hourList.add(weatherHourlyBean2);
                                                }

                                                //存入缓存
                                                String prefs_name = "WEATHER_24H_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String hourlyBeans_json = gson.toJson(hourlyBeans);

                                                editor.putString("hourlyBeans", hourlyBeans_json);
                                                editor.commit();

                                                Message message = new Message();
                                                message.what = 3;//24小时天气情况确认
                                                handler.sendMessage(message);


                                            } else {
                                                Code reason = weatherHourlyBean.getCode();
                                                Log.i("TianQi", "failed code: " + reason);
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过30分钟
                        Gson gson = new Gson();
                        String jsonString = prefs_now.getString("hourlyBeans", "");
                        // Decoded back into SDK hourly beans and converted with the same rules as
                        // the network path.
                        List<WeatherHourlyBean.HourlyBean> hourlyBeans = gson.fromJson(jsonString,
                                new TypeToken<List<WeatherHourlyBean.HourlyBean>>() {
                                }.getType());
                        if (weather24hourList != null) {
                            weather24hourList = null;
                        }
                        weather24hourList = new ArrayList<>();
                        for (int i = 0; i < hourlyBeans.size(); i++) {
                            WeatherHourlyBean.HourlyBean hourlyBean = hourlyBeans.get(i);
                            Weather24hBean weatherHourlyBean2 = new Weather24hBean();

                            // Trimmed to HH:mm as above.
                            weatherHourlyBean2.setFxTime(hourlyBean.getFxTime().split("T")[1].substring(0, 5));
                            if (hourlyBean.getTemp() != null) {
                                weatherHourlyBean2.setTemp(hourlyBean.getTemp());
                            } else {
                                weatherHourlyBean2.setTemp("16");
                            }
                            weatherHourlyBean2.setIcon(hourlyBean.getIcon());
                            weatherHourlyBean2.setText(hourlyBean.getText());
                            weatherHourlyBean2.setWind360(hourlyBean.getWind360());
                            weatherHourlyBean2.setWindDir(hourlyBean.getWindDir());
                            weatherHourlyBean2.setWindScale(hourlyBean.getWindScale());
                            weatherHourlyBean2.setWindSpeed(hourlyBean.getWindSpeed());
                            weatherHourlyBean2.setHumidity(hourlyBean.getHumidity());
                            weatherHourlyBean2.setPrecip(hourlyBean.getPrecip());
                            weatherHourlyBean2.setPop(hourlyBean.getPop());
                            weatherHourlyBean2.setPressure(hourlyBean.getPressure());
                            weatherHourlyBean2.setDew(hourlyBean.getDew());
                            weatherHourlyBean2.setCloud(hourlyBean.getCloud());

                            weather24hourList.add(weatherHourlyBean2);
                        }


                        // Posted with the same code as a network result.
                        Message message = new Message();
                        message.what = 3;//24小时天气情况确认
                        handler.sendMessage(message);


                    }

                }
            }
        }).start();


        //获取分钟级降水信息
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // Minute rain has the shortest interval, three minutes.
                String prefs_name = "MINUTE_RAIN_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        // This call takes longitude and latitude as doubles, so both strings of
                        // the place must parse as numbers.
                        QWeather.getMinutely(mContext,
                                Double.parseDouble(mUrbanManage.getLongitude())
                                , Double.parseDouble(mUrbanManage.getLatitude()),
                                new QWeather.OnResultMinutelyListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        // An error posts 13, so the rain views are hidden and the
                                        // spinner stops.
                                        Message message = new Message();
                                        message.what = 13;//分钟级降水信息请求失败
                                        handler.sendMessage(message);
                                    }

                                    @Override
                                    public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                                        if (Code.OK == gridMinutelyBean.getCode()) {
                                            // summary is set before the list is checked, so case
                                            // 14 can show it even when no list came back.
                                            summary = gridMinutelyBean.getSummary();
                                            List<GridMinutelyBean.Minutely> minutelyBeans
                                                    = gridMinutelyBean.getMinutelyList();
                                            if (minutelyBeans != null) {
                                                if (minutely2hBeans != null) {
                                                    minutely2hBeans = null;
                                                }
                                                // rain_max is reset so the peak is searched from
                                                // zero for this reply only.
                                                if (rain_max != 0f) {
                                                    rain_max = 0f;
                                                }

                                                minutely2hBeans = new ArrayList<>();
                                                for (int i = 0; i < minutelyBeans.size(); i++) {
                                                    GridMinutelyBean.Minutely minutelyBean = minutelyBeans.get(i);

                                                    Minutely2hBean minutely2hBean = new Minutely2hBean();

                                                    // Each minute keeps only its precipitation, parsed
                                                    // from a string.
                                                    minutely2hBean.precip = Float.parseFloat(minutelyBean.getPrecip());

                                                    minutely2hBeans.add(minutely2hBean);

                                                    String[] fxTime = minutelyBean.getFxTime().split("T");
                                                    String rain = minutelyBean.getPrecip();
                                                    // >= lets later minutes with the same amount win:
                                                    // 0.2 at 10:05 and 0.2 at 10:10 give 10:10. With all
                                                    // zero the last minute is kept and rain_max stays 0,
                                                    // so case 4 hides the chart.
                                                    if (Float.parseFloat(rain) >= rain_max) {
                                                        rain_max = Float.parseFloat(rain);
                                                        maxRainTime = fxTime[1].substring(0, 5);
                                                    }
                                                }

                                                Message message = new Message();
                                                message.what = 4;//分钟级降水信息确认
                                                handler.sendMessage(message);

                                            } else {
                                                Message message = new Message();
                                                message.what = 14;//分钟级降水无信息
                                                handler.sendMessage(message);
                                            }

                                            //存入缓存
                                            String prefs_name = "MINUTE_RAIN_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            // Cached even when the list is null: Gson writes null
                                            // as the text null, which reads back as null, so the
                                            // reuse branch posts 14 again.
                                            String minutelyBeans_json = gson.toJson(minutelyBeans);

                                            editor.putString("minutelyList", minutelyBeans_json);
                                            editor.putString("summary", summary);
                                            editor.apply();
                                        } else {
                                            Message message = new Message();
                                            message.what = 13;//分钟级降水信息请求失败
                                            handler.sendMessage(message);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 180000 ms is three minutes: a copy 2 minutes old is reused, one 4 minutes
                    // old is fetched again.
                    if (currentTimestamp - lastRequestTime >= 3 * 60 * 1000) {
                        // 如果距离上次请求已经超过了3分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getMinutely(mContext,
                                    Double.parseDouble(mUrbanManage.getLongitude())
                                    , Double.parseDouble(mUrbanManage.getLatitude()),
                                    new QWeather.OnResultMinutelyListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            // Failure posts 13, which hides the rain views and
                                            // stops the spinner.
                                            Message message = new Message();
                                            message.what = 13;//分钟级降水信息请求失败
                                            handler.sendMessage(message);
                                        }

                                        @Override
                                        public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                                            if (Code.OK == gridMinutelyBean.getCode()) {
                                                summary = gridMinutelyBean.getSummary();
                                                List<GridMinutelyBean.Minutely> minutelyBeans
                                                        = gridMinutelyBean.getMinutelyList();
                                                if (minutelyBeans != null) {
                                                    if (minutely2hBeans != null) {
                                                        minutely2hBeans = null;
                                                    }
                                                    if (rain_max != 0f) {
                                                        rain_max = 0f;
                                                    }

                                                    minutely2hBeans = new ArrayList<>();
                                                    for (int i = 0; i < minutelyBeans.size(); i++) {
                                                        GridMinutelyBean.Minutely minutelyBean = minutelyBeans.get(i);

                                                        Minutely2hBean minutely2hBean = new Minutely2hBean();

                                                        minutely2hBean.precip = Float.parseFloat(minutelyBean.getPrecip());

                                                        minutely2hBeans.add(minutely2hBean);

                                                        String[] fxTime = minutelyBean.getFxTime().split("T");
                                                        String rain = minutelyBean.getPrecip();
                                                        // Same peak search as the first branch.
                                                        if (Float.parseFloat(rain) >= rain_max) {
                                                            rain_max = Float.parseFloat(rain);
                                                            maxRainTime = fxTime[1].substring(0, 5);
                                                        }
                                                    }

                                                    Message message = new Message();
                                                    message.what = 4;//分钟级降水信息确认
                                                    handler.sendMessage(message);

                                                } else {
                                                    Message message = new Message();
                                                    message.what = 14;//分钟级降水无信息
                                                    handler.sendMessage(message);
                                                }

                                                //存入缓存
                                                String prefs_name = "MINUTE_RAIN_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String minutelyBeans_json = gson.toJson(minutelyBeans);

                                                editor.putString("minutelyList", minutelyBeans_json);
                                                editor.putString("summary", summary);
                                                // This branch writes with commit, the first branch
                                                // with apply; either way the data is in memory
                                                // before the next read.
                                                editor.commit();
                                            } else {
                                                Message message = new Message();
                                                message.what = 13;//分钟级降水信息请求失败
                                                handler.sendMessage(message);
                                            }
                                        }
                                    });
                        }


                    } else {
                        // 未超过3分钟
                        Gson gson = new Gson();
                        String jsonString = prefs_now.getString("minutelyList", "");
                        // Decoded into SDK minute beans; a null result means the cached reply had
                        // no list.
                        List<GridMinutelyBean.Minutely> minutelyBeans = gson.fromJson(jsonString,
                                new TypeToken<List<GridMinutelyBean.Minutely>>() {
                                }.getType());

                        // The cached summary falls back to an empty string.
                        summary = prefs_now.getString("summary", "");

                        if (minutelyBeans != null) {
                            if (minutely2hBeans != null) {
                                minutely2hBeans = null;
                            }
                            if (rain_max != 0f) {
                                rain_max = 0f;
                            }

                            minutely2hBeans = new ArrayList<>();
                            for (int i = 0; i < minutelyBeans.size(); i++) {
                                GridMinutelyBean.Minutely minutelyBean = minutelyBeans.get(i);

                                Minutely2hBean minutely2hBean = new Minutely2hBean();

                                minutely2hBean.precip = Float.parseFloat(minutelyBean.getPrecip());

                                minutely2hBeans.add(minutely2hBean);

                                String[] fxTime = minutelyBean.getFxTime().split("T");
                                String rain = minutelyBean.getPrecip();
                                // Same peak search as the network branches, over the cached
                                // minutes.
                                if (Float.parseFloat(rain) >= rain_max) {
                                    rain_max = Float.parseFloat(rain);

                                    maxRainTime = fxTime[1].substring(0, 5);
                                }
                            }

                            Message message = new Message();
                            message.what = 4;//分钟级降水信息确认
                            handler.sendMessage(message);

                        } else {
                            // No cached list: case 14 shows the cached summary alone.
                            Message message = new Message();
                            message.what = 14;//分钟级降水无信息
                            handler.sendMessage(message);
                        }

                    }

                }
            }
        }).start();


        //获取生活气象指数
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // Life indices keep their own file and refresh hourly.
                String prefs_name = "LIFE_INDEX_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        // Twelve index types are requested; case 7 maps each returned type code to
                        // its label.
                        List<IndicesType> indicesTypeList = new ArrayList<>();
                        indicesTypeList.add(IndicesType.SPT);//运动
                        indicesTypeList.add(IndicesType.CW);//洗车
                        indicesTypeList.add(IndicesType.DRSG);//穿衣
                        indicesTypeList.add(IndicesType.FIS);//钓鱼
                        indicesTypeList.add(IndicesType.UV);//紫外线
                        indicesTypeList.add(IndicesType.FLU);//感冒
                        indicesTypeList.add(IndicesType.TRAV);//旅游
                        indicesTypeList.add(IndicesType.AC);//空调
                        indicesTypeList.add(IndicesType.MU);//化妆
                        indicesTypeList.add(IndicesType.PTFC);//交通
                        indicesTypeList.add(IndicesType.SPI);//防晒
                        indicesTypeList.add(IndicesType.GL);//太阳镜

                        QWeather.getIndices1D(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                Lang.ZH_HANS, indicesTypeList, new QWeather.OnResultIndicesListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        Log.d("TianQi", "onError: " + throwable);
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(IndicesBean indicesBean) {
                                        // Any code other than OK is logged and stops the spinner,
                                        // leaving indicesBeans as it was.
                                        if (Code.OK == indicesBean.getCode()) {
                                            // A new list replaces the field, so a reply for fewer
                                            // types drops the old entries.
                                            indicesBeans = new ArrayList<>();

                                            List<IndicesBean.DailyBean> indicesList = indicesBean.getDailyList();

                                            for (int i = 0; i < indicesList.size(); i++) {
                                                IndicesBean.DailyBean dailyBeans = indicesList.get(i);

                                                String date = dailyBeans.getDate();
                                                String level = dailyBeans.getLevel();
                                                String category = dailyBeans.getCategory();
                                                String name = dailyBeans.getName();
                                                String type = dailyBeans.getType();
                                                String text = dailyBeans.getText();

                                                DayIndicesBean dayIndicesBean = new DayIndicesBean();
                                                dayIndicesBean.setDate(date);
                                                // The level arrives as a string and is parsed to an
                                                // int; a non-numeric level throws inside the
                                                // callback, so nothing is cached and no message is
                                                // posted.
                                                dayIndicesBean.setLevel(Integer.parseInt(level));
                                                dayIndicesBean.setCategory(category);
                                                dayIndicesBean.setName(name);
                                                dayIndicesBean.setType(type);
                                                dayIndicesBean.setText(text);

                                                indicesBeans.add(dayIndicesBean);
                                            }

                                            //存入缓存
                                            String prefs_name = "LIFE_INDEX_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            // Unlike the other data sets, the converted app beans
                                            // are cached, so reuse needs no conversion.
                                            String indicesBeans_json = gson.toJson(indicesBeans);

                                            editor.putString("indicesBeans", indicesBeans_json);
                                            editor.commit();

                                            Message message = new Message();
                                            message.what = 7;//生活指数
                                            handler.sendMessage(message);


                                        } else {
                                            Code reason = indicesBean.getCode();
                                            Log.i("TianQi", "failed code: " + reason);
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 3600000 ms, one hour, as for the daily forecast.
                    if (currentTimestamp - lastRequestTime >= 60 * 60 * 1000) {
                        // 如果距离上次请求已经超过了1小时，执行请求操作
                        if(isPrivacy){
                            List<IndicesType> indicesTypeList = new ArrayList<>();
                            indicesTypeList.add(IndicesType.SPT);//运动
                            indicesTypeList.add(IndicesType.CW);//洗车
                            indicesTypeList.add(IndicesType.DRSG);//穿衣
                            indicesTypeList.add(IndicesType.FIS);//钓鱼
                            indicesTypeList.add(IndicesType.UV);//紫外线
                            indicesTypeList.add(IndicesType.FLU);//感冒
                            indicesTypeList.add(IndicesType.TRAV);//旅游
                            indicesTypeList.add(IndicesType.AC);//空调
                            indicesTypeList.add(IndicesType.MU);//化妆
                            indicesTypeList.add(IndicesType.PTFC);//交通
                            indicesTypeList.add(IndicesType.SPI);//防晒
                            indicesTypeList.add(IndicesType.GL);//太阳镜

                            QWeather.getIndices1D(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                    Lang.ZH_HANS, indicesTypeList, new QWeather.OnResultIndicesListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            Log.d("TianQi", "onError: " + throwable);
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(IndicesBean indicesBean) {
                                            if (Code.OK == indicesBean.getCode()) {
                                                // Same conversion as the first branch.
                                                indicesBeans = new ArrayList<>();

                                                List<IndicesBean.DailyBean> indicesList = indicesBean.getDailyList();

                                                for (int i = 0; i < indicesList.size(); i++) {
                                                    IndicesBean.DailyBean dailyBeans = indicesList.get(i);

                                                    String date = dailyBeans.getDate();
                                                    String level = dailyBeans.getLevel();
                                                    String category = dailyBeans.getCategory();
                                                    String name = dailyBeans.getName();
                                                    String type = dailyBeans.getType();
                                                    String text = dailyBeans.getText();

                                                    DayIndicesBean dayIndicesBean = new DayIndicesBean();
                                                    dayIndicesBean.setDate(date);
                                                    dayIndicesBean.setLevel(Integer.parseInt(level));
                                                    dayIndicesBean.setCategory(category);
                                                    dayIndicesBean.setName(name);
                                                    dayIndicesBean.setType(type);
                                                    dayIndicesBean.setText(text);

                                                    indicesBeans.add(dayIndicesBean);
                                                }

                                                //存入缓存
                                                String prefs_name = "LIFE_INDEX_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String indicesBeans_json = gson.toJson(indicesBeans);

                                                editor.putString("indicesBeans", indicesBeans_json);
                                                editor.commit();

                                                Message message = new Message();
                                                message.what = 7;//生活指数
                                                handler.sendMessage(message);


                                            } else {
                                                Code reason = indicesBean.getCode();
                                                Log.i("TianQi", "failed code: " + reason);
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过1小时
                        String jsonString = prefs_now.getString("indicesBeans", "");

                        Gson gson = new Gson();
                        // The TypeToken keeps ArrayList<DayIndicesBean>, so Gson returns the app
                        // beans directly.
                        Type type = new TypeToken<ArrayList<DayIndicesBean>>() {
                        }.getType();

                        // Assigned straight to the field that case 7 and the detail taps read.
                        indicesBeans = gson.fromJson(jsonString, type);

                        Message message = new Message();
                        message.what = 7;//生活指数
                        handler.sendMessage(message);


                    }

                }
            }
        }).start();

    }




    /**
     * 获取首页广告信息
     */
    private void initAdDate() {
        // Without a stored oaid a random UUID is generated and saved, so every later request sends
        // that same id.
        SharedPreferences preferences = mContext.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        String oaid = preferences.getString("oaid","");
        if (oaid == null || oaid.equals("")) {
            oaid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = mContext.getSharedPreferences("TianQi", Context.MODE_PRIVATE).edit();
            editor.putString("oaid",oaid);
            editor.commit();
        }

        // The request carries the user's token, empty when none is stored, and the id; the
        // callback turns the reply into message 8 or 9.
        HttpUtils.getHomeAdV2(UserInfoUtils.getUserInfo(mContext).getString("token",""),oaid, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = 8;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as text and parsed into a Jackson tree; fields are then looked
                // up by name.
                String responeStr = response.body().string();
                ObjectMapper objectMapper = new ObjectMapper();
                JsonNode node = objectMapper.readTree(responeStr);
                // A missing key makes get return null and the following call throw; the catch
                // turns that into message 8.
                try {
                    if (node.get("code").asText().equals("200")) {
                        JsonNode rootNode = node.get("data");
                        // Six slots share one shape: ad_status 1 means ad_data holds title, image
                        // and landing page; any other status empties all three fields, which case
                        // 9 treats as no creative.
                        JsonNode homePop = rootNode.get("homePop");
                        if (homePop.get("ad_status").asText().equals("1")) {
                            // Fields are emptied first, so a throw while reading ad_data leaves
                            // them empty rather than half from the previous reply.
                            str_pop = "";
                            img_pop = "";
                            land_pop = "";
                            JsonNode node1 = homePop.get("ad_data");
                            str_pop = node1.get("creative_title").asText();
                            img_pop = node1.get("creative_img").asText();
                            land_pop = node1.get("creative_land_page").asText();
                        } else {
                            str_pop = "";
                            img_pop = "";
                            land_pop = "";
                        }
                        // Top slot 1; case 9 shows it only when all three values are non-empty.
                        JsonNode homeFloat_1 = rootNode.get("homeFloat_1");
                        if (homeFloat_1.get("ad_status").asText().equals("1")) {
                            img_1 = "";
                            str_1 = "";
                            land_1 = "";
                            JsonNode node1 = homeFloat_1.get("ad_data");
                            str_1 = node1.get("creative_title").asText();
                            img_1 = node1.get("creative_img").asText();
                            land_1 = node1.get("creative_land_page").asText();
                        } else {
                            str_1 = "";
                            img_1 = "";
                            land_1 = "";
                        }
                        JsonNode homeFloat_2 = rootNode.get("homeFloat_2");
                        if (homeFloat_2.get("ad_status").asText().equals("1")) {
                            img_2 = "";
                            str_2 = "";
                            land_2 = "";
                            JsonNode node1 = homeFloat_2.get("ad_data");
                            str_2 = node1.get("creative_title").asText();
                            img_2 = node1.get("creative_img").asText();
                            land_2 = node1.get("creative_land_page").asText();
                        } else {
                            str_2 = "";
                            img_2 = "";
                            land_2 = "";
                        }
                        JsonNode homeFloat_3 = rootNode.get("homeFloat_3");
                        if (homeFloat_3.get("ad_status").asText().equals("1")) {
                            img_3 = "";
                            str_3 = "";
                            land_3 = "";
                            JsonNode node1 = homeFloat_3.get("ad_data");
                            str_3 = node1.get("creative_title").asText();
                            img_3 = node1.get("creative_img").asText();
                            land_3 = node1.get("creative_land_page").asText();
                        } else {
                            str_3 = "";
                            img_3 = "";
                            land_3 = "";
                        }
                        // The two lower slots; a creative here suppresses the SDK banner for that
                        // slot.
                        JsonNode homeNegative_1 = rootNode.get("homeNegative_1");
                        if (homeNegative_1.get("ad_status").asText().equals("1")) {
                            img_4 = "";
                            str_4 = "";
                            land_4 = "";
                            JsonNode node1 = homeNegative_1.get("ad_data");
                            str_4 = node1.get("creative_title").asText();
                            img_4 = node1.get("creative_img").asText();
                            land_4 = node1.get("creative_land_page").asText();
                        } else {
                            str_4 = "";
                            img_4 = "";
                            land_4 = "";
                        }
                        JsonNode homeNegative_2 = rootNode.get("homeNegative_2");
                        if (homeNegative_2.get("ad_status").asText().equals("1")) {
                            img_5 = "";
                            str_5 = "";
                            land_5 = "";
                            JsonNode node1 = homeNegative_2.get("ad_data");
                            str_5 = node1.get("creative_title").asText();
                            img_5 = node1.get("creative_img").asText();
                            land_5 = node1.get("creative_land_page").asText();
                        } else {
                            str_5 = "";
                            img_5 = "";
                            land_5 = "";
                        }

                        // Message 9 is sent only after all six slots are assigned, since case 9
                        // reads every str_, img_ and land_ field.
                        Message message = new Message();
                        message.what = 9;
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 8;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 8;
                    handler.sendMessage(message);
                }
            }
        });
    }


    /**
     * 获取空气质量5D预报信息
     */
    private void getAir5dForecast() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without privacy consent no request is made, and since only case 5 fills the
                // daily chart, the chart then stays empty.
                if (UserInfoUtils.isAgreePrivacy(mContext)) {
                    // 获取空气质量5天预报数据
                    QWeather.getAir5D(mContext, mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(), Lang.ZH_HANS, new QWeather.OnResultAirDailyListener() {


                        @Override
                        public void onError(Throwable throwable) {
                            Log.d("TianQi", "onError: " + throwable);
                            swipeLayout.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(AirDailyBean airDailyBean) {
                            // Any code other than OK is logged and stops the spinner;
                            // airQuality5DBeans keeps its previous value.
                            if (Code.OK == airDailyBean.getCode()) {
                                List<AirDailyBean.DailyBean> airDailyBeanAirNow = airDailyBean.getAirDaily();
                                // A new list replaces the old one only on success; case 5 then
                                // merges it into the daily list by index.
                                airQuality5DBeans = new ArrayList<>();
                                for (int i = 0; i < airDailyBeanAirNow.size(); i++) {
                                    AirDailyBean.DailyBean dailyBeans = airDailyBeanAirNow.get(i);
                                    AirQuality5dBean airQuality5dBean = new AirQuality5dBean();
                                    airQuality5dBean.setDate(dailyBeans.getFxDate());
                                    // AQI and level are parsed from strings; a non-numeric value
                                    // throws inside the callback and case 5 is not reached.
                                    airQuality5dBean.setAqi(Integer.parseInt(dailyBeans.getAqi()));
                                    airQuality5dBean.setPrimary(dailyBeans.getPrimary());
                                    airQuality5dBean.setLevel(Integer.parseInt(dailyBeans.getLevel()));
                                    airQuality5dBean.setCategory(dailyBeans.getCategory());
                                    airQuality5DBeans.add(airQuality5dBean);
                                }
                                Message message = new Message();
                                message.what = 5;
                                handler.sendMessage(message);
                            } else {
                                // 在此查看返回数据失败的原因
                                Log.i("TianQi", "failed code: " + airDailyBean.getCode());
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    //设置24小时的温度信息
    private void set24HourTempInfo(ArrayList<Weather24hBean> weather24hourList) {
        // Entry 0 seeds both extremes, then each hour widens them: temperatures 18, 22, 15 give
        // max 22 and min 15. An empty list leaves maxTemp and minTemp as they were, which the
        // labels then show.
        for (int i = 0 ; i< weather24hourList.size(); ++i) {
            Weather24hBean bean = weather24hourList.get(i);
            if (i == 0) {
                maxTemp = Integer.parseInt(bean.getTemp());
                minTemp = Integer.parseInt(bean.getTemp());
            }
            int temp = Integer.parseInt(bean.getTemp());
            if (temp > maxTemp) {
                maxTemp = temp;
            }
            if (temp <= minTemp) {
                minTemp = temp;
            }
        }
        // The same fields are sent to the real-time screen, so these labels and that screen agree.
        temp_24_max.setText(maxTemp + "°");
        temp_24_min.setText(minTemp + "°");
    }


    /**
     * Called by the host; case 10 and the location listener reach it inside try blocks.
     */
    public void setTitleInfo(TitleInfo titleInfo) {
        this.titleInfo = titleInfo;
    }

    /**
     * Must be set before the panda block is tapped, since onClick calls it directly.
     */
    public void setMenuInfo(MenuInfo menuInfo) {
        this.menuInfo = menuInfo;
    }

    @Override
    public void onClick(View v) {
        // Every view registered in initView arrives here by id. Detail screens open only when
        // their extras exist; ad slots 1 to 3 and the radar icon open WebViewActivity whenever
        // they are reached.
        switch (v.getId()) {
            //AQI空气质量指数
            case R.id.air_quality_layout:
            case R.id.home_air_5d_forecast://5天空气预报
                Map<String, Object> map = new HashMap<>();
                map.put("position", "WeatherFragment");
                // The tap is logged before the data check, so taps with nothing loaded are counted
                // too.
                MobclickAgent.onEventObject(mContext, "click_home_air", map);
                // The air screen gets the place, its coordinates and the life indices; it is gated
                // on indicesBeans, not on the air fields.
                if (mUrbanManage != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, AirQualityActivity.class);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("longitude", mUrbanManage.getLongitude());
                    intent.putExtra("latitude", mUrbanManage.getLatitude());
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //今天天气详情
            case R.id.home_today_forecast_layout:
                if (mUrbanManage != null && weather15dayList != null && weather24hourList != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, DailyWeatherActivity.class);
                    // Index 0 and 1 select today or tomorrow in DailyWeatherActivity, the same key
                    // the daily chart fills from the tapped column.
                    intent.putExtra("index", 0);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("weather15dayList", weather15dayList);
                    intent.putParcelableArrayListExtra("weather24hourList", weather24hourList);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //明天天气详情
            case R.id.home_tomarrow_forecast_layout:
                if (mUrbanManage != null && weather15dayList != null && weather24hourList != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, DailyWeatherActivity.class);
                    intent.putExtra("index", 1);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("weather15dayList", weather15dayList);
                    intent.putParcelableArrayListExtra("weather24hourList", weather24hourList);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //当日天气实况进去短期天气
            case R.id.home_temp_layout:
                // The real-time screen needs every data set except warnings and the 5-day air
                // list; ziWaiXian is a view, so its current label text is what gets sent.
                if (mUrbanManage != null && nowBean != null && ziWaiXian != null && weather15dayList != null
                        && minutely2hBeans != null && airQualityNowBean != null && weather24hourList != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, RealTimeActivity.class);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("now_weather", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    // todayBean is entry 0 of the daily list.
                    intent.putExtra("todayBean", weather15dayList.get(0));
                    intent.putExtra("summary", summary);
                    intent.putParcelableArrayListExtra("minutely2hBeans", minutely2hBeans);
                    intent.putExtra("airQualityNowBean", airQualityNowBean);
                    // maxTemp and minTemp are the 24-hour extremes from set24HourTempInfo.
                    intent.putExtra("maxTemp", maxTemp);
                    intent.putExtra("minTemp", minTemp);
                    intent.putParcelableArrayListExtra("weather24hourList", weather24hourList);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //熊猫界面
            case R.id.home_panda_layout:
                // Passes 2 to the host's menu callback.
                menuInfo.updateMenu(2);
                break;

            //灾害预警
            case R.id.disaster_warning_layout:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_home_warn", map2);
                // The marquee's current row becomes the detail screen's starting index, so it
                // opens on the warning being shown.
                int curIndex = marqueeRoot.getCurIndex();
                if (mUrbanManage != null && warningBeanBaseList != null) {
                    Intent intent = new Intent(mContext, DisasterWarningActivity.class);
                    intent.putExtra("longitude", mUrbanManage.getLongitude());
                    intent.putExtra("latitude", mUrbanManage.getLatitude());
                    intent.putExtra("index", curIndex);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("warningBeanBaseList", warningBeanBaseList);
                    startActivity(intent);
                }
                break;

            //15天详细预报
            case R.id.home_weather_15d_forecast_detail:
                // The 30-day summary screen only needs the place and the daily list.
                if (mUrbanManage != null && weather15dayList != null) {
                    Intent intent = new Intent(mContext, Summary30DayActivity.class);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("weather15dayList", weather15dayList);
                    startActivity(intent);
                }
                break;

            //衣食住行用药旅游等
            case R.id.home_life_layout_diaoyu:
                // The life-index screens share one set of extras: indices, place, the current bean
                // and the UV label text.
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeFishingActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_taiyangjing:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeSunglassesActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_jiaotong:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeTrafficActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_fangsai:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeSunscreenActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_lvyou:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeTravelActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_ganmao:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeColdActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_chuanyi_1:
            // Both clothing blocks open the same screen.
            case R.id.home_life_layout_chuanyi:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeClothesActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_kongtiao:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeAirConditionActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_xiche:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeCarWashActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_yundong:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeSportActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_ziwaixian:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeUltravioletActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_huazhuang:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeMakeupActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText().toString());
                    startActivity(intent);
                }
                break;

            //广告
            case R.id.home_ad_position_1:
                // Reached while slot 1 still has the listener from initView; case 9 replaces it
                // when a creative is present.
                Map<String, Object> map3 = new HashMap<>();
                map3.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_1", map3);
                // intent declared here stays in scope for the remaining cases of the switch, which
                // assign it instead of declaring it again.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.text_0_58));
                intent.putExtra("url", "https://voice.baidu.com/act/newpneumonia/newpneumonia/?from=osari_aladin_banner");
                startActivity(intent);
                break;

            case R.id.home_ad_position_2:
                Map<String, Object> map4 = new HashMap<>();
                map4.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_2", map4);
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.text_0_59));
                intent.putExtra("url", "https://s.weibo.com/top/summary");
                startActivity(intent);
                break;

            case R.id.home_ad_position_3:
                Map<String, Object> map5 = new HashMap<>();
                map5.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_3", map5);
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.text_0_60));
                intent.putExtra("url", "https://top.baidu.com/board?platform=wise&tab=realtime&sa=fyb_search_kingkong_realtime_50669");
                startActivity(intent);
                break;

            case R.id.pic_home_laida:
                if (mUrbanManage != null) {
                    String latitude = mUrbanManage.getLatitude();
                    String longitude = mUrbanManage.getLongitude();
                    intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "分钟级降水图");
                    // The coordinates are appended after the page's # as longitude,latitude.
                    intent.putExtra("url", "https://caiyunapp.com/wx_share/#" + longitude + "," + latitude);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * 根据用户手机时间和天气状况来显示背景
     */
    private void setUi(int oreo) { //type（当天预测参数）
        // timeInDay values 1 and 5 count as night; every other value counts as day.
        boolean day;
        int i = DateUtils.timeInDay();
        if (i == 5 || i == 1) {
            day = false;
        } else {
            day = true;
        }

        // Clear weather (oreo 1) picks the day or night animation; cloudy (oreo 2) uses the same
        // cloudy animation at any hour. Any other value changes nothing.
        if (day && oreo == 1) {
            //晴天时的背景是 动画
            background.setImageAssetsFolder("bg_day/");
            background.setAnimation("bg_day.json");
            // Each branch sets its files, then restarts from the first frame and loops without
            // end.
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }

        if (day && oreo == 2) {
            //多云时的背景
            background.setImageAssetsFolder("bg_cloudy/");
            background.setAnimation("bg_cloudy.json");
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }

        if (!day && oreo == 1) {
            //晴天时的背景是 动画
            background.setImageAssetsFolder("bg_night/");
            background.setAnimation("bg_night.json");
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }

        if (!day && oreo == 2) {
            //多云时的背景
            background.setImageAssetsFolder("bg_cloudy/");
            background.setAnimation("bg_cloudy.json");
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }
    }

    private List<View> inflateView(LayoutInflater inflater, VerticalMarqueeLayout marqueeRoot, ArrayList<WarningBeanBase> warningBeanBaseList) {
        // Null arguments are replaced, so the method returns at least one row: an empty list
        // yields the placeholder.
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        if (warningBeanBaseList == null) {
            warningBeanBaseList = new ArrayList<>();
        }

        List<View> ret = new ArrayList<>();
        if (warningBeanBaseList.size() > 0) {
            for (int i = 0; i < warningBeanBaseList.size(); i++) {
                // Rows are inflated without being attached; the marquee receives them as a list.
                View view = inflater.inflate(R.layout.item_marquee, marqueeRoot, false);
                ImageView disaster_warning_ic = view.findViewById(R.id.disaster_warning_ic);
                TextView disaster_warning = view.findViewById(R.id.disaster_warning);
                TextView disaster_warning_desc = view.findViewById(R.id.disaster_warning_desc);

                WarningBeanBase warningBeanBase = warningBeanBaseList.get(i);
                // Types 1001 and 1006 get their own icon sets, every other type the generic set;
                // the colour name of the level picks the shade, and an unlisted level keeps the
                // layout's icon.
                if (warningBeanBase.getType().equals("1001")) {
                    switch (warningBeanBase.getLevel()) {
                        case "白色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_white);
                            break;
                        case "蓝色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_blue);
                            break;
                        case "黄色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_yellow);
                            break;
                        case "橙色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_orange);
                            break;
                        case "红色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_red);
                            break;
                    }
                } else if (warningBeanBase.getType().equals("1006")) {
                    switch (warningBeanBase.getLevel()) {
                        case "白色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_white);
                            break;
                        case "蓝色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_blue);
                            break;
                        case "黄色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_yellow);
                            break;
                        case "橙色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_orange);
                            break;
                        case "红色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_red);
                            break;
                    }
                } else {
                    switch (warningBeanBase.getLevel()) {
                        case "白色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_white);
                            break;
                        case "蓝色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_blue);
                            break;
                        case "黄色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_yellow);
                            break;
                        case "橙色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_orange);
                            break;
                        case "红色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_red);
                            break;
                    }
                }
                disaster_warning.setText(warningBeanBase.getTypeName());
                // The description is the level followed by 预警.
                disaster_warning_desc.setText(warningBeanBase.getLevel() + "预警");
                ret.add(view);
            }

        } else {
            // Placeholder row used when there are no warnings; the strip is made INVISIBLE, so it
            // keeps its space on the page.
            View view = inflater.inflate(R.layout.item_marquee, marqueeRoot, false);
            ImageView disaster_warning_ic = view.findViewById(R.id.disaster_warning_ic);
            TextView disaster_warning = view.findViewById(R.id.disaster_warning);
            TextView disaster_warning_desc = view.findViewById(R.id.disaster_warning_desc);
            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_white);
            disaster_warning.setText(getResources().getString(R.string.text_1_44));
            disaster_warning_desc.setText(getResources().getString(R.string.text_1_45));
            ret.add(view);
            disaster_warning_layout.setVisibility(View.INVISIBLE);
        }
        return ret;
    }

    private void loadBannerAd(TTAdNative mTTAdNative, int position, String CSJ_codeId, String GDT_posId, FrameLayout adContain, LinearLayout adLayout) {
        /* banner ad */
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求1条广告
                .setExpressViewAcceptedSize(320, 160) //期望模板广告view的size
                .setAdLoadType(TTAdLoadType.PRELOAD) //标注此次请求为预加载
                .build();

        // An express banner is requested at 320 by 160; a load error, or later a render failure,
        // falls back to loadGdtBannerAd with the same container and slot.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                loadGdtBannerAd(mContext, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns without any fallback, leaving the container empty.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render so the render callbacks reach them.
                bindAdListener(mTTAd, GDT_posId, position, adContain, adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad, String GDT_posId, int position, FrameLayout adContain, LinearLayout adLayout) {
        // position 1 and 2 are the two banner slots and choose the click event name.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "onAdClicked: 广告被点击");
                if (position == 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","CSJ");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_4", map);
                }

                if (position == 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","CSJ");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_5", map);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "onAdShow: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "onRenderFail: " + msg + " code:" + code);
                loadGdtBannerAd(mContext, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // The rendered view replaces anything already in the container.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false, adContain, adLayout);
        // 仅下载类广告设置下载监听
        if (ad.getInteractionType() != 4) {
            // Interaction type 4 is the only one given a download listener; every other type
            // returns here.
            return;
        }
        //可选，下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The download-progress log appears once per fragment.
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

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain, LinearLayout adLayout) {
        // customStyle picks the app's DislikeDialog; the banner path passes false and uses the
        // SDK's dialog attached to mActivity.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without filter words there is nothing to show, so no custom dialog is set.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    //屏蔽广告
                    adContain.removeAllViews();
                    // Choosing an item removes the ad view and hides the whole slot.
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
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                adContain.removeAllViews();
                // Choosing a reason removes the ad view and hides the whole slot.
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
     * Builds and loads one express ad for position 1 or 2; any other position does nothing. The
     * two blocks differ only in their fields and click event name.
     */
    private void loadGdtBannerAd(final Context context, String posID, int position, FrameLayout adContain, LinearLayout adLayout) {
        // 1、先调用setVideoOption设置参数
        // 2、再调用loadAD加载广告

        if (position == 1) {
            // 宽度撑满，高度自适应
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(-1, -2), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // The previous view is destroyed before being replaced, so each slot keeps at
                    // most one live view.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();  // 释放老数据
                    }
                    // The first returned view is used; pattern type 2 then gets a media listener
                    // that hides the slot on a playback error.
                    nativeExpressADView_1 = list.get(0);
                    // 视频类广告绑定播放监听
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "视频下载中");
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频下载完成");
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.d(TAG, "视频播放时出现错误");
                                adContain.removeAllViews();
                                adLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "进入视频落地页");
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "退出视频落地页");
                            }
                        });
                    }
                    // Rendered first, then placed in a cleared container.
                    nativeExpressADView_1.render();  // 渲染广告
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告成功");
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告曝光");
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告点击");
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","GDT");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_4", map);
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告被关闭");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg()));
                    // No ad hides the slot entirely.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });

            //设置广告配置
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)   // WIFI网络下自动播放视频；
                    .setAutoPlayMuted(true)  // 自动播放时为静音
                    .build());
            // loadAD(1) asks for a single ad; results arrive in onADLoaded or onNoAD.
            nativeExpressAD_1.loadAD(1);
        }

        // Position 2 repeats position 1 with nativeExpressAD_2, nativeExpressADView_2 and the
        // click_ad_5 event.
        if (position == 2) {
            // 宽度撑满，高度自适应
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(-1, -2), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();  // 释放老数据
                    }
                    // The first returned view replaces the destroyed one, as for position 1.
                    nativeExpressADView_2 = list.get(0);
                    // 视频类广告绑定播放监听
                    if (nativeExpressADView_2.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_2.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "视频下载中");
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频下载完成");
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.d(TAG, "视频播放时出现错误");
                                adContain.removeAllViews();
                                adLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "进入视频落地页");
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "退出视频落地页");
                            }
                        });
                    }
                    nativeExpressADView_2.render();  // 渲染广告
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_2);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告成功");
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告曝光");
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告点击");
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","GDT");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_5", map);
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告被关闭");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg()));
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });

            //设置广告配置
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)   // WIFI网络下自动播放视频；
                    .setAutoPlayMuted(true)  // 自动播放时为静音
                    .build());
            // A single ad is requested for slot 5.
            nativeExpressAD_2.loadAD(1);
        }
    }

    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        // Formats state, duration and position as {state:..,duration:..,position:..} for the logs;
        // returns null when the ad has no player.
        if (videoPlayer != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("state:");
            sb.append(videoPlayer.getVideoState());

            sb.append(",");
            sb.append("duration:");
            sb.append(videoPlayer.getDuration());

            sb.append(",");
            sb.append("position:");
            sb.append(videoPlayer.getCurrentPosition());

            sb.append("}");

            return sb.toString();
        }
        return null;
    }

    private void loadHomeAdDialog(String adTitle,String adPicture,String adLandUrl){
        // The dialog is shown before its window is set up, and the image and close views are then
        // found inside that window.
        homeAdDialog = new AlertDialog.Builder(mContext).create();
        // Not cancelable, so back presses and outside taps leave it open; only the close image
        // dismisses it.
        homeAdDialog.setCancelable(false);
        homeAdDialog.show();
        Window window = homeAdDialog.getWindow();
        // Window content, centring, animation and a transparent background are applied only when a
        // window exists.
        if (window != null) {
            //设置窗口内容
            window.setContentView(R.layout.dialog_home_ad_pop);
            //设置窗口居中显示
            window.setGravity(Gravity.CENTER);
            //设置窗口弹出动画
            window.setWindowAnimations(R.anim.anim_pop);
            //设置窗口背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        adImg = window.findViewById(R.id.dialog_home_ad_pop_img);
        closeImg = window.findViewById(R.id.dialog_home_ad_pop_close);
        Glide.with(mContext).load(adPicture).into(adImg);
        // Tapping the image logs click_ad_8 and opens the landing page, but leaves the dialog
        // open.
        adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_8", map);
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", adTitle);
                intent.putExtra("url", adLandUrl);
                mContext.startActivity(intent);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeAdDialog!=null){
                    homeAdDialog.dismiss();
                }
            }
        });

    }

    private void loadHomeProgramAdDialog() {
        // LOAD type rather than preload; the ad is shown from onFullScreenVideoCached once its
        // video is cached, not from the load callback.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_FULLSCREEN_CODE_ID")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // Loader 6 is used without a null check; onCreateView has created it.
        mTTAdNative_6.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "请求广告失败");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // A null ad is only logged.
                if (ttFullScreenVideoAd != null) {
                    //在获取到广告后展示
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "onAdShow: ");
                            // Stores the display time; case 17 compares with it to skip requests
                            // within three minutes.
                            long time = new Date().getTime();
                            SharedPreferences.Editor adRequestEditor = mContext.getSharedPreferences("AD_REQUEST_TIME", Context.MODE_PRIVATE).edit();
                            adRequestEditor.putLong("home_ad_pop", time);
                            adRequestEditor.commit();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d(TAG, "onAdVideoBarClick: ");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d(TAG, "onAdClose: ");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d(TAG, "onVideoComplete: ");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d(TAG, "onSkippedVideo: ");
                        }
                    });
                    // Shown on mActivity with a scene constant and no extra text.
                    ttFullScreenVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                } else {
                    Log.d(TAG, "onFullScreenVideoCached: 请先加载广告");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee timer runs while the fragment is started and is stopped in onPause.
        marqueeRoot.startTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting again on resume covers a return from pause that did not pass through onStart.
        marqueeRoot.startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        marqueeRoot.stopTimer();
        super.onPause();
    }

    @Override
    public void onScroll(int scrollY) {
        if (scrollY>900000000){
            //此处为获取广告
            if (scrollY > 400 && scrollY < 500) {
                // Each banner needs its flag from case 9, a loader and no earlier load.
                if (showProgramAd_4 && mTTAdNative_4 != null && !isLoadAd_4) {
                    //到了展示广告的位置
                    Log.d(TAG, "onScroll: 开始加载首页负一屏程序化广告");
                    // isLoadAd_4 is set before the load starts, so later scroll events cannot
                    // start a second one; nothing shown here clears it.
                    isLoadAd_4 = true;
                    // The SDK container replaces the owner child before the banner loads into it.
                    layout_ad_4.setVisibility(View.VISIBLE);
                    layout_ad_4_owner.setVisibility(View.GONE);
                    layout_ad_4_other.setVisibility(View.VISIBLE);
                    loadBannerAd(mTTAdNative_4, 1, "YOUR_CSJ_CODE_ID_4", "YOUR_GDT_POS_ID_4", layout_ad_4_other, layout_ad_4);
                }
            }
            if (scrollY > 2400 && scrollY < 3000) {
                if (showProgramAd_5 && mTTAdNative_5 != null && !isLoadAd_5) {
                    Log.d(TAG, "onScroll: 开始加载首页负二屏程序化广告");
                    isLoadAd_5 = true;
                    layout_ad_5.setVisibility(View.VISIBLE);
                    layout_ad_5_owner.setVisibility(View.GONE);
                    layout_ad_5_other.setVisibility(View.VISIBLE);
                    loadBannerAd(mTTAdNative_5, 2, "YOUR_CSJ_CODE_ID_5", "YOUR_GDT_POS_ID_5", layout_ad_5_other, layout_ad_5);
                }
            }
        }

    }

    private void initLocation(){
        // The location SDK's privacy agreement is declared before the client is built.
        LocationClient.setAgreePrivacy(true);
        try {
            mLocationClient = new LocationClient(mContext);
            mLocationClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // bd09ll coordinates, a scan every 1000 ms with GNSS on and the address included; the
            // listener stops the client once a result is handled.
            option.setCoorType("bd09ll");
            option.setFirstLocType(
                    LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);
            option.setScanSpan(1000);
            option.setOpenGnss(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            option.setEnableSimulateGnss(false);
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void startLocation(){
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    private void stopLocation(){
        try {
            // Called from every handled listener branch; the catch covers a client that was never
            // created.
            mLocationClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener{
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 61 and 161 are the codes this listener treats as a fix; 62, 63, 67, 69, 70 and 71
            // are logged as failures. Other codes match no branch, so the client keeps scanning
            // and the next result is judged again.
            int errorCode = bdLocation.getLocType();
            if (errorCode == 61||errorCode == 161){
                UrbanManage urbanManage = new UrbanManage();
                urbanManage.setProvince(bdLocation.getProvince());
                urbanManage.setCity(bdLocation.getCity());
                urbanManage.setDistrict(bdLocation.getDistrict());
                urbanManage.setStreet(bdLocation.getStreet());
                urbanManage.setLongitude(String.valueOf(bdLocation.getLongitude()));
                urbanManage.setLatitude(String.valueOf(bdLocation.getLatitude()));
                urbanManage.setCode(bdLocation.getCityCode());

                // The fix is saved, and location_time is what onRefresh compares with its
                // five-minute limit.
                SharedPreferences.Editor editor = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE).edit();
                editor.putString("code", bdLocation.getCityCode());
                editor.putString("province", bdLocation.getProvince());
                editor.putString("city", bdLocation.getCity());
                editor.putString("district", bdLocation.getDistrict());
                editor.putString("street", bdLocation.getStreet());
                editor.putString("longitude", String.valueOf(bdLocation.getLongitude()));
                editor.putString("latitude", String.valueOf(bdLocation.getLatitude()));
                editor.putLong("location_time", new Date().getTime());
                editor.commit();

                // An unset titleInfo throws; the catch lets the remaining steps run.
                try {
                    titleInfo.updateAddress(bdLocation.getCityCode(),
                            bdLocation.getProvince(),
                            bdLocation.getCity(),
                            bdLocation.getDistrict(),
                            bdLocation.getStreet(),
                            String.valueOf(bdLocation.getLongitude()),
                            String.valueOf(bdLocation.getLatitude()));
                }catch (Exception e){
                    e.printStackTrace();
                }
                Map<String, Object> map1 = new HashMap<>();
                map1.put("position", "首页");
                MobclickAgent.onEventObject(mContext, "locat_ok", map1);
                // Stopping first ends the one-second scans before the refresh starts.
                stopLocation();
                // saveUrbanManage runs before message 15, whose fetches read mUrbanManage.
                saveUrbanManage(urbanManage);
                Message message = new Message();
                message.what = 15;
                handler.sendMessage(message);
            }
            if (errorCode == 62){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 62);
                map2.put("errMsg", "无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位");
                map2.put("errDesc", "无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            // Codes 63 and 67 are both reported under errCode 63.
            if (errorCode == 63||errorCode == 67){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 63);
                map2.put("errMsg", "网络异常");
                map2.put("errDesc", "网络异常");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            if (errorCode == 69){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 69);
                map2.put("errMsg", "请检查定位服务开关是否打开");
                map2.put("errDesc", "请检查定位服务开关是否打开");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            if (errorCode == 70){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 70);
                map2.put("errMsg", "请检查是否授予定位权限");
                map2.put("errDesc", "请检查是否授予定位权限");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            if (errorCode == 71){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 71);
                map2.put("errMsg", "请检查定位服务开关是否打开，以及是否授予定位权限");
                map2.put("errDesc", "请检查定位服务开关是否打开，以及是否授予定位权限");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }


        }
    }
}
