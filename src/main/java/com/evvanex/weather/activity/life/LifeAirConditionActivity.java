/*
 * Shows an air-conditioning life-index detail screen and, for users without VIP status, banner
 * ads. onCreate builds the views in initUI before initDate fills them from the launching Intent,
 * so that order must stay. loadBannerAd asks a TTAdNative instance for a template banner. If
 * loading or rendering fails, the same slot is retried through loadGdtBannerAd with a
 * NativeExpressAD request. Each slot is a FrameLayout for the ad view inside a LinearLayout that
 * is hidden when the ad is dismissed or fails. onScroll starts slot 2 at most once, gated by the
 * showAd and isLoadAd_2 fields.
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
 * Implements the scroll callback so ad loading can be tied to how far the user has scrolled, and
 * the click callback for the back button.
 */
public class LifeAirConditionActivity extends BaseActivity implements View.OnClickListener,
        SlideListenerScrollview.OnScrollListener{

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
    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressADView nativeExpressADView_2;
    private NativeExpressAD nativeExpressAD_1;
    private NativeExpressAD nativeExpressAD_2;
    private TTAdNative mTTAdNative_1;
    private TTAdNative mTTAdNative_2;
    private LinearLayout adLayout_1;
    private FrameLayout adContain_1;
    private LinearLayout adLayout_2;
    private FrameLayout adContain_2;
    /**
     * Shared by every download listener bound in bindAdListener, so the "downloading" message is
     * logged only once per activity instance, not for every progress update.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Starts true and is set to false only by initDate, when the user is logged in and marked VIP;
     * onScroll reads it before loading any ad.
     */
    private Boolean showAd = true;
    /**
     * Becomes true just before slot 2 is requested, so further scroll events cannot start a second
     * request for the same slot.
     */
    private Boolean isLoadAd_2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the status bar before setContentView so the white immersive style applies from
        // the first frame.
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.WHITE);
        setContentView(R.layout.activity_life_air_condition);
        initUI();
        // Creates one ad loader per slot from the shared TTAdManagerHolder, using the application
        // context so the loaders do not hold the activity as their context.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initDate();
    }

    /**
     * Looks up every view that initDate and the ad callbacks write into; it must run before
     * initDate, or those fields are still null.
     */
    private void initUI(){
        title = findViewById(R.id.title);
        title.setText("空调指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        scrollView = findViewById(R.id.life_air_condition_scrollview);
        scrollView.setOnScrollListener(this);
        backBg = findViewById(R.id.life_air_condition_head_bg);

        located = findViewById(R.id.life_air_condition_location);
        text = findViewById(R.id.life_air_condition_text);
        suggest = findViewById(R.id.life_air_condition_suggest);

        temp = findViewById(R.id.life_air_condition_temp);
        bodyTemp = findViewById(R.id.life_air_condition_temp_body);
        humidity = findViewById(R.id.life_air_condition_humily);
        windScale = findViewById(R.id.life_air_condition_wind);
        windLevel = findViewById(R.id.life_air_condition_wind_level);
        ziWaiXian = findViewById(R.id.life_air_condition_ziwaixian);
        lookRange = findViewById(R.id.life_air_condition_look_range);
        adLayout_1 = findViewById(R.id.life_air_ad_position_1);
        adContain_1 = findViewById(R.id.life_air_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.life_air_ad_position_2);
        adContain_2 = findViewById(R.id.life_air_ad_position_2_contain);

    }

    /**
     * Fills the screen from Intent extras. The caller must supply urbanManage, indicesBeans and
     * nowBean, since each is dereferenced with no null check and a missing one throws
     * NullPointerException.
     */
    private void initDate(){
        //判断是否显示广告
        SharedPreferences userInfo = UserInfoUtils.getUserInfo(this);
        // Ads are turned off only when both checks pass. A logged-out user, or a missing
        // vip_status key (read with the default ""), keeps showAd true.
        if(UserInfoUtils.getLoginStatus(this)){
            if(userInfo.getString("vip_status","").equals("true")){
                showAd = false;
            }
        }

        Intent intent = getIntent();
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        located.setText(urbanManage.getStreet());
        // Scans for the first index whose type is "11" and stops there. If no entry matches, text
        // and suggest keep whatever the layout gave them.
        for (int i = 0; i <indicesBeans.size(); i++) {
            DayIndicesBean bean = indicesBeans.get(i);
            if(bean.getType().equals("11")){
                text.setText(bean.getCategory());
                suggest.setText(bean.getText());
                break;
            }
        }
        nowBean = intent.getParcelableExtra("nowBean");
        // Each reading is turned into a string with its unit appended, for example a temperature
        // of 26 shows as "26°" and a visibility of 10 as "10km".
        temp.setText(nowBean.getTemp()+"°");
        bodyTemp.setText(nowBean.getFeelsLike()+"°");
        humidity.setText(nowBean.getHumidity()+"%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV value comes from its own string extra, not from nowBean, so the caller must pass
        // it separately.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis()+"km");
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is handled; it closes this activity and returns to the
        // previous screen.
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the given TTAdNative for one template banner of width by height dp (onScroll passes 320
     * by 80). CSJ_codeId is used for this request, while GDT_posId, position, adContain and
     * adLayout are passed on so a failure can retry the same slot through loadGdtBannerAd.
     */
    private void loadBannerAd(TTAdNative adNative, int position, String CSJ_codeId, String GDT_posId,FrameLayout adContain,LinearLayout adLayout,int width,int height){
        AdSlot adSlot = new AdSlot.Builder()
                //必传参数,广告代码位id
                .setCodeId(CSJ_codeId)
                //广告数量
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(width,height)
                .build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error goes to loadGdtBannerAd for the same slot, so the container stays
                // in use and is not hidden here.
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                //在csj广告位置接入gdt广告
                loadGdtBannerAd(LifeAirConditionActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns silently with no fallback. The slot layout then stays as
                // it was, visible if onScroll made it so.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() so the render success or failure callbacks
                // are already in place when the SDK reports back.
                bindAdListener(mTTAd,GDT_posId,position,adContain,adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (mTTAd != null){
                    //调用render方法后，对应的ExpressAdInteractionListener就会被回调
                    mTTAd.render();
                }
            }
        });
    }

    /**
     * Wires render, dislike and download callbacks for one loaded banner. A successful render puts
     * the ad view into adContain. A failed render retries the slot with loadGdtBannerAd, passing
     * along the same position and containers.
     */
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
                Log.d(TAG, "onRenderFail: " + msg+" code:"+code);
                loadGdtBannerAd(LifeAirConditionActivity.this,GDT_posId,position,adContain,adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                //返回view的宽高 单位 dp
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        // Passes customStyle false, so the SDK's built-in dislike dialog is used and the
        // DislikeDialog branch of bindDislike is not taken from here.
        bindDislike(ad, false,adContain,adLayout);
        // 只有下载类广告才绑定下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first active-download update per activity logs, because the flag is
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
     * Lets the user dismiss a banner. With customStyle true a local DislikeDialog is attached, but
     * only when the ad supplies a non-empty list of filter words; otherwise it returns with no
     * dislike handling bound. With false the SDK dialog is used through a callback tied to this
     * activity.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle,FrameLayout adContain,LinearLayout adLayout){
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
                    // Choosing a reason empties the container and collapses the whole slot layout,
                    // so no blank space is left where the ad was.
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

        // Built-in dialog path: the callback receives the chosen reason. onShow and onCancel
        // change nothing, so cancelling leaves the ad in place.
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);

                // enforce only adds a log line; the container is cleared and hidden the same way
                // whether or not the SDK closed the view itself.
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
     * Second-stage loader used after a TTAdNative failure. position 1 writes nativeExpressAD_1 and
     * nativeExpressADView_1, position 2 writes the _2 fields, and any other value requests
     * nothing. Failures here have no further fallback: onNoAD, onRenderFail, onADClosed and
     * onVideoError all empty adContain and hide adLayout.
     */
    private void loadGdtBannerAd(Context context,String posID,int position,FrameLayout adContain,LinearLayout adLayout) {
        if (position == 1){
            // 1. 创建NativeExpressAD对象，设置相关参数和监听器
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // Destroys the view from an earlier load before the field is overwritten, so
                    // the replaced ad releases its resources and does not stay attached to the
                    // SDK.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }
                    // 2. 得到广告对象
                    nativeExpressADView_1 = adList.get(0);
                    // Only for this pattern type is a media listener attached. Its callbacks just
                    // log, except onVideoError, which hides the slot like the other failures.
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {

                            @Override
                            public void onVideoInit(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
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
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView adView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView adView, AdError error) {
                                Log.d(TAG, "视频播放时出现错误");
                                //视频广告加载失败后，移除广告展示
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
                    // 3. 渲染广告View
                    nativeExpressADView_1.render();
                    // Removes anything already in the container, such as an earlier ad, so exactly
                    // one ad view is shown.
                    if(adContain.getChildCount()>0){
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onNoAD(AdError error) {
                    // Also reached when the request returns no fill. The slot collapses, since
                    // this is the last loader in the chain.
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                    //广告加载失败或者展示错误后，移除广告展示
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
                    //广告渲染失败后，移除广告展示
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
                    // A user close is handled like a failure: the view is removed and the slot
                    // layout is set to GONE.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }
            });

            // 4. 设置视频相关的参数
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // 5. 发起广告请求，加载广告数据
            nativeExpressAD_1.loadAD(1);
        }

        // Same flow as slot 1, but it keeps its own NativeExpressAD and view fields, so the two
        // slots can load and be destroyed independently.
        if (position == 2){
            // 1. 创建NativeExpressAD对象，设置相关参数和监听器
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // Releases any earlier slot-2 view before replacement, in the same way as slot
                    // 1.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();
                    }
                    // 2. 得到广告对象
                    nativeExpressADView_2 = adList.get(0);
                    if (nativeExpressADView_2.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_2.setMediaListener(new NativeExpressMediaListener() {

                            @Override
                            public void onVideoInit(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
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
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView adView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView adView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(adView.getBoundData().
                                        getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView adView, AdError error) {
                                Log.d(TAG, "视频播放时出现错误");
                                //视频广告加载失败后，移除广告展示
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
                    // 3. 渲染广告View
                    nativeExpressADView_2.render();
                    // Clears the slot-2 container so the new ad view is its only child.
                    if(adContain.getChildCount()>0){
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_2);
                }

                @Override
                public void onNoAD(AdError error) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                    //广告加载失败或者展示错误后，移除广告展示
                    adContain.removeAllViews();
                    // Collapses slot 2 when no ad can be shown. Because onScroll made adLayout_2
                    // visible before loading, this is what hides it again.
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
                    //广告渲染失败后，移除广告展示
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
                    // Closing the slot-2 ad removes it and hides its layout.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }
            });

            // 4. 设置视频相关的参数
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // 5. 发起广告请求，加载广告数据
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * Formats a video player's state, duration and current position for log messages, for example
     * "{state:1,duration:15000,position:3000}". It returns null when no player is bound, and
     * string concatenation then logs that as "null".
     */
    private String getVideoInfo(AdData.VideoPlayer player) {
        if (player != null) {
            return "{state:" + player.getVideoState()
                    + ",duration:" + player.getDuration()
                    + ",position:" + player.getCurrentPosition()
                    + "}";
        }
        return null;
    }
    @Override
    public void onScroll(int scrollY) {
        if(scrollY>90000000&&scrollY>200&&scrollY<300&&showAd){
            // Requires a created loader and no earlier request. Setting isLoadAd_2 before calling
            // loadBannerAd means later scroll events, which arrive many times while scrolling,
            // cannot start a second slot-2 load.
            if(mTTAdNative_2!=null&&!isLoadAd_2) {
                Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
                isLoadAd_2 = true;
                // The slot is made visible before the request so the failure and dismiss paths in
                // bindDislike and loadGdtBannerAd have something to hide again.
                adLayout_2.setVisibility(View.VISIBLE);
                loadBannerAd(mTTAdNative_2, 2, "YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
            }
        }
    }
}
