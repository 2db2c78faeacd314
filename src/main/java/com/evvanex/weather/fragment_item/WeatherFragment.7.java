package com.evvanex.weather.fragment_item;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.pop.DislikeDialog;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, SlideListenerScrollview.OnScrollListener {
    private View view;
    private Context mContext;
    private String TAG = "TianQi";
    /**
     * 是否已经显示过下载提醒，只显示一次
     */
    private boolean mHasShowDownloadActive = false;
    private NativeExpressADView nativeExpressADView_1;
    private NativeExpressADView nativeExpressADView_2;
    private NativeExpressAD nativeExpressAD_1;
    private NativeExpressAD nativeExpressAD_2;

    /**
     * The container is reused for every banner in this slot. The banner is requested at 320×160 as
     * a preload, and CSJ is asked first with GDT as the fallback.
     */
    private void loadBannerAd(TTAdNative mTTAdNative, int position, String CSJ_codeId, String GDT_posId, FrameLayout adContain, LinearLayout adLayout) {
        /* banner ad */
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求1条广告
                .setExpressViewAcceptedSize(320, 160) //期望模板广告view的size
                .setAdLoadType(TTAdLoadType.PRELOAD) //标注此次请求为预加载
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                // A failed load falls back to the GDT banner for the same position and containers,
                // so each slot still tries a second network before it stays empty.
                loadGdtBannerAd(mContext, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result ends the request quietly. There is no GDT fallback here,
                // so the slot keeps its previous content.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // Listeners are bound before render() so that the render success or failure
                // callbacks are already in place when rendering finishes.
                bindAdListener(mTTAd, GDT_posId, position, adContain, adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad, String GDT_posId, int position, FrameLayout adContain, LinearLayout adLayout) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "onAdClicked: 广告被点击");
                // The position decides which analytics event is sent. Position 1 reports
                // "click_ad_4" and position 2 reports "click_ad_5". GDT clicks reuse the same
                // event names and tell the networks apart only through the "plat" value.
                if (position == 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","CSJ");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_4", map);
                }

                if (position == 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","CSJ");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_5", map);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "onAdShow: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "onRenderFail: " + msg + " code:" + code);
                // A render failure also falls back to GDT. This means one banner slot can reach
                // loadGdtBannerAd from either the load error or the render failure path.
                loadGdtBannerAd(mContext, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // The rendered CSJ view replaces whatever the container held, so the container
                // only ever shows one banner at a time.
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
                // This flag lives on the fragment, not on the ad. After the first active download
                // from any banner, later downloads in either slot log nothing.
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

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain, LinearLayout adLayout) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without filter words there is nothing for the custom dialog to list, so no dislike
            // handling is attached at all.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    //屏蔽广告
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
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);
                // When enforce is true the SDK has already closed the view itself. The removal
                // above still runs, so the layout ends up hidden either way.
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
     * Only positions 1 and 2 are handled. Any other value creates no ad and leaves the container
     * untouched. Each position keeps its own NativeExpressAD and view fields, so the two slots do
     * not overwrite each other.
     */
    private void loadGdtBannerAd(final Context context, String posID, int position, FrameLayout adContain, LinearLayout adLayout) {
        // 1、先调用setVideoOption设置参数
        // 2、再调用loadAD加载广告

        if (position == 1) {
            // 宽度撑满，高度自适应
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(-1, -2), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // The previous view for this slot is destroyed before the new one replaces it.
                    // Otherwise the old view's resources would stay held after the reference is
                    // lost.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();  // 释放老数据
                    }
                    // Only the first view is used, which matches the request for a single ad in
                    // loadAD(1). An empty list would fail here.
                    nativeExpressADView_1 = list.get(0);
                    // 视频类广告绑定播放监听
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
                    nativeExpressADView_1.render();  // 渲染广告
                    // Clearing the container first also removes a CSJ banner that may have been
                    // shown earlier in the same slot.
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    // The view is added right after render() is called, without waiting for
                    // onRenderSuccess. A later onRenderFail removes it again and hides the layout.
                    adContain.addView(nativeExpressADView_1);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.d(TAG, "渲染广告失败");
                    // Unlike the CSJ path, a GDT failure does not try any other network. The slot
                    // is simply hidden.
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
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","GDT");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_4", map);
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
                    // Nothing is available from GDT either, so the slot is collapsed instead of
                    // showing an empty frame.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });

            //设置广告配置
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)   // WIFI网络下自动播放视频；
                    .setAutoPlayMuted(true)  // 自动播放时为静音
                    .build());
            nativeExpressAD_1.loadAD(1);
        }

        // This branch mirrors position 1 but uses the _2 fields and the "click_ad_5" event, so any
        // change to one branch needs the same change in the other.
        if (position == 2) {
            // 宽度撑满，高度自适应
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(-1, -2), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    Log.d(TAG, "广告数据加载成功: " + list.size());
                    // This releases the previous slot-2 view before it is replaced, for the same
                    // reason as in slot 1.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();  // 释放老数据
                    }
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
                    nativeExpressADView_2.render();  // 渲染广告
                    // Any earlier CSJ or GDT content in slot 2 is cleared before the new view is
                    // added.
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
                    Map<String, Object> map = new HashMap<>();
                    map.put("plat","GDT");
                    //调用此方法上传自定义事件
                    MobclickAgent.onEventObject(mContext,  "click_ad_5", map);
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

            //设置广告配置
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)   // WIFI网络下自动播放视频；
                    .setAutoPlayMuted(true)  // 自动播放时为静音
                    .build());
            // A single ad is requested, and onADLoaded reads only the first element of the result.
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * This builds a short log string such as "{state:1,duration:15000,position:3000}" from the
     * player's getters. When there is no video player it returns null, and string concatenation
     * then logs the word "null".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("state:");
            sb.append(videoPlayer.getVideoState());

            sb.append(",");
            sb.append("duration:");
            sb.append(videoPlayer.getDuration());

            sb.append(",");
            sb.append("position:");
            sb.append(videoPlayer.getCurrentPosition());

            sb.append("}");

            return sb.toString();
        }
        return null;
    }
}
