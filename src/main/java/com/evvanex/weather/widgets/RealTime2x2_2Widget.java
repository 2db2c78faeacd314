/*
 * Drives a second home-screen widget that combines current weather, the daily forecast and air
 * quality for a stored location. updateAppWidget applies the same privacy and five-minute gates as
 * the other widget, clears three static completion flags, and starts three threads, each making
 * one QWeather SDK request. Each successful callback stores its result in a static field and,
 * while holding the class lock, sets its flag; the callback that finds all three flags set calls
 * setRemoteView, which saves the fetch time and draws the layout. A failed or non-OK request
 * leaves its flag false, so nothing is drawn or saved for that round.
 */
package com.evvanex.weather.widgets;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RemoteViews;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.CommonUtils;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementation of App Widget functionality.
 */
public class RealTime2x2_2Widget extends AppWidgetProvider {

    private static final String TAG = "TianQi";

    /**
     * Static state written by updateAppWidget and the three callbacks and read by setRemoteView;
     * the most recent call's context and location are the ones used.
     */
    private static Context ctx;

    private static WeatherNowBean nowBean;
    private static ArrayList<Weather15dBean> weather15dayList;
    private static AirQualityNowBean airQualityNowBean;
    private static String district;
    private static String longitude;
    private static String latitude;


