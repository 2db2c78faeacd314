package com.evvanex.weather.fragment_item;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.evvanex.weather.R;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.interfece.TitleInfo;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.VerticalMarqueeLayout;
import com.umeng.analytics.MobclickAgent;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WeatherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, SlideListenerScrollview.OnScrollListener{
    private ImageView adImg;
    private ImageView closeImg;
    private AlertDialog homeAdDialog;
    private LinearLayout layout_ad_4;
    private FrameLayout layout_ad_4_other;
    private LinearLayout layout_ad_4_owner;
    private LinearLayout layout_ad_5;
    private FrameLayout layout_ad_5_other;
    private LinearLayout layout_ad_5_owner;
    private TTAdNative mTTAdNative_4;
    private TTAdNative mTTAdNative_5;
    private TTAdNative mTTAdNative_6;
    private VerticalMarqueeLayout marqueeRoot;

    private String TAG = "TianQi";
    private Context mContext;
    TitleInfo titleInfo;

    private Boolean showProgramAd_4;
    private Boolean showProgramAd_5;
    private Boolean isLoadAd_4;
    private Boolean isLoadAd_5;

    /**
     * Shows a non-cancelable pop with the given picture. Tapping the picture records a
     * "click_ad_8" analytics event and opens adLandUrl in WebViewActivity under adTitle. Only the
     * close image dismisses it, because back and outside taps are disabled.
     */
    private void loadHomeAdDialog(String adTitle,String adPicture,String adLandUrl){
        homeAdDialog = new AlertDialog.Builder(mContext).create();
        homeAdDialog.setCancelable(false);
        // show() comes before setContentView on the window, so the dialog's window already exists
        // when its layout is replaced.
        homeAdDialog.show();
        Window window = homeAdDialog.getWindow();
        if (window != null) {
            //设置窗口内容
            window.setContentView(R.layout.dialog_home_ad_pop);
            //设置窗口居中显示
            window.setGravity(Gravity.CENTER);
            //设置窗口弹出动画
            window.setWindowAnimations(R.anim.anim_pop);
            //设置窗口背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        adImg = window.findViewById(R.id.dialog_home_ad_pop_img);
        closeImg = window.findViewById(R.id.dialog_home_ad_pop_close);
        Glide.with(mContext).load(adPicture).into(adImg);
        adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_8", map);
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", adTitle);
                intent.putExtra("url", adLandUrl);
                mContext.startActivity(intent);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // homeAdDialog is replaced on every call, so this dismisses whichever dialog was
                // created last.
                if (homeAdDialog!=null){
                    homeAdDialog.dismiss();
                }
            }
        });

    }

    /**
     * Requests a full-screen video ad through mTTAdNative_6. That field must be set before this
     * runs. Failure is only logged, so the home page carries on without the pop.
     */
    private void loadHomeProgramAdDialog() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_FULLSCREEN_CODE_ID")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative_6.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "请求广告失败");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            // Showing waits for the cached callback that carries the ad object, so playback starts
            // from local data. The no-argument cached callback and the load callback deliberately
            // do nothing.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    //在获取到广告后展示
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "onAdShow: ");
                            long time = new Date().getTime();
                            // Records when the full-screen ad was actually shown, under
                            // "home_ad_pop" in "AD_REQUEST_TIME", as epoch milliseconds. Other
                            // code can compare against this to space out pops. commit() writes
                            // synchronously, so the value is stored before this callback returns.
                            SharedPreferences.Editor adRequestEditor = mContext.getSharedPreferences("AD_REQUEST_TIME", Context.MODE_PRIVATE).edit();
                            adRequestEditor.putLong("home_ad_pop", time);
                            adRequestEditor.commit();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d(TAG, "onAdVideoBarClick: ");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d(TAG, "onAdClose: ");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d(TAG, "onVideoComplete: ");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d(TAG, "onSkippedVideo: ");
                        }
                    });
                    // The scene value and the extra map passed here are forwarded to the ad SDK
                    // as-is; the ad is shown only once the cached callback fires, not on load.
                    ttFullScreenVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                } else {
                    Log.d(TAG, "onFullScreenVideoCached: 请先加载广告");
                }
            }
        });
    }

    public LocationClient mLocationClient;
    private MyLocationListener myListener;
    private Handler handler;

    @Override
    public void onStart() {
        super.onStart();
        // The marquee timer is started both here and in onResume and stopped in onPause, so it
        // runs only while the fragment is visible.
        marqueeRoot.startTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        marqueeRoot.startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        marqueeRoot.stopTimer();
        super.onPause();
    }

    @Override
    public void onScroll(int scrollY) {
        if (scrollY>900000000){
            //此处为获取广告
            if (scrollY > 400 && scrollY < 500) {
                // Each slot loads at most once per fragment instance, because isLoadAd_4 is set
                // before the request starts. The owner layout is hidden so the programmatic ad
                // takes its place. These Boolean fields are objects and are unboxed here.
                if (showProgramAd_4 && mTTAdNative_4 != null && !isLoadAd_4) {
                    //到了展示广告的位置
                    Log.d(TAG, "onScroll: 开始加载首页负一屏程序化广告");
                    isLoadAd_4 = true;
                    layout_ad_4.setVisibility(View.VISIBLE);
                    layout_ad_4_owner.setVisibility(View.GONE);
                    layout_ad_4_other.setVisibility(View.VISIBLE);
                    loadBannerAd(mTTAdNative_4, 1, "YOUR_CSJ_CODE_ID_4", "YOUR_GDT_POS_ID_4", layout_ad_4_other, layout_ad_4);
                }
            }
            // The second slot uses its own scroll window, flag and ad client, so the two slots
            // load independently of each other.
            if (scrollY > 2400 && scrollY < 3000) {
                if (showProgramAd_5 && mTTAdNative_5 != null && !isLoadAd_5) {
                    Log.d(TAG, "onScroll: 开始加载首页负二屏程序化广告");
                    isLoadAd_5 = true;
                    layout_ad_5.setVisibility(View.VISIBLE);
                    layout_ad_5_owner.setVisibility(View.GONE);
                    layout_ad_5_other.setVisibility(View.VISIBLE);
                    loadBannerAd(mTTAdNative_5, 2, "YOUR_CSJ_CODE_ID_5", "YOUR_GDT_POS_ID_5", layout_ad_5_other, layout_ad_5);
                }
            }
        }

    }

    private void initLocation(){
        // Privacy consent has to be declared before a LocationClient is constructed. Any failure
        // while building or configuring the client is swallowed, which leaves mLocationClient null
        // or unconfigured.
        LocationClient.setAgreePrivacy(true);
        try {
            mLocationClient = new LocationClient(mContext);
            mLocationClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setFirstLocType(
                    LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);
            // Requests a fix every 1000 ms. The listener stops the client after the first result
            // it handles, so repeat delivery ends there.
            option.setScanSpan(1000);
            option.setOpenGnss(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            // Cached Wi-Fi scan results are reused for up to 5 * 60 * 1000 = 300000 ms, that is
            // five minutes.
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            option.setEnableSimulateGnss(false);
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void startLocation(){
        // Does nothing if initLocation failed before the client was created.
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    private void stopLocation(){
        // The exception is caught so that a null or already-stopped client does not break the
        // listener.
        try {
            mLocationClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one location result. A success, or any of the listed failure codes, stops the client
     * and posts a message to handler: what 15 means success and what 16 means failure. Codes not
     * listed here neither stop the client nor notify the handler.
     */
    public class MyLocationListener extends BDAbstractLocationListener{
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            int errorCode = bdLocation.getLocType();
            // 61 and 161 are treated as a usable fix. The address is saved three ways: to the
            // "LocationResult" preferences with a "location_time" stamp, to titleInfo, and through
            // saveUrbanManage.
            if (errorCode == 61||errorCode == 161){
                UrbanManage urbanManage = new UrbanManage();
                urbanManage.setProvince(bdLocation.getProvince());
                urbanManage.setCity(bdLocation.getCity());
                urbanManage.setDistrict(bdLocation.getDistrict());
                urbanManage.setStreet(bdLocation.getStreet());
                urbanManage.setLongitude(String.valueOf(bdLocation.getLongitude()));
                urbanManage.setLatitude(String.valueOf(bdLocation.getLatitude()));
                urbanManage.setCode(bdLocation.getCityCode());

                SharedPreferences.Editor editor = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE).edit();
                editor.putString("code", bdLocation.getCityCode());
                editor.putString("province", bdLocation.getProvince());
                editor.putString("city", bdLocation.getCity());
                editor.putString("district", bdLocation.getDistrict());
                editor.putString("street", bdLocation.getStreet());
                editor.putString("longitude", String.valueOf(bdLocation.getLongitude()));
                editor.putString("latitude", String.valueOf(bdLocation.getLatitude()));
                // The time is in epoch milliseconds. It lets readers of "LocationResult" judge how
                // old the stored city is.
                editor.putLong("location_time", new Date().getTime());
                editor.commit();

                // An exception from titleInfo is caught so that the analytics event, the save and
                // the handler message still happen.
                try {
                    titleInfo.updateAddress(bdLocation.getCityCode(),
                            bdLocation.getProvince(),
                            bdLocation.getCity(),
                            bdLocation.getDistrict(),
                            bdLocation.getStreet(),
                            String.valueOf(bdLocation.getLongitude()),
                            String.valueOf(bdLocation.getLatitude()));
                }catch (Exception e){
                    e.printStackTrace();
                }
                Map<String, Object> map1 = new HashMap<>();
                map1.put("position", "首页");
                MobclickAgent.onEventObject(mContext, "locat_ok", map1);
                // Stopping before the handler is notified means no further fixes arrive while the
                // message is processed.
                stopLocation();
                saveUrbanManage(urbanManage);
                Message message = new Message();
                // 15 is the success message and 16 the failure message. Whatever handler is
                // assigned must recognize these two values.
                message.what = 15;
                handler.sendMessage(message);
            }
            if (errorCode == 62){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 62);
                map2.put("errMsg", "无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位");
                map2.put("errDesc", "无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            // Both 63 and 67 are reported under errCode 63 with the same network message.
            if (errorCode == 63||errorCode == 67){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 63);
                map2.put("errMsg", "网络异常");
                map2.put("errDesc", "网络异常");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            if (errorCode == 69){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 69);
                map2.put("errMsg", "请检查定位服务开关是否打开");
                map2.put("errDesc", "请检查定位服务开关是否打开");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            if (errorCode == 70){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 70);
                map2.put("errMsg", "请检查是否授予定位权限");
                map2.put("errDesc", "请检查是否授予定位权限");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }
            if (errorCode == 71){
                Map<String, Object> map2 = new HashMap<>();
                map2.put("errCode", 71);
                map2.put("errMsg", "请检查定位服务开关是否打开，以及是否授予定位权限");
                map2.put("errDesc", "请检查定位服务开关是否打开，以及是否授予定位权限");
                MobclickAgent.onEventObject(mContext, "locat_fail", map2);
                stopLocation();
                Message message = new Message();
                message.what = 16;
                handler.sendMessage(message);
            }


        }
    }

}
