/*
 * Shows the traffic-index detail screen for one location and can place express banner ads on it.
 * onCreate lays out the page, binds every view in initUI, creates two ad loaders and then fills
 * the views in initDate from the launching Intent's extras. An ad request starts in loadBannerAd
 * with the com.bytedance openadsdk SDK. A load error or a render failure there hands the same slot
 * number and containers to loadGdtBannerAd, which requests a com.qq.e native express ad instead.
 * Any close, dislike or failure callback clears the slot's container and hides its outer layout;
 * showAd and isLoadAd_2 decide in onScroll whether the second slot is requested.
 */
package com.evvanex.weather.activity.life;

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
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.pop.DislikeDialog;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * note: 生活指数之交通指数详情页
 */

public class LifeTrafficActivity extends BaseActivity implements View.OnClickListener,SlideListenerScrollview.OnScrollListener{

    //布局
    private ImageView back;
    private TextView title;
    /**
     * Read from the "urbanManage" Intent extra; only its street is shown.
     */
    private UrbanManage urbanManage;
    /**
     * Read from the "nowBean" extra; it supplies temperature, feels-like, humidity, wind and
     * visibility.
     */
    private WeatherNowBean nowBean;
    /**
     * Scanned once in initDate for the first entry whose type is "15"; that entry supplies the
     * grade and advice text.
     */
    private ArrayList<DayIndicesBean> indicesBeans;
    private LinearLayout backBg;
    private TextView located; //位置
    private TextView text;//影响等级
    private TextView suggest;//影响信息
    private TextView temp;//实时温度
    private TextView bodyTemp; //体感温度
    private TextView humidity; //相对湿度
    private TextView windScale; //风向
    private TextView windLevel; //风力
    private TextView ziWaiXian; //紫外线
    private TextView lookRange; //能见度
    private SlideListenerScrollview scrollView; //监听滑动距离

