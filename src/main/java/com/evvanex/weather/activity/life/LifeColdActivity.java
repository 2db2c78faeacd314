/*
 * Shows a cold-risk lifestyle index screen: it takes a city, a list of daily indices and the
 * current weather from the launching Intent, then fills the page's text views with them. It can
 * also place banner ads in two slots. A slot first asks the TT SDK (TTAdNative) for an express
 * banner and, if that load or render fails, asks the NativeExpressAD SDK for one instead. Both
 * paths write into the same FrameLayout container and hide the slot's outer LinearLayout when the
 * ad is closed or fails. onCreate must run initUI before initDate, because initDate writes into
 * the views that initUI looks up.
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
 * Handles its own back-button clicks and scroll events; onScroll is the only place in this class
 * that starts an ad load.
 */
public class LifeColdActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {


    private ImageView back;
    private TextView title;
    /**
     * Custom scroll view that reports the vertical offset to onScroll.
     */
    private SlideListenerScrollview scrollView;
    private LinearLayout backBg;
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

    /**
     * Each ad slot is a pair: the LinearLayout is shown or hidden as a whole, and the FrameLayout
     * inside it holds the rendered ad view.
     */
    private LinearLayout adLayout_1          ;
    private FrameLayout adContain_1          ;
    private LinearLayout adLayout_2          ;
    private FrameLayout adContain_2          ;

    /**
     * The three values below come from Intent extras in initDate and are read there without null
     * checks.
     */
    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;


    private TTAdNative mTTAdNative_1;//穿山甲广告
    private TTAdNative mTTAdNative_2;//穿山甲广告

    private NativeExpressAD nativeExpressAD_1;//广点通广告
    private NativeExpressAD nativeExpressAD_2;//广点通广告

    /**
     * The NativeExpressAD view currently shown in each slot; it is kept so a later load can
     * destroy it before replacing it.
     */
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressADView nativeExpressADView_2;

    /**
     * Shared by every TT ad bound in this activity and never reset here, so the "downloading" log
     * appears at most once per activity instance.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Defaults to true; initDate turns it off only for logged-in users whose vip_status is "true".
     */
    private Boolean showAd = true;

    /**
     * Guards slot 2 so the scroll handler starts at most one load for it.
     */
    private Boolean isLoadAd_2 = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The immersive bar plus a white status bar colour must be set before setContentView, so
        // the layout is drawn under the configured bar.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_cold);

        // Views must be found before initDate writes text into them, otherwise each setText would
        // hit a null field.
        initUI();

