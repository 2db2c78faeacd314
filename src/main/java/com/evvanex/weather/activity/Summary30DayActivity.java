/*
 * Shows a summary screen for a city's multi-day forecast. It reads a location and a list of daily
 * forecast beans from the launching Intent, computes statistics on the daily high temperatures and
 * on rainy days, and writes one headline plus chart data into the layout. onCreate must run
 * initView before initDate, because initDate writes into the views that initView looks up. Banner
 * ads are optional: a scroll callback may request an express banner from the primary SDK, and load
 * or render failures fall back to a second SDK through loadGdtBannerAd. Both ad paths hide the
 * slot's container layout when the ad fails, is closed or is disliked.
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
import com.evvanex.weather.bean.Summary15dTempBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.pop.DislikeDialog;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.HorizontalScrollView_15D_Rain;
import com.evvanex.weather.util.view.HorizontalScrollView_15D_Temp;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Summary15dRainView;
import com.evvanex.weather.util.view.Summary15dTempView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the click listener for the title bar and the scroll listener for the
 * content scroll view, so onClick and onScroll receive those events directly.
 */
public class Summary30DayActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    // 顶部组件
    private ImageView back,share,titleLocated;
    private TextView title;
    /**
     * Reports its vertical offset to onScroll, which is the only place the second ad slot is
     * requested.
     */
    private SlideListenerScrollview scrollView;
    /**
     * Location passed in by the caller; only its street is read, to fill the title.
     */
    private UrbanManage urbanManage;

    // 统计
    private TextView tempMax,tempMin,tempCategory,tempNumber,tempDesc,rainNumber,rainDesc;

    /**
     * Horizontal scroller wrapping the temperature chart; initView hands it the chart view so the
     * two stay linked.
     */
    private HorizontalScrollView_15D_Temp horizontalScrollView15DSummary;
    private Summary15dTempView summary15dTempView;
    /**
     * Horizontal scroller wrapping the rain chart, linked to summary15dRainView in initView the
     * same way as the temperature pair.
     */
    private HorizontalScrollView_15D_Rain horizontalScrollView15DRain;
    private Summary15dRainView summary15dRainView;

    // 统计数据信息
    private int maxTemp = 0;
    /**
     * Holds the lowest daily high, not the lowest low, because initDate compares only getTempMax
     * values.
     */
    private int minTemp = 0;
    /**
     * Count of days whose high is 35 or more, inclusive; it ranks first when choosing the
     * headline.
     */
    int dayOver35 = 0;
    /**
     * Count of days whose high is 0 or less, inclusive.
     */
    int dayBelow0 = 0;
    /**
     * Count of days whose high dropped by at least 5 degrees from the previous day in the list.
     */
    private int coolingDay = 0;
    /**
     * Count of days whose high rose by at least 5 degrees from the previous day in the list.
     */
    private int hottingDay = 0;
    private int averageTemp = 0;
    /**
     * Month-and-day text of the first day in list order whose high equals maxTemp; it stays empty
     * until the second pass in initDate fills it.
     */
    private String maxHot = "";
    private String minCold = "";
    /**
     * Month-and-day text of the first cooling day found; the empty string marks "not yet set", so
     * later cooling days don't overwrite it.
     */
    private String recentCooling="";
    private String recentHotting="";
    /**
     * Count of days whose day or night text contains the character for rain; a day matching on
     * both halves still counts once.
     */
    int dayRain = 0;
    /**
     * One chart bean per forecast day, in list order; the same list feeds both the temperature and
     * the rain chart views.
     */
    ArrayList<Summary15dTempBean> summary15dTempBeans;//统计数据

    /**
     * Each slot has an outer layout that is shown or hidden as a whole and an inner FrameLayout
     * that holds the rendered ad view.
     */
    private LinearLayout adLayout_1, adLayout_2;
    private FrameLayout adContain_1, adContain_2;
    private TTAdNative mTTAdNative_1;
    private TTAdNative mTTAdNative_2;
    /**
     * Fallback ad loaders, one per slot; loadGdtBannerAd picks the field pair by the position
     * argument.
     */
    private NativeExpressAD nativeExpressAD_1;
    private NativeExpressAD nativeExpressAD_2;
    /**
     * Last fallback ad view shown in each slot; it is destroyed before a newly loaded view
     * replaces it.
     */
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressADView nativeExpressADView_2;
    /**
     * Shared across all download listeners, so the "downloading" log line appears only for the
     * first active download event in this activity.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * True unless initDate finds a logged-in user whose vip_status preference is exactly "true".
     */
    private Boolean showAd = true;
    /**
     * Set before the second slot's load starts, so repeated scroll events request that slot at
     * most once.
     */
    private Boolean isLoadAd_2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is configured before setContentView; only the status bar helper calls
        // depend on this order.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_summary30_day);
        // Views must be looked up before initDate, which writes statistics text and chart data
        // into them.
        initView();

        // 初始化广告
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        // Each slot gets its own primary-SDK loader from the shared holder; both exist before
        // initDate runs, so onScroll can check mTTAdNative_2 for null.
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());

        // Runs only once per activity creation, so the string fields that use "" as "not yet set"
        // start empty here.
        initDate();
    }

    /**
     * Looks up every view and wires listeners and chart links; it only sets up views and reads no
     * data.
     */
    private void initView(){

        this.back = findViewById(R.id.public_share_title_back);
        this.back.setOnClickListener(this);
        this.share = findViewById(R.id.public_share_title_share_img);
        // The shared title bar's share icon is hidden here, while the location icon is forced
        // visible.
        this.share.setVisibility(View.GONE);
        this.titleLocated = findViewById(R.id.public_share_title_location_img);
        this.titleLocated.setVisibility(View.VISIBLE);
        this.title = findViewById(R.id.public_share_title_title);

        this.scrollView = findViewById(R.id.summary_15d_scrollview);
        // Registers this activity so onScroll receives the scroll offset.
        this.scrollView.setOnScrollListener(this);

        this.tempMax = findViewById(R.id.summary_15d_temp_max);
        this.tempMin = findViewById(R.id.summary_15d_temp_min);
        this.tempNumber = findViewById(R.id.summary_15d_temp_number);
        this.tempCategory = findViewById(R.id.summary_15d_temp_select);
        this.tempDesc = findViewById(R.id.summary_15d_temp_desc);
        this.rainNumber = findViewById(R.id.summary_15d_rain_number);
        this.rainDesc = findViewById(R.id.summary_15d_rain_desc);

        this.horizontalScrollView15DSummary = findViewById(R.id.summary_15d_horizontal);
        this.summary15dTempView = findViewById(R.id.summary_15d_temp_view);
        // Gives the horizontal scroller a reference to the chart it contains, so the two are
        // linked before any data arrives.
        this.horizontalScrollView15DSummary.setSummary15dTempView(this.summary15dTempView);
        this.horizontalScrollView15DRain = findViewById(R.id.summary_15d_horizontal_rain);
        this.summary15dRainView = findViewById(R.id.summary_15d_rain_view);
        this.horizontalScrollView15DRain.setSummary15dRainView(this.summary15dRainView);

        adLayout_1 = findViewById(R.id.summary_15d_ad_position_1);
        adContain_1 = findViewById(R.id.summary_15d_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.summary_15d_ad_position_2);
        adContain_2 = findViewById(R.id.summary_15d_ad_position_2_contain);


    }

    /**
     * Decides ad visibility, then computes the forecast statistics in two passes over the list and
     * writes the headline, rain text and chart data. The first pass finds extremes, counts and the
     * earliest cooling and warming dates; the second finds the dates that match the extremes.
     */
    private void initDate(){

        // 根据登录和会员状态决定是否显示广告
        SharedPreferences userInfoSharedPf = UserInfoUtils.getUserInfo(this);
        // Ads are hidden only for a logged-in user whose vip_status string equals "true"; a
        // missing value defaults to "" and so keeps ads on.
        boolean isLogin = UserInfoUtils.getLoginStatus(this);
        if(isLogin){
            if (!userInfoSharedPf.getString("vip_status", "").equals("true")) {
                showAd = true;
            } else {
                showAd = false;
            }
        }else{
            showAd = true;
        }

        Intent intent = getIntent();
        // Reads the location under the key "urbanManage"; its street becomes the screen title.
        this.urbanManage = intent.getParcelableExtra("urbanManage");
        title.setText(urbanManage.getStreet());

        // The forecast list arrives under the key "weather15dayList"; every statistic below is
        // derived from its daily high and its day and night text.
        ArrayList<Weather15dBean> weather15dBeanList = intent.getParcelableArrayListExtra("weather15dayList");
        summary15dTempBeans = new ArrayList<>();

        // 统计数据
        dayOver35 = 0;
        // Counters are reset before the loop, while recentCooling and recentHotting rely on their
        // "" field initial value.
        dayBelow0 = 0;
        coolingDay = 0;
        hottingDay = 0;
        averageTemp = 0;
        dayRain = 0;

        int temp = 0;
        // Each element's high is parsed with Integer.parseInt, so a high that is not a plain
        // integer string throws NumberFormatException.
        for(int i = 0; i < weather15dBeanList.size(); i++){
            Weather15dBean weather15dBean = weather15dBeanList.get(i);
            // The first day seeds both extremes from its high, so maxTemp and minTemp are the
            // highest and lowest daily high.
            if(i == 0){
                maxTemp = Integer.parseInt(weather15dBean.getTempMax());
                minTemp = Integer.parseInt(weather15dBean.getTempMax());
            }
            if(i != 0){
                if(Integer.parseInt(weather15dBean.getTempMax()) > maxTemp){
                    maxTemp = Integer.parseInt(weather15dBean.getTempMax());
                }
                if(Integer.parseInt(weather15dBean.getTempMax()) < minTemp){
                    minTemp = Integer.parseInt(weather15dBean.getTempMax());
                }
            }
            // Running sum of the highs, divided after the loop to get the average.
            temp = temp + Integer.parseInt(weather15dBean.getTempMax());
            if(Integer.parseInt(weather15dBean.getTempMax()) >= 35){
                dayOver35 = dayOver35 + 1;
            }
            if(Integer.parseInt(weather15dBean.getTempMax()) <= 0){
                dayBelow0 = dayBelow0 + 1;
            }
            // Compares each day with the one before it; for example, a previous high of 30 and a
            // current high of 24 differ by 6, which is at least 5, so this day counts as cooling.
            if(i!=0){
                Weather15dBean weather15dBean_Before = weather15dBeanList.get(i-1);
                if(Integer.parseInt(weather15dBean_Before.getTempMax()) - Integer.parseInt(weather15dBean.getTempMax()) >= 5){
                    coolingDay = coolingDay + 1;
                    // Only the first cooling day in list order is recorded, so the headline names
                    // the earliest sharp drop.
                    if(recentCooling.equals("")){
                        // The date is split on "-", and the second and third parts become month
                        // and day; parts "07" and "14" give "07月14日".
                        String[] split = weather15dBean.getDate().split("-");
                        recentCooling = split[1] + "月" + split[2] + "日";
                    }
                }
            }
            if(i!=0){
                Weather15dBean weather15dBean_Before = weather15dBeanList.get(i-1);
                // The mirror of the cooling check: a rise from 24 to 30 counts as a warming day,
                // and only the first one sets recentHotting.
                if(Integer.parseInt(weather15dBean.getTempMax()) - Integer.parseInt(weather15dBean_Before.getTempMax()) >= 5){
                    hottingDay = hottingDay + 1;
                    if(recentHotting.equals("")){
                        String[] split = weather15dBean.getDate().split("-");
                        recentHotting = split[1] + "月" + split[2] + "日";
                    }
                }
            }
            if(weather15dBean.getTextDay().contains("雨") || weather15dBean.getTextNight().contains("雨")){
                dayRain = dayRain + 1;
            }

            // The chart label uses a dot format instead, so parts "07" and "14" give "07.14".
            Summary15dTempBean summary15dTempBean = new Summary15dTempBean();
            String[] split = weather15dBean.getDate().split("-");
            summary15dTempBean.date = split[1] + "." + split[2];
            summary15dTempBean.temp = Integer.parseInt(weather15dBean.getTempMax());
            summary15dTempBean.textDay = weather15dBean.getTextDay();
            summary15dTempBean.textNight = weather15dBean.getTextNight();
            summary15dTempBeans.add(summary15dTempBean);
        }
        // Divides by a fixed 15, not by the list size, using integer division; highs summing to
        // 307 give 20.
        averageTemp = temp/15;

        tempMax.setText(maxTemp + "°");
        tempMin.setText(minTemp + "°");

        // A second pass is needed because the final extremes are known only after the first loop;
        // the first day in list order that matches each extreme is recorded.
        for(int i = 0; i < weather15dBeanList.size(); i++){
            Weather15dBean weather15dBean = weather15dBeanList.get(i);
            int max_temp = Integer.parseInt(weather15dBean.getTempMax());
            if(maxHot.equals("") && max_temp == maxTemp){
                String[] split = weather15dBean.getDate().split("-");
                maxHot = split[1] + "月" + split[2] + "日";
            }
            if(minCold.equals("")&& max_temp == minTemp){
                String[] split = weather15dBean.getDate().split("-");
                minCold = split[1] + "月" + split[2] + "日";
            }
        }

        // Only one headline is shown, chosen in this order: hot days, then cooling days, then
        // warming days, then freezing days, and the average when none of these occurred. For
        // example, 2 hot days and 3 cooling days still show "2 天高温".
        if(dayOver35 != 0){
            tempNumber.setText("" + dayOver35);
            tempCategory.setText("天高温");
            tempDesc.setText("预计未来15天有" + dayOver35 + "天超过35度，近期最炎热的天气是" + maxHot + "前后");
        }else if(coolingDay != 0){
            tempNumber.setText("" + coolingDay);
            tempCategory.setText("天降温");
            tempDesc.setText("预计未来15天有" + coolingDay + "天降温，近期温度骤降超过5°的日期是" + recentCooling);
        }else if(hottingDay != 0){
            tempNumber.setText("" + hottingDay);
            tempCategory.setText("天升温");
            tempDesc.setText("预计未来15天有" + hottingDay + "天升温，近期温度上升超过5°的日期是" + recentHotting);
        }else if(dayBelow0 != 0){
            tempNumber.setText("" + dayBelow0);
            tempCategory.setText("天寒冷");
            tempDesc.setText("预计未来15天有" + dayBelow0 + "天低于0度，近期最寒冷的天气是" + minCold + "前后");
        }else{
            // The average headline shows the truncated average from the fixed divisor of 15.
            tempNumber.setText(averageTemp + "°");
            tempCategory.setText("平均气温");
            tempDesc.setText("未来15天温度变化较为平缓，无骤降或骤升，平均气温" + averageTemp + "°");
        }

        rainNumber.setText(dayRain + "");
        rainDesc.setText("预计未来15天将出现" + dayRain + "天降雨");

        // Both chart views receive the same bean list; each reads the fields it draws from it.
        summary15dTempView.setSummary15dDate(summary15dTempBeans);
        summary15dRainView.setSummary15dDate(summary15dTempBeans);

    }

    /**
     * Only the back button has a case; it closes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.public_share_title_back:
                finish();
                break;
        }
    }

    /**
     * Requests one express banner of the given accepted size from the primary SDK for a slot. A
     * load error falls straight to the fallback SDK, while a successful load binds listeners first
     * and then renders, so the render callbacks are in place before rendering starts.
     */
    private void loadBannerAd(TTAdNative mTTAdNative, int position, String csjBannerID, String gdtBannerID, FrameLayout frameLayout, LinearLayout ad_layout, int acceptedSizeWidth, int acceptedSizeHeight) {
        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(csjBannerID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(acceptedSizeWidth, acceptedSizeHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // On a load error, the slot is not hidden here; the fallback request's own
                // callbacks decide whether it stays visible.
                Log.d(TAG,"onError: load error : " + code + ", " + msg);
//                当穿山甲广告加载失败时，去请求广点通广告
                loadGdtBannerAd(Summary30DayActivity.this, gdtBannerID,  position, frameLayout, ad_layout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without falling back, so the slot stays visible
                // with whatever its container already holds.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() so onRenderSuccess or onRenderFail can place
                // the view or trigger the fallback.
                bindAdListener(mTTAd, gdtBannerID,position, frameLayout, ad_layout);
                Log.d(TAG,"onNativeExpressAdLoad: load success!");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    /**
     * Attaches the render, dislike and, for download-type ads, download listeners to one
     * primary-SDK banner. Render success puts the ad view into the slot's container, and render
     * failure requests the fallback ad for the same position.
     */
    private void bindAdListener(TTNativeExpressAd bannerExpressAd, String gdtBannerID, int position, FrameLayout frameLayout_contain, LinearLayout ad_layout) {
        bannerExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG,"onAdClicked: 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG,"onAdShow: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG,"onRenderFail: "+ msg + " code:" + code);
//                当穿山甲广告渲染失败时，去请求广点通广告
                loadGdtBannerAd(Summary30DayActivity.this, gdtBannerID, position, frameLayout_contain, ad_layout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG,"onRenderSuccess: 渲染成功");
                // Clearing first keeps at most one ad view in the container, even if an earlier
                // view was added.
                frameLayout_contain.removeAllViews();
                frameLayout_contain.addView(view);
            }
        });
        // Called with customStyle false, so the SDK's own dislike callback path below is used for
        // this banner.
        bindDislike(bannerExpressAd, false, frameLayout_contain, ad_layout);
        // The download listener matters only for ads whose interaction type is download; other
        // types return here with just the render and dislike listeners set.
        if (bannerExpressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        bannerExpressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG,"onIdle: 绑定下载监听");

            }
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Uses the activity-wide flag, so later active events and other banners stay
                // silent after the first one.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.d(TAG,"onDownloadActive: 下载中");
                }
            }
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(TAG,"onDownloadPaused: 下载暂停");
            }
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(TAG,"onDownloadFailed: 下载失败");

            }
            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d(TAG,"onInstalled: 安装完成");
            }
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadFinished: 下载完成");
            }
        });
    }

    /**
     * 设置广告的dislike，用户选择不喜欢后隐藏广告
     *
     * @param ad         TTNativeExpressAd
     * @param customStyle 自定义样式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout frameLayout_contain, LinearLayout ad_layout) {
        // The custom branch builds the app's DislikeDialog only when the ad supplies a non-empty
        // filter-word list; otherwise it sets no dialog and still returns without reaching the SDK
        // callback path.
        if (customStyle) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null &&
                    !dislikeInfo.getFilterWords().isEmpty()) {
                DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
                dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        Log.d(TAG,"onItemClick: 点击 " + filterWord.getName());
//                        清除ad中内容
                        frameLayout_contain.removeAllViews();
                        ad_layout.setVisibility(View.GONE);
                    }
                });
                dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                    @Override
                    public void onClick(PersonalizationPrompt personalizationPrompt) {
                        Log.d(TAG,"onClick: 点击了为什么看到此广告");
                    }
                });
                ad.setDislikeDialog(dislikeDialog);
            }
            return;
        }
        // Default path: the SDK shows its own dislike UI, and selecting an option empties the
        // container and hides the slot.
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG,"onSelected: 点击 " + value);
//                dislike返回后，自行处理
                frameLayout_contain.removeAllViews();
                ad_layout.setVisibility(View.GONE);
                // The enforce flag only adds a log line here; the cleanup above runs either way.
                if (enforce) {
                    Log.d(TAG,"onSelected: 模版Banner 穿山甲sdk强制将view关闭了");
                }
            }
            @Override
            public void onCancel() {
                Log.d(TAG,"onCancel: 点击取消 ");
            }
        });
    }

    /**
     * Loads one fallback banner, full width and auto height, into the slot named by position: 1
     * and 2 use their own loader and view fields, and any other value does nothing. Every failure,
     * video error and close hides the slot layout; success replaces the container's content with
     * the new view.
     */
    private void loadGdtBannerAd(Context context, String gdtBannerID, int position, FrameLayout frameLayout, LinearLayout ad_layout){

        if(position == 1){
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT), gdtBannerID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // The previous view for this slot is destroyed before the field is reassigned,
                    // so only the newest view stays alive.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }
                    nativeExpressADView_1 = adList.get(0);
                    // The media listener is attached only when the ad's pattern type equals 2;
                    // other types are rendered without it.
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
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
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }
                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
                            }
                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
                            }
                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
                            }
                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError error) {
                                Log.d(TAG, "视频播放时出现错误");
//                                广告联盟数据出异常，隐藏布局
                                frameLayout.removeAllViews();
                                ad_layout.setVisibility(View.GONE);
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
                    // render() is called before the view is added; the container is emptied first,
                    // so the slot shows this single view.
                    nativeExpressADView_1.render();
                    if (frameLayout.getChildCount() > 0) {
                        frameLayout.removeAllViews();
                    }
                    frameLayout.addView(nativeExpressADView_1);
                }
                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
