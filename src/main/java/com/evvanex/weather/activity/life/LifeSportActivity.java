/*
 * Shows a standalone sport-index page and its ad slots. initUI finds the views, then initDate
 * fills them from the launching Intent: the location, the list of daily indices and the
 * current-weather bean. Each ad slot is tried in two stages. loadBannerAd asks a TTAdNative for
 * one express banner, and bindAdListener puts the rendered view into the slot's FrameLayout. If
 * loading or rendering fails, loadGdtBannerAd requests a NativeExpressAD for the same slot. Both
 * stages share the slot's container and outer layout, and the layout is hidden when an ad is
 * closed, disliked or fails in the second stage. initDate decides once, through showAd, whether
 * ads may load, and onScroll guards slot 2 with the isLoadAd_2 latch.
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
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动指数（单独的二级页面） 广告位置：头条，负一屏
 */
public class LifeSportActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    private TextView title;
    private ImageView back;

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
     * Each slot is a pair of views. The FrameLayout holds the rendered ad view, and the
     * LinearLayout around it is what gets shown or set GONE.
     */
    private FrameLayout adContain_1;
    private LinearLayout adLayout_1;

    private FrameLayout adContain_2;
    private LinearLayout adLayout_2;

    /**
     * Parcelable extras taken from the launching Intent. They are read only inside initDate.
     */
    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;
    /**
     * Set by the first onDownloadActive callback and never reset. Because it is a field, both
     * slots share it, so the "downloading" log line is written at most once per activity.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Slot 1 objects: the TTAdNative for the first stage, and for the fallback stage the
     * NativeExpressAD plus the last view it loaded. The view is kept so the next onADLoaded can
     * destroy it before replacing it.
     */
    private TTAdNative mTTAdNative_1;
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressAD nativeExpressAD_1;

    /**
     * Slot 2 counterparts of the fields above, used when loadBannerAd and loadGdtBannerAd get
     * position 2.
     */
    private TTAdNative mTTAdNative_2;
    private NativeExpressADView nativeExpressADView_2;
    private NativeExpressAD nativeExpressAD_2;

    /**
     * showAd starts true and is cleared only in initDate. isLoadAd_2 is set to true once slot 2's
     * request starts. Both are boxed, but the only values assigned are true or false, so they are
     * never null here.
     */
    private Boolean showAd = true;
    private Boolean isLoadAd_2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_sport);

        // initUI must run before initDate, because initDate writes into the TextViews that initUI
        // looks up. Reversing the order would dereference null fields.
        initUI();

        // One TTAdNative per slot, both built from the application context rather than from the
        // activity.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());

        initDate();
    }

    /**
     * Looks up every view by id and sets only the fixed title text. It also routes back-button
     * clicks and scroll offsets to this activity's onClick and onScroll.
     */
    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("运动指数");

        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        scrollView = findViewById(R.id.life_sport_scrollview);
        // Scroll offsets reach onScroll, which is the only place a slot 2 request is started.
        scrollView.setOnScrollListener(this);

        backBg = findViewById(R.id.life_sport_head_bg);

        located = findViewById(R.id.life_sport_location);
        text = findViewById(R.id.life_sport_text);
        suggest = findViewById(R.id.life_sport_suggest);
        temp = findViewById(R.id.life_sport_temp);
        bodyTemp = findViewById(R.id.life_sport_temp_body);
        humidity = findViewById(R.id.life_sport_humily);
        windScale = findViewById(R.id.life_sport_wind);
        windLevel = findViewById(R.id.life_sport_wind_level);
        ziWaiXian = findViewById(R.id.life_sport_ziwaixian);
        lookRange = findViewById(R.id.life_sport_look_range);

        // The slot layouts keep the visibility given by the layout file until onScroll or an ad
        // callback changes it.
        adLayout_1 = findViewById(R.id.life_sport_ad_position_1);
        adContain_1 = findViewById(R.id.life_sport_ad_position_1_contain);

        adLayout_2 = findViewById(R.id.life_sport_ad_position_2);
        adContain_2 = findViewById(R.id.life_sport_ad_position_2_contain);
    }

    /**
     * Reads ad eligibility from stored user info, then fills the page from the Intent. The extras
     * urbanManage, indicesBeans and nowBean are dereferenced without null checks, so the launching
     * screen must supply all three.
     */
    private void initDate() {
        SharedPreferences userInfo = UserInfoUtils.getUserInfo(this);
        boolean status = UserInfoUtils.getLoginStatus(this);
        // VIP status is checked only for logged-in users. The stored value must equal the literal
        // string "true". Logged in with vip_status "true" sets showAd to false. Logged out with
        // the same stored value, or with the empty default, leaves showAd true.
        if (status) {
            String vipStatus = userInfo.getString("vip_status", "");
            if (vipStatus.equals("true")) {
                showAd = false;
            }
        }

        Intent intent = getIntent();
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");

        located.setText(urbanManage.getStreet() );
        // Uses the first index whose type is "1" for the category and advice text; break skips any
        // later match. If the list is empty or nothing matches, both views keep their layout text.
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean bean = indicesBeans.get(i);
            if (bean.getType().equals("1")) {
                text.setText(bean.getCategory());
                suggest.setText(bean.getText());
                break;
            }
        }

        nowBean = intent.getParcelableExtra("nowBean");
        // Units are appended by string concatenation. A temp of 23 shows as "23°", a humidity of
        // 60 as "60%", and further down a vis of 10 as "10km".
        temp.setText(nowBean.getTemp() + "°");
        bodyTemp.setText(nowBean.getFeelsLike() + "°");
        humidity.setText(nowBean.getHumidity() + "%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());

        // The UV value arrives as its own string extra instead of coming from nowBean.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis() + "km");
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled. Clicks on any other view fall through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 加载头条模板广告
     * @param ttAdNative 广告管理对象
     * @param position 广告位置
     * @param CSJ_codeId 代码ID
     * @param GDT_posId 代码ID
     * @param adContain 广告内容容器
     * @param adLayout 广告容器
     * @param width 宽
     * @param height 高
     */
    private void loadBannerAd(TTAdNative ttAdNative, int position, String CSJ_codeId, String GDT_posId, FrameLayout adContain, LinearLayout adLayout, int width, int height) {
        // Requests exactly one ad at width by height; onScroll passes 320 by 80. Only the CSJ code
        // id is used here. The GDT id is carried along only for the fallback.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();

        // Results arrive later through this listener. Nothing is shown at this point; the view
        // enters the container only in bindAdListener's onRenderSuccess.
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                // A load error passes the same position, container and layout to the
                // NativeExpressAD stage, so the slot stays visible for that second attempt.
                loadGdtBannerAd(LifeSportActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without trying the fallback. The slot layout then
                // stays as it was, with nothing added to the container.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() is called, because render success or failure
                // is reported to the listener registered in bindAdListener.
                bindAdListener(mTTAd, GDT_posId, position, adContain, adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");

                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    /**
     * Wires render, dislike and, for download-type ads, download callbacks on a single express ad.
     * A render success places the ad view in adContain. A render failure falls back to
     * loadGdtBannerAd for the same position, so a slot can reach the fallback either from a load
     * error or from a render failure.
     */
    private void bindAdListener(TTNativeExpressAd ad, String GDT_posId, int position, FrameLayout adContain, LinearLayout adLayout) {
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

                loadGdtBannerAd(LifeSportActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");

                // Empties the container first so the new view replaces any earlier child instead
                // of stacking under it.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });

        // customStyle false selects the SDK's own dislike UI. Picking a reason there clears the
        // container and hides the slot through onSelected.
        bindDislike(ad, false, adContain, adLayout);

        // Only download-type ads get a download listener. For any other interaction type the
        // method ends here.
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
                // Logs only the first active-download event. Since the flag is never cleared,
                // later downloads in this activity log nothing here.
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
     * Attaches dislike handling to an express ad in one of two ways. With customStyle true it
     * builds a DislikeDialog from the ad's filter words. With customStyle false it registers the
     * SDK callback against this activity. Picking a reason in either path removes the ad view and
     * sets the slot layout GONE.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain, LinearLayout adLayout) {
        if (customStyle) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no dislike info or no filter words, the method returns at once. No custom
            // dialog is attached, and the SDK callback below is not registered either.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(LifeSportActivity.this, dislikeInfo);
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
        ad.setDislikeCallback(LifeSportActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);
                // The container is cleared and hidden whether or not enforce is set; enforce only
                // adds a log line.
                if(enforce){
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
     * Fallback loader for one slot. It creates a NativeExpressAD at full width and automatic
     * height for posID, keeps it in the slot's field, and asks for one ad. position picks the
     * fields: 1 uses the _1 pair, 2 the _2 pair, and any other value does nothing. The two
     * branches are otherwise identical, so a change to one must be copied to the other. Unlike the
     * first stage, a failure here does not try again; the slot is hidden.
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout adContain, LinearLayout adLayout) {
        if (position == 1) {
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());

                    // 释放前一个 NativeExpressADView 的资源
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }
                    // Only the first returned view is used, matching the count of one passed to
                    // loadAD.
                    nativeExpressADView_1 = list.get(0);

                    // Media listeners are attached only to video-pattern ads. They log playback
                    // progress, and a playback error clears the container and hides the slot like
                    // the other failure paths.
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                // getVideoInfo returns null when the ad has no video player, and
                                // the concatenation then logs the word "null".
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

                                // 移除当前的广告视图
                                adContain.removeAllViews();
                                // 隐藏广告布局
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

                    // 必须要调用一次 render()
                    nativeExpressADView_1.render();

                    // render() has already been called on the new view. The container is emptied
                    // before adding it so the new view replaces any earlier child.
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    // 渲染模板广告失败

                    // 移除当前的广告视图
                    adContain.removeAllViews();
                    // 隐藏广告布局
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告成功");
                    // 模板广告渲染成功
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告曝光");
                    // 广告曝光
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告点击");
                    // 广告被点击
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告被关闭");

                    // 移除当前的广告视图
                    adContain.removeAllViews();
                    // 隐藏广告布局
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));

                    // 移除当前的广告视图
                    adContain.removeAllViews();
                    // 隐藏广告布局
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    // 【推荐】设置视频播放策略：
                    // 只在 Wi-Fi 环境或移动网络的前5s自动播放视频，其余情况不自动播放
                    // SDK 将会在 onADLoaded 回调后开始自动播放
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build()
            );
            // Asks for one ad. The listener passed to the constructor above receives the result,
            // so all callbacks are in place before loading starts.
            nativeExpressAD_1.loadAD(1);
        }

        // Same flow as position 1, but it reads and writes nativeExpressAD_2 and
        // nativeExpressADView_2.
        if (position == 2) {
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // 释放前一个 NativeExpressADView 的资源
                    if (nativeExpressADView_2 != null) {
                        // Destroys the view from an earlier load of this slot before the field is
                        // overwritten. On the first load the field is null and nothing is
                        // destroyed.
                        nativeExpressADView_2.destroy();
                    }
                    nativeExpressADView_2 = list.get(0);

                    if (nativeExpressADView_2.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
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

                                // 移除当前的广告视图
                                adContain.removeAllViews();
                                // 隐藏广告布局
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

                    // 必须要调用一次 render()
                    nativeExpressADView_2.render();

                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_2);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    // 渲染模板广告失败

                    // 移除当前的广告视图
                    adContain.removeAllViews();
                    // 隐藏广告布局
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告成功");
                    // 模板广告渲染成功
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告曝光");
                    // 广告曝光
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告点击");
                    // 广告被点击
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "广告被关闭");

                    // 移除当前的广告视图
                    adContain.removeAllViews();
                    // 隐藏广告布局
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError adError) {
                    // Loading failed in the second stage. There is no further fallback, so the
                    // slot is removed from view.
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));

                    // 移除当前的广告视图
                    adContain.removeAllViews();
                    // 隐藏广告布局
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    // 【推荐】设置视频播放策略：
                    // 只在 Wi-Fi 环境或移动网络的前5s自动播放视频，其余情况不自动播放
                    // SDK 将会在 onADLoaded 回调后开始自动播放
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build()
            );
            // Single-ad request for slot 2, delivered to the listener passed to the constructor
            // above.
            nativeExpressAD_2.loadAD(1);
        }
    }

    // 视频信息
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        // Formats the player's state, duration and current position as a brace-wrapped string. For
        // example, state 1, duration 15000 and position 3000 give
        // "{state:1,duration:15000,position:3000}". A null player yields null.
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
    public void onScroll(int t) {
        // 阈值与下面的区间互斥，此处实际不会加载广告
        if (t <= 9000000) return;

        // Slot 2 loads only when the offset is between 201 and 299, ads are allowed, its
        // TTAdNative exists and no earlier request was made. isLoadAd_2 is set before the request,
        // so repeated scroll events in that band start at most one load.
        if (t > 200 && t < 300 && showAd && mTTAdNative_2 != null && !isLoadAd_2) {
            Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");

            isLoadAd_2 = true;

            // The layout is made visible before loading so the failure and dislike paths can hide
            // it again. An ad is only added to the container later, on render success or in the
            // fallback's onADLoaded.
            adLayout_2.setVisibility(View.VISIBLE);
            // Slot 2 asks for a 320 by 80 banner. The GDT id is passed through for use if this
            // first stage fails.
            loadBannerAd(mTTAdNative_2, 2,"YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
        }
    }
}