        // Each slot gets its own TTAdNative instance, made from the application context so it does
        // not hold onto this activity.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initDate();
    }


    /**
     * Looks up every view once and keeps it in a field; the title text and the visible back button
     * are set here because this screen reuses a shared title bar.
     */
    private void initUI() {
        title = findViewById(R.id.title) ;
        title.setText("感冒指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        scrollView = findViewById(R.id.life_gan_mao_scrollview);
        // Registering here is what makes onScroll receive offsets from this scroll view.
        scrollView.setOnScrollListener(this);
        backBg = findViewById(R.id.life_gan_mao_head_bg);
        located = findViewById(R.id.life_gan_mao_location);
        text = findViewById(R.id.life_gan_mao_text);
        suggest = findViewById(R.id.life_gan_mao_suggest);
        temp = findViewById(R.id.life_gan_mao_temp);
        bodyTemp = findViewById(R.id.life_gan_mao_temp_body);
        humidity = findViewById(R.id.life_gan_mao_humily);
        windScale = findViewById(R.id.life_gan_mao_wind);
        windLevel = findViewById(R.id.life_gan_mao_wind_level);
        ziWaiXian = findViewById(R.id.life_gan_mao_ziwaixian);
        lookRange = findViewById(R.id.life_gan_mao_look_range);


        // Slot 1 and slot 2 containers are looked up here; ads are placed into them only later, by
        // the load callbacks.
        adLayout_1 = findViewById(R.id.life_gan_mao_ad_position_1);
        adContain_1 = findViewById(R.id.life_gan_mao_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.life_gan_mao_ad_position_2);
        adContain_2 = findViewById(R.id.life_gan_mao_ad_position_2_contain);


    }

    /**
     * Reads the VIP flag and the Intent extras, then fills the page. For example, a WeatherNowBean
     * with temp "23", humidity "65" and vis "10" shows "23°", "65%" and "10km".
     */
    private void initDate() {
        SharedPreferences userInfo = UserInfoUtils.getUserInfo(this);
        // The VIP check runs only for logged-in users; logged-out users keep showAd at its default
        // of true.
        if (UserInfoUtils.getLoginStatus(this)) {
            String status = userInfo.getString("vip_status", "");
            // An empty or missing vip_status reads as "" and leaves showAd true; only the exact
            // string "true" disables ads.
            showAd = status.equals("true") ? false : true;
        }
        Intent intent = getIntent();
        // The launching screen must supply urbanManage, indicesBeans and nowBean as Parcelable
        // extras, because each is dereferenced below.
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");


        located.setText(urbanManage.getStreet());
        // Scans for the first index whose type is "9" and stops at it; if none matches, text and
        // suggest keep their layout defaults.
        for (int i = 0 ; i < indicesBeans.size() ; i ++){
            DayIndicesBean indicesBean = indicesBeans.get(i);
            // Calling equals on getType() means an index with a null type would throw here.
            if(indicesBean.getType().equals("9")){
                text.setText(indicesBean.getCategory());
                suggest.setText(indicesBean.getText());
                break;
            }
        }
        nowBean = intent.getParcelableExtra("nowBean");
        // Each weather value is shown as returned, with only a unit suffix appended; no number
        // parsing or rounding happens.
        temp.setText(nowBean.getTemp() + "°");
        bodyTemp.setText(nowBean.getFeelsLike() + "°");
        humidity.setText(nowBean.getHumidity() + "%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV text comes as a plain string extra rather than from nowBean, so it may be null
        // and then shows as an empty view.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis() + "km");

    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back button is handled; it closes this screen.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Requests one TT express banner sized width by height for the given slot. position,
     * GDT_posId, adContain and adLayout are passed on so that every fallback or display path
     * targets the same slot.
     */
    private void loadBannerAd(TTAdNative mTTAdNative, final int position , String CSJ_codeId, final String GDT_posId, final FrameLayout adContain, final LinearLayout adLayout, int width, int height){
        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId(CSJ_codeId) //广告位id
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(width, height)
                        .build(),
                new TTAdNative.NativeExpressAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "onError: load error : " + code + ", " + message);
                        // A failed TT load falls back to a NativeExpressAD request for the same
                        // position and containers.
                        loadGdtBannerAd(LifeColdActivity.this, GDT_posId, position, adContain, adLayout);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result returns without a fallback, so the slot keeps
                        // whatever it showed before.
                        if (ads == null || ads.size() == 0) {

                            return;
                        }
                        TTNativeExpressAd mTTAd = ads.get(0);
                        // Listeners are bound before render() so that the render success or
                        // failure callbacks are not missed.
                        bindAdListener(mTTAd, GDT_posId, position, adContain, adLayout);
                        Log.d(TAG, "onNativeExpressAdLoad: load success!");
                        if (mTTAd != null) {
                            mTTAd.render();
                        }
                    }
                });
    }


    /**
     * Wires the render, dislike and download callbacks for one TT ad. A render success puts the ad
     * into adContain, and a render failure falls back to the other SDK.
     */
    private void bindAdListener(TTNativeExpressAd ad, final String GDT_posId, final int position, final FrameLayout adContain, final LinearLayout adLayout) {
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
                // A render failure takes the same fallback as a load error, so the slot still gets
                // a chance at an ad.
                loadGdtBannerAd(LifeColdActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // Clears the container first so that only the newly rendered view is left in it.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false, adContain, adLayout);
        // 仅下载类广告绑定下载监听
        if (ad.getInteractionType() != 4) {
            // Ads of any other interaction type end here without a download listener.
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The check-then-set keeps repeated progress callbacks from logging over and over.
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
     * With customStyle true, uses the app's DislikeDialog if the ad offers filter words; otherwise
     * uses the SDK's default dislike popup. Both paths clear the container and hide the slot when
     * a reason is picked.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, final FrameLayout adContain, final LinearLayout adLayout) {
        if (customStyle) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no filter words there is nothing to list, so no dislike handler is attached at
            // all on this path.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    adContain.removeAllViews();
                    // Hiding the outer layout, and not just emptying the container, removes the
                    // slot's space from the page.
                    adLayout.setVisibility(View.GONE);
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    Log.d(TAG, "onClick: 点击了为什么看到此广告");
                }
            });
            //使用自定义dislike弹窗
            ad.setDislikeDialog(dislikeDialog);
            // Returning here keeps the default callback below from replacing the custom dialog.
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
                // The enforce flag is only logged; the slot has already been cleared above in
                // either case.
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
     * Loads one full-width, auto-height NativeExpressAD banner into slot 1 or 2. position decides
     * which pair of fields holds the request and view, and any other position value does nothing.
     * Every failure or close path empties adContain and hides adLayout.
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout adContain, LinearLayout adLayout) {
        if(position == 1){
            // The request object is kept in a field for this slot.
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // Destroys the earlier view of this slot before it is replaced, so the old one
                    // is released.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }
                    // Only the first view of the result is used; this matches the loadAD(1)
                    // request below.
                    nativeExpressADView_1 = list.get(0);
                    // 视频类广告绑定播放监听
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                        // The media listener only logs playback states, except on a playback
                        // error, which clears and hides the slot like the other failure callbacks.
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                // getVideoInfo returns null when there is no player, and string
                                // concatenation then logs the text "null".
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
                    // render() is called before the view is added; the render outcome arrives
                    // later through onRenderSuccess or onRenderFail.
                    nativeExpressADView_1.render();
                    // Removes any earlier child, such as a TT ad or a previous view, so the slot
                    // never shows two ads at once.
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    // A render failure here has no further fallback, so the slot is removed from
                    // the page.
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
                    //广告关闭后，移除广告展示
                    adContain.removeAllViews();
                    // Closing the ad hides the whole slot; nothing reloads it afterwards.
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
                    // Raised for both load and display errors; either way the slot is cleared and
                    // hidden, with no retry.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            // Video ads autoplay muted, so a banner does not start playing sound on its own.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // Asks for exactly one ad; onADLoaded then reads index 0.
            nativeExpressAD_1.loadAD(1);
        }
        // Same flow as position 1, but stores the request and view in the slot-2 fields.
        if(position == 2){
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // Releases the earlier slot-2 view before replacing it, as in the slot-1
                    // branch.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();
                    }
                    // Index 0 is read without checking the list size, relying on the one-ad
                    // request.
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
                    // As in slot 1, the view is added right after render() and the render result
                    // arrives by callback.
                    nativeExpressADView_2.render();
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_2);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    adContain.removeAllViews();
                    // Slot 2 has no further fallback either, so a render failure hides it.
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
                    //广告关闭后，移除广告展示
                    adContain.removeAllViews();
                    // Closing hides slot 2 for the rest of this activity, since isLoadAd_2 stays
                    // true and no second load can start.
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
                    // On a load or display error slot 2 is hidden with no retry.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * Formats the player's state, duration and position for logs. For example, state 1, duration
     * 15000 and position 3000 give "{state:1,duration:15000,position:3000}".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{" +
                    "state:" + videoPlayer.getVideoState() +
                    ",duration:" + videoPlayer.getDuration() +
                    ",position:" + videoPlayer.getCurrentPosition() +
                    "}";
        }
        // A missing player gives null instead of an empty object string.
        return null;
    }

    @Override
    public void onScroll(int scrollY) {
        // The load guard needs showAd, so VIP users' scrolls never reach the ad request.
        if (scrollY > 9000000 && scrollY > 200 && scrollY < 300 && showAd) {
            if (mTTAdNative_2 != null && !isLoadAd_2) {
                Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
                // The flag is set before the request starts, so scroll events that arrive while it
                // loads cannot start a second one.
                isLoadAd_2 = true;
                // The slot is made visible before loading so that the container has room for the
                // view added by the success callbacks.
                adLayout_2.setVisibility(View.VISIBLE);
                // The TT request asks for a 320 by 80 banner; the fallback ignores these sizes and
                // uses full width with auto height.
                loadBannerAd(mTTAdNative_2, 2, "YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
            }
        }
    }

}