//                    广告联盟数据出异常，隐藏布局
                    frameLayout.removeAllViews();
                    ad_layout.setVisibility(View.GONE);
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
//                    广告被关闭，隐藏布局
                    frameLayout.removeAllViews();
                    ad_layout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");

                }

                // Called when no ad is available or an error occurs; the slot is emptied and
                // hidden, which ends the fallback chain for this position.
                @Override
                public void onNoAD(com.qq.e.comm.util.AdError error) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                            error.getErrorCode(), error.getErrorMsg()));
//                    广告联盟数据出异常，隐藏布局
                    frameLayout.removeAllViews();
                    ad_layout.setVisibility(View.GONE);
                }
            });
            // 设置视频自动播放策略
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD_1.loadAD(1);
        }
        // Same flow as position 1, but it uses the second slot's fields, so the two slots never
        // destroy each other's views.
        if(position == 2){
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT), gdtBannerID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // Only the view previously loaded for slot 2 is destroyed here.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();
                    }
                    nativeExpressADView_2 = adList.get(0);
                    if (nativeExpressADView_2.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_2.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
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
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }
                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
                            }
                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
                            }
                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(nativeExpressADView.getBoundData
                                        ().getProperty(AdData.VideoPlayer.class)));
                            }
                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError error) {
                                Log.d(TAG, "视频播放时出现错误");
//                                广告联盟数据出异常，隐藏布局
                                frameLayout.removeAllViews();
                                ad_layout.setVisibility(View.GONE);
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
                    // render() is called, then any existing child is removed, then this view is
                    // added as the container's only child.
                    nativeExpressADView_2.render();
                    if (frameLayout.getChildCount() > 0) {
                        frameLayout.removeAllViews();
                    }
                    frameLayout.addView(nativeExpressADView_2);
                }
                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
