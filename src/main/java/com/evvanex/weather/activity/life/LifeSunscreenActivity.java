/*
 * Shows the sunscreen index detail screen. onCreate reads the region, the daily index list and the
 * current weather from the launching Intent into the text views. It also decides from stored login
 * and VIP state whether ads may appear. Ads follow a two-step chain: loadBannerAd asks the first
 * ad SDK for one express banner, bindAdListener puts it in the container once it renders, and any
 * load or render failure calls loadGdtBannerAd, which asks the second SDK for a native express ad
 * in the same slot. A dislike, close, video error or no-fill empties the container and hides its
 * wrapper layout.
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
 * Implements OnClickListener only for the title back button and OnScrollListener so that scrolling
 * can start the second ad slot's load.
 */
public class LifeSunscreenActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    private TextView title;
    private ImageView back;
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
     * Each ad slot is a pair: the LinearLayout wrapper is hidden when the slot is abandoned, and
     * the FrameLayout inside it holds the rendered ad view.
     */
    private LinearLayout adLayout_1;
    private FrameLayout adContain_1;
    private LinearLayout adLayout_2;
    private FrameLayout adContain_2;
    /**
     * Separate native loaders per slot, each created in onCreate before any load can run; onScroll
     * checks the second one for null.
     */
    private TTAdNative mTTAdNative_1;
    private TTAdNative mTTAdNative_2;
    /**
     * Shared by every download-type ad in this activity, so the "downloading" log is written once
     * per activity, not once per ad or per progress tick.
     */
    private boolean mHasShowDownloadActive = false;
    private SlideListenerScrollview scrollView;
    private TextView located;
    /**
     * Cleared only for a logged-in user whose stored vip_status is "true"; every other case leaves
     * ads allowed.
     */
    private Boolean showAd = true;
    /**
     * Set before the second slot's load starts, so repeated scroll events can't fire more than one
     * request for that slot.
     */
    private Boolean isLoadAd_2 = false;
    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;
    private LinearLayout backBg;
    /**
     * Fallback ad objects for the second SDK, indexed by slot; the view fields keep the current ad
     * so a newer load can destroy the one it replaces.
     */
    private NativeExpressAD nativeExpressAD_1;
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressAD nativeExpressAD_2;
    private NativeExpressADView nativeExpressADView_2;

    /**
     * Order matters: the views must be found by initUI before initDate writes into them, and both
     * loaders exist before any scroll callback could use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets an immersive status bar with a white background; the boolean is passed straight to
        // StatusBarUtil, whose meaning is defined there.
        StatusBarUtil.setImmersiveStatusBar(LifeSunscreenActivity.this, true);
        StatusBarUtil.setStatusBarColor(LifeSunscreenActivity.this, Color.WHITE);
        setContentView(R.layout.activity_life_sunscreen);
        initUI();
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initDate();
    }

    /**
     * 初始化
     */
    private void initUI() {
        // Looks up every view once and keeps it in a field; the title text is set in code rather
        // than the layout, and the back arrow is made visible and routed to onClick.
        title = findViewById(R.id.title);
        title.setText("防嗮指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        scrollView = findViewById(R.id.life_fang_sai_scrollview);
        // Registers this activity as the scroll listener, which is what lets onScroll start the
        // second ad slot.
        scrollView.setOnScrollListener(this);
        backBg = findViewById(R.id.life_fang_sai_head_bg);

        located = findViewById(R.id.life_fang_sai_location);
        text = findViewById(R.id.life_fang_sai_text);
        suggest = findViewById(R.id.life_fang_sai_suggest);
        temp = findViewById(R.id.life_fang_sai_temp);
        bodyTemp = findViewById(R.id.life_fang_sai_temp_body);
        humidity = findViewById(R.id.life_fang_sai_humily);
        windScale = findViewById(R.id.life_fang_sai_wind);
        windLevel = findViewById(R.id.life_fang_sai_wind_level);
        ziWaiXian = findViewById(R.id.life_fang_sai_ziwaixian);
        lookRange = findViewById(R.id.life_fang_sai_look_range);
        // The ad wrappers stay at their layout visibility; onScroll makes the second one visible
        // just before loading into it.
        adLayout_1 = findViewById(R.id.life_fang_sai_ad_position_1);
        adContain_1 = findViewById(R.id.life_fang_sai_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.life_fang_sai_ad_position_2);
        adContain_2 = findViewById(R.id.life_fang_sai_ad_position_2_contain);

    }

    //初始化数据
    private void initDate() {
        //判断vip显示广告
        SharedPreferences sp = UserInfoUtils.getUserInfo(LifeSunscreenActivity.this);

        // VIP check: logged out leads to showAd true; logged in with vip_status "true" leads to
        // false; logged in with any other stored value, including the "" default, leads to true.
        if (UserInfoUtils.getLoginStatus(LifeSunscreenActivity.this)) {
            // Comparing the returned string means the default must be non-null; an absent key
            // yields "" and therefore counts as non-VIP.
            if (sp.getString("vip_status", "").equals("true")) {
                showAd = false;
            } else {
                showAd = true;
            }
        } else {
            showAd = true;
        }
        // The caller must supply the "urbanManage", "indicesBeans" and "nowBean" extras; each is
        // dereferenced without a null check, so a missing one throws here.
        Intent intent = getIntent();
        //地区实体类
        urbanManage = intent.getParcelableExtra("urbanManage");
        //生活指数集合
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        // The location label shows only the street part of the region object.
        located.setText(urbanManage.getStreet());
        // Linear scan that stops at the first entry whose type is "16". Its category fills the
        // headline and its text fills the suggestion; with no match, both views keep their layout
        // text.
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean indicesBean = indicesBeans.get(i);
            // The constant goes on the left of equals nowhere here, so an entry with a null type
            // would throw before a later match is reached.
            if (indicesBean.getType().equals("16")) {
                text.setText(indicesBean.getCategory());
                suggest.setText(indicesBean.getText());
                break;
            }
        }
        nowBean = intent.getParcelableExtra("nowBean");
        // Units are appended as plain strings, e.g. temp "25" shows "25°", humidity "60" shows
        // "60%", visibility "10" shows "10km"; the bean values are shown without parsing.
        temp.setText(nowBean.getTemp() + "°");
        bodyTemp.setText(nowBean.getFeelsLike() + "°");
        humidity.setText(nowBean.getHumidity() + "%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV text comes from a separate string extra rather than from the weather bean or the
        // index list.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis() + "km");
    }

    @Override
    public void onClick(View view) {
        // Only the title back button is handled; any other view routed here falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 按模板渲染广告
     */
    private void loadBannerAd(TTAdNative mTTAdNative, int position, String CSJ_codeId, String GDT_posId, FrameLayout adContain, LinearLayout adLayout, int width, int height) {
        // Requests exactly one template banner at the given accepted size. Failure goes to the
        // second SDK with the same slot, and success hands the first ad to bindAdListener and then
        // renders it. The view is only added to the container later, in the render-success
        // callback.
        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId(CSJ_codeId)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(width, height)
                        .build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "onError: load error : " + code + ", " + message);
                        // A load error does not hide the slot; it retries on the second SDK using
                        // GDT_posId, which then decides whether the wrapper is hidden.
                        loadGdtBannerAd(LifeSunscreenActivity.this, GDT_posId, position, adContain, adLayout);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty or null result just returns without falling back, so the slot
                        // stays visible but empty.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        TTNativeExpressAd mTTAd = ads.get(0);
                        // Listeners are bound before render() so the render success or failure
                        // callback can't be missed.
                        bindAdListener(mTTAd, GDT_posId, position, adContain, adLayout);
                        Log.d(TAG, "onNativeExpressAdLoad: load success!");

                        if (mTTAd != null) {
                            mTTAd.render();
                        }
                    }
                });
    }

    /**
     * Hooks the render outcome, the dislike handling and, for download-type ads only, a download
     * listener that just logs progress states.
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
                // A render failure falls back to the second SDK for the same slot, exactly like a
                // load error.
                loadGdtBannerAd(LifeSunscreenActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // Clearing first keeps one ad per container if a render result arrives more than
                // once.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        // Passes false, so the SDK's default dislike popup is used and the custom DislikeDialog
        // branch is not taken.
        bindDislike(ad, false, adContain, adLayout);
        // Non-download ads stop here; only download-type ads get the download listener below.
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
                // The flag keeps this log from repeating on every progress callback, and it is
                // never reset.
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
     * With customStyle, a DislikeDialog built from the ad's filter words is attached; without it,
     * the SDK's own popup is used. Either way, choosing a reason empties the container and hides
     * the wrapper.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain, LinearLayout adLayout) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without filter words the custom dialog would have nothing to list, so the ad is left
            // with no dislike handler at all.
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
            // The early return keeps the default dislike callback below from also being attached.
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(LifeSunscreenActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                adContain.removeAllViews();
                // Hiding the wrapper, not just clearing the container, removes the whole slot from
                // the layout; nothing makes it visible again for this activity.
                adLayout.setVisibility(View.GONE);
                // The slot is removed the same way whether or not the SDK forced the close;
                // enforce only adds a log line.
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
     * 加载广点通广告
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout adContain, LinearLayout adLayout) {
        // position picks which field pair stores the new ad, so slot 1 and slot 2 never replace
        // each other's views. A value other than 1 or 2 loads nothing.
        if (position == 1) {
            // The ADSize arguments are passed straight to the second SDK, which interprets them.
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(-1, -2), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // The previous ad view for this slot is destroyed before the field is
                    // overwritten, so a reload does not leave the old view alive.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }
                    // Takes the first element without checking size, so the SDK is relied on to
                    // deliver at least one view in onADLoaded.
                    nativeExpressADView_1 = adList.get(0);
                    // Only ads of this pattern type get the media listener; its callbacks mostly
                    // log player state through getVideoInfo.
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
                                // A playback error abandons the slot in the same way as no-fill or
                                // close.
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
                    // render() is called before the view is attached; the container is cleared
                    // first so only this ad view remains.
                    nativeExpressADView_1.render();
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
                    // Unlike the first SDK's render failure, there is no further fallback here, so
                    // the slot is hidden.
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
                    // No-fill from the second SDK is the end of the chain for this slot: the
                    // container is cleared and the wrapper hidden.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });

            // Video options must be set before loadAD so they apply to the requested ad.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)//设置哪些网络环境下自动播放视频
                    .setAutoPlayMuted(true)//设置视频自动播放时是否静音
                    .build());
            // Requests a single ad, matching the one-ad request made to the first SDK.
            nativeExpressAD_1.loadAD(1);
        }

        // Same flow as slot 1 but stores into the _2 fields, so the two slots can load
        // independently.
        if (position == 2) {
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(-1, -2), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // Destroys this slot's previous view before replacing it, as in slot 1.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();
                    }
                    nativeExpressADView_2 = adList.get(0);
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
                    // Rendered, then swapped into the container after any existing child is
                    // removed.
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
                    // Render failure on the fallback hides the slot for good.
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
                    // A user close hides the wrapper so the empty slot takes no space.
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
                    // No-fill here ends the chain for slot 2.
                    adLayout.setVisibility(View.GONE);
                }
            });
            // Same video options as slot 1, applied before loadAD.
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)//设置哪些网络环境下自动播放视频
                    .setAutoPlayMuted(true)//设置视频自动播放时是否静音
                    .build());
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * Builds a one-line log string of the player's state, duration and position. For a null player
     * it returns null, which string concatenation in the callers prints as "null".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Every scroll event comes here; all conditions must hold before the second slot is loaded.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY > 90000000 && scrollY > 200 && scrollY < 300 && showAd && mTTAdNative_2 != null && !isLoadAd_2) {
            Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
            // The flag is set before loading, so a failure or no-fill does not trigger a second
            // request on later scrolls.
            isLoadAd_2 = true;
            // The wrapper is shown before the request, so it stays visible only until a failure,
            // dislike or close path hides it again.
            adLayout_2.setVisibility(View.VISIBLE);
            // Loads the second slot with a 320 by 80 accepted size. The two id strings are the
            // first SDK's code id and the second SDK's position id used on fallback.
            loadBannerAd(mTTAdNative_2, 2, "950378709", "4064853329756852", adContain_2, adLayout_2, 320, 80);
        }
    }
}
