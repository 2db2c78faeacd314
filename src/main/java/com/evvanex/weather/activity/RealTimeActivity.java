/*
 * Builds a detailed current-weather page for one location from data passed in the launching
 * Intent, and can fill a banner ad slot. onCreate looks up the views, creates two ad loaders, then
 * initDate reads the user's VIP flag and the Intent extras and writes every figure into the views.
 * Clicks open share, air-quality and web pages, forwarding the location and weather beans kept
 * from the Intent. Banner loading tries the CSJ SDK (com.bytedance) first and falls back to the
 * GDT SDK (com.qq.e) when loading or rendering fails. Both SDKs write into a shared
 * wrapper/container pair that is hidden when the ad fails or is closed. The scroll callback
 * triggers the second slot, guarded by showAd and a load-once flag.
 */
package com.evvanex.weather.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.pop.DislikeDialog;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.AirQualityCirCular;
import com.evvanex.weather.util.view.AirQualityRctang;
import com.evvanex.weather.util.view.HorizontalScrollView_24H;
import com.evvanex.weather.util.view.MinuteRainView;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as click listener for the title bar and the detail rows, and as the custom scroll view's
 * listener so that scroll position can start the second ad slot.
 */
public class RealTimeActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview
        .OnScrollListener {
    private ImageView back,share,titleLocated;
    private TextView title;
    private SlideListenerScrollview scrollView;
    private LinearLayout airDetail,minutelyDetail,tempRank;

    private ImageView weatherIcon;
    private TextView updateTime,tempNow,weatherText,wind,windLevel,tempBody;
    private TextView shiDu,qiYa,ziWaiXian,nengJianDu,yueXiang,minutelyText;
    private TextView sunRise,sunSet,moonRise,moonSet,airText,airDesc;
    private AirQualityCirCular airCirCular;
    private AirQualityRctang pm25,pm10,o3,co,so2,no2;
    private MinuteRainView minutelyView;

    private HorizontalScrollView_24H horizontalScrollView_24H;
    private Today24HourView today24HourView;

    /**
     * Each ad slot is a LinearLayout wrapper whose visibility is switched, plus a FrameLayout that
     * holds the rendered ad view; the _1 and _2 pairs match the position numbers used by the ad
     * loaders.
     */
    private LinearLayout adLayout_1,adLayout_2;
    private FrameLayout adContain_1,adContain_2;
    /**
     * Starts true; initDate sets it false only for a logged-in user whose stored vip_status is
     * exactly the string "true". onScroll reads it before starting any ad load.
     */
    private Boolean showAd = true;

    private ImageView sunMorning,sunAfternoon,sunNight;
    private ImageView moonMorning,moonAfternoon,moonNight,yueXiangIcon;

    private TextView tempMax24h,tempMin24h;

    /**
     * nowBean, airQualityNowBean, urbanManage and indicesBeans are kept from the Intent so onClick
     * can forward them to other screens; onClick uses them without null checks.
     */
    private WeatherNowBean nowBean;
    private AirQualityNowBean airQualityNowBean;
    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // The layout must be set before initView, because every findViewById below searches this
        // content view.
        setContentView(R.layout.activity_real_time);
        // initView has to run before initDate, which writes straight into the view fields it
        // fills.
        initView();//控件初始化
        // One loader per slot, both created from the application context; onScroll checks the
        // second one for null before using it.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initDate();//传递的数据初始化
    }
    /**
     * Looks up every view once and stores it in a field. Only back, share, the temperature-rank
     * row and the two detail rows get click listeners, all of them routed to onClick.
     */
    private void initView() {
        back = findViewById(R.id.public_share_title_back);
        back.setOnClickListener(this);
        share = findViewById(R.id.public_share_title_share_img);
        share.setOnClickListener(this);
        titleLocated = findViewById(R.id.public_share_title_location_img);
        // The shared title bar's location icon is made visible on this page.
        titleLocated.setVisibility(View.VISIBLE);
        title = findViewById(R.id.public_share_title_title);
        scrollView = findViewById(R.id.real_time_scrollview);
        scrollView.setOnScrollListener(this);

        weatherIcon = findViewById(R.id.real_time_weather_icon);
        sunMorning = findViewById(R.id.real_time_img_sun_morning);
        sunAfternoon = findViewById(R.id.real_time_img_sun_noon);
        sunNight = findViewById(R.id.real_time_img_sun_night);
        moonMorning = findViewById(R.id.real_time_img_moon_morning);
        moonAfternoon = findViewById(R.id.real_time_img_moon_noon);
        moonNight = findViewById(R.id.real_time_img_moon_night);
        yueXiangIcon = findViewById(R.id.real_time_yuexiang_icon);
        updateTime = findViewById(R.id.real_time_update_time);
        tempNow = findViewById(R.id.real_time_temperature);
        weatherText = findViewById(R.id.real_time_weather_text);
        wind = findViewById(R.id.real_time_wind);
        windLevel = findViewById(R.id.real_time_wind_level);
        tempBody = findViewById(R.id.real_time_temp_body);

        shiDu = findViewById(R.id.real_time_shidu);
        qiYa = findViewById(R.id.real_time_qiya);
        ziWaiXian = findViewById(R.id.real_time_ziwaixian);
        nengJianDu = findViewById(R.id.real_time_nengjiandu);
        yueXiang = findViewById(R.id.real_time_yuexiang);

        sunRise = findViewById(R.id.real_time_sun_rise);
        sunSet = findViewById(R.id.real_time_sun_set);
        moonRise = findViewById(R.id.real_time_moon_rise);
        moonSet = findViewById(R.id.real_time_moon_set);

        minutelyText = findViewById(R.id.real_time_minutely_text);
        airText = findViewById(R.id.real_time_air_text);
        airDesc = findViewById(R.id.real_time_air_desc);

        tempRank = findViewById(R.id.real_time_temp_rank);
        tempRank.setOnClickListener(this);
        minutelyDetail = findViewById(R.id.real_time_find_detail_minutely);
        minutelyDetail.setOnClickListener(this);
        airDetail = findViewById(R.id.real_time_find_detail_air_quality);
        airDetail.setOnClickListener(this);

        minutelyView = findViewById(R.id.real_time_minutely_view);
        airCirCular = findViewById(R.id.real_time_air_circular);
        pm25 = findViewById(R.id.real_time_air_pm25);
        pm10 = findViewById(R.id.real_time_air_pm10);
        o3 = findViewById(R.id.real_time_air_o3);
        co = findViewById(R.id.real_time_air_co);
        so2 = findViewById(R.id.real_time_air_so2);
        no2 = findViewById(R.id.real_time_air_no2);

        horizontalScrollView_24H = findViewById(R.id.real_time_HorizontalScrollView_24h);
        today24HourView = findViewById(R.id.real_time_today24HourView);
        tempMax24h = findViewById(R.id.real_time_24h_temp_max);
        tempMin24h = findViewById(R.id.real_time_24h_temp_min);
        // Links the horizontal scroller to the 24-hour chart it wraps; the chart's data is
        // supplied later by initDate.
        horizontalScrollView_24H.setToday24HourView(today24HourView);
        adLayout_1 = findViewById(R.id.real_time_ad_position_1);
        adContain_1 = findViewById(R.id.real_time_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.real_time_ad_position_2);
        adContain_2 = findViewById(R.id.real_time_ad_position_2_contain);
    }
    /**
     * Reads the VIP flag, then every extra from the launching Intent, and fills the views. The
     * urbanManage, now_weather, todayBean and airQualityNowBean extras are dereferenced directly,
     * so the launching screen must supply all four.
     */
    private void initDate() {
        SharedPreferences info = UserInfoUtils.getUserInfo(this);
        boolean loginStatus = UserInfoUtils.getLoginStatus(this);
        // A user who is not logged in always sees ads. For a logged-in user a missing vip_status
        // key reads as "", which fails the "true" test and also leaves showAd true.
        if(loginStatus){
            String vip_status = info.getString("vip_status","");
            if(vip_status.equals("true")){
                showAd = false;
            }else {
                showAd = true;
            }
        }else {
            showAd = true;
        }
        Intent intent = getIntent();
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        urbanManage = intent.getParcelableExtra("urbanManage");
        title.setText(urbanManage.getStreet());
        nowBean = intent.getParcelableExtra("now_weather");
        // obsTime is split on the letter T. With exactly two parts, the first five characters of
        // the time part are shown: a time part of "14:05+08:00" displays "14:05". Any other split
        // falls back to a fixed relative-time label.
        String[] time = nowBean.getObsTime().split("T");
        if(time.length == 2){
            updateTime.setText(time[1].substring(0,5));
        }else {
            updateTime.setText("5分钟前");
        }
        // The bean's icon code picks the drawable through the shared helper, the same helper used
        // for the moon-phase icon below.
        CommonUtils.setWeatherIcon(weatherIcon,nowBean.getIcon());
        tempNow.setText(nowBean.getTemp());
        weatherText.setText(nowBean.getText());
        wind.setText(nowBean.getWindDir());
        // Units and suffixes are appended to the bean's string values as they are; nothing is
        // parsed or rounded.
        windLevel.setText(nowBean.getWindScale()+"级");
        tempBody.setText(nowBean.getFeelsLike()+"°");
        shiDu.setText(nowBean.getHumidity()+"%");
        qiYa.setText(nowBean.getPressure()+"hPa");
        nengJianDu.setText(nowBean.getVis()+"km");
        // The UV text arrives as its own extra rather than from nowBean.
        String ziWaiXianDesc = intent.getStringExtra("ziWaiXian");
        ziWaiXian.setText(ziWaiXianDesc);
        // todayBean supplies the rise and set times and the moon phase for the current day; they
        // are shown unchanged.
        Weather15dBean todayBean = intent.getParcelableExtra("todayBean");
        sunRise.setText(todayBean.getSunRise());
        sunSet.setText(todayBean.getSunSet());
        moonRise.setText(todayBean.getMoonRise());
        moonSet.setText(todayBean.getMoonSet());
        CommonUtils.setWeatherIcon(yueXiangIcon,todayBean.getMoonPhaseIcon());
        yueXiang.setText(todayBean.getMoonPhase());
        // The device clock's hour, formatted as "HH" (00–23), decides which sun and moon position
        // icons become visible. The ranges overlap: hour 7 shows sunMorning and moonNight, hour 12
        // only sunAfternoon, hour 19 sunNight and moonMorning, hour 22 only moonAfternoon. These
        // lines only ever set VISIBLE, never hide an icon.
        Date date = new Date();
        SimpleDateFormat dataFormat = new SimpleDateFormat("HH");
        String dateStr = dataFormat.format(date);
        int hour = Integer.parseInt(dateStr);//24h
        if(hour >= 0 && hour <= 9){
            sunMorning.setVisibility(View.VISIBLE);
        }
        if(hour > 9 && hour <= 14){
            sunAfternoon.setVisibility(View.VISIBLE);
        }
        if(hour > 14 && hour <= 20){
            sunNight.setVisibility(View.VISIBLE);
        }
        if((hour >= 0 && hour < 3)){
            moonAfternoon.setVisibility(View.VISIBLE);
        }
        if(hour >= 3 && hour <= 8){
            moonNight.setVisibility(View.VISIBLE);
        }
        if(hour > 17 && hour <= 21){
            moonMorning.setVisibility(View.VISIBLE);
        }
        if(hour > 21 && hour <= 24){
            moonAfternoon.setVisibility(View.VISIBLE);
        }
        // The precipitation summary text and the two-hour minute list come as separate extras; the
        // untyped list is handed straight to the minute rain view.
        String summary = intent.getStringExtra("summary");
        minutelyText.setText(summary);
        ArrayList minutelyBeans = intent.getParcelableArrayListExtra("minutely2hBeans");
        minutelyView.setMinuteDate(minutelyBeans);
        // The same air-quality bean drives the circular gauge, the headline text below and the six
        // pollutant bars.
        airQualityNowBean = intent.getParcelableExtra("airQualityNowBean");
        airCirCular.setAirQualityDate(airQualityNowBean);
        // Levels 1 to 6 each choose a headline and an advice sentence. Levels 4 to 6 also insert
        // the bean's primary pollutant into the advice. Any other level leaves both TextViews as
        // they were.
        int aaa = airQualityNowBean.getLevel();
        if(aaa == 1){
            airText.setText("空气质量优");
            airDesc.setText("当前空气很好，可以尽情呼吸新鲜空气！");
        }
        if(aaa == 2){
            airText.setText("空气质量良好");
            airDesc.setText("当前空气不错，可以放心外出噢！");
        }
        if(aaa == 3){
            airText.setText("轻度污染");
            airDesc.setText("当前空气含有微量污染物，敏感体质的朋友要减少外出，注意防护！");
        }
        if(aaa == 4){
            airText.setText("中度污染");
            airDesc.setText("当前空气主要污染物为"+airQualityNowBean.getPrimary()+"，敏感体质的朋友要减少外出，注意防护！");
        }
        if(aaa == 5){
            airText.setText("重度污染");
            airDesc.setText("当前空气主要污染物为"+airQualityNowBean.getPrimary()+"，请尽量减少外出，注意防护！");
        }
        if(aaa == 6){
            airText.setText("严重污染");
            airDesc.setText("当前空气主要污染物为"+airQualityNowBean.getPrimary()+"，请尽量减少外出，注意防护！");
        }
        // Each pollutant bar gets an index from 1 to 6, its value converted to a string and a
        // display label; the index is how the custom view tells the six bars apart.
        pm25.setAirDate(1,String.valueOf(airQualityNowBean.getPm25()),"PM2.5");
        pm10.setAirDate(2,String.valueOf(airQualityNowBean.getPm10()),"PM10");
        o3.setAirDate(3,String.valueOf(airQualityNowBean.getO3()),"O3");
        co.setAirDate(4,String.valueOf(airQualityNowBean.getCo()),"CO");
        so2.setAirDate(5,String.valueOf(airQualityNowBean.getSo2()),"SO2");
        no2.setAirDate(6,String.valueOf(airQualityNowBean.getNo2()),"NO2");

        // When maxTemp or minTemp is missing, getIntExtra returns the default 0, so the range
        // labels show "0°".
        ArrayList weather24hourList = intent.getParcelableArrayListExtra("weather24hourList");
        int maxTemp = intent.getIntExtra("maxTemp", 0);
        int minTemp = intent.getIntExtra("minTemp", 0);
        tempMax24h.setText(maxTemp + "°");
        tempMin24h.setText(minTemp + "°");
        today24HourView.set24hDate(weather24hourList);
    }

    /**
     * Dispatches on the clicked view's id. Ids without a case reach default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.public_share_title_back:
                finish();
                break;
            case R.id.public_share_title_share_img:
                // The share screen receives plain values: the street name, temperature and text as
                // strings, and the air level as an int.
                Intent intent_share = new Intent(this,ShareWeatherActivity.class);
                intent_share.putExtra("location",urbanManage.getStreet());
                intent_share.putExtra("temp",nowBean.getTemp());
                intent_share.putExtra("text",nowBean.getText());
                intent_share.putExtra("air_level",airQualityNowBean.getLevel());
                startActivity(intent_share);
                break;
                case R.id.real_time_find_detail_air_quality:
                    // The air-quality screen gets the whole UrbanManage and also its coordinates
                    // as separate extras, together with the indices list passed through from this
                    // screen's own Intent.
                    Intent intent_airquality = new Intent(this,AirQualityActivity.class);
                    intent_airquality.putExtra("urbanManage",urbanManage);
                    intent_airquality.putExtra("longitude",urbanManage.getLongitude());
                    intent_airquality.putExtra("latitude",urbanManage.getLatitude());
                    intent_airquality.putParcelableArrayListExtra("indicesBeans",indicesBeans);
                    startActivity(intent_airquality);
                    break;
            case R.id.real_time_find_detail_minutely:
                // The page fragment is built as longitude, comma, latitude, which is the reverse
                // of the order in which they are read here.
                String latitude = urbanManage.getLatitude();
                String longitude = urbanManage.getLongitude();
                Intent intent_minutely = new Intent(this,WebViewActivity.class);
                intent_minutely.putExtra("title","分钟级降水图");
                intent_minutely.putExtra("url","https://caiyunapp.com/wx_share/#"+longitude+","+latitude);
                startActivity(intent_minutely);
                break;
            case R.id.real_time_temp_rank:
                // Opens a fixed ranking page in the in-app web view; no location data is passed.
                Intent intent_temp_rank = new Intent(this,WebViewActivity.class);
                intent_temp_rank.putExtra("title","温度排行榜");
                intent_temp_rank.putExtra("url","https://tianqi-app.2345.com/h5/gold/rank.html?source=temperature");
                startActivity(intent_temp_rank);
                break;
            default:
                break;
        }
    }
    private TTAdNative mTTAdNative_1;
    private TTAdNative mTTAdNative_2;
    /**
     * Requests one express banner of wDp×hDp dp from the CSJ SDK under csj_codeId as a preload
     * request. position, gdt_posId, adContain and adLayout are not used by that request; they are
     * passed through so that either failure path can retry the same slot with the GDT SDK.
     */
    private void loadBannerAd(TTAdNative ttAdNative,int position,String csj_codeId, String gdt_posId,FrameLayout adContain, LinearLayout adLayout, int wDp, int hDp){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csj_codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(wDp, hDp)//期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做预加载任务）还是实时加载，方便后续为开发者优化相关策略
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error retries the same slot through the GDT SDK, using the same position
                // and the same container pair.
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                loadGdtBannerAd(RealTimeActivity.this,gdt_posId,position,adContain,adLayout);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without starting the GDT fallback, so the wrapper
                // keeps whatever visibility the caller gave it.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 in the request.
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() so that the render success or failure
                // callbacks in bindAdListener receive the outcome.
                bindAdListener(mTTAd,gdt_posId,position,adContain,adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (mTTAd != null)
                    mTTAd.render();
            }
        });
    }
    /**
     * A single flag for the whole activity, so the "downloading" line is logged once, even across
     * several ads or downloads.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Attaches render and interaction callbacks, the dislike handling and, for download-type ads,
     * a download listener. A successful render puts the view into adContain; a failed render falls
     * back to GDT for the same position.
     */
    private void bindAdListener(TTNativeExpressAd ad,String gdt_posId,int position,FrameLayout adContain, LinearLayout adLayout) {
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
                Log.d(TAG, "onRenderFail: " + msg+" code:"+code);
                loadGdtBannerAd(RealTimeActivity.this,gdt_posId,position,adContain, adLayout);
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // The container is cleared first so that it holds exactly one ad view after each
                // successful render.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false,adContain,adLayout);
        //可选，下载监听设置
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
                // Logs only the first active-download callback; later progress calls are ignored
                // because the flag is never reset.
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
     * With customStyle true, the app's DislikeDialog is built from the ad's filter words and the
     * method returns early. Otherwise the SDK's default popup is used. Either way, choosing a
     * reason clears the container and hides the wrapper.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle,FrameLayout adContain,LinearLayout adLayout) {
        if (customStyle) {//自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no dislike info or an empty filter-word list, no custom dialog is attached at
            // all.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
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
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);
                // enforce signals that the SDK has already closed the view itself; the container
                // is cleared above in both cases.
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
     * The GDT loader and view are stored per position so that a newly loaded view can replace, and
     * destroy, the one shown before it in the same slot.
     */
    private NativeExpressAD nativeExpressAD_1,nativeExpressAD_2;
    private NativeExpressADView nativeExpressADView_1,nativeExpressADView_2;
    /**
     * Only position 1 or 2 starts a load, each branch using its own pair of fields; any other
     * value does nothing. It requests one full-width, auto-height ad. Every failure path here (no
     * ad, render fail, video error, closed) clears the container and hides the wrapper, with no
     * further fallback.
     */
    private void loadGdtBannerAd(Context context,String posID,int position,FrameLayout adContain, LinearLayout adLayout){
        if(position == 1){
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> adList) {
                            Log.d(TAG, "广告数据加载成功: "+adList.size());
                            // Destroys the previously shown view for this slot before the
                            // reference is overwritten by the new ad.
                            if (nativeExpressADView_1 != null) {
                                nativeExpressADView_1.destroy();
                            }
                            nativeExpressADView_1 = adList.get(0);
                            // Only ads whose bound data is native video get the media listener;
                            // for other ads, only the outer listener reports events.
                            if (nativeExpressADView_1.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                                nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                                    @Override
                                    public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                        Log.d(TAG, "视频播放View初始化完成: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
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
                                        Log.d(TAG, "视频开始播放: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                        Log.d(TAG, "视频暂停: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                        Log.d(TAG, "视频播放结束: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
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
                            // The ad is rendered and then put into the container. Any existing
                            // child, such as an earlier CSJ view, is removed first, so the slot
                            // holds a single ad.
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

                        @Override
                        public void onNoAD(AdError error) {
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }
                    });
            // Video ads autoplay only on Wi-Fi and start muted.
            VideoOption option_1 = new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build();
            nativeExpressAD_1.setVideoOption(option_1);
            // Requests exactly one ad; the result arrives in onADLoaded or onNoAD above.
            nativeExpressAD_1.loadAD(1);
        }

        // Mirrors the position-1 branch step for step but stores the loader and view in the _2
        // fields, so the two slots never destroy each other's views.
        if(position == 2){
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> adList) {
                            Log.d(TAG, "广告数据加载成功: "+adList.size());
                            if (nativeExpressADView_2 != null) {
                                nativeExpressADView_2.destroy();
                            }
                            nativeExpressADView_2 = adList.get(0);
                            if (nativeExpressADView_2.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                                nativeExpressADView_2.setMediaListener(new NativeExpressMediaListener() {
                                    @Override
                                    public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                        Log.d(TAG, "视频播放View初始化完成: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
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
                                        Log.d(TAG, "视频开始播放: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                        Log.d(TAG, "视频暂停: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                        Log.d(TAG, "视频播放结束: "+getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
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
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }
                    });
            VideoOption option_2 = new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build();
            nativeExpressAD_2.setVideoOption(option_2);
            nativeExpressAD_2.loadAD(1);
        }
    }
    /**
     * Formats a video player's state, duration and current position as
     * "{state:…,duration:…,position:…}" for the log lines. It returns null when the ad has no
     * player, and string concatenation then logs "null".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{"
                    + "state:" + videoPlayer.getVideoState() + ","
                    + "duration:" + videoPlayer.getDuration() + ","
                    + "position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }
    /**
     * Set before the request is sent, so scroll events that keep arriving while the ad loads
     * cannot start a second request, even if the first one fails.
     */
    private Boolean isLoadAd_2 = false;
    /**
     * Called by SlideListenerScrollview with the vertical scroll offset. The second slot loads
     * only when the offset test, showAd, an existing loader and the not-yet-loaded flag all pass.
     */
    @Override
    public void onScroll(int scrollY) {
        if(scrollY > 1500*2000 && scrollY > 1500 && scrollY < 1700 && showAd){
            if ((mTTAdNative_2 != null)){
                if(!isLoadAd_2){
                    Log.d(TAG, "onScroll: 开始加载实况天气负一屏程序化广告");
                    isLoadAd_2 = true;
                    // The wrapper is shown before the load starts; if the ad later fails or is
                    // closed, the SDK callbacks set it back to GONE.
                    adLayout_2.setVisibility(View.VISIBLE);
                    // Asks the CSJ SDK for a 320×50 dp banner. Position 2 makes any GDT fallback
                    // use the _2 loader and view fields together with the same container pair.
                    loadBannerAd(mTTAdNative_2,2,"YOUR_CSJ_CODE_ID","YOUR_GDT_POS_ID",adContain_2,adLayout_2, 320, 50);
                }
            }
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
}