    //广告
    private LinearLayout adLayout_1; //广告父布局
    private FrameLayout adContain_1;//广告视图父布局
    private LinearLayout adLayout_2; //广告父布局
    private FrameLayout adContain_2;//广告视图父布局
    /**
     * Replaced on each fallback call for slot 1, so only the latest request is held.
     */
    private NativeExpressAD nativeExpressAD_1;
    /**
     * The view currently shown in slot 1; the previous one is destroyed before a new one is
     * stored.
     */
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressAD nativeExpressAD_2;
    private NativeExpressADView nativeExpressADView_2;
    /**
     * Created once in onCreate from the shared TTAdManagerHolder, one loader per ad slot.
     */
    private TTAdNative mTTAdNative_1,mTTAdNative_2;
    /**
     * One flag for the whole activity, so the download-active log line is written once, even if
     * several ads are bound.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Left false only when the user is logged in and the stored vip_status equals "true"; every
     * other case enables ads.
     */
    private Boolean showAd = true;
    /**
     * Set before the request starts, so later scroll events cannot start a second request for slot
     * 2.
     */
    private Boolean isLoadAd_2 = false; //是否加载过第二屏广告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity setup must run before the status bar is styled and the layout is set.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_traffic);
        // Must follow setContentView, because findViewById returns null until the layout is
        // inflated.
        initUI();
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        // Runs last because it writes into the views that initUI looked up; the extras
        // "urbanManage", "indicesBeans" and "nowBean" must be present, since each is dereferenced
        // with no null check.
        initDate();
    }

    private void initUI(){
        title = findViewById(R.id.title);
        title.setText("交通指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        scrollView = findViewById(R.id.life_traffic_scrollview);
        scrollView.setOnScrollListener(this);
        backBg = findViewById(R.id.life_traffic_head_bg);
        located = findViewById(R.id.life_traffic_location);
        text = findViewById(R.id.life_traffic_text);
        suggest = findViewById(R.id.life_traffic_suggest);
        temp = findViewById(R.id.life_traffic_temp);
        bodyTemp = findViewById(R.id.life_traffic_temp_body);
        humidity = findViewById(R.id.life_traffic_humily);
        windScale = findViewById(R.id.life_traffic_wind);
        windLevel = findViewById(R.id.life_traffic_wind_level);
        ziWaiXian = findViewById(R.id.life_traffic_ziwaixian);
        lookRange = findViewById(R.id.life_traffic_look_range);
        adLayout_1 = findViewById(R.id.life_traffic_ad_position_1);
        adContain_1 = findViewById(R.id.life_traffic_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.life_traffic_ad_position_2);
        adContain_2 = findViewById(R.id.life_traffic_ad_position_2_contain);
    }

    private void initDate(){
        SharedPreferences sp = UserInfoUtils.getUserInfo(this);
        boolean isLoanIn = UserInfoUtils.getLoginStatus(this); //判断是否登录
        // A logged-out user always sees ads, whatever vip_status is stored.
        if (isLoanIn){
            // A missing vip_status falls back to the default, which is not "true", so the user
            // counts as non-VIP.
            if (sp.getString("vip_status","").equals("true")){
                showAd = false;
            }else {
                showAd = true;
            }
        }else {
            showAd = true;
        }
        Intent intent = getIntent();
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        located.setText(urbanManage.getStreet());//位置
        // Stops at the first match; if no entry has type "15", text and suggest keep their layout
        // defaults.
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean indicesBean = indicesBeans.get(i);
            if (indicesBean.getType().equals("15")){
                text.setText(indicesBean.getCategory());
                suggest.setText(indicesBean.getText());
                break;
            }
        }
        nowBean = intent.getParcelableExtra("nowBean");
        // The value is concatenated with a degree sign, so a temp of "23" is shown as "23°".
        temp.setText(nowBean.getTemp()+"°");
        bodyTemp.setText(nowBean.getFeelsLike()+"°");
        humidity.setText(nowBean.getHumidity()+"%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV value comes from its own string extra, not from nowBean.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        // A visibility of "10" is shown as "10km".
        lookRange.setText(nowBean.getVis()+"km");
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back button is registered with this listener, and it closes the
        // screen.
        switch (v.getId()){
            case R.id.title_back: finish();break;
        }
    }

    /**
     * 加载广告，穿山甲加载失败时改用广点通
     */
    private void loadBannerAd(TTAdNative adNative , final int position, final String CSJ_codeId, final String GDT_posId, final FrameLayout adContain, final LinearLayout adLayout, int width, int height){
        // The request asks for one ad at the given express size; onScroll passes 320 by 80 for
        // slot 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)//期望模板广告view的size
                .build();
        //广告监听回调
        TTAdNative.NativeExpressAdListener adListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                // The fallback gets the same slot number and containers, so the GDT ad lands in
                // the same place.
                loadGdtBannerAd(LifeTrafficActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns without any fallback, so the slot keeps whatever it
                // showed before.
                if (ads == null || ads.size() == 0){
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // Listeners are attached before render(), so the render result reaches the
                // callbacks that insert the view.
                bindAdListener(ad,GDT_posId,position,adContain,adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (ad != null) {
                    // Rendering is asynchronous; the view is added to the container only in
                    // onRenderSuccess.
                    ad.render();
                }
            }
        };
        //加载广告
        adNative.loadBannerExpressAd(adSlot,adListener);
    }

    //bannerAd监听器
    private void bindAdListener(TTNativeExpressAd ad, final String GDT_posId, final int position, final FrameLayout adContain, final LinearLayout adLayout) {
        // Ties the ad's render outcome to the slot: success puts the view in, failure switches to
        // the GDT loader.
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
                // The same fallback as a load error, so an ad that loads but cannot render still
                // gets a second source.
                loadGdtBannerAd(LifeTrafficActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // Clearing first keeps one ad view in the container, even if a fallback view was
                // already added.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });

        //设置dislike弹窗，使用模板自带dislike弹窗
        bindDislike(ad, false,adContain,adLayout);

        //仅下载类广告（交互类型4）需要下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        //设置下载监听
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The shared flag makes only the first active-download callback log, across every
                // ad bound in this activity.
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
     * 设置广告的不喜欢, 开发者可自定义样式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, final FrameLayout adContain, final LinearLayout adLayout) {
        // Chooses between a DislikeDialog built from the ad's DislikeInfo and the SDK's default
        // dislike callback.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no filter words the method returns without attaching any dislike handler.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()){
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //点击某一个dislike item的回调，一般是某一个不喜欢的原因，包括具体的对不喜欢的原因详细信息
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    //点击"为什么看到此广告"后的回调
                    Log.d(TAG, "onClick: 点击了为什么看到此广告");
                }
            });
            // The early return keeps the default callback below from being set on top of the
            // custom dialog.
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(LifeTrafficActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);
                // A forced close needs no extra handling, because the slot is already cleared
                // above.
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
     * Slot 1 and slot 2 each keep their own loader and view fields; any other position value
     * requests nothing.
     */
    private void loadGdtBannerAd(Context context, String posID,final int position, final FrameLayout adContain, final LinearLayout adLayout){
        if (position == 1){
            // FULL_WIDTH with AUTO_HEIGHT lets the ad fill the container's width and take the
            // height its content needs.
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // The old view is destroyed before the new one replaces it, so a repeated
                    // fallback does not hold two live ads.
                    if (nativeExpressADView_1 != null){
                        nativeExpressADView_1.destroy();
                    }
                    // The first returned view is used; the request below asks for one ad.
                    nativeExpressADView_1 = list.get(0);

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
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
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
                    // render() is called before the view is attached; the container is cleared so
                    // only this ad remains.
                    nativeExpressADView_1.render();
                    if (adContain.getChildCount() > 0){
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    adContain.removeAllViews();
                    // This loader has no further fallback, so a render failure hides the slot
                    // entirely.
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
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                    // No ad from the second source ends the chain: the slot is cleared and
                    // collapsed.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            // Video options must be set before loadAD for them to apply; muted autoplay is
            // requested.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build()
            );
            nativeExpressAD_1.loadAD(1);
        }

        // Mirrors the slot 1 block but uses the _2 fields, so the two slots never touch each
        // other's views.
        if (position == 2){
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // Same replace-and-destroy step as slot 1, kept separate in
                    // nativeExpressADView_2.
                    if (nativeExpressADView_2 != null){
                        nativeExpressADView_2.destroy();
                    }
                    nativeExpressADView_2 = list.get(0);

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
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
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
                    nativeExpressADView_2.render();
                    if (adContain.getChildCount() > 0){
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
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                    // A failure in slot 2 hides only adLayout_2; slot 1 is unaffected.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build()
            );
            nativeExpressAD_2.loadAD(1);
        }

    }

    /**
     * Builds a short log string such as "{state:…,duration:…,position:…}" from the player; it
     * returns null when no player is bound, and the log line then shows "null".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{" +
                    "state:" + videoPlayer.getVideoState() +
                    ",duration:" + videoPlayer.getDuration() +
                    ",position:" + videoPlayer.getCurrentPosition() +
                    "}";
        } else {
            return null;
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // Receives the scroll view's vertical offset in pixels and may start the second ad
        // request.
        if (scrollY > 9000000){
            if (scrollY > 300 && scrollY < 400){      //加载第二屏广告
                // Loads only for users who should see ads, once the loader exists, and at most
                // once per activity.
                if (showAd && mTTAdNative_2 != null && !isLoadAd_2){
                    Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
                    // The flag is set before the asynchronous request, so scroll events that
                    // arrive while it is in flight are ignored.
                    isLoadAd_2 = true;
                    // The layout is made visible before loading, because a failure later sets it
                    // to GONE again.
                    adLayout_2.setVisibility(View.VISIBLE);
                    // Slot 2 requests a 320 by 80 express banner; the second ID is used only if
                    // the first request or its rendering fails.
                    loadBannerAd(mTTAdNative_2,2,"950378709","4064853329756852",adContain_2,adLayout_2,320,80);
                }
            }
        }
    }
}
