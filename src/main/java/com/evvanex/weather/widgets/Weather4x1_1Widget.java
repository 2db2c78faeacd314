/*
 * Android home-screen widget that downloads a 15-day daily forecast through the QWeather SDK for a
 * saved location and shows the first five days in a 4x1 layout. Calls to onUpdate, and refresh
 * broadcasts that onReceive routes to onUpdate, end in updateAppWidget. That method reads the
 * location and privacy consent from SharedPreferences, applies a five-minute throttle and starts
 * the request on a new thread. On a successful response the callback copies each day into
 * Weather15dBean objects held in static fields. setRemoteView then stores the request time, fills
 * icons, temperature ranges and weekday labels, and pushes the views to every instance of this
 * provider.
 */
package com.evvanex.weather.widgets;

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
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.util.CommonUtils;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 天气4x1_1桌面小部件
 * 使用说明： 小部件大小为4x1
 */
public class Weather4x1_1Widget extends AppWidgetProvider {
    private static final String TAG = "TianQi";

    // 上下文
    private static Context ctx;

    // 地址
    private static String district;
    // 经度
    private static String longitude;
    // 纬度
    private static String latitude;

    /**
     * Set to true in the success callback once weather15dayList has been rebuilt; it is checked
     * right before setRemoteView is called.
     */
    private static boolean weather15dIsOk;
    // 未来15天存储
    private static ArrayList<Weather15dBean> weather15dayList;

