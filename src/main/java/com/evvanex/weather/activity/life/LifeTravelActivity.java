/*
 * Shows the travel-index screen for one city and can place banner ads on it. The launching Intent
 * supplies the city, a list of daily index entries and the current weather, and initDate copies
 * these into the text views. Ads appear only for users who are not logged in as VIP. A banner
 * request goes first through a TTAdNative instance, and loadGdtBannerAd takes over when that
 * request or its render fails. The position number (1 or 2) picks which NativeExpressAD and view
 * fields are used, and the adContain/adLayout pair passed along is where the ad is placed or
 * hidden.
 */
package com.evvanex.weather.activity.life;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
 * 旅游指数
 */
public class LifeTravelActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

    private ImageView back;

    //穿山甲广告相关
    private TTAdNative mTTAdNative_1, mTTAdNative_2;
    /**
     * Shared by every download-type TT ad on this screen, so the "下载中" log is written at most once
     * per activity instance, however many downloads start.
     */
    private boolean mHasShowDownloadActive = false;

    //广点通广告相关
    private NativeExpressAD nativeExpressAD_1, nativeExpressAD_2;
    /**
     * The GDT view currently shown for each position. It is kept so that a later load can destroy
     * the old view before replacing it.
     */
    private NativeExpressADView nativeExpressADView_1, nativeExpressADView_2;

    //滚动监听
    private SlideListenerScrollview scrollView;

    //界面传递参数
    private UrbanManage urbanManage;
    /**
     * Daily index entries from the Intent. Only the first entry whose type is "6" is shown.
     */
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;

    //是否显示广告
    private Boolean showAd = true, isLoadAd_2 = false;

    /**
     * Filled once in initDate from the Intent extras. None of them is updated after that.
     */
    private TextView title, temp, bodyTemp, humidity, windScale, windLevel, ziWaiXian, lookRange, located, text, suggest;
    //布局背景和广告布局
    private LinearLayout backBg, adLayout_1, adLayout_2;
    /**
     * Each adContain holds the rendered ad view. Its matching adLayout is the outer wrapper that
     * is made visible before a load and set to GONE when an ad fails or is closed.
     */
    private FrameLayout adContain_1, adContain_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_travel);

        // initUI must run before initDate, because initDate writes into the views that initUI
        // looks up; running it later would hit null fields.
        initUI();

        // Two separate native loaders are created, one for each ad position. onScroll checks that
        // mTTAdNative_2 is non-null before it uses it.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());

        initDate();
    }

    //初始化控件
    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("旅游指数");

        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        scrollView = findViewById(R.id.life_trave_scrollview);
        scrollView.setOnScrollListener(this);

        backBg = findViewById(R.id.life_trave_head_bg);
        located = findViewById(R.id.life_trave_location);
        text = findViewById(R.id.life_trave_text);
        suggest = findViewById(R.id.life_trave_suggest);
        temp = findViewById(R.id.life_trave_temp);
        bodyTemp = findViewById(R.id.life_trave_temp_body);
        humidity = findViewById(R.id.life_trave_humily);
        windScale = findViewById(R.id.life_trave_wind);
        windLevel = findViewById(R.id.life_trave_wind_level);
        ziWaiXian = findViewById(R.id.life_trave_ziwaixian);
        lookRange = findViewById(R.id.life_trave_look_range);

        adLayout_1 = findViewById(R.id.life_trave_ad_position_1);
        adContain_1 = findViewById(R.id.life_trave_ad_position_1_contain);

        adLayout_2 = findViewById(R.id.life_trave_ad_position_2);
        adContain_2 = findViewById(R.id.life_trave_ad_position_2_contain);
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // Decides showAd: it is false only when the user is logged in and the stored "vip_status"
        // string equals "true". A logged-in user with "false" or no stored value, and any
        // logged-out user, gets true.
        SharedPreferences preferences = UserInfoUtils.getUserInfo(this);
        if (UserInfoUtils.getLoginStatus(this)) {
            if (preferences.getString("vip_status", "").equals("true")) {
                showAd = false;
            } else {
                showAd = true;
            }
        } else {
            showAd = true;
        }

        //获取数据
        Intent intent = getIntent();
        // The "urbanManage", "indicesBeans" and "nowBean" extras are required: if any is absent,
        // the getter returns null and the dereference that follows throws.
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");

        located.setText(urbanManage.getStreet());

        // Stops at the first match. If no entry has type "6", the text and suggest views keep
        // whatever the layout gave them.
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean indicesBean = indicesBeans.get(i);
            // The constant is the receiver of equals, so an entry whose type is null throws here
            // instead of being skipped.
            if (indicesBean.getType().equals("6")) {
                text.setText(indicesBean.getCategory());
                suggest.setText(indicesBean.getText());
                break;
            }
        }

        nowBean = intent.getParcelableExtra("nowBean");
        // Values are shown as-is with a unit appended; for example, a temp of "23" is shown as
        // "23°" and a vis of "10" as "10km".
        temp.setText(nowBean.getTemp() + "°");
        bodyTemp.setText(nowBean.getFeelsLike() + "°");
        humidity.setText(nowBean.getHumidity() + "%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV value is a plain string extra, not a field of nowBean.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis() + "km");

    }

    @Override
    public void onClick(View v) {
        // Only the title back button is handled. It closes this screen; other clicks fall through
        // without effect.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 加载Banner广告，穿山甲加载失败时改用广点通
     */
    private void loadBannerAd(TTAdNative adNative, final int position, String CSJ_codeId, final String GDT_posId,
                              final FrameLayout adContain, final LinearLayout adLayout, int width, int height) {
        // Requests a single template banner sized width by height in dp. For example, onScroll
        // passes 320 by 80.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId) //广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .build();
        //请求Banner模板广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "onError: load error : " + i + ", " + s);
                // A load error hands the same position and containers to the GDT loader, so the
                // fallback fills the same slot.
                loadGdtBannerAd(LifeTravelActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result returns without any fallback, so the ad layout stays in
                // whatever visibility the caller set.
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                // Listeners are bound before render so that the render success or failure
                // callbacks reach this activity.
                bindAdListener(ad, GDT_posId, position, adContain, adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                ad.render();//调用render开始渲染广告
            }
        });
    }

    /**
     * 监听广告
     */
    private void bindAdListener(TTNativeExpressAd ad, final String GDT_posId, final int position, final FrameLayout adContain, final LinearLayout adLayout) {
        // Render outcomes decide the slot's content. Success puts the ad view into adContain, and
        // failure passes the slot to loadGdtBannerAd.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.d(TAG, "onAdClicked: 广告被点击");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.d(TAG, "onAdShow: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "onRenderFail: " + msg + " code:" + code);
                //其他形式广告
                loadGdtBannerAd(LifeTravelActivity.this, GDT_posId, position, adContain, adLayout);
            }


            // Clearing first keeps at most one ad view in the container, even if a render succeeds
            // more than once.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                //移除旧布局
                adContain.removeAllViews();
                //返回view的宽高 单位 dp
                //将广告View添加到布局
                adContain.addView(view);
            }
        });
        // Passes false, so the SDK's default dislike popup is used instead of DislikeDialog.
        bindDislike(ad, false, adContain, adLayout);
        //下载类广告设置下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // Reached only for download-type ads. All callbacks only log, apart from the one-time flag
        // in onDownloadActive.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is never reset in this code, so only the first active-download callback
                // is logged.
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
     * 监听广告被关闭的条件
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, final FrameLayout adContain, final LinearLayout adLayout) {
        // With a custom style, the ad gets a DislikeDialog built from the ad's filter words.
        // Without one, a callback on the default popup removes the ad.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // If there is no dislike info, or it has no filter words, no dislike handling is
            // attached, and the ad has no way to be removed through a dislike choice.
            if (dislikeInfo != null) {
                List<FilterWord> words = dislikeInfo.getFilterWords();
                if (words == null || words.isEmpty()) {
                    return;
                }
                DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
                dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        //用户选择不喜欢原因后，移除广告展示
                        Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                        // Choosing a reason empties the container and collapses the outer layout,
                        // so no blank space is left behind.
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
                // The dialog is handed to the ad so the SDK opens it when its close control is
                // tapped.
                ad.setDislikeDialog(dislikeDialog);
            }
            return;
        }


        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            // Showing the default popup needs no action; only a selection changes the layout.
            @Override
            public void onShow() {

            }

            // Any selected reason removes the ad and hides its layout. The enforce flag only adds
            // a log line, because the removal has already happened.
            @Override
            public void onSelected(int i, String s, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + s);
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
        });
    }

    /**
     * 加载广点通的广告
     */
    private void loadGdtBannerAd(Context context, final String posID, final int position, final FrameLayout adContain, final LinearLayout adLayout) {
        // Position 1 and position 2 build identical listeners bound to their own fields. Any other
        // position value requests nothing.
        if (position == 1) {
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            Log.d(TAG, "广告数据加载成功: " + list.size());
                            // Destroys the view left over from an earlier load at this position
                            // before the field is overwritten.
                            if (nativeExpressADView_1 != null) {
                                nativeExpressADView_1.destroy();
                            }
                            // Takes the first ad; the single requested ad is the only one used.
                            nativeExpressADView_1 = list.get(0);
                            // Media callbacks are attached only to video ads. A video error clears
                            // and hides the slot just like a render failure.
                            if (nativeExpressADView_1.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                                // 视频广告设置播放监听才可以获得视频广告的回调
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
                            // Render is started before the view is attached. The view is added to
                            // the container right away, and a later onRenderFail still removes it.
                            nativeExpressADView_1.render();
                            //移除旧布局
                            if (adContain.getChildCount() > 0) {
                                adContain.removeAllViews();
                            }
                            //将广告View添加到布局
                            adContain.addView(nativeExpressADView_1);
                        }

                        // Render failure, close, no-ad and video error all end the same way: the
                        // container is emptied and the outer layout is set to GONE.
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
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                                    adError.getErrorCode(), adError.getErrorMsg()));
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }
                    });
            // Video ads autoplay only on Wi-Fi, and they play muted.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Requests a single ad, matching the one view that onADLoaded keeps.
            nativeExpressAD_1.loadAD(1);
        }

        if (position == 2) {
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), posID,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            Log.d(TAG, "广告数据加载成功: " + list.size());
                            // Same replace-and-destroy step as position 1, but on the position 2
                            // field, so each slot manages its own view.
                            if (nativeExpressADView_2 != null) {
                                nativeExpressADView_2.destroy();
                            }
                            nativeExpressADView_2 = list.get(0);
                            if (nativeExpressADView_2.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                                // 视频广告设置播放监听才可以获得视频广告的回调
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
                            //移除旧布局
                            if (adContain.getChildCount() > 0) {
                                adContain.removeAllViews();
                            }
                            //将广告View添加到布局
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
                            Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s",
                                    adError.getErrorCode(), adError.getErrorMsg()));
                            adContain.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }
                    });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // As with position 1, only one ad is requested. Its outcome arrives later through the
            // listener above, not from this call.
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * Formats video player state for the log lines. For example, state 1, duration 15000 and
     * position 0 give "{state:1,duration:15000,position:0}".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{" + "state:" + videoPlayer.getVideoState() + "," + "duration:" + videoPlayer.getDuration() + "," + "position:" + videoPlayer.getCurrentPosition() + "}";
        }
        // With no player attached, null is returned, and string concatenation in the callers logs
        // it as "null".
        return null;
    }

    /**
     * 监听滚动
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY > 9000000 && scrollY > 200 && scrollY < 300) {
            // Loads position 2 only when ads are allowed, the loader exists, and no load has been
            // started yet.
            if (showAd && mTTAdNative_2 != null && !isLoadAd_2) {
                Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
                // The flag is set before the request, so further scroll events during or after
                // loading do not send a second request.
                isLoadAd_2 = true;
                // The layout is shown before loading, so a failure callback can later hide it
                // again. The TT request asks for a 320 by 80 dp banner, and the GDT slot ID is
                // passed along for the fallback.
                adLayout_2.setVisibility(View.VISIBLE);
                loadBannerAd(mTTAdNative_2, 2, "YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
            }
        }
    }
}
