/*
 * Shows a makeup-index detail page built from Parcelable extras in the launching Intent and, for
 * non-VIP users, can fill a second banner slot with an ad while the page scrolls. onCreate sets up
 * the status bar and layout, binds views in initUI, creates the TT ad clients, then calls
 * initDate, which decides showAd and writes weather and index values into the bound views. An ad
 * request goes through loadBannerAd to the TT SDK, and a load error or render failure falls back
 * to loadGdtBannerAd for the same position, container and outer layout. Each dislike choice and
 * each GDT close, no-ad, render or playback error empties the container and hides its outer
 * layout. A newly rendered or loaded ad view replaces whatever the container held.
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
 * The activity is its own click and scroll listener; initUI registers it on the back button and on
 * the scroll view, and onClick and onScroll handle those events.
 */
public class LifeMakeupActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    /**
     * adLayout_1 and adLayout_2 are the outer wrappers that are hidden when an ad is dismissed or
     * fails. adContain_1 and adContain_2 are the frames inside them whose children are replaced by
     * the ad view. Each loader receives the matching pair for its position.
     */
    private LinearLayout adLayout_1, adLayout_2, backBg;
    private FrameLayout adContain_1, adContain_2;
    private SlideListenerScrollview scrollView;
    private ArrayList<DayIndicesBean> indicesBeans;
    private UrbanManage urbanManage;
    private WeatherNowBean nowBean;
    private TextView text, suggest, temp, bodyTemp, humidity, windScale, windLevel, ziWaiXian, lookRange, title, located;
    private ImageView back;
    /**
     * One TT ad client per banner position. Both are created in onCreate from TTAdManagerHolder,
     * and onScroll skips loading while mTTAdNative_2 is null.
     */
    private TTAdNative mTTAdNative_1, mTTAdNative_2;

    /**
     * showAd starts true, and only initDate turns it off, for a logged-in user whose stored
     * vip_status is the string "true". isLoadAd_2 latches once the second slot's request starts,
     * so repeated scroll events do not issue the request again.
     */
    private Boolean showAd = true, isLoadAd_2 = false;
    /**
     * Shared by every TT download listener bound in this activity, so the "downloading" line is
     * logged only on the first onDownloadActive across both positions, not once per ad.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * GDT ad loader and its current view for position 1. The view is destroyed before a newly
     * loaded one replaces it, so this position holds at most one live view.
     */
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressAD nativeExpressAD_1;
    /**
     * Same pair for position 2, kept separate so a reload in one slot never destroys the other
     * slot's view.
     */
    private NativeExpressADView nativeExpressADView_2;
    private NativeExpressAD nativeExpressAD_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made immersive with a white background before the layout is inflated.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_makeup);

        // initUI must run before initDate, because initDate writes into the TextViews that initUI
        // looks up. In the other order those fields would still be null and the first setText
        // would throw NullPointerException.
        initUI();
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initDate();

    }

    /**
     * 初始化UI
     */
    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("化妆指数");
        // The title bar's back arrow is made visible here and routed to onClick, which finishes
        // the activity.
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        // Scroll offsets from this view reach onScroll, which is the only place the second ad slot
        // can start loading.
        scrollView = findViewById(R.id.life_makeup_scrollview);
        scrollView.setOnScrollListener(this);

        backBg =findViewById(R.id.life_makeup_head_bg);

        located = findViewById(R.id.life_makeup_location);
        text = findViewById(R.id.life_makeup_text);
        suggest = findViewById(R.id.life_makeup_suggest);

        temp = findViewById(R.id.life_makeup_temp);
        bodyTemp = findViewById(R.id.life_makeup_temp_body);
        humidity = findViewById(R.id.life_makeup_humily);
        windScale = findViewById(R.id.life_makeup_wind);
        windLevel = findViewById(R.id.life_makeup_wind_level);
        ziWaiXian = findViewById(R.id.life_makeup_ziwaixian);
        lookRange = findViewById(R.id.life_makeup_look_range);

        // Ad wrappers and containers are only looked up here. Nothing is loaded until onScroll,
        // and adLayout_2 is made visible only when its request starts.
        adLayout_1 = findViewById(R.id.life_makeup_ad_position_1);
        adContain_1 = findViewById(R.id.life_makeup_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.life_makeup_ad_position_2);
        adContain_2 = findViewById(R.id.life_makeup_ad_position_2_contain);
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        /*获取用户数据*/
        SharedPreferences userInfo = UserInfoUtils.getUserInfo(this);
        // VIP status is checked only for a logged-in user. getString falls back to "", so a
        // missing key leaves ads enabled. Any value other than the exact string "true", for
        // example "TRUE", also keeps showAd true.
        boolean loginStatus = UserInfoUtils.getLoginStatus(this);
        if (loginStatus) {
            String vipStatus = userInfo.getString("vip_status", "");
            if (vipStatus.equals("true")) {
                showAd = false;
            }
        }

        // The launching screen must put urbanManage, indicesBeans and nowBean into the Intent.
        // getParcelableExtra returns null for an absent key, and the calls below would then throw
        // NullPointerException.
        Intent intent = getIntent();
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        located.setText(urbanManage.getStreet());
        // Linear scan for the first index whose type is the string "13". The break stops at the
        // first match, so a later duplicate is ignored. If none matches, text and suggest keep
        // whatever the layout gave them.
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean dayIndicesBean = indicesBeans.get(i);
            if (dayIndicesBean.getType().equals("13")) {
                text.setText(dayIndicesBean.getCategory());
                suggest.setText(dayIndicesBean.getText());
                break;
            }
        }
        nowBean = intent.getParcelableExtra("nowBean");
        // Units are appended as plain text: a temperature of 25 shows as "25°", a humidity of 60
        // as "60%", and a visibility of 10 as "10km". Wind direction and wind scale are shown
        // unchanged.
        temp.setText(nowBean.getTemp() + "°");
        bodyTemp.setText(nowBean.getFeelsLike() + "°");
        humidity.setText(nowBean.getHumidity() + "%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV value comes from its own String extra rather than from nowBean. If that extra is
        // missing, getStringExtra returns null and TextView shows empty text.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis() + "km");

    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back button is handled; a click from any other view routed here
        // does nothing.
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }


    /**
     * 加载 Banner 广告
     */
    private void loadBannerAd(TTAdNative adNative, int position,String CSJ_codeId, String GDT_posId, FrameLayout adContain,LinearLayout adLayout, int width, int height) {
        // The TT request asks for a single express banner of width by height (320 by 80 when
        // called from onScroll). Both callbacks carry the position, GDT id, container and layout,
        // so any fallback targets the same slot.
        adNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build(), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                // A TT load error hands the same slot to the GDT loader instead of hiding it.
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                //广告加载失败时改用广点通广告
                loadGdtBannerAd(LifeMakeupActivity.this,GDT_posId,position, adContain, adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without any fallback, so the slot stays as it was
                // and shows no ad.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // Listeners are bound before render() is called. The render outcome is delivered
                // to the interaction listener, whose onRenderSuccess is what places the view into
                // adContain.
                bindAdListener(ad, GDT_posId, position,adContain, adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");

                if (ad != null) {
                    ad.render();
                }
            }
        });
    }

    /**
     * 广告事件监听
     */
    private void bindAdListener(TTNativeExpressAd ad, String GDT_posId, int position, FrameLayout adContain,LinearLayout adLayout) {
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
                // A TT render failure falls back to GDT for the same slot, just like a load error.
                loadGdtBannerAd(LifeMakeupActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // The container is emptied before adding, so it holds only the newest rendered
                // view.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false, adContain, adLayout);
        // 仅下载类广告设置下载监听
        if (ad.getInteractionType() != 4) {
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
     * 设置广告的不喜欢
     *
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain,LinearLayout adLayout) {
        // With customStyle true, a DislikeDialog is built from the ad's filter words. If there is
        // no DislikeInfo, or its word list is null or empty, the method returns without attaching
        // any dislike handling. The only caller in this file passes false, so the default path
        // below is the one used.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    // Choosing a reason removes the ad and hides the whole wrapper, so the slot
                    // takes no space.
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

                // enforce only adds a log line; the container has already been cleared either way.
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
     * 加载广点通 Banner 广告
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout adContain,LinearLayout adLayout) {
        // 宽度占满、高度自适应
        if (position == 1) {
            // position selects which loader and view field pair is used, so any value other than 1
            // or 2 loads nothing.
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(-1, -2), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            Log.d(TAG, "广告数据加载成功: " + list.size());
                            // The previous view is destroyed before the field is overwritten, so a
                            // repeat load for this position does not leave the old view alive.
                            if (nativeExpressADView_1 != null) {
                                nativeExpressADView_1.destroy();
                            }
                            // Only the first view is used; loadAD(1) below requests a single ad.
                            nativeExpressADView_1 = list.get(0);
                            // 视频广告设置播放回调
                            if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                                nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                                    @Override
                                    public void onVideoInit(NativeExpressADView adView) {
                                        // getVideoInfo returns null for a missing player, which
                                        // string concatenation logs as "null".
                                        Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoLoading(NativeExpressADView adView) {
                                        Log.i(TAG, "视频下载中");
                                    }

                                    @Override
                                    public void onVideoCached(NativeExpressADView adView) {
                                        Log.d(TAG, "视频下载完成");
                                    }

                                    @Override
                                    public void onVideoReady(NativeExpressADView adView, long videoDuration) {
                                        Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                                    }

                                    @Override
                                    public void onVideoStart(NativeExpressADView adView) {
                                        Log.d(TAG, "视频开始播放: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoPause(NativeExpressADView adView) {
                                        Log.d(TAG, "视频暂停: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoComplete(NativeExpressADView adView) {
                                        Log.d(TAG, "视频播放结束: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoError(NativeExpressADView adView, AdError error) {
                                        Log.d(TAG, "视频播放时出现错误");
                                        // A playback error removes the ad and hides the wrapper,
                                        // rather than leaving a failed video in the slot.
                                        adContain.removeAllViews();
                                        adLayout.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onVideoPageOpen(NativeExpressADView adView) {
                                        Log.d(TAG, "进入视频落地页");
                                    }

                                    @Override
                                    public void onVideoPageClose(NativeExpressADView adView) {
                                        Log.d(TAG, "退出视频落地页");
                                    }
                                });
                            }
                            // render() is called before the view is added, and onRenderFail and
                            // onRenderSuccess below report its outcome.
                            nativeExpressADView_1.render();
                            // Existing children, such as an earlier TT view, are cleared so the
                            // container holds exactly this ad view.
                            if (adContain.getChildCount() > 0) {
                                adContain.removeAllViews();
                            }
                            adContain.addView(nativeExpressADView_1);
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView view) {
                            Log.d(TAG, "渲染广告失败");
                            // The GDT path has no further fallback, so a render failure here, like
                            // onADClosed and onNoAD, collapses the slot.
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView view) {
                            Log.d(TAG, "渲染广告成功");
                        }

                        @Override
                        public void onADExposure(NativeExpressADView view) {
                            Log.d(TAG, "广告曝光");
                        }

                        @Override
                        public void onADClicked(NativeExpressADView view) {
                            Log.d(TAG, "广告点击");
                        }

                        @Override
                        public void onADClosed(NativeExpressADView view) {
                            Log.d(TAG, "广告被关闭");
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView view) {
                            Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                        }

                        @Override
                        public void onNoAD(AdError error) {
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }
                    });
            // Video ads are set to start muted under autoplay policy 0. This is configured on the
            // loader before loadAD sends the request.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // Requests one ad; the result arrives in onADLoaded or onNoAD above.
            nativeExpressAD_1.loadAD(1);
        }
        if (position == 2){
            // Mirrors the position 1 branch but stores into nativeExpressAD_2 and
            // nativeExpressADView_2. A change to either branch has to be copied to the other to
            // keep the two slots behaving alike.
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(-1, -2), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            Log.d(TAG, "广告数据加载成功: " + list.size());
                            // Destroys only this slot's previous view, leaving position 1
                            // untouched.
                            if (nativeExpressADView_2 != null) {
                                nativeExpressADView_2.destroy();
                            }
                            nativeExpressADView_2 = list.get(0);
                            // 视频广告设置播放回调
                            if (nativeExpressADView_2.getBoundData().getAdPatternType() == 2) {
                                nativeExpressADView_2.setMediaListener(new NativeExpressMediaListener() {
                                    @Override
                                    public void onVideoInit(NativeExpressADView adView) {
                                        Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoLoading(NativeExpressADView adView) {
                                        Log.i(TAG, "视频下载中");
                                    }

                                    @Override
                                    public void onVideoCached(NativeExpressADView adView) {
                                        Log.d(TAG, "视频下载完成");
                                    }

                                    @Override
                                    public void onVideoReady(NativeExpressADView adView, long videoDuration) {
                                        Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                                    }

                                    @Override
                                    public void onVideoStart(NativeExpressADView adView) {
                                        Log.d(TAG, "视频开始播放: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoPause(NativeExpressADView adView) {
                                        Log.d(TAG, "视频暂停: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoComplete(NativeExpressADView adView) {
                                        Log.d(TAG, "视频播放结束: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                                    }

                                    @Override
                                    public void onVideoError(NativeExpressADView adView, AdError error) {
                                        Log.d(TAG, "视频播放时出现错误");
                                        adContain.removeAllViews();
                                        adLayout.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onVideoPageOpen(NativeExpressADView adView) {
                                        Log.d(TAG, "进入视频落地页");
                                    }

                                    @Override
                                    public void onVideoPageClose(NativeExpressADView adView) {
                                        Log.d(TAG, "退出视频落地页");
                                    }
                                });
                            }
                            nativeExpressADView_2.render();
                            if (adContain.getChildCount() > 0) {
                                adContain.removeAllViews();
                            }
                            // Same replace step as position 1: the container ends with this single
                            // view.
                            adContain.addView(nativeExpressADView_2);
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView view) {
                            Log.d(TAG, "渲染广告失败");
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView view) {
                            Log.d(TAG, "渲染广告成功");
                        }

                        @Override
                        public void onADExposure(NativeExpressADView view) {
                            Log.d(TAG, "广告曝光");
                        }

                        @Override
                        public void onADClicked(NativeExpressADView view) {
                            Log.d(TAG, "广告点击");
                        }

                        @Override
                        public void onADClosed(NativeExpressADView view) {
                            Log.d(TAG, "广告被关闭");
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView view) {
                            Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                        }

                        @Override
                        public void onNoAD(AdError error) {
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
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
     * Builds a compact "{state:..,duration:..,position:..}" string from the player for the video
     * log lines, and returns null instead when the player is null.
     */
    private String getVideoInfo(AdData.VideoPlayer player) {
        if (player != null) {
            return "{" + "state:" + player.getVideoState() + "," +
                    "duration:" + player.getDuration() + "," +
                    "position:" + player.getCurrentPosition() +
                    "}";
        }
        return null;
    }

    @Override
    public void onScroll(int scrollY) {
        // Gate for the second ad slot: loading also requires that showAd is still true, the TT
        // client exists, and isLoadAd_2 has not yet been set.
        if (scrollY > 90000000 && scrollY >200 && scrollY < 300 &&showAd && mTTAdNative_2 != null && !isLoadAd_2) {
            Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
            // The latch is set before the request, so scroll events that arrive while the request
            // is pending cannot start another one.
            isLoadAd_2 =true;
            // The wrapper is shown before loading so the container can display the result. Any
            // later dislike or GDT failure hides it again.
            adLayout_2.setVisibility(View.VISIBLE);
            // Position 2 is passed together with the second wrapper and container, so the TT
            // callbacks and any GDT fallback all act on the same slot. 320 by 80 is the express
            // size the TT request accepts.
            loadBannerAd(mTTAdNative_2,2, "YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
        }
    }
}
