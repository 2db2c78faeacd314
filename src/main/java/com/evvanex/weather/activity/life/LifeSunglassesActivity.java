/*
 * Fills a sunglasses life-index detail screen from three Intent extras: a city, a list of daily
 * index entries and a current-weather bean, shown in a header of text views. It also holds the
 * banner ad wiring: loadBannerAd asks the openadsdk native loader for a template banner, and on a
 * load or render failure it falls back to loadGdtBannerAd, which builds a qq.e NativeExpressAD.
 * The int position (1 or 2) picks which pair of nativeExpressAD_N and nativeExpressADView_N fields
 * a fallback writes to, so the two slots never overwrite each other's views. A close, dislike,
 * render failure or video error in either SDK empties that slot's container and hides its outer
 * layout.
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
 * Screen activity that also serves as the click handler for the title back button and as the
 * scroll listener of its SlideListenerScrollview, so onScroll receives the vertical offset.
 */
public class LifeSunglassesActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {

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

    /**
     *风力等级
     */
    private TextView windLevel;
    private TextView ziWaiXian;
    private TextView lookRange;

    // 穿山甲
    private TTAdNative mTTAdNative_1;
    /**
     * Loader for the second ad slot; onScroll only requests the banner while this is non-null, and
     * onCreate assigns it.
     */
    private TTAdNative mTTAdNative_2;

    //是否有下载中的监听
    private boolean mHasShowDownloadActive = false;

    /**
     * Outer wrapper of slot 1; the close and failure paths hide it, while adContain_1 inside it
     * holds the ad view itself.
     */
    private LinearLayout adLayout_1;
    private FrameLayout adContain_1;

    // 广点通
    private NativeExpressAD nativeExpressAD_1;
    /**
     * Ad request objects for the fallback SDK; each loadGdtBannerAd call for a position replaces
     * the matching one with a new instance.
     */
    private NativeExpressAD nativeExpressAD_2;
    /**
     * Last loaded fallback views per slot, kept so that the next successful load can destroy the
     * old view before storing the new one.
     */
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressADView nativeExpressADView_2;

    private UrbanManage urbanManage;

    private ArrayList<DayIndicesBean> indicesBeans;

    private WeatherNowBean nowBean;

    /**
     * Boxed flag set by initDate; it is false only for a logged-in user whose stored vip_status is
     * exactly "true", and onScroll checks it before requesting slot 2.
     */
    private Boolean showAd = true;
    private LinearLayout adLayout_2;
    private FrameLayout adContain_2;

