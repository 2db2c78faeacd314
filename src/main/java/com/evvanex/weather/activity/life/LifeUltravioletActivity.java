/*
 * Shows an ultraviolet-index detail screen built from data passed in the launching Intent, and
 * manages two banner-ad slots. onCreate inflates the layout, binds views in initUI and creates two
 * openadsdk loaders. initDate then decides from the stored login and vip_status values whether ads
 * may show, and fills the views from the Intent extras. An ad request goes through loadBannerAd,
 * and on a load error or render failure loadGdtBannerAd requests a com.qq.e express ad for the
 * same slot. onScroll is the trigger for slot 2 and uses showAd and isLoadAd_2 so that request is
 * made at most once.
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
 * Implements OnClickListener for the title back arrow, and
 * SlideListenerScrollview.OnScrollListener so that scroll positions from the content scroll view
 * reach onScroll.
 */
public class LifeUltravioletActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {
    /**
     * Views bound once in initUI and written once in initDate. located takes the street from
     * urbanManage, text and suggest come from the index entry of type "5", and the rest come from
     * nowBean or the ziWaiXian extra.
     */
    private TextView title,located,text,suggest,temp,bodyTemp,humidity,windScale,windLevel,ziWaiXian,lookRange;
    private ImageView back;
    /**
     * Each ad slot pairs an outer LinearLayout, whose visibility shows or hides the whole slot,
     * with the FrameLayout inside it that holds the ad view. The suffixes _1 and _2 name the two
     * slots.
     */
    private LinearLayout backBg,adLayout_1,adLayout_2;
    private FrameLayout adContain_1,adContain_2;
    /**
     * openadsdk loaders created in onCreate, one per slot. onScroll passes mTTAdNative_2 to
     * loadBannerAd for slot 2.
     */
    private TTAdNative mTTAdNative_1,mTTAdNative_2;
    /**
     * The com.qq.e fallback loader and its last loaded view, one of each per slot. loadGdtBannerAd
     * replaces the loader on each call and destroys the previous view before keeping a new one.
     */
    private NativeExpressAD nativeExpressAD_1,nativeExpressAD_2;
    private NativeExpressADView nativeExpressADView_1,nativeExpressADView_2;
    private SlideListenerScrollview scrollView;
    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;
    /**
     * Shared by every download listener bound in bindAdListener, so the download-in-progress line
     * is logged once per activity instance, not once per ad.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * showAd starts true and is set in initDate. isLoadAd_2 is a one-shot flag that onScroll sets
     * before requesting slot 2; nothing resets it.
     */
    private Boolean showAd =true ,isLoadAd_2=false;

    /**
     * Order matters here. setContentView must come before initUI so findViewById finds the views,
     * and initUI must come before initDate because initDate writes into those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.WHITE);
        setContentView(R.layout.activity_life_ultraviolet);

        initUI();
        // Both loaders come from the same TTAdManagerHolder manager, each created with the
        // application context.
        mTTAdNative_1=TTAdManagerHolder.get().createAdNative(getApplicationContext());
        mTTAdNative_2=TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initDate();
    }

    /**
     * Binds every view once. The back arrow is made visible and routed to onClick, and the scroll
     * view reports its positions to onScroll.
     */
    private void initUI() {
        title=findViewById(R.id.title);
        title.setText("紫外线指数");
        back=findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        scrollView=findViewById(R.id.life_ziwaixian_scrollview);
        scrollView.setOnScrollListener(this);
        backBg=findViewById(R.id.life_ziwaixian_head_bg);
        located=findViewById(R.id.life_ziwaixian_location);
        text=findViewById(R.id.life_ziwaixian_text);
        suggest=findViewById(R.id.life_ziwaixian_suggest);
        temp=findViewById(R.id.life_ziwaixian_temp);
        bodyTemp=findViewById(R.id.life_ziwaixian_temp_body);
        humidity=findViewById(R.id.life_ziwaixian_humily);
        windScale=findViewById(R.id.life_ziwaixian_wind);
        windLevel=findViewById(R.id.life_ziwaixian_wind_level);
        ziWaiXian=findViewById(R.id.life_ziwaixian_ziwaixian);
        lookRange=findViewById(R.id.life_ziwaixian_look_range);
        adLayout_1 =findViewById(R.id.life_ziwaixian_ad_position_1);
        adContain_1=findViewById(R.id.life_ziwaixian_ad_position_1_contain);

        adLayout_2 =findViewById(R.id.life_ziwaixian_ad_position_2);
        adContain_2=findViewById(R.id.life_ziwaixian_ad_position_2_contain);
    }

