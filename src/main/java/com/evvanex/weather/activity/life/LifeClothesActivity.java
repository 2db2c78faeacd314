/*
 * Shows a clothing-advice screen and can place banner ads on it. onCreate sets the layout, binds
 * the views in initUI, then initDate fills them from the launching Intent: a location, the first
 * clothing entry among the daily life indices, and current weather readings. onScroll can start a
 * one-time load of banner slot 2. loadBannerAd first asks the TTAdNative SDK for an express
 * banner; a load error or render failure falls back to loadGdtBannerAd, which requests a
 * NativeExpressAD for the same slot. Either SDK's close, dislike, error or render failure empties
 * the slot's FrameLayout and hides its wrapping LinearLayout.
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
import com.bytedance.sdk.openadsdk.TTAdConstant;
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
 * Serves as its own click listener for the title back button and as the scroll listener of the
 * page's SlideListenerScrollview, so onClick and onScroll below receive those events.
 */
public class LifeClothesActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    //头部
    private ImageView back;
    private TextView title;

    //穿衣
    private TextView located;
    private TextView suggest;
    private TextView temp;
    private TextView bodyTemp;
    private TextView humidity;
    private TextView windScale;
    private TextView windLevel;
    private TextView ziWaiXian;
    private TextView lookRange;
    /**
     * Header block whose background drawable initDate picks from the level of the clothing index
     * entry.
     */
    private LinearLayout backBg;
    private TextView text;


    ///////////////////////////本地数据//////////////////////////
    private WeatherNowBean nowBean;
    private UrbanManage urbanManage;
    /**
     * Daily life indices passed in by the caller; initDate reads only the first entry whose type
     * is "3".
     */
    private ArrayList<DayIndicesBean> indicesBeans;


    /////////////////////////////////////广告模块/////////////////////////////////////

    private LinearLayout adLayout_1;
    /**
     * Each ad slot is a FrameLayout that holds the rendered ad view, inside a LinearLayout that is
     * hidden when that ad is closed, disliked or fails.
     */
    private FrameLayout adContain_1;
    private FrameLayout adContain_2;
    /**
     * Wrapper for slot 2: onScroll makes it visible before loading, and the ad callbacks set it to
     * GONE to remove the empty slot from the page.
     */
    private LinearLayout adLayout_2;

    /**
     * One TTAdNative per slot, created in onCreate from the application context; onScroll uses
     * mTTAdNative_2 for slot 2.
     */
    private TTAdNative mTTAdNative_1;
    private TTAdNative mTTAdNative_2;

    //toutiao
    private static final int AD_COUNT = 1; //加载广告个数
    /**
     * Shared by every download listener bound in bindAdListener, so "downloading" is logged only
     * once per activity instance across both slots, however many progress callbacks arrive.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Loader and current view are kept per slot so that a reload of one slot destroys only that
     * slot's previous view in onADLoaded.
     */
    private NativeExpressAD nativeExpressAD_1; //广点通动态模版广告
    private NativeExpressADView nativeExpressADView_1; //动态视图

    private NativeExpressAD nativeExpressAD_2; //广点通动态模版广告
    private NativeExpressADView nativeExpressADView_2; //动态视图

    private SlideListenerScrollview scrollView;
    /**
     * Whether ads may be shown; initDate recomputes it from login and VIP state, and onScroll
     * checks it before loading slot 2.
     */
    private Boolean showAd = true;
    /**
     * Set to true before slot 2's load starts, so repeated scroll events cannot issue a second
     * request even while the first is still pending.
     */
    private Boolean isLoadAd_2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // The layout must be set before initUI, because findViewById only finds views after
        // setContentView.
        setContentView(R.layout.activity_life_clothes);

        // initUI has to run before initDate, which writes text and backgrounds into the views
        // bound here.
        initUI();

        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());

        initDate();
    }

    /**
     * Binds every view field to the layout and hooks up the back button and scroll listener; the
     * title text is fixed, not taken from the Intent.
     */
    private void initUI(){
        title = findViewById(R.id.title);
        title.setText("穿衣指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        ///穿衣///
        scrollView = findViewById(R.id.life_chuanyi_scrollview);
        // Registering here is what routes the scroll view's positions into onScroll and its slot 2
        // ad check.
        scrollView.setOnScrollListener(this);
        backBg = findViewById(R.id.life_chuanyi_head_bg);
        located = findViewById(R.id.life_chuanyi_location);
        text = findViewById(R.id.life_chuanyi_text);
        suggest = findViewById(R.id.life_chuanyi_suggest);
        temp = findViewById(R.id.life_chuanyi_temp);
        bodyTemp = findViewById(R.id.life_chuanyi_temp_body);
        humidity = findViewById(R.id.life_chuanyi_humily);
        windScale = findViewById(R.id.life_chuanyi_wind);
        windLevel = findViewById(R.id.life_chuanyi_wind_level);
        ziWaiXian = findViewById(R.id.life_chuanyi_ziwaixian);
        lookRange = findViewById(R.id.life_chuanyi_look_range);

        //ad
        adLayout_1 = findViewById(R.id.life_chuanyi_ad_position_1);
        adContain_1 = findViewById(R.id.life_chuanyi_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.life_chuanyi_ad_position_2);
        adContain_2 = findViewById(R.id.life_chuanyi_ad_position_2_contain);
    }

    private void initDate(){
        SharedPreferences spf = UserInfoUtils.getUserInfo(LifeClothesActivity.this);
        boolean status = UserInfoUtils.getLoginStatus(LifeClothesActivity.this);
        // The nested conditional gives false only when the user is logged in and the stored
        // vip_status string equals "true". For example, logged in with vip_status "false" gives
        // true, and logged out gives true whatever is stored.
        showAd = status ? (spf.getString("vip_status", "").equals("true") ? false : true) : true;
        //////////////////////////初始化数据////////////////////////
        Intent intent = getIntent();
        // getParcelableExtra returns null when the extra is absent, and the lines below call
        // methods on urbanManage, indicesBeans and nowBean directly, so the launching Intent must
        // carry all three.
        urbanManage  = intent.getParcelableExtra("urbanManage");
        //生活指数info
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        located.setText(urbanManage.getStreet());
        // Linear scan over the indices; if no entry has type "3", the text, suggestion and header
        // background keep their layout defaults.
        for (int i=0; i<indicesBeans.size(); i++){
            DayIndicesBean bean = indicesBeans.get(i);
            // Type "3" selects the clothing entry. Its category fills the short label and its text
            // the longer suggestion.
            if (bean.getType().equals("3")){
                text.setText(bean.getCategory());
                suggest.setText(bean.getText());
                //只取第一条穿衣指数，按等级设置头部背景
                int level = bean.getLevel();
                // Levels map to header colours in bands: 1–3 cyan, 4–5 blue, 6 orange and 7 red.
                // Any other level matches no branch and leaves the layout's background, so a level
                // of 8 would change nothing.
                if (level == 1 || level ==2 || level ==3) backBg.setBackgroundResource(R.drawable.ratangle_life_index_cyan);
                if (level == 4 || level ==5 ) backBg.setBackgroundResource(R.drawable.ratangle_life_index_blue);
                if (level == 6) backBg.setBackgroundResource(R.drawable.ratangle_life_index_orange);
                if (level == 7) backBg.setBackgroundResource(R.drawable.ratangle_life_index_red);
                // Stops at the first match, so a later duplicate type "3" entry never overwrites
                // the one already shown.
                break;
            }
        }
        //穿衣指数中当前的实况天气，这里可以直接使用实况天气bean
        nowBean = intent.getParcelableExtra("nowBean");
        // Readings are shown as the bean returns them with a unit suffix appended; a temperature
        // of 18 becomes "18°" and a visibility of 10 becomes "10km".
        temp.setText(nowBean.getTemp()+"°");//温度
        bodyTemp.setText(nowBean.getFeelsLike()+"°");//体感温度
        humidity.setText(nowBean.getHumidity()+"%");//湿度
        windScale.setText(nowBean.getWindDir());//风向
        windLevel.setText(nowBean.getWindScale());//风力等级
        // The UV value comes as a separate string extra, not from nowBean; if that extra is
        // absent, getStringExtra yields null and the view shows no text.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));//紫外线
        lookRange.setText(nowBean.getVis()+"km");//能见度
    }




    @Override
    public void onClick(View v) {
        // Only the title back button is handled; a click from any other view id does nothing.
        int i = v.getId();
        if (i == R.id.title_back) {
            finish();
        }
    }

    /**
     * mTTAdNative 穿山甲广告管理器
     * position  广告放在当前页面的位置
     * adCodeId 穿山甲posId
     * adPosId 广点通posId
     * mFlContainer 放置广告的容器
     * mLlContainer 广告所在的布局，广告关闭时隐藏
     * widget 穿山甲广告的尺寸
     * height
     */
    private void loadBannerAd(TTAdNative mTTAdNative, int position, String adCodeId, String adPosId, FrameLayout mFlContainer, LinearLayout mLlContainer, int widget, int height) {
        // Requests AD_COUNT ads (one) of the given code id; the width and height are the expected
        // express view size in dp, as the inline comment says, such as 320 by 80 for slot 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setAdCount(AD_COUNT)
                .setExpressViewAcceptedSize(widget, height) //期望模板广告view的size,单位dp
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                //调用广点通广告
                loadGdtBannerAd(LifeClothesActivity.this, adPosId, position, mFlContainer, mLlContainer);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without a fallback, so the slot's containers are
                // left unchanged.
                if (ads == null || ads.size() == 0){
                    return;
                }
                // Only the first ad is used, which matches the single ad asked for in the AdSlot.
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() so the render success and failure callbacks
                // below are in place when rendering reports back.
                bindAdListener(mTTAd, adPosId, position, mFlContainer, mLlContainer);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    /**
     * mTTAd  穿山甲广告管理器创建的
     * adPosId 广点通的posID
     * position 广告放在当前页面的位置
     * mFlContainer
     * mLlContainer
     */
    private void bindAdListener(TTNativeExpressAd mTTAd, String adPosId, int position, FrameLayout mFlContainer, LinearLayout mLlContainer) {
        // Ties one TTNativeExpressAd to its slot: render success places its view in the slot's
        // FrameLayout, render failure falls back to the other SDK, and a dislike removes it.
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                //调用广点通广告
                loadGdtBannerAd(LifeClothesActivity.this, adPosId, position, mFlContainer, mLlContainer);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // Clears the container first so that the slot holds only the newly rendered ad
                // view.
                mFlContainer.removeAllViews();
                mFlContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(mTTAd, false, mFlContainer, mLlContainer);
        // Download listeners matter only for ads whose interaction type is a download; any other
        // type returns here with no download listener.
        if (mTTAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is never reset here, so after the first active download it stays true
                // for this activity.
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
     * With customStyle true, it builds a DislikeDialog from the ad's filter words; otherwise it
     * uses the SDK's own popup. Both paths empty the container and hide the wrapper once the user
     * picks a reason.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout mFlContainer, LinearLayout mLlContainer) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without any filter words there is nothing to list in the custom dialog, so none is
            // attached and the ad keeps no dislike handling from this branch.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    mFlContainer.removeAllViews();
                    mLlContainer.setVisibility(View.GONE);
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    Log.d(TAG, "onClick: 点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            // Returns so the default callback below is not also registered over the custom dialog.
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mFlContainer.removeAllViews();
                mLlContainer.setVisibility(View.GONE);
                // enforce only adds a log line; the ad is removed from the slot either way.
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
     * Builds a full-width, auto-height NativeExpressAD for slot 1 or slot 2 and stores it in that
     * slot's fields; a position other than 1 or 2 matches neither branch and loads nothing. Every
     * failure or close callback empties mFlContainer and hides mLlContainer, so this SDK is the
     * last in the chain.
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout mFlContainer, LinearLayout mLlContainer){
        if (position == 1){
            //广点通广告
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            Log.d(TAG, "广告数据加载成功: " + list.size());
                            // Destroys the slot's earlier view before replacing it, so that view
                            // no longer delivers callbacks for this listener.
                            if (nativeExpressADView_1 != null) {
                                //加载成功 ， 先标记之前的广告返回的view不再使用了，不去回调ADListener里面的接口
                                nativeExpressADView_1.destroy();
                            }
                            // Reads element 0 without a size check; the loader asks for AD_COUNT,
                            // which is one.
                            nativeExpressADView_1 = list.get(0);
                            // Only when the bound data's pattern type equals 2 is a media listener
                            // attached; for other types the video callbacks below are never
                            // registered.
                            if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                                nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                                    @Override
                                    public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                        // getVideoInfo returns null without a player, and string
                                        // concatenation then logs the word "null".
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
                                    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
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
                                        // A playback error removes the whole slot, as a render
                                        // failure does.
                                        mFlContainer.removeAllViews();
                                        mLlContainer.setVisibility(View.GONE);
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
                            // render() is called first, then any old child is cleared and the new
                            // view added, so the container holds a single ad view.
                            nativeExpressADView_1.render();
                            if(mFlContainer.getChildCount() > 0){
                                mFlContainer.removeAllViews();
                            }
                            mFlContainer.addView(nativeExpressADView_1);
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView nativeExpressADView) {
                            Log.d(TAG, "渲染广告失败");
                            // Render failure here has no further fallback; the slot is removed
                            // from the page.
                            mFlContainer.removeAllViews();
                            mLlContainer.setVisibility(View.GONE);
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
                            mFlContainer.removeAllViews();
                            mLlContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                            Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                            //广点通出错后，移除广告并隐藏广告位
                            mFlContainer.removeAllViews();
                            mLlContainer.setVisibility(View.GONE);
                        }
                    });
            // The video option must be set before loadAD so the loaded ad uses it; autoplay is
            // muted by default.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0) //设置什么网络环境下可以自动播放视频
                    .setAutoPlayMuted(true) //是否静音
                    .build());
            // loadAD asks for AD_COUNT ads, so onADLoaded normally receives a list of one.
            nativeExpressAD_1.loadAD(AD_COUNT);
        }
        if (position == 2){
            //广点通广告
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            Log.d(TAG, "广告数据加载成功: " + list.size());
                            if (nativeExpressADView_2 != null) {
                                //加载成功 ， 先标记之前的广告返回的view不再使用了，不去回调ADListener里面的接口
                                nativeExpressADView_2.destroy();
                            }
                            nativeExpressADView_2 = list.get(0);
                            // Mirrors the slot 1 branch field for field, using nativeExpressAD_2
                            // and nativeExpressADView_2 so the two slots never destroy each
                            // other's views.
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
                                    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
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
                                        mFlContainer.removeAllViews();
                                        mLlContainer.setVisibility(View.GONE);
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
                            if(mFlContainer.getChildCount() > 0){
                                mFlContainer.removeAllViews();
                            }
                            // As in slot 1, render() is called before the view is added to the
                            // cleared container.
                            mFlContainer.addView(nativeExpressADView_2);
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView nativeExpressADView) {
                            Log.d(TAG, "渲染广告失败");
                            mFlContainer.removeAllViews();
                            mLlContainer.setVisibility(View.GONE);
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
                            mFlContainer.removeAllViews();
                            mLlContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                            Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                            //广点通出错后，移除广告并隐藏广告位
                            mFlContainer.removeAllViews();
                            mLlContainer.setVisibility(View.GONE);
                        }
                    });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0) //设置什么网络环境下可以自动播放视频
                    .setAutoPlayMuted(true) //是否静音
                    .build());
            // Loads slot 2 with the same video option and the same ad count as slot 1.
            nativeExpressAD_2.loadAD(AD_COUNT);
        }
    }

    /**
     * Formats a player's state, duration and current position for logging, such as
     * "{state:1,duration:15000,position:3000}", and returns null when there is no player.
     */
    private String getVideoInfo(AdData.VideoPlayer video) {
        if (video != null) {
            return "{state:" + video.getVideoState() + ",duration:" + video.getDuration() + ",position:" + video.getCurrentPosition() + "}";
        } else {
            return null;
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // Requires showAd to be true and scrollY to lie within every bound tested here; the inner
        // check then allows only a single load of slot 2.
        if (scrollY > 90000000 && scrollY > 200 && scrollY < 300 && showAd) {
            if (mTTAdNative_2 != null && !isLoadAd_2) {
                Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
                // The flag is set before the wrapper is shown and the request is sent, so later
                // scroll events in range skip the request, even if it fails.
                isLoadAd_2 = true;
                adLayout_2.setVisibility(View.VISIBLE);
                // Loads slot 2 as a 320 by 80 dp express banner with the TTAdNative code id,
                // passing the NativeExpressAD position id for the fallback and slot 2's frame and
                // wrapper for placement and hiding.
                loadBannerAd(mTTAdNative_2, 2, "YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
            }
        }
    }
}