    //是否加载广告，只加载一次
    private Boolean isLoadAd_2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar set-up runs before setContentView, and setContentView must run before initUI
        // or every findViewById there returns null.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_sunglasses);
        initUI();
        // Two separate loaders are created, one per ad slot, so each slot has its own loader.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        // initDate runs after initUI because it writes straight into the views that initUI looked
        // up.
        initDate();
    }

    /**
     * Binds every field to its view in the activity_life_sunglasses layout, sets the fixed title,
     * shows the back arrow and registers this activity as the click and scroll listener.
     */
    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("太阳镜指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        scrollView = findViewById(R.id.life_sun_glases_scrollview);
        // Without this registration onScroll is never called, and slot 2 is never requested.
        scrollView.setOnScrollListener(this);
        backBg = findViewById(R.id.life_sun_glases_head_bg);

        located = findViewById(R.id.life_sun_glases_location);
        text = findViewById(R.id.life_sun_glases_text);
        suggest = findViewById(R.id.life_sun_glases_suggest);
        temp = findViewById(R.id.life_sun_glases_temp);
        bodyTemp = findViewById(R.id.life_sun_glases_temp_body);
        humidity = findViewById(R.id.life_sun_glases_humily);
        windScale = findViewById(R.id.life_sun_glases_wind);
        windLevel = findViewById(R.id.life_sun_glases_wind_level);
        ziWaiXian = findViewById(R.id.life_sun_glases_ziwaixian);
        lookRange = findViewById(R.id.life_sun_glases_look_range);

        // Each ad slot is a pair: the LinearLayout shown or hidden as a whole, and the FrameLayout
        // that the ad view is added to.
        adLayout_1 = findViewById(R.id.life_sun_glases_ad_position_1);
        adContain_1 = findViewById(R.id.life_sun_glases_ad_position_1_contain);

        adLayout_2 = findViewById(R.id.life_sun_glases_ad_position_2);
        adContain_2 = findViewById(R.id.life_sun_glases_ad_position_2_contain);
    }

    /**
     * First decides showAd from the stored user info, then copies the Intent extras into the
     * views. urbanManage, indicesBeans and nowBean are dereferenced without checks, so the
     * launching Intent must carry all three or this throws a NullPointerException.
     */
    private void initDate() {
        //1. 是否展示广告
        SharedPreferences settings = UserInfoUtils.getUserInfo(this);
        // Outcomes: logged out gives true; logged in with vip_status "true" gives false; logged in
        // with any other value, or with the key absent, gives true.
        boolean isLogin = UserInfoUtils.getLoginStatus(this);
        if (isLogin) {
            String vip = settings.getString("vip_status","");
            // The match is exact and case-sensitive, so a stored "TRUE" still leaves ads on.
            if (vip.equals("true")) {
                showAd = false;
            }else{
                showAd = true;
            }
        }else{
            showAd = true;
        }

        Intent intent = getIntent();
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");

        // The location label shows the street of the passed city, not its city name.
        located.setText(urbanManage.getStreet());

        // Linear scan for the first entry whose type is "12". For example, with types
        // ["3","12","12"] it stops at index 1 and ignores the later duplicate; with no match, text
        // and suggest keep whatever the layout gave them.
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean bean = indicesBeans.get(i);
            // Calling equals on getType() means an entry with a null type throws here.
            if(bean.getType().equals("12")){
                // The category goes in the headline view and the longer text goes in the
                // suggestion view.
                text.setText(bean.getCategory());
                suggest.setText(bean.getText());
                break;
            }
        }

        nowBean = intent.getParcelableExtra("nowBean");

        // The degree sign is appended by string concatenation, so a temp of "23" shows as "23°";
        // the feels-like value is handled the same way.
        temp.setText(nowBean.getTemp() + "°");
        bodyTemp.setText(nowBean.getFeelsLike()+"°");

        //湿度
        humidity.setText(nowBean.getHumidity() + "%");
        // The view named windScale receives the wind direction, and windLevel receives the scale
        // value.
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The ultraviolet text comes from its own string extra, not from nowBean; if that extra is
        // missing, setText(null) leaves the view empty.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        // Visibility is shown with a "km" suffix, for example "10" becomes "10km".
        lookRange.setText(nowBean.getVis()+"km");

    }

    /**
     * Only the title back button is handled, and it finishes the activity; clicks from any other
     * view fall through the switch and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Requests one template banner of width by height dp for the given slot from mTTAdNative. On
     * success the ad gets its listeners through bindAdListener and is rendered; on error the same
     * slot is handed to the fallback SDK with GDT_posId. The method does not check showAd itself,
     * so the caller must.
     */
    private void loadBannerAd(TTAdNative mTTAdNative, int position, String CSJ_codeId, String GDT_posId, FrameLayout adContain, LinearLayout adLayout, int width, int height) {
        //创建Banner广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(width, height)
                .build();
        //请求广告，加载失败时改用广点通
        mTTAdNative.loadBannerExpressAd(adSlot,new TTAdNative.NativeExpressAdListener(){
            // A load error goes straight to the fallback, with the same position and views, so the
            // result still lands in the same slot.
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                loadGdtBannerAd(LifeSunglassesActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without a fallback request, so the slot stays as
                // it was.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() so the render success or failure callback
                // has somewhere to go.
                bindAdListener(mTTAd, GDT_posId, position, adContain, adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    /**
     * Puts the rendered banner into adContain when rendering succeeds, and moves to the fallback
     * SDK when it fails. It then attaches the default dislike handling, and for download-type ads
     * only, a listener that logs download progress.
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
                // A render failure is treated the same as a load failure: the slot is retried once
                // through the fallback SDK.
                loadGdtBannerAd(LifeSunglassesActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                //返回view的宽高 单位 dp
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        // Passing false selects the SDK's built-in dislike popup rather than the DislikeDialog
        // branch.
        bindDislike(ad, false, adContain, adLayout);
        // Ads that do not open an app download get no download listener, so the method returns
        // here.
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
                // mHasShowDownloadActive is shared by both slots and only set to true, so only the
                // first active-download callback per activity instance is logged.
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
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadFinished: 下载完成");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d(TAG, "onInstalled: 安装完成");
            }
        });
    }


    /**
     * 设置广告的不喜欢, 注意：强烈建议设置该逻辑，如果不设置dislike处理逻辑，则模板广告中的 dislike区域不响应dislike事件。
     *
     * @param customStyle 是否自定义样式，true:样式自定义
     * @param ad
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain, LinearLayout adLayout) {
        // With customStyle true, a DislikeDialog built from the ad's filter words replaces the SDK
        // popup. Otherwise the SDK's default dislike callback is set. Both paths collapse the slot
        // when the user picks a reason.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // If the ad has no filter words, no dialog is attached, so the dislike area gets no
            // custom handler.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    // Picking any reason empties the container and hides the whole slot wrapper,
                    // not just the ad view.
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
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);

                // The slot is already collapsed above, so the enforce flag only changes what is
                // logged.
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
     * Fallback banner loader. Position 1 or 2 selects which field pair is written, and any other
     * value does nothing. The ad is requested at full width with automatic height, one ad per
     * request, and every listener closes over the given adContain and adLayout.
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout adContain, LinearLayout adLayout) {
        if (position == 1) {
            // 1. 创建NativeExpressAD
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // The earlier view for this slot is destroyed before it is replaced, so only
                    // one fallback view per slot stays alive.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }
                    nativeExpressADView_1 = list.get(0);
                    // 广告可见才会产生曝光，否则将无法产生收益。
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                // getVideoInfo may return null here, and the concatenation then
                                // logs the text "null".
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
                    // 需要主动调用render()否则广告不会展现
                    nativeExpressADView_1.render();
                    // Clearing first removes any view left in this container, including one added
                    // by the other SDK's render callback.
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                // A render failure, a close (below) and a no-ad error (below) all collapse the
                // slot with no further retry, so this SDK is the last attempt for the slot.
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

                // Called for failures during load or display; the error code and message are
                // formatted into the log before the slot is hidden.
                @Override
                public void onNoAD(AdError adError) { // 当广告加载或者展示失败的时候调用
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError
                            .getErrorMsg()));
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

            });
            // 设置视频相关的属性
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            // 2. 调用loadAD
            nativeExpressAD_1.loadAD(1);
        }

        // Same flow as position 1, but it writes nativeExpressAD_2 and nativeExpressADView_2, so
        // the two slots keep separate views to destroy.
        if (position == 2) {
            // 1. 创建NativeExpressAD
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();
                    }
                    nativeExpressADView_2 = list.get(0);
                    // 广告可见才会产生曝光，否则将无法产生收益。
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
                    // 需要主动调用render()否则广告不会展现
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
                public void onNoAD(AdError adError) { // 当广告加载或者展示失败的时候调用
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(), adError
                            .getErrorMsg()));
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

            });
            // 设置视频相关的属性
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            // 2. 调用loadAD
            nativeExpressAD_2.loadAD(1);
        }

    }

    /**
     * Builds a one-line summary of a video player for logging, for example
     * "{state:1,duration:15000,position:3000}" with the state, duration and current position in
     * that order. A null player returns null instead of throwing.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("state:").append(videoPlayer.getVideoState()).append(",");
        sb.append("duration:").append(videoPlayer.getDuration()).append(",");
        sb.append("position:").append(videoPlayer.getCurrentPosition());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Requests the slot 2 banner when the guard holds. It requires ads to be shown, the second
     * loader to exist and no earlier request from this method.
     */
    @Override
    public void onScroll(int y) {
        if (y > 900000 && y > 300 && y < 400 && showAd && mTTAdNative_2 != null && !isLoadAd_2) {
            Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
            // The flag is set before the request so that later scroll events cannot start a second
            // load while the first is still pending.
            isLoadAd_2 = true;;
            // The slot is made visible before loading, and the failure and close callbacks then
            // hide it again if no ad arrives.
            adLayout_2.setVisibility(View.VISIBLE);
            // Slot 2 asks for a 320 by 80 dp banner and passes both SDK ids so the fallback can
            // run if the first SDK fails.
            loadBannerAd(mTTAdNative_2, 2, "YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
        }
    }
}