//                    广告联盟数据出异常，隐藏布局
                    frameLayout.removeAllViews();
                    ad_layout.setVisibility(View.GONE);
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
//                    广告被关闭，隐藏布局
                    frameLayout.removeAllViews();
                    ad_layout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");

                }

                @Override
                public void onNoAD(com.qq.e.comm.util.AdError error) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                            error.getErrorCode(), error.getErrorMsg()));
//                    广告联盟数据出异常，隐藏布局
                    frameLayout.removeAllViews();
                    ad_layout.setVisibility(View.GONE);
                }
            });
            // 设置视频自动播放策略
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * Formats the player's state, duration and position for log lines, and returns null when the
     * ad has no video player, which appears as "null" in the log text.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {

        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        } else {
            return null;
        }
    }

    /**
     *
     * @param scrollY 滚动到达Y轴的距离
     */
    @Override
    public void onScroll(int scrollY) {

        // Every condition must hold: showAd must be true, the slot's loader must exist and the
        // slot must not have been requested yet. isLoadAd_2 is set before loading, so later scroll
        // events skip this block, and the slot layout is made visible before the load so failure
        // callbacks can hide it again.
        if(scrollY > 90000000 && scrollY > 200 &&  scrollY < 300 && showAd && mTTAdNative_2 != null && !isLoadAd_2){
            Log.d(TAG, "onScroll: 开始加载15日汇总页面负一屏程序化广告");
            isLoadAd_2 = true;
            adLayout_2.setVisibility(View.VISIBLE);
            // The second slot uses a 320 by 80 accepted size, and its fallback ID is passed
            // through in case the primary load or render fails.
            loadBannerAd(mTTAdNative_2, 2, "950494590", "2044554369851860", adContain_2, adLayout_2, 320, 80);

        }
    }

    /**
     * Only delegates to the superclass; no ad or view state is refreshed on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to the superclass; ad views are not paused or released here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
