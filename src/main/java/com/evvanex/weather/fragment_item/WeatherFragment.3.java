package com.evvanex.weather.fragment_item;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.AllRoundImageView;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.evvanex.weather.util.view.Forecast15DayView;
import com.evvanex.weather.util.view.HorizontalScrollView_15D;
import com.evvanex.weather.util.view.HorizontalScrollView_24H;
import com.evvanex.weather.util.view.MinuteRainView;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;
import com.evvanex.weather.util.view.VerticalMarqueeLayout;
import java.util.Date;

/**
 * Weather page for one city. It is a swipe-refresh listener, the click handler for every tappable
 * block in the layout, and the scroll listener of the page's scroll view, so all of those
 * callbacks arrive here.
 */
public class WeatherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, SlideListenerScrollview.OnScrollListener {
    private Context mContext;
    private TextView lunarCalendar, gregorianCalendar, weekNow, rainTips, live_weather, air_quality, air_quality_desc,
           windDirText, humidity, result_15d_temp, result_15d_rain, nowYi, nowJi, chuanYi, ganMao, ziWaiXian, yunDong, xiChe,
            diaoYu, lvYou, taiYangJing, jiaoTong, huaZhuang, kongTiao, fangSai, nowTemperature, chuanYiDesc, chuanYiTempTips,
            text_ad_1, text_ad_2, text_ad_3, text_ad_4, text_ad_5, today_temp_around, today_temp_text, tomorrow_temp_around,
            tomorrow_temp_text, minutely_summary, rain_max_time, temp_24_max, temp_24_min, airTitle, airDesc;
    private ImageView leiDaIcon, img_ad_4, img_ad_4_close, img_ad_5, img_ad_5_close, air_quality_ic, airQualityImg, today_temp_icon, tomorrow_temp_icon;
    private LinearLayout minutely_rain_layout, air_quality_layout, disaster_warning_layout, chuanYiLayout, chuanYiLayout1,
            ganMaoLayout, ziWaiXianLayout, yunDongLayout, xiCheLayout, diaoYuLayout,
            lvYouLayout, taiYangJingLayout, jiaoTongLayout, huaZhuangLayout, kongTiaoLayout,
            fangSaiLayout, layout_123_coupe, layout_ad_1, layout_ad_2, layout_ad_3, layout_ad_4, layout_ad_4_owner,
            layout_ad_5, layout_ad_5_owner, life_find_more, air_5d, summary_30_day;
    private FrameLayout layout_ad_4_other, layout_ad_5_other;
    private AllRoundImageView img_ad_1, img_ad_2, img_ad_3;
    private View view;
    private LottieAnimationView background;
    private TTAdNative mTTAdNative_4;
    private TTAdNative mTTAdNative_5;
    private TTAdNative mTTAdNative_6;
    private AutoSwipeRefreshLayout swipeLayout;
    private RelativeLayout tempLayout, todayLayout, tomorrowLayout;
    private MinuteRainView minutely_rain_view;
    private HorizontalScrollView_24H horizontalScrollView24H;
    private HorizontalScrollView_15D horizontalScrollView_15D;
    private Today24HourView today24HourView;
    private Forecast15DayView forecast15DayView;
    private LinearLayout pandaLayout;
    private VerticalMarqueeLayout marqueeRoot;
    private SlideListenerScrollview scrollView;
    private Handler handler;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is kept for the SharedPreferences lookups and for creating the ad natives
        // in onCreateView.
        mContext = context;
        // The arguments Bundle must already hold a Parcelable under "urbanManage" before attach.
        // getArguments() returns null when no Bundle was set, and that would throw here.
        UrbanManage urbanManage = getArguments().getParcelable("urbanManage");
        saveUrbanManage(urbanManage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_weather, container, false);
        initView(view);
        // These run after initView so the views exist first. Each ad slot gets its own TTAdNative
        // instance from the shared holder.
        mTTAdNative_4 = TTAdManagerHolder.get().createAdNative(mContext);
        mTTAdNative_5 = TTAdManagerHolder.get().createAdNative(mContext);
        mTTAdNative_6 = TTAdManagerHolder.get().createAdNative(mContext);
        // Index 0 in "URBEN_INDEX" is the slot that goes through the location path in onRefresh.
        SharedPreferences sp_location = mContext.getSharedPreferences("URBEN_INDEX", Context.MODE_PRIVATE);
        if (sp_location != null) {
            int location_index = sp_location.getInt("index", 0);
            if (location_index == 0) {
                SharedPreferences sp = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Zeroing "location_time" makes the first refresh of index 0 see an elapsed time
                // far above five minutes, so it takes the location branch instead of reusing an
                // older fix.
                editor.putLong("location_time", 0);
                editor.apply();
            }
        }
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        swipeLayout.setOnRefreshListener(this);
        Message message = new Message();
        message.what = 1;
        // The uptime clock pauses during deep sleep and ignores wall-clock changes, so the message
        // is handled 500 ms of awake time after the first visible moment. The listener is set
        // before this so it is in place before the message fires.
        handler.sendMessageAtTime(message, SystemClock.uptimeMillis() + 500);
    }

    /**
     * Binds every view from the inflated layout and registers this fragment as the listener. It
     * must run before anything touches these fields; each id must exist in fragment_weather, or
     * the field stays null and the setOnClickListener call on it throws.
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
        pandaLayout.setOnClickListener(this);
        scrollView = view.findViewById(R.id.home_scrollview);
        // Scroll callbacks from the page's scroll view are delivered to this fragment.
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
        life_find_more.setOnClickListener(this);
        /*
        *  日历、农历、黄历
        * */
        lunarCalendar = view.findViewById(R.id.lunar_calendar);
        gregorianCalendar = view.findViewById(R.id.gregorian_calendar);
        weekNow = view.findViewById(R.id.week_now);
        nowYi = view.findViewById(R.id.today_yi);
        nowJi = view.findViewById(R.id.today_ji);
        /*
        *  生活指数
        * */
        chuanYi = view.findViewById(R.id.home_life_chuanyi);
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
        // This line links each horizontal scroller to the chart it moves. It stays after both
        // views have been looked up, otherwise a null would be passed.
        horizontalScrollView24H.setToday24HourView(today24HourView);
        horizontalScrollView_15D.setForecast15DayView(forecast15DayView);
    }

    @Override
    public void onRefresh() {
        SharedPreferences sp_location = mContext.getSharedPreferences("URBEN_INDEX", Context.MODE_PRIVATE);
        if (sp_location != null) {
            int location_index = sp_location.getInt("index", 0);
            if (location_index == 0) {
                SharedPreferences sp = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
                // A default of 0 means no recorded fix, which gives the largest elapsed value and
                // forces the location branch.
                long time = sp.getLong("location_time", 0);
                // Milliseconds since the last stored fix, measured on the wall clock. A clock set
                // backwards gives a negative value, which falls into the reuse branch.
                long value = new Date().getTime() - time;
                // 300000 ms is five minutes. If the last fix was 4 minutes ago, value is 240000
                // and the cached location is reused; at 6 minutes, value is 360000 and this branch
                // runs.
                if (value > 300000) {
                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
                    Boolean agree_privacy = sharedPreferences.getBoolean("agree_privacy", false);
                    Boolean lunch_mark = sharedPreferences.getBoolean("lunch_mark", true);
                    int open_location = 0;
                    // getInt throws ClassCastException if "open_location" was stored under another
                    // type. In that case open_location stays 0 and location is not started.
                    try {
                        int location_mark = sharedPreferences.getInt("open_location", 0);
                        open_location = location_mark;
                    } catch (Exception ignored) {}
                    // A fresh location is requested only when all three flags agree. Without the
                    // privacy flag the default is false, and without the launch mark the default
                    // is true, so a missing key never starts location.
                    if (agree_privacy && !lunch_mark && open_location == 1) {
                        initLocation();
                        startLocation();
                    } else {
                        // This sequence runs whenever location is not started: the user status
                        // check, the weather fetch, the ad data setup, then message 0 to the
                        // handler. It is repeated in the other two branches below.
                        UserInfoUtils.checkUserStatus(mContext);
                        getWeatherInfo();
                        initAdDate();
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                }
                // This check is the complement of the check above, so for any value exactly one of
                // the two branches runs.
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

}