    /**
     * Runs on the caller's thread only up to starting the worker thread. The forecast arrives
     * later on the SDK callback, so nothing is drawn when this method returns. It also stores
     * context in ctx for setRemoteView, which has no parameters of its own.
     */
    static void updateAppWidget(final Context context) {
        ctx = context;

        // Location values default to empty strings when nothing has been saved, so the request
        // location becomes just ",".
        SharedPreferences sharedPreferences = context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
        district = sharedPreferences.getString("district", "");
        longitude = sharedPreferences.getString("longitude", "");
        latitude = sharedPreferences.getString("latitude", "");

        // Without stored consent no request is made and the widget keeps whatever it last showed.
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        // 用户是否同意过隐私政策
        Boolean userAgreePrivacy = sharedPreferences2.getBoolean("agree_privacy", false);

        // The "time" key is written only by setRemoteView, after a successful response. A failed
        // or rejected request therefore does not start the five-minute wait.
        SharedPreferences sp_time = context.getSharedPreferences("GetWeatherWidget4x1_1", Context.MODE_PRIVATE);
        // 获取4x1_1请求时间，避免5分钟内多次获取
        long lastTime = sp_time.getLong("time", 0);
        Date date = new Date();
        // 5 * 60 * 1000 = 300000 ms. A missing timestamp reads as 0, so the first request always
        // passes.
        Boolean isOk = date.getTime() - lastTime > 5 * 60 * 1000;
        if (!userAgreePrivacy) {
            Log.d(TAG, "run: 未同意隐私政策，本次不请求");
        } else {
            if (isOk) {
                // 获取15天天气
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The location is built as "longitude,latitude", longitude first, from the
                        // static fields read above.
                        String location = longitude + "," + latitude;

                        // Both callbacks only log or draw. Nothing here retries after an error.
                        QWeather.getWeather15D(context, location, new QWeather.OnResultWeatherDailyListener() {
                            @Override
                            public void onError(Throwable e) {
                                // Errors are only logged; the cached list and the stored timestamp
                                // stay unchanged, so the next update may try again at once.
                                Log.d(TAG, "getWeather onError: " + e);
                            }

                            @Override
                            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                                //先判断返回的status是否正确，当status正确时获取数据
                                if (Code.OK == weatherDailyBean.getCode()) {
                                    // This point is reached only when the response code equals
                                    // Code.OK; any other code is dropped without a log line.
                                    List<WeatherDailyBean.DailyBean> weatherDailyBeanList = weatherDailyBean.getDaily();

                                    // 清空上次数据
                                    if (weather15dayList != null) {
                                        weather15dayList = null;
                                    }
                                    // A new list replaces the old one on every success, so days
                                    // from an earlier response are never mixed with the new ones.
                                    weather15dayList = new ArrayList<>();
                                    // One Weather15dBean is made per returned day, in the order
                                    // the SDK returns them. setRemoteView later reads indexes 0 to
                                    // 4 of this list.
                                    for (int i = 0; i < weatherDailyBeanList.size(); i++) {
                                        Weather15dBean weather15dBean = new Weather15dBean();

                                        WeatherDailyBean.DailyBean dailyBean = weatherDailyBeanList.get(i);

                                        weather15dBean.setDate(dailyBean.getFxDate());
                                        weather15dBean.setSunRise(dailyBean.getSunrise());
                                        weather15dBean.setSunSet(dailyBean.getSunset());
                                        weather15dBean.setMoonRise(dailyBean.getMoonRise());
                                        weather15dBean.setMoonSet(dailyBean.getMoonSet());
                                        weather15dBean.setMoonPhase(dailyBean.getMoonPhase());
                                        weather15dBean.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                                        weather15dBean.setTempMax(dailyBean.getTempMax());
                                        weather15dBean.setTempMin(dailyBean.getTempMin());
                                        weather15dBean.setIconDay(dailyBean.getIconDay());
                                        weather15dBean.setIconNight(dailyBean.getIconNight());
                                        weather15dBean.setTextDay(dailyBean.getTextDay());
                                        weather15dBean.setTextNight(dailyBean.getTextNight());
                                        weather15dBean.setWindDirDay(dailyBean.getWindDirDay());
                                        weather15dBean.setWindDirNight(dailyBean.getWindDirNight());
                                        // Wind scales can come as ranges. Splitting on "-" keeps
                                        // the lower bound, so "3-4" becomes "3", and a value with
                                        // no dash is kept whole.
                                        weather15dBean.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                                        weather15dBean.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                                        weather15dBean.setWindSpeedDay(dailyBean.getWindSpeedDay());
                                        weather15dBean.setWindSpeedNight(dailyBean.getWindSpeedNight());
                                        weather15dBean.setHumidity(dailyBean.getHumidity());
                                        weather15dBean.setPrecip(dailyBean.getPrecip());
                                        weather15dBean.setPressure(dailyBean.getPressure());
                                        weather15dBean.setCloud(dailyBean.getCloud());
                                        weather15dBean.setUvIndex(dailyBean.getUvIndex());
                                        weather15dBean.setVis(dailyBean.getVis());

                                        weather15dayList.add(weather15dBean);
                                    }
                                    // The flag is set only after the loop finishes, and the next
                                    // step draws from the completed list.
                                    weather15dIsOk = true;
                                    if (weather15dIsOk) {
                                        setRemoteView();
                                    }
                                }
                            }
                        });
                    }
                }).start();
            } else {
                Log.d(TAG, "run: 据上次请求小于5分钟，本次不请求");
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // Each id in appWidgetIds leads to one updateAppWidget call. updateAppWidget ignores the
        // ids and redraws every instance of this provider.
        Log.d(TAG, "onUpdate: Weather4x1_1Widget 更新了");
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            Weather4x1_1Widget.updateAppWidget(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        // 当第一次添加此Widget时，执行（也就是说同一个Widget，第二次添加时不执行）
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
        // 最后一个此类型的Widget被清除时执行
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class is called first so that standard widget broadcasts still reach onUpdate,
        // onEnabled and onDisabled.
        super.onReceive(context, intent);
        // This action comes from the refresh PendingIntent built in setRemoteView.
        if (intent.getAction().equals("com.evvanex.weather.action.WIDGET_4X1_1_UPDATE")) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // A one-element array makes onUpdate call updateAppWidget once, which is still subject
            // to the consent check and the five-minute throttle.
            int[] appWidgetIds = new int[1];
            onUpdate(context, appWidgetManager, appWidgetIds);
        }

    }

    /**
     * Reads ctx and weather15dayList, which must already hold the response from updateAppWidget's
     * callback. It runs on the SDK callback's thread, not in a broadcast.
     */
    private static void setRemoteView() {
        Date date_ = new Date();
        long nowTime = date_.getTime();
        SharedPreferences sp_time = ctx.getSharedPreferences("GetWeatherWidget4x1_1", Context.MODE_PRIVATE);
        // commit() writes the time synchronously. Because this happens before drawing, the next
        // updateAppWidget call within 300000 ms is skipped.
        sp_time.edit().putLong("time", nowTime).commit();

        // 获取远程资源的引用
        RemoteViews widgetView = new RemoteViews(ctx.getPackageName(), R.layout.weather4x1_1_widget);

        Weather15dBean weather15dBean;
        // Index 0 is the first returned day. Its slot shows only an icon and a temperature range
        // such as "12~20°" (min~max), with no weekday label.
        int daysNum = 0;

        //获取第1天天气
        weather15dBean = weather15dayList.get(daysNum);
        //图标
        widgetView.setImageViewResource(R.id.app_widget_4x1_1_first_icon, CommonUtils.getWeatherIcon(weather15dBean.getIconDay()));
        //温度
        widgetView.setTextViewText(R.id.app_widget_4x1_1_first_temp, weather15dBean.getTempMin() + "~" + weather15dBean.getTempMax() + "°");

        //获取第2天天气
        daysNum = 1;
        weather15dBean = weather15dayList.get(daysNum);
        //星期几
        GregorianCalendar currentDate = new GregorianCalendar();
        // The "yyyy-MM-dd" date is split into three numbers for the Date(year, month, day)
        // constructor. That constructor counts years from 1900 and months from 0, so the month
        // "03" becomes 2.
        currentDate.setTime(new Date(Integer.parseInt(weather15dBean.getDate().split("-")[0]) - 1900, Integer.parseInt(weather15dBean.getDate().split("-")[1]) - 1, Integer.parseInt(weather15dBean.getDate().split("-")[2])));
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 gives an index
        // from 0 to 6, so Sunday maps to the first entry of dateOfWeek.
        int weekNum = currentDate.get(Calendar.DAY_OF_WEEK) - 1;
        // The seven strings must stay in Sunday-to-Saturday order to match the index from
        // DAY_OF_WEEK.
        String[] dateOfWeek = new String[]{ctx.getString(R.string.text_1_16), ctx.getString(R.string.text_1_17), ctx.getString(R.string.text_1_18), ctx.getString(R.string.text_1_19), ctx.getString(R.string.text_1_20), ctx.getString(R.string.text_1_21), ctx.getString(R.string.text_1_22)};
        widgetView.setTextViewText(R.id.app_widget_4x1_1_second_date, dateOfWeek[weekNum]);
        //图标
        widgetView.setImageViewResource(R.id.app_widget_4x1_1_second_icon, CommonUtils.getWeatherIcon(weather15dBean.getIconDay()));
        //温度
        widgetView.setTextViewText(R.id.app_widget_4x1_1_second_temp, weather15dBean.getTempMin() + "~" + weather15dBean.getTempMax() + "°");

        //获取第3天天气
        daysNum = 2;
        weather15dBean = weather15dayList.get(daysNum);
        //星期几
        currentDate = new GregorianCalendar();
        // Same date parsing as for the second day, applied to list index 2.
        currentDate.setTime(new Date(Integer.parseInt(weather15dBean.getDate().split("-")[0]) - 1900, Integer.parseInt(weather15dBean.getDate().split("-")[1]) - 1, Integer.parseInt(weather15dBean.getDate().split("-")[2])));
        weekNum = currentDate.get(Calendar.DAY_OF_WEEK) - 1;
        dateOfWeek = new String[]{ctx.getString(R.string.text_1_16), ctx.getString(R.string.text_1_17), ctx.getString(R.string.text_1_18), ctx.getString(R.string.text_1_19), ctx.getString(R.string.text_1_20), ctx.getString(R.string.text_1_21), ctx.getString(R.string.text_1_22)};
        widgetView.setTextViewText(R.id.app_widget_4x1_1_third_date, dateOfWeek[weekNum]);
        //图标
        widgetView.setImageViewResource(R.id.app_widget_4x1_1_third_icon, CommonUtils.getWeatherIcon(weather15dBean.getIconDay()));
        //温度
        widgetView.setTextViewText(R.id.app_widget_4x1_1_third_temp, weather15dBean.getTempMin() + "~" + weather15dBean.getTempMax() + "°");

        //获取第4天天气
        daysNum = 3;
        weather15dBean = weather15dayList.get(daysNum);
        //星期几
        currentDate = new GregorianCalendar();
        // Same parsing for index 3. The weekday labels are computed from each day's date, so they
        // stay right even when that day is not today.
        currentDate.setTime(new Date(Integer.parseInt(weather15dBean.getDate().split("-")[0]) - 1900, Integer.parseInt(weather15dBean.getDate().split("-")[1]) - 1, Integer.parseInt(weather15dBean.getDate().split("-")[2])));
        weekNum = currentDate.get(Calendar.DAY_OF_WEEK) - 1;
        dateOfWeek = new String[]{ctx.getString(R.string.text_1_16), ctx.getString(R.string.text_1_17), ctx.getString(R.string.text_1_18), ctx.getString(R.string.text_1_19), ctx.getString(R.string.text_1_20), ctx.getString(R.string.text_1_21), ctx.getString(R.string.text_1_22)};
        widgetView.setTextViewText(R.id.app_widget_4x1_1_four_date, dateOfWeek[weekNum]);
        //图标
        widgetView.setImageViewResource(R.id.app_widget_4x1_1_four_icon, CommonUtils.getWeatherIcon(weather15dBean.getIconDay()));
        //温度
        widgetView.setTextViewText(R.id.app_widget_4x1_1_four_temp, weather15dBean.getTempMin() + "~" + weather15dBean.getTempMax() + "°");

        //获取第5天天气
        daysNum = 4;
        weather15dBean = weather15dayList.get(daysNum);
        //星期几
        currentDate = new GregorianCalendar();
        // Same parsing for index 4, the last day the layout shows. The other days in the list are
        // not displayed.
        currentDate.setTime(new Date(Integer.parseInt(weather15dBean.getDate().split("-")[0]) - 1900, Integer.parseInt(weather15dBean.getDate().split("-")[1]) - 1, Integer.parseInt(weather15dBean.getDate().split("-")[2])));
        weekNum = currentDate.get(Calendar.DAY_OF_WEEK) - 1;
        dateOfWeek = new String[]{ctx.getString(R.string.text_1_16), ctx.getString(R.string.text_1_17), ctx.getString(R.string.text_1_18), ctx.getString(R.string.text_1_19), ctx.getString(R.string.text_1_20), ctx.getString(R.string.text_1_21), ctx.getString(R.string.text_1_22)};
        widgetView.setTextViewText(R.id.app_widget_4x1_1_five_date, dateOfWeek[weekNum]);
        //图标
        widgetView.setImageViewResource(R.id.app_widget_4x1_1_five_icon, CommonUtils.getWeatherIcon(weather15dBean.getIconDay()));
        //温度
        widgetView.setTextViewText(R.id.app_widget_4x1_1_five_temp, weather15dBean.getTempMin() + "~" + weather15dBean.getTempMax() + "°");

        // Tapping the refresh view sends this action back to this provider through onReceive,
        // which starts a new update.
        Intent intent = new Intent("com.evvanex.weather.action.WIDGET_4X1_1_UPDATE");
        intent.setComponent(new ComponentName(ctx, Weather4x1_1Widget.class));

        // Request code 0 with FLAG_IMMUTABLE gives one fixed broadcast for the refresh view, built
        // again on every redraw.
        PendingIntent pi = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        widgetView.setOnClickPendingIntent(R.id.app_widget_4x1_1_refresh, pi);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
        // Updating by ComponentName applies the same RemoteViews to every placed instance of this
        // widget.
        ComponentName componentName = new ComponentName(ctx, Weather4x1_1Widget.class);
        // 该方法用于更新当前界面
        appWidgetManager.updateAppWidget(componentName, widgetView);
    }

}
