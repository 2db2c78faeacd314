/*
 * Refreshes a home-screen widget with current weather for a stored location. updateAppWidget reads
 * the location and privacy consent from shared preferences. It stops unless consent is given and
 * more than five minutes have passed since the last successful fetch; otherwise it asks the
 * QWeather SDK for current weather on a background thread. A successful reply is copied into the
 * static nowBean, the fetch time is saved, and setRemoteView draws the layout and applies it to
 * every instance of this provider. The refresh button sends a custom broadcast that onReceive
 * turns back into onUpdate, repeating the same path.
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
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.DateUtils;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.view.QWeather;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implementation of App Widget functionality.
 */
public class RealTime2x2_1Widget extends AppWidgetProvider {

    private static final String TAG = "TianQi";

    /**
     * Static state shared by updateAppWidget and setRemoteView: each update overwrites these, and
     * the SDK callback reads them later, so the most recent call's context and location are the
     * ones used when the views are drawn.
     */
    private static Context ctx;
    private static WeatherNowBean nowBean;
    private static String district;
    private static String longitude;
    private static String latitude;

    static void updateAppWidget(Context context) {
        ctx = context;
        // 获取定位信息
        SharedPreferences getLocate = context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
        // Missing keys yield empty strings; the request below is built from these values as
        // longitude, comma, latitude.
        district = getLocate.getString("district", "");
        longitude = getLocate.getString("longitude", "");
        latitude = getLocate.getString("latitude", "");

        // 从本地读取是否同意(或已经设置了)隐私政策
        SharedPreferences getIsAgreeRule = context.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        Boolean agreePrivacy = getIsAgreeRule.getBoolean("agree_privacy", false);

        // 从本地读取的当前小组件上次真实天气请求的时间
        SharedPreferences getTimeWidget = context.getSharedPreferences("GetWeatherWidget2x2_1", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved, so the very first update always passes the
        // five-minute check below.
        long getTime = getTimeWidget.getLong("time", 0);
        @SuppressLint({"NewApi", "LocalSuppress"}) long nowTime = new Date().getTime();

        // 当前时间 - 获取天气的时间 > 5分钟，那就算时间到了，可以开始获取新天气
        Boolean isTimeOk = nowTime - getTime > 5 * 60 * 1000 ? true : false;

        // Consent is checked before the interval, so no request is made without it; either early
        // return leaves the widget showing its previous views.
        if (agreePrivacy == false) {
            Log.d(TAG, "run: 未同意隐私政策，本次不请求");
            return;
        }
        if (isTimeOk == false) {
            Log.d(TAG, "run: 据上次请求小于5分钟，本次不请求");
            return;
        }

        //实况天气**************************************************************************
        new Thread(new Runnable() {
            @Override
            public void run() {
                QWeather.getWeatherNow(context, longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "getWeather onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                        // Replies with any other code are dropped without saving a time, so the
                        // next update is not held back by the five-minute gate.
                        if (Code.OK == weatherBean.getCode()) {
                            com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean nowData = weatherBean.getNow();
                            nowBean = new WeatherNowBean();
                            nowBean.setObsTime(nowData.getObsTime());
                            nowBean.setFeelsLike(nowData.getFeelsLike());
                            // A null temperature is shown as the fixed text 16 instead of passing
                            // null to the temp view.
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

                            // 更新文件写入倍本次请求的时间
                            long time = new Date().getTime();
                            // The time is saved only after a good reply, so the five-minute gate
                            // counts from the last successful fetch, not from the last attempt.
                            SharedPreferences getTimeWidget = context.getSharedPreferences("GetWeatherWidget2x2_1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editWidget = getTimeWidget.edit();
                            editWidget.putLong("time", time);
                            editWidget.commit();

                            // Runs on the thread the SDK delivers onSuccess on, after nowBean has
                            // been fully filled.
                            setRemoteView();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate: RealTime2x2_1Widget 更新了");
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // The widget id is not used: each id in the array triggers one full update, and
            // setRemoteView applies the result to all instances of the provider.
            updateAppWidget(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // This action string must match the one on the refresh intent built in setRemoteView.
        if (action.equals("com.evvanex.weather.action.WIDGET_2X2_1_UPDATE")) {
            AppWidgetManager m = AppWidgetManager.getInstance(context);
            // new int[1] holds a single id 0, so onUpdate's loop runs exactly once for a refresh
            // click.
            onUpdate(context, m, new int[1]);
        }
    }

    private static void setRemoteView() {
        // A new RemoteViews is built on every refresh, so every text, icon and click handler has
        // to be set here again to appear in the pushed views.
        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(),
                R.layout.real_time2x2_1_widget);
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_address, district);
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_temp, nowBean.getTemp());
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_desc, nowBean.getText());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        // The date and weekday come from the device clock at draw time, not from the observation
        // time in nowBean.
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_date, format.format(new Date()));

        String week = DateUtils.getWeekOfDate(new Date());
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_week, week);
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_wind, nowBean.getWindDir());
        // Wind scale and humidity get their unit suffixes here; for example scale 3 and humidity
        // 65 show as 3级 and 65%.
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_wind_level, nowBean.getWindScale() + "级");
        remoteViews.setTextViewText(R.id.app_widget_2x2_1_hum, nowBean.getHumidity() + "%");
        // CommonUtils maps the SDK icon code to a drawable resource id for the image view.
        int icon = CommonUtils.getWeatherIcon(nowBean.getIcon());
        remoteViews.setImageViewResource(R.id.app_widget_2x2_1_icon, icon);
        //跳转到首页
        Intent go_home_intent = new Intent(ctx, MainActivity.class);
        go_home_intent.setClass(ctx, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, go_home_intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.app_widget_2x2_1_go_home, pendingIntent);
        // 点击刷新：向本组件发送更新广播
        Intent refresh_intent = new Intent("com.evvanex.weather.action.WIDGET_2X2_1_UPDATE");
        // 指定接收广播的组件
        ComponentName mRefresh_closeClass = new ComponentName(ctx, RealTime2x2_1Widget.class);
        // Setting the component makes the broadcast explicit, so it is delivered to this
        // provider's onReceive.
        refresh_intent.setComponent(mRefresh_closeClass);

        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(ctx, 0, refresh_intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.app_widget_2x2_1_refresh, pendingIntent2);

        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(ctx).updateAppWidget(new ComponentName(ctx, RealTime2x2_1Widget.class), remoteViews);
    }
}
