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
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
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

public class LifeCarWashActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {
    private TTAdNative mTTAdNative_1;
    private TTAdNative mTTAdNative_2;

    private TextView title;
    private ImageView back;
    private SlideListenerScrollview scrollView;
    private LinearLayout backBg;
    private LinearLayout adLayout_1;
    private FrameLayout adContain_1;
    private LinearLayout adLayout_2;
    private FrameLayout adContain_2;

    private TextView located;
    private TextView text;
    private TextView suggest;
    private TextView temp;
    private TextView bodyTemp;
    private TextView humidity;
    private TextView windScale;
    private TextView windLevel;
    private TextView ziWaiXian;
    private TextView lookRange;
    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;
    private boolean mHasShowDownloadActive = false;

    private Boolean showAd = true;//判断是否需要显示广告(true:显示 false:不显示)
    private Boolean isLoadAd_2 = false;//判断广告2是否已经请求

    private NativeExpressAD nativeExpressAD_1;
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressAD nativeExpressAD_2;
    private NativeExpressADView nativeExpressADView_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_car_wash);
        initUI();
        //初始化sdk
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative_1 = ttAdManager.createAdNative(getApplicationContext());
        mTTAdNative_2 = ttAdManager.createAdNative(getApplicationContext());
        // The ad objects are created before initDate, although ads are only requested later, from
        // scrolling.
        initDate();
    }

    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("洗车指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        scrollView = findViewById(R.id.life_wash_car_scrollview);
        scrollView.setOnScrollListener(this);
        backBg = findViewById(R.id.life_wash_car_head_bg);

        located = findViewById(R.id.life_wash_car_location);
        text = findViewById(R.id.life_wash_car_text);
        suggest = findViewById(R.id.life_wash_car_suggest);
        temp = findViewById(R.id.life_wash_car_temp);
        bodyTemp = findViewById(R.id.life_wash_car_temp_body);
        humidity = findViewById(R.id.life_wash_car_humily);
        windScale = findViewById(R.id.life_wash_car_wind);
        windLevel = findViewById(R.id.life_wash_car_wind_level);
        ziWaiXian = findViewById(R.id.life_wash_car_ziwaixian);
        lookRange = findViewById(R.id.life_wash_car_look_range);
        adLayout_1 = findViewById(R.id.life_wash_car_ad_position_1);
        adContain_1 = findViewById(R.id.life_wash_car_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.life_wash_car_ad_position_2);
        adContain_2 = findViewById(R.id.life_wash_car_ad_position_2_contain);
    }

    /**
     * VIP status is only checked for a logged-in user, and showAd turns false only when the stored
     * value is exactly "true". A missing value reads as "" and leaves ads on.
     */
    private void initDate() {
        SharedPreferences userInfo = UserInfoUtils.getUserInfo(this);
        boolean status = UserInfoUtils.getLoginStatus(this);
        if(status){
            String vip_status = userInfo.getString("vip_status", "");
            if(vip_status.equals("true")){
                //是vip用户
                showAd = false;
            }
        }
        Intent intent = getIntent();
        // The extras urbanManage, indicesBeans and nowBean are read without null checks, so a
        // caller must always supply all three or the screen fails on start.
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");

        located.setText(urbanManage.getStreet());

        //遍历指数列表，获取当天洗车指数
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean bean = indicesBeans.get(i);
            if(bean.getType().equals("2")){
                text.setText(bean.getCategory());
                suggest.setText(bean.getText());
                break;
            }
        }

        nowBean = intent.getParcelableExtra("nowBean");
        // Units are appended here, so the bean values are expected without them: a temp of 25
        // shows as "25°" and a vis of 10 as "10km".
        temp.setText(nowBean.getTemp() + "°");
        bodyTemp.setText(nowBean.getFeelsLike() + "°");
        humidity.setText(nowBean.getHumidity() + "%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV value comes as a separate string extra, not from nowBean.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis() + "km");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.title_back){
            finish();
        }
    }

    /**
     * Requests one banner from the TTAdNative source sized width by height; any load or render
     * failure falls back to loadGdtBannerAd with the same position, container and layout. The
     * position selects which pair of NativeExpressAD fields the fallback uses.
     */
    private void loadBannerAd(TTAdNative TTNative, int position, String CSJ_codeId, String GDT_posId, FrameLayout adContain, LinearLayout adLayout, int width, int height){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)
                .build();
        TTNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "onError: load error : " + i + ", " + s);
                // A failed request gives no banner from this source, so the fallback request goes
                // out immediately instead of leaving the slot empty.
                loadGdtBannerAd(LifeCarWashActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A successful callback with no ads shows nothing and starts no fallback, so the
                // slot keeps whatever it already had.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() so the render success or failure callbacks
                // are not missed.
                bindAdListener(mTTAd,GDT_posId,position,adContain,adLayout);

                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad,String GDT_posId,int position,FrameLayout adContain,LinearLayout adLayout) {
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
                Log.d(TAG, "onRenderFail: " + msg+ " code:" + code);
                // A render failure falls back to the second source just as a load error does.
                loadGdtBannerAd(LifeCarWashActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                //在渲染成功回调时展示广告
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false,adContain,adLayout);
        // Download callbacks only matter for ads whose click starts an app download. Other
        // interaction types return here without a download listener.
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
                // The flag is shared by every ad this activity binds, so "downloading" is logged
                // once per activity, not once per ad.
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
     * With customStyle false, the dislike flow is the default template callback. With true, a
     * DislikeDialog is built, but only when the ad supplies a non-empty list of filter words;
     * otherwise the method returns with no dislike handling bound.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle,FrameLayout adContain,LinearLayout adLayout){
        if (customStyle) {//使用自定义样式
            final DislikeInfo dislikeInfo = ad.getDislikeInfo();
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
     * Position 1 and position 2 each keep their own NativeExpressAD and NativeExpressADView
     * fields, so two slots can load without destroying each other's view. Any other position value
     * loads nothing.
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout adContain,LinearLayout adLayout) {

        if(position == 1){
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // Each new load destroys the view the slot held before, so only one loaded
                    // view per position holds resources at a time.
                    if (nativeExpressADView_1 != null){
                        nativeExpressADView_1.destroy();
                    }
                    // loadAD(1) asks for a single ad, so only the first element is used.
                    nativeExpressADView_1 = list.get(0);
                    //视频类广告
                    if(nativeExpressADView_1.getBoundData().getAdPatternType() == 2){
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
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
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
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.d(TAG, "视频播放时出现错误");
                                //出现视频播放错误就移除广告展示
                                adContain.removeAllViews();
                                // A video error hides the whole ad row rather than leaving a blank
                                // frame.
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
                    // The view is added to the container right after render() starts, without
                    // waiting for onRenderSuccess. A later render failure then removes it again.
                    nativeExpressADView_1.render();
                    if(adContain.getChildCount() > 0){
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");

                    //渲染失败就移除广告展示
                    adContain.removeAllViews();
                    // Render failure, close and no-ad all end the same way: an empty container and
                    // a hidden ad row.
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
                    //广告关闭后移除广告展示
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
                    //出错就移除广告展示
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            // The video option is set before loadAD so it applies to the ad this request returns.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)//WIFI环境中自动播放
                    .setAutoPlayMuted(true)//静音播放
                    .build());

            //加载广告
            nativeExpressAD_1.loadAD(1);
        }
        if(position == 2){
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // Same single-view rule as position 1, using the second slot's fields.
                    if (nativeExpressADView_2 != null){
                        nativeExpressADView_2.destroy();
                    }
                    nativeExpressADView_2 = list.get(0);
                    //视频类广告
                    if(nativeExpressADView_2.getBoundData().getAdPatternType() == 2){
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
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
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
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.d(TAG, "视频播放时出现错误");
                                //出现视频播放错误就移除广告展示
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
                    // As with position 1, the view is shown before rendering has reported success.
                    nativeExpressADView_2.render();
                    if(adContain.getChildCount() > 0){
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_2);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");

                    //渲染失败就移除广告展示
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
                    //广告关闭后移除广告展示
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
                    //出错就移除广告展示
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)//WIFI环境中自动播放
                    .setAutoPlayMuted(true)//静音播放
                    .build());

            //加载广告
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * Returns null when the ad has no video player, so callers log "null" instead of throwing.
     */
    private String getVideoInfo(AdData.VideoPlayer vp) {
        return vp != null ? "{state:" + vp.getVideoState() + ",duration:" + vp.getDuration() + ",position:" + vp.getCurrentPosition() + "}" : null;
    }

    /**
     * Loads the second banner once per activity, and only when ads are enabled, the TTAdNative for
     * slot 2 exists and isLoadAd_2 is still false.
     */
    @Override
    public void onScroll(int scrollY) {
        if(scrollY > 90000000){
            if(scrollY > 200 && scrollY < 300){
                if(showAd){
                    if(mTTAdNative_2 != null){
                        if(!isLoadAd_2){
                            Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
                            // The flag is set before the request so further scroll events cannot
                            // start a second load while this one is pending.
                            isLoadAd_2 = true;
                            // The row is made visible before loading. Every failure path hides it
                            // again.
                            adLayout_2.setVisibility(View.VISIBLE);
                            loadBannerAd(mTTAdNative_2,2,"YOUR_CSJ_CODE_ID","YOUR_GDT_POS_ID",adContain_2,adLayout_2,320,80);
                        }
                    }
                }
            }
        }
    }
}