    static void updateAppWidget(Context context) {
        ctx = context;
        // 获取定位信息
        SharedPreferences getLocate = context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
        district = getLocate.getString("district", "");
        longitude = getLocate.getString("longitude", "");
        latitude = getLocate.getString("latitude", "");

        // 从本地读取是否同意(或已经设置了)隐私政策
        SharedPreferences getIsAgreeRule = context.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        Boolean agreePrivacy = getIsAgreeRule.getBoolean("agree_privacy", false);

        // 从本地读取的当前小组件上次真实天气请求的时间
        SharedPreferences getTimeWidget = context.getSharedPreferences("GetWeatherWidget2x2_2", Context.MODE_PRIVATE);
        // Defaults to 0, so the first update always passes the interval check; this key is written
        // only by setRemoteView.
        long getTime = getTimeWidget.getLong("time", 0);
        @SuppressLint({"NewApi", "LocalSuppress"}) long nowTime = new Date().getTime();

        // 当前时间 - 获取天气的时间 > 5分钟，那就算时间到了，可以开始获取新天气
        Boolean isTimeOk = nowTime - getTime > 5 * 60 * 1000 ? true : false;

        // Either early return leaves the flags and the widget's previous views untouched.
        if (agreePrivacy == false) {
            Log.d(TAG, "run: 未同意隐私政策，本次不请求");
            return;
        }
        if (isTimeOk == false) {
            Log.d(TAG, "run: 据上次请求小于5分钟，本次不请求");
            return;
        }
        // Cleared before the three requests start; setRemoteView is reached only once all three
        // are set true again by successful callbacks.
        realWeatherIsOk = false;
        qualityIsOk = false;
        weather15dIsOk = false;

        //实况天气**************************************************************************
        new Thread(new Runnable() {
            @Override
            public void run() {
                // All three requests use the same longitude,latitude query string built from the
                // preferences read above.
                QWeather.getWeatherNow(context, longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "getWeather onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                        if (Code.OK == weatherBean.getCode()) {
                            com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean nowData = weatherBean.getNow();
                            nowBean = new WeatherNowBean();
                            nowBean.setObsTime(nowData.getObsTime());
                            nowBean.setFeelsLike(nowData.getFeelsLike());
                            // A null temperature is shown as the fixed text 16.
                            if (nowData.getTemp() != null) {
                                nowBean.setTemp(nowData.getTemp());
                            } else {
                                nowBean.setTemp("16");
                            }
                            nowBean.setIcon(nowData.getIcon());
                            nowBean.setText(nowData.getText());
                            nowBean.setWind360(nowData.getWind360());
                            nowBean.setWindDir(nowData.getWindDir());
                            nowBean.setWindScale(nowData.getWindScale());
                            nowData.setWindSpeed(nowData.getWindSpeed());
                            nowBean.setHumidity(nowData.getHumidity());
                            nowBean.setPrecip(nowData.getPrecip());
                            nowBean.setPressure(nowData.getPressure());
                            nowBean.setVis(nowData.getVis());
                            nowBean.setCloud(nowData.getCloud());
                            nowBean.setDew(nowData.getDew());
                            // The class lock makes setting one flag and testing all three a single
                            // step. Example: if the weather and air callbacks finish first, each
                            // sees a false flag and does nothing more; the forecast callback then
                            // sets the last flag and draws.
                            synchronized (RealTime2x2_2Widget.class) {
                                realWeatherIsOk = true;

                                if (realWeatherIsOk && qualityIsOk && weather15dIsOk) {
                                    setRemoteView();
                                }
                            }
                        }
                    }
                });
            }
        }).start();

        //15天预报****************************************************************************
        new Thread(new Runnable() {
            @Override
            public void run() {
                QWeather.getWeather15D(context, longitude + "," + latitude, new QWeather.OnResultWeatherDailyListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "getWeather onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(WeatherDailyBean weatherDailyBean) {
                        // Non-OK codes are dropped, leaving weather15dIsOk false so this round
                        // never draws.
                        if (Code.OK == weatherDailyBean.getCode()) {
                            ArrayList<Weather15dBean> newList = new ArrayList<>();
                            List<WeatherDailyBean.DailyBean> dailyBeanList = weatherDailyBean.getDaily();
                            for (int i = 0; i < dailyBeanList.size(); i++) {
                                Weather15dBean bean = new Weather15dBean();
                                WeatherDailyBean.DailyBean dailyBean = dailyBeanList.get(i);
                                bean.setDate(dailyBean.getFxDate());
                                bean.setSunRise(dailyBean.getSunrise());
                                bean.setSunSet(dailyBean.getSunset());
                                bean.setMoonRise(dailyBean.getMoonRise());
                                bean.setMoonSet(dailyBean.getMoonSet());
                                bean.setMoonPhase(dailyBean.getMoonPhase());
                                bean.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                                bean.setTempMax(dailyBean.getTempMax());
                                bean.setTempMin(dailyBean.getTempMin());
                                bean.setIconDay(dailyBean.getIconDay());
                                bean.setIconNight(dailyBean.getIconNight());
                                bean.setTextDay(dailyBean.getTextDay());
                                bean.setTextNight(dailyBean.getTextNight());
                                bean.setWindDirDay(dailyBean.getWindDirDay());
                                bean.setWindDirNight(dailyBean.getWindDirNight());
                                // Keeps only the text before the first hyphen: a range such as 3-4
                                // becomes 3, and a single value such as 5 stays 5.
                                bean.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                                bean.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                                bean.setWindSpeedDay(dailyBean.getWindSpeedDay());
                                bean.setWindSpeedNight(dailyBean.getWindSpeedNight());
                                bean.setHumidity(dailyBean.getHumidity());
                                bean.setPrecip(dailyBean.getPrecip());
                                bean.setPressure(dailyBean.getPressure());
                                bean.setCloud(dailyBean.getCloud());
                                bean.setUvIndex(dailyBean.getUvIndex());
                                bean.setVis(dailyBean.getVis());
                                newList.add(bean);
                            }
                            // Assigned only after the loop, so readers see either the previous
                            // list or the complete new one, never a partly built list.
                            weather15dayList = newList;
                            synchronized (RealTime2x2_2Widget.class) {
                                weather15dIsOk = true;
                                if (realWeatherIsOk && qualityIsOk && weather15dIsOk) {
                                    setRemoteView();
                                }
                            }
                        }
                    }
                });
            }
        }).start();

        //空气质量*****************************************************************************
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Requested with Lang.ZH_HANS, so text fields such as the category come back in
                // simplified Chinese.
                QWeather.getAirNow(context, longitude + "," + latitude, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(AirNowBean airNowBean) {
                        if (Code.OK == airNowBean.getCode()) {
                            // This local nowBean holds the air data and hides the static weather
                            // nowBean inside this callback; the static one is not touched here.
                            AirNowBean.NowBean nowBean = airNowBean.getNow();
                            nowBean.getCategory();
                            airQualityNowBean = new AirQualityNowBean();
                            airQualityNowBean.setPubTime(nowBean.getPubTime());
                            // These fields are parsed without a guard, so a non-numeric value
                            // throws out of onSuccess before qualityIsOk is set, and the round
                            // does not draw.
                            airQualityNowBean.setAqi(Integer.parseInt(nowBean.getAqi()));
                            airQualityNowBean.setPrimary(nowBean.getPrimary());
                            airQualityNowBean.setLevel(Integer.parseInt(nowBean.getLevel()));
                            airQualityNowBean.setCategory(nowBean.getCategory());
                            airQualityNowBean.setPm10(Integer.parseInt(nowBean.getPm10()));
                            airQualityNowBean.setPm25(Integer.parseInt(nowBean.getPm2p5()));
                            airQualityNowBean.setNo2(Integer.parseInt(nowBean.getNo2()));
                            airQualityNowBean.setSo2(Integer.parseInt(nowBean.getSo2()));
                            airQualityNowBean.setCo(Float.parseFloat(nowBean.getCo()));
                            // Only O3 is guarded: any parse failure, such as a non-numeric string,
                            // stores 0 instead.
                            try {
                                airQualityNowBean.setO3(Integer.parseInt(nowBean.getO3()));
                            } catch (Exception e) {
                                airQualityNowBean.setO3(0);
                            }
                            synchronized (RealTime2x2_2Widget.class) {
                                qualityIsOk = true;
                                if (realWeatherIsOk && qualityIsOk && weather15dIsOk) {
                                    setRemoteView();
                                }
                            }

                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate: RealTime2x2_2Widget 更新了");
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // The widget id is not passed on; each id runs one update, and setRemoteView targets
            // every instance of this provider.
            updateAppWidget(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Must match the action set on the refresh intent in setRemoteView.
        if (action.equals("com.evvanex.weather.action.WIDGET_2X2_2_UPDATE")) {
            AppWidgetManager m = AppWidgetManager.getInstance(context);
            // new int[1] contains one id 0, so a refresh click runs exactly one update.
            onUpdate(context, m, new int[1]);
        }
    }

    // 三个请求都成功后才刷新界面
    private static boolean realWeatherIsOk = false;
    /**
     * Written and read under the RealTime2x2_2Widget.class lock in the callbacks; updateAppWidget
     * clears them before each round.
     */
    private static boolean weather15dIsOk = false;
    private static boolean qualityIsOk = false;
    private static void setRemoteView() {
        // 更新文件写入倍本次请求的时间
        long time = new Date().getTime();
        // Saving the time here rather than in each callback means the five-minute gate starts only
        // after a fully successful round; a partly failed round can be retried on the next update.
        SharedPreferences getTimeWidget = ctx.getSharedPreferences("GetWeatherWidget2x2_2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editWidget = getTimeWidget.edit();
        editWidget.putLong("time", time);
        editWidget.commit();

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(),
                R.layout.real_time2x2_2_widget);
        remoteViews.setTextViewText(R.id.app_widget_2x2_2_addr, district);
        // Maps levels 1 to 6 onto labels; any other level sets no text, so the view keeps the
        // layout's default.
        switch (airQualityNowBean.getLevel()) {
            case 1:
                remoteViews.setTextViewText(R.id.app_widget_2x2_2_quality, "优质");
                break;
            case 2:
                remoteViews.setTextViewText(R.id.app_widget_2x2_2_quality, "良好");
                break;
            case 3:
                remoteViews.setTextViewText(R.id.app_widget_2x2_2_quality, "轻度污染");
                break;
            case 4:
                remoteViews.setTextViewText(R.id.app_widget_2x2_2_quality, "中度污染");
                break;
            case 5:
                remoteViews.setTextViewText(R.id.app_widget_2x2_2_quality, "重度污染");
                break;
            case 6:
                remoteViews.setTextViewText(R.id.app_widget_2x2_2_quality, "严重污染");
                break;
        }
        // Direction and scale are joined with no separator; for example 东南风 and 3 give 东南风3级.
        remoteViews.setTextViewText(R.id.app_widget_2x2_2_wind, nowBean.getWindDir()
                + nowBean.getWindScale() + "级");
        // High and low come from the first entry of the daily list, so this needs a non-empty
        // forecast list.
        remoteViews.setTextViewText(R.id.app_widget_2x2_2_max_temp, weather15dayList.get(0).getTempMax() + "°");
        remoteViews.setTextViewText(R.id.app_widget_2x2_2_min_temp, weather15dayList.get(0).getTempMin() + "°");
        // The icon, description and temperature come from current conditions, not from the
        // forecast.
        int icon = CommonUtils.getWeatherIcon(nowBean.getIcon());
        remoteViews.setImageViewResource(R.id.app_widget_2x2_2_icon, icon);
        remoteViews.setTextViewText(R.id.app_widget_2x2_2_desc, nowBean.getText());
        remoteViews.setTextViewText(R.id.app_widget_2x2_2_temp, nowBean.getTemp());
        //跳转首页
        Intent go_home_intent = new Intent(ctx, MainActivity.class);
        go_home_intent.setClass(ctx, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, go_home_intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.app_widget_2x2_2_go_home, pendingIntent);
        // 点击刷新：向本组件发送更新广播
        Intent intent = new Intent("com.evvanex.weather.action.WIDGET_2X2_2_UPDATE");
        // 指定接收广播的组件
        ComponentName mRefresh_closeClass = new ComponentName(ctx, RealTime2x2_2Widget.class);
        // The explicit component makes the broadcast reach this provider's onReceive.
        intent.setComponent(mRefresh_closeClass);
        PendingIntent pendingIntentUpdate = PendingIntent.getBroadcast(ctx, 0,
                intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.app_widget_2x2_2_refresh, pendingIntentUpdate);

        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(ctx).updateAppWidget(new ComponentName(ctx,
                RealTime2x2_2Widget.class), remoteViews);
    }
}
