/*
 * Shows the launch screen, either a house creative passed in the intent or a third-party splash
 * ad, and then hands off to LocationActivity or HomeActivity. initDate reads the stored launch
 * flags and the showAd extra to pick the path. The house creative runs a six-second countdown with
 * a skip button. The ad path loads through TTAdNative and falls back to SplashAD when loading or
 * rendering fails. Every exit applies the same routing rule to isFirst, isAgree and openLocation,
 * and canJump (toggled by onResume, onPause and next) decides when a SplashAD dismissal may
 * navigate.
 */
package com.evvanex.weather.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.util.DemoBiddingC2SUtils;
import com.evvanex.weather.util.DownloadConfirmHelper;
import com.evvanex.weather.util.UIUtils;
import com.evvanex.weather.util.YouLiangHuiUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    /**
     * Holds the house creative; initDate hides it when the programmatic path runs.
     */
    private RelativeLayout adOwnerContainer;
    private ImageView showArea;
    /**
     * Host view for the TTAdNative splash view and, on fallback, for SplashAD.fetchAndShowIn.
     */
    private ViewGroup containerOther;
    /**
     * Countdown label rewritten by the timer on each tick.
     */
    private TextView jumpTime;
    private LinearLayout jumpArea;
    private ImageView clickArea;
    /**
     * Placeholder that showOwnerAd hides before the creative image loads.
     */
    private ImageView nullArea;


    private TTAdNative mTTAdNative;


    /**
     * Slot id handed to AdSlot.Builder in loadSplashAd.
     */
    private String mCodeId = "888002161";
    private CSJSplashAd mSplashAd;

    /**
     * Milliseconds passed to loadSplashAd as the load timeout.
     */
    private static final int AD_TIME_OUT = 3500;
    /**
     * Gate shared by next, onResume and onPause; it is true only while the activity is resumed, or
     * after a dismissal that arrived while it was paused.
     */
    public boolean canJump = false;

    /**
     * Overwritten by getSplashAdSettings in onCreate; true makes the screen hide the system bars.
     */
    private boolean isNotchAdaptation = true;

    private SplashAD splashAD;


    private SharedPreferences mark;
    /**
     * Loaded from preferences in initDate and read by every routing decision in this activity.
     */
    private Boolean isFirst;
    private Boolean isAgree;
    private int openLocation;

    /**
     * Six-second countdown ticking once per second, started only by showOwnerAd and cancelled by
     * the skip button and onDestroy.
     */
    CountDownTimer timer = new CountDownTimer(6 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 4200 ms left shows "4S".
            jumpTime.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Shared routing rule: go to LocationActivity unless this is not the first launch,
            // privacy was agreed and open_location is 1. For example, isFirst false, isAgree true
            // and openLocation 0 goes to LocationActivity, while openLocation 1 goes to
            // HomeActivity.
            if (isFirst || !(isAgree & openLocation == 1)) {
                Intent intent = new Intent(SplashActivity.this, LocationActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(this);
        // Read before hideSystemUI so the stored notch setting decides whether the bars are hidden
        // at startup.
        getSplashAdSettings();
        if (isNotchAdaptation) {
            hideSystemUI();
        }
        setContentView(R.layout.activity_splash);
        // The ad client must exist before initDate runs, because initDate may call loadSplashAd at
        // once.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        initView();
        initDate();
    }

    private void initView() {
        containerOther = findViewById(R.id.ad_container_other);
        adOwnerContainer = findViewById(R.id.ad_container_owner);
        nullArea = findViewById(R.id.ad_init_status);
        showArea = findViewById(R.id.ad_show_area);
        clickArea = findViewById(R.id.ad_click_area);
        jumpArea = findViewById(R.id.ad_jump_area);
        jumpTime = findViewById(R.id.ad_jump_time);
    }


    /**
     * Loads the launch flags and then dispatches on the showAd extra: "1" shows the house creative
     * built from the creative_* extras, and "2" shows a programmatic ad. Each branch logs a
     * page_splash event tagged with its scene; any other value runs neither branch.
     */
    private void initDate() {
        //获取本地存储
        mark = getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        //第一次启动
        isFirst = mark.getBoolean("lunch_mark", true);
        //隐私同意与定位开关
        isAgree = mark.getBoolean("agree_privacy", false);
        openLocation = mark.getInt("open_location", 0);

        Intent intent = getIntent();
        String showAd = intent.getStringExtra("showAd");
        if (showAd.equals("1")) {
            Map<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put("scene", "展示自有广告");
            MobclickAgent.onEventObject(SplashActivity.this, "page_splash", eventAttributes);
            String creativeTitle = intent.getStringExtra("creative_title");
            String creativeImg = intent.getStringExtra("creative_img");
            String creativeLandPage = intent.getStringExtra("creative_land_page");
            showOwnerAd(creativeTitle, creativeImg, creativeLandPage);
        }
        if (showAd.equals("2")) {
            Map<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put("scene", "展示程序化广告");
            MobclickAgent.onEventObject(SplashActivity.this, "page_splash", eventAttributes);
            // Swaps the visible container so the SDK view is drawn in containerOther instead of
            // over the house creative.
            adOwnerContainer.setVisibility(View.GONE);
            containerOther.setVisibility(View.VISIBLE);
            loadSplashAd();
        }
    }

    /**
     * Displays the creative image, wires the click-through and skip handlers, and then starts the
     * countdown whose onFinish routes onward.
     */
    private void showOwnerAd(String title, String img, String landUrl) {
        nullArea.setVisibility(View.GONE);
        // Glide loads asynchronously, so the countdown starts without waiting for the image.
        Glide.with(this).load(img).into(showArea);
        clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the landing page without finishing the splash, so the timer keeps running
                // and can still route onward while the page is open.
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", landUrl);
                startActivity(intent);
            }
        });
        jumpArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst || !(isAgree & openLocation == 1)) {
                    Intent intent = new Intent(SplashActivity.this, LocationActivity.class);
                    startActivity(intent);
                    // Cancelling before finish keeps onFinish from launching a second activity
                    // before onDestroy runs.
                    timer.cancel();
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    timer.cancel();
                    finish();
                }
            }
        });
        timer.start();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {

        //先获取屏幕的尺寸，单位是像素px
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Sizes the ad to the full screen width and nine elevenths of the screen height, giving
        // the express size in dp and the image size in px.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        float expressViewHeight;
        //px转dp
        int height1 = UIUtils.getScreenHeight(this);
        int dp = UIUtils.px2dip(this, height1);
        // For example, a screen height of 880 dp gives 880 * 9 / 11 = 720 dp.
        expressViewHeight = (float) (dp * 9) / 11;


        int width = UIUtils.getScreenWidthInPx(this);
        // Uses floating division before truncating, so a 2200 px screen gives 1800 px.
        int height = (int) (height1 * 9 / 11.0F);


        //设置超时的时间
        int fetchDelay = AD_TIME_OUT;

        // Preload load type; the slot id and both accepted sizes are fixed here before the
        // request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();


        //设置开屏广告的监听
        CSJSplashAd.SplashAdListener listener = new SplashAdListener(this);

        // Nothing is shown on load success; the view is attached only in onSplashRenderSuccess.
        // Either failure callback hands the same container to the SplashAD fallback.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Falls back to the second SDK instead of routing onward, so a screen is still
                // shown when this load fails.
                Log.d(TAG, "onSplashLoadFail: " + csjAdError.getMsg());
                fetchSplashAD(SplashActivity.this, containerOther);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad leaves the screen as it is; no fallback or navigation is triggered
                // from here.
                if (csjSplashAd == null) {
                    return;
                }
                mSplashAd = csjSplashAd;
                //显示开屏广告
                mSplashAd.showSplashView(containerOther);
                // The close callback in this listener is what routes away from the splash on this
                // path.
                mSplashAd.setSplashAdListener(listener);
                //下载类广告时设置下载监听
                int interactionType = csjSplashAd.getInteractionType();
                // Only interaction type 4 gets a download listener; other types show without one.
                switch (interactionType) {
                    case 4:
                        SplashDownloadListener downloadListener = new SplashDownloadListener();
                        mSplashAd.setDownloadListener(downloadListener);
                        break;
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d(TAG, "onSplashRenderFail: " + csjAdError.getMsg());
                fetchSplashAD(SplashActivity.this, containerOther);
            }
        }, fetchDelay);
    }

    /**
     * Logs the download progress of an ad app; hasShow limits the "downloading" line to once per
     * listener, and a new listener is made for each render.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        private boolean hasShow = false;

        public SplashDownloadListener() {
        }

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d("TianQi", "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("TianQi", "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("TianQi", "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("TianQi", "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("TianQi", "安装完成...");
        }
    }

    private void fetchSplashAD(Activity activity, ViewGroup adContainer) {
        // Fallback splash; fetchAndShowIn at the end starts the request and draws the ad into
        // adContainer.
        splashAD = new SplashAD(activity, "5074357097266681", new SplashADListener() {
            @Override
            public void onADDismissed() {
                Log.d("TianQi", "广告关闭");
                // Routes through next so that a dismissal while the activity is paused waits for
                // onResume.
                next();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d("TianQi", String.format("广告加载或展示过程中出错, eCode=%d, errorMsg=%s", adError.getErrorCode(), adError.getErrorMsg()));
                // A failed fallback routes at once without checking canJump, since there is
                // nothing left to show.
                if (isFirst || !(isAgree & openLocation == 1)) {
                    Intent intent = new Intent(SplashActivity.this, LocationActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onADPresent() {
                Log.d("TianQi", "广告成功展示");
            }

            @Override
            public void onADClicked() {
                Log.d("TianQi", "广告被点击");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                Log.d("TianQi", "倒计时 " + millisUntilFinished + "ms");
            }

            @Override
            public void onADExposure() {
                Log.d("TianQi", "广告曝光");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // The try keeps a failure while building this log line from skipping the
                // download-confirm setup and the bid report below.
                try {
                    Log.d(
                            "TianQi",
                            "广告加载成功"
                                    + " expireTimestamp: "
                                    + expireTimestamp
                                    + ", eCPMLevel = "
                                    + splashAD.getECPMLevel()
                                    + ", ECPM: "
                                    + splashAD.getECPM()
                                    + ", testExtraInfo:"
                                    + splashAD.getExtraInfo().get("mp")
                                    + ", request_id:"
                                    + splashAD.getExtraInfo().get("request_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The custom confirm listener is set only when DownloadConfirmHelper turns it on;
                // otherwise the SDK's own confirmation applies.
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    // 使用自定义下载二次确认弹窗时，设置下载确认监听
                    splashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                // Reports bidding after every successful load, using the same SplashAD instance
                // stored in the field.
                reportBiddingResult(splashAD);
            }
        }, 0);
        splashAD.fetchAndShowIn(adContainer);
    }

    /**
     * 上报竞价结果并设置 ECPM
     *
     * @param splashAD splashAD
     */
    private void reportBiddingResult(SplashAD splashAD) {
        // Reports the win or loss result, then sets a fixed bid ECPM of 300 only when
        // YouLiangHuiUtil asks for it.
        DemoBiddingC2SUtils.reportBiddingWinLoss(splashAD);

        if (YouLiangHuiUtil.isNeedSetBidECPM()) {
            splashAD.setBidECPM(300);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is passed to the default handling; Home is consumed here, and every other key goes
        // to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * First call after a pause only arms the gate; navigation happens on the next call, either
     * from onResume or from a later dismissal while resumed. For example, pause, then dismissal
     * (gate set to true), then onResume calls next again and routes.
     */
    private void next() {
        if (canJump) {
            if (isFirst || !(isAgree & openLocation == 1)) {
                startActivity(new Intent(this, LocationActivity.class));
                this.finish();
            } else {
                startActivity(new Intent(this, HomeActivity.class));
                this.finish();
            }
        } else {
            canJump = true;
        }
    }


    /**
     * Reads the notch setting from a separate preferences file, stored as a string with "true" as
     * the default.
     */
    private void getSplashAdSettings() {
        SharedPreferences sp = getSharedPreferences("com.qq.e.union.demo.debug", MODE_PRIVATE);
        // parseBoolean returns true only for "true" in any letter case, so any other stored text
        // turns adaptation off.
        isNotchAdaptation = Boolean.parseBoolean(sp.getString("splashAdNotchAdaptation", "true"));
    }

    /**
     * Reapplies the bar state chosen by isNotchAdaptation; it is used as the visibility listener
     * so the bars return to that state after the system shows them.
     */
    private void setSystemUi() {
        if (!isNotchAdaptation) {
            showSystemUI();
        } else {
            hideSystemUI();
        }
    }

    private void showSystemUI() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Reinstalls the listener so later visibility changes also call back into setSystemUi.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                visibility -> setSystemUi());
    }

    private void hideSystemUI() {
        int flag;
        // Sticky immersive mode on KitKat and later; older releases fall back to the low-profile
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(flag);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                visibility -> setSystemUi());

        // On Android P and later, content is laid out into the display cutout along the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the notch setting on every resume; the visibility listener uses the refreshed
        // value the next time it fires.
        getSplashAdSettings();
        if (canJump) {
            // A dismissal that arrived while paused set canJump, so resuming completes that
            // navigation.
            next();
        }
        // Set after the check, so a first resume only arms the gate without routing.
        canJump = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the next SplashAD dismissal wait for onResume instead of starting an activity
        // while in the background.
        canJump = false;
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so a pending onFinish cannot start an activity after the splash is
        // gone.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Static listener holding the activity weakly, so an SDK reference to it does not keep the
     * activity alive. It rereads the launch flags itself when the ad closes.
     */
    public static class SplashAdListener implements CSJSplashAd.SplashAdListener {
        public WeakReference<Activity> mContextRef;
        private SharedPreferences mark;
        private Boolean isFirst;
        private Boolean isAgree;
        private int openLocation;

        public SplashAdListener(Activity activity) {
            mContextRef = new WeakReference<>(activity);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            Log.d("TianQi", "onAdShow：开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d("TianQi", "onAdClicked：开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // All close types are only logged and then routed the same way; other values log
            // nothing but still route.
            if (closeType == 1) {
                Log.d("TianQi", "onSplashAdClose：开屏广告点击跳过");
            } else if (closeType == 2) {
                Log.d("TianQi", "onSplashAdClose：开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                Log.d("TianQi", "onSplashAdClose：点击跳转");
            }
            goToLocationActivity();
        }

        /**
         * Routes to LocationActivity or HomeActivity by the same rule as the activity, and does
         * nothing if the activity has already been collected.
         */
        private void goToLocationActivity() {
            Activity activity = mContextRef.get();
            if (activity == null) {
                return;
            }
            // Reads fresh values from the same "TianQi" preferences file, so it does not depend on
            // the activity's copies.
            mark = activity.getSharedPreferences("TianQi", Context.MODE_PRIVATE);

            //第一次启动
            isFirst = mark.getBoolean("lunch_mark", true);
            //隐私同意与定位开关
            isAgree = mark.getBoolean("agree_privacy", false);
            openLocation = mark.getInt("open_location", 0);

            if (mContextRef.get() == null) {
                return;
            }

            if (isFirst || !(isAgree & openLocation == 1)) {
                Intent intent = new Intent(mContextRef.get(), LocationActivity.class);
                mContextRef.get().startActivity(intent);
                mContextRef.get().finish();

            } else {
                Intent intent = new Intent(mContextRef.get(), HomeActivity.class);
                mContextRef.get().startActivity(intent);
                mContextRef.get().finish();
            }
        }
    }

}