    /**
     * Sets showAd, then fills the views from the Intent extras urbanManage, indicesBeans, nowBean
     * and ziWaiXian. The first three must be present: each is dereferenced without a null check,
     * so a missing one throws NullPointerException and the activity does not start.
     */
    private void initDate() {
        SharedPreferences sp = UserInfoUtils.getUserInfo(this);
        // vip stays false unless the user is logged in and the stored vip_status string is exactly
        // "true". An absent key reads as "", which does not match.
        boolean login = UserInfoUtils.getLoginStatus(this);
        Boolean vip = false;
        if (login) {
            String status = sp.getString("vip_status", "");
            if (status.equals("true")) {
                vip = true;
            } else {
                vip = false;
            }
        }
        //如果没登录、或登录了但不是vip、则显示广告
        if (!vip) {
            // For example, a logged-in user with vip_status "true" gets showAd false, while a
            // logged-out user, or one with vip_status "false", gets showAd true.
            showAd=true;
        }else {
            showAd=false;
        }

        Intent intent=getIntent();
        urbanManage=intent.getParcelableExtra("urbanManage");
        indicesBeans=intent.getParcelableArrayListExtra("indicesBeans");
        located.setText(urbanManage.getStreet());
        // Uses only the first entry whose type is "5" and then stops. If no entry matches, text
        // and suggest keep whatever the layout set, and a null type would throw because equals is
        // called on it.
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean bean=indicesBeans.get(i);
            if (bean.getType().equals("5")){

                text.setText(bean.getCategory());
                suggest.setText(bean.getText());
                break;
            }

        }
        nowBean=intent.getParcelableExtra("nowBean");
        // Values are shown as received, with only a unit suffix appended: a temp of 25 shows as
        // 25°, a humidity of 60 as 60%, and a vis of 10 as 10km.
        temp.setText(nowBean.getTemp()+"°");
        bodyTemp.setText(nowBean.getFeelsLike()+"°");
        humidity.setText(nowBean.getHumidity()+"%");
        windScale.setText(nowBean.getWindDir());
        windLevel.setText(nowBean.getWindScale());
        // The UV value comes from its own String extra rather than from nowBean.
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));
        lookRange.setText(nowBean.getVis()+"km");
    }


    /**
     * Only the title back arrow is registered with this listener in initUI, and it closes the
     * activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 加载Banner广告，创建广告加载器
     */
    private void loadBannerAd(TTAdNative ttAdNative,int position,String AdPosId,String gdtPosID,FrameLayout frameLayout,LinearLayout adLayout,int w,int h){
        // Asks for one express banner at the accepted size w by h for the given code ID. position,
        // gdtPosID, frameLayout and adLayout are carried along only so that either failure path
        // can hand the same slot to loadGdtBannerAd. For example, onScroll passes 320 and 80.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdPosId)//广告代码位
                .setAdCount(1) //请求广告的条数
                .setExpressViewAcceptedSize(w, h)
                .build();
        // Results arrive asynchronously through this listener, so the method returns before any ad
        // is shown.
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                // A load error falls back to the com.qq.e loader for the same position, frame and
                // outer layout.
                loadGdtBannerAd(LifeUltravioletActivity.this,gdtPosID,position,frameLayout,adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns quietly, with no fallback request, and the slot
                // stays as it was.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // Listeners are bound before render is called, so the render success and failure
                // callbacks are already in place when rendering reports back.
                bindAdListener(ad,gdtPosID,position,frameLayout,adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (ad != null) {
                    ad.render();
                }
            }
        });
    }
    /**
     * 设置广告互动监听回调，渲染失败时改用广点通广告
     */
    private void bindAdListener(TTNativeExpressAd ad,String gdtPosId,int position,FrameLayout frameLayout,LinearLayout adLayout) {
        // Rendering is what places the ad: only onRenderSuccess adds the view to the frame, and
        // onRenderFail hands the slot to the fallback loader.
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
                // A render failure gets the same fallback as a load error in loadBannerAd.
                loadGdtBannerAd(LifeUltravioletActivity.this,gdtPosId,position,frameLayout,adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // Clearing the frame first keeps at most one ad view in it if the slot is filled
                // more than once.
                frameLayout.removeAllViews();
                frameLayout.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false,frameLayout,adLayout);
        // Only download-type ads get the download listener below; every other interaction type
        // returns here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Logs only the first progress callback. The flag is activity-wide and never
                // reset, so later downloads from any ad do not log this line.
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
     * 设置dislike弹窗，可以使用自定义对话框，也可以使用sdk默认对话框
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle,FrameLayout frameLayout,LinearLayout adLayout) {
        // Both paths remove the ad view and hide the slot when the user picks a reason. With
        // customStyle, a null or empty filter-word list returns without binding any dislike
        // handling.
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
                    //屏蔽广告
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    frameLayout.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    Log.d(TAG, "onClick: 点击了为什么看到此广告");
                }
            });
            // The custom dialog is handed to the ad, and the return skips the default callback so
            // only one dislike mechanism is bound.
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                frameLayout.removeAllViews();
                adLayout.setVisibility(View.GONE);
                // enforce only changes logging; the slot is hidden either way.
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
     * 加载广点通模板广告
     */
    private void loadGdtBannerAd(Context context,String posID,int position,FrameLayout frameLayout,LinearLayout adLayout) {
        //2.1、创建广告对象
        if (position==1){
            // position selects which field pair holds the loader and view: 1 uses the _1 fields, 2
            // the _2 fields, and any other value does nothing. The two branches differ only in
            // those fields. A new loader replaces the previous one on every call. FULL_WIDTH with
            // AUTO_HEIGHT lets the ad take the frame's width and size its own height.
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    posID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {//2.2、回调后展示
                    // adList is taken as non-empty, since get(0) below would throw on an empty
                    // list.
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // The previous view is destroyed before the field is overwritten, so a reload
                    // releases the earlier ad.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();//释放上一次加载的广告资源
                    }
                    nativeExpressADView_1 = adList.get(0);
                    // Only video ads get a media listener; other pattern types go straight to
                    // render.
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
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
                                //视频出错 移除广告展示
                                frameLayout.removeAllViews();
                                // A video error hides the whole slot, the same as a load or render
                                // failure.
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
                    // Rendering starts before the view is attached, and the result comes back
                    // through onRenderSuccess or onRenderFail below.
                    nativeExpressADView_1.render();//2.3、渲染并展示广告
                    // Clearing the frame also drops any openadsdk view left from an earlier
                    // attempt in this slot.
                    if (frameLayout.getChildCount() > 0) {
                        frameLayout.removeAllViews();
                    }
                    frameLayout.addView(nativeExpressADView_1);

                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
                    //广告渲染失败 移除广告展示
                    frameLayout.removeAllViews();
                    // A failed render hides the slot instead of trying another source.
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
                    // Closing removes the ad and hides the slot, and nothing here reloads it.
                    frameLayout.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError error) {
                    // This is the end of the fallback chain: there is no further source, so the
                    // slot is hidden.
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                    //广告加载失败 移除广告展示
                    frameLayout.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            // Videos autoplay only on Wi-Fi and start muted.
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder() // 设置视频广告播放策略
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Starts the asynchronous request for one ad; the result arrives in onADLoaded or
            // onNoAD.
            nativeExpressAD_1.loadAD(1); // 一次拉取一条广告
        }
        // Same flow as position 1, using nativeExpressAD_2 and nativeExpressADView_2.
        if (position==2){
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    posID, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {//2.2、回调后展示
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // The earlier slot-2 view is destroyed before being replaced, as for slot 1.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();//释放上一次加载的广告资源
                    }
                    nativeExpressADView_2 = adList.get(0);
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
                                //视频出错 移除广告展示
                                frameLayout.removeAllViews();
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
                    nativeExpressADView_2.render();//2.3、渲染并展示广告
                    if (frameLayout.getChildCount() > 0) {
                        frameLayout.removeAllViews();
                    }
                    frameLayout.addView(nativeExpressADView_2);

                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    Log.d(TAG, "渲染广告失败");
                    //广告渲染失败 移除广告展示
                    frameLayout.removeAllViews();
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
                    frameLayout.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError error) {
                    Log.d(TAG, String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                    //广告加载失败 移除广告展示
                    frameLayout.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder() // 设置视频广告播放策略
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            nativeExpressAD_2.loadAD(1); // 一次拉取一条广告
        }

    }
    /**
     * Formats player state for the video log lines. For a player in state 1 with duration 15000
     * and position 3000 it returns "{state:1,duration:15000,position:3000}". A null player gives
     * null, which string concatenation in the log prints as "null".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Requests the slot-2 ad from a scroll callback, but only when ads are allowed, the loader
     * exists and no request has been made yet.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY>9000000&&scrollY>300&&scrollY<400) {
            if (showAd&&mTTAdNative_2!=null&&isLoadAd_2==false){
                Log.d(TAG, "onScroll: 开始加载生活指数负一屏程序化广告");
                // The flag is set before loadBannerAd so a burst of scroll events cannot start a
                // second request while the first is still pending.
                isLoadAd_2=true;
                // The slot is made visible before the ad arrives, and the failure, close and
                // dislike callbacks hide it again.
                adLayout_2.setVisibility(View.VISIBLE);
                loadBannerAd(mTTAdNative_2,2,"YOUR_CSJ_CODE_ID","YOUR_GDT_POS_ID",adContain_2,adLayout_2,320,80);
            }
        }

    }


}
