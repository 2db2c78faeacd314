/*
 * Refreshes a home-screen weather widget from the last stored location by firing four parallel
 * QWeather requests: current conditions, a daily forecast, current air quality and a minute-level
 * precipitation summary. updateAppWidget first checks the privacy-consent flag and a five-minute
 * throttle, resets four completion flags and starts one thread per request. Each success callback
 * converts the SDK result into a static field, then sets its flag under the class lock. Whichever
 * callback completes the set renders the widget through setRemoteView, which also stamps the
 * throttle time. The refresh button sends a broadcast back to this provider, and onReceive turns
 * it into an onUpdate.
 */
package com.evvanex.weather.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.DateUtils;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 规格：4x2
 * <p>
 * 内容：常规实况信息
 */
public class RealTime4x2_1Widget extends AppWidgetProvider {

    private static final String TAG = "TianQi";
    /**
     * Kept because setRemoteView runs on SDK callback threads and takes no Context; it is
     * overwritten on every updateAppWidget call.
     */
    private static Context ctx;
    /**
     * Coordinates are read from preferences as text; missing values become empty strings rather
     * than null.
     */
    private static String longitude;
    private static String latitude;
    private static String district; // 区县名称
    private static WeatherNowBean nowBean; // 实况天气
    private static ArrayList<Weather15dBean> weather15dayList; // 15天天气
    private static AirQualityNowBean airQualityNowBean; // 空气质量
    private static String summary; // 分钟级降水摘要

    /**
     * Completion flags for the four requests; they are written and checked together only inside
     * synchronized blocks on the class, so the render condition sees a consistent set.
     */
    private static boolean realWeatherIsOk = false;
    private static boolean weather15dIsOk = false;
    private static boolean qualityIsOk = false;
    private static boolean minuteRainIsOk = false;

    /**
     * Starts one refresh round for every instance of this provider; it returns early without any
     * request when consent is missing or the last full render was under five minutes ago.
     */
    static void updateAppWidget(Context context) {
        ctx = context;

        // 读取出来上一次的地址信息
        SharedPreferences locationInfo = context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
        // These defaults mean a device with no saved location sends the string "," as coordinates
        // to the three string-based requests.
        district = locationInfo.getString("district", "");
        longitude = locationInfo.getString("longitude", "");
        latitude = locationInfo.getString("latitude", "");

        SharedPreferences preferences = context.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        // The default is false, so until the consent key has been written as true, no network
        // request is made.
        Boolean isPermitted = preferences.getBoolean("agree_privacy", false);

        // 用户是否同意了隐私政策
        if (!isPermitted) {
            Log.d(TAG, "run: 未同意隐私政策，本次不请求");
            return;
        }

        // 检测是否触发了异常刷新请求
        SharedPreferences appWidget4x2_1 = context.getSharedPreferences("GetWeatherWidget4x2_1", Context.MODE_PRIVATE);
        // The stamp is written only by setRemoteView, i.e. after all four requests have succeeded;
        // a round where any request fails leaves the old stamp, so the next call is not throttled.
        long oldTime = appWidget4x2_1.getLong("time", 0);
        Date date = new Date();
        Boolean isTimeOk;
        // 5 * 60 * 1000 = 300000 ms. Example: last render at 10:00:00, a call at 10:04 is skipped
        // and a call at 10:05:01 goes ahead; a stamp of 0 (never rendered) always passes.
        if (date.getTime() - oldTime > 5 * 60 * 1000) { // 设置触发限定时间：5分钟
            isTimeOk = true;
        } else {
            isTimeOk = false;
        }

        if (!isTimeOk) {
            Log.d(TAG, "run: 据上次请求小于5分钟，本次不请求");
            return;
        }
        // Cleared before any thread starts so results from an earlier round cannot satisfy the
        // render condition on their own; each flag is set again only by its own success callback.
        realWeatherIsOk = false;
        weather15dIsOk = false;
        qualityIsOk = false;
        minuteRainIsOk = false;

        // 获取实况天气
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The location is sent as "longitude,latitude", for example "116.41,39.92", the
                // same format used by the forecast and air-quality calls.
                QWeather.getWeatherNow(context, longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "getWeather onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                        // Only a Code.OK response is copied; any other code or an onError leaves
                        // realWeatherIsOk false, so this round never renders.
                        if (Code.OK == weatherBean.getCode()) {
                            com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean now = weatherBean.getNow();
                            nowBean = new WeatherNowBean();
                            nowBean.setObsTime(now.getObsTime());
                            nowBean.setFeelsLike(now.getFeelsLike());
                            // A missing temperature is shown as "16" so the temperature view is
                            // never given null.
                            if (now.getTemp() != null) {
                                nowBean.setTemp(now.getTemp());
                            } else {
                                nowBean.setTemp("16");
                            }
                            nowBean.setIcon(now.getIcon());
                            nowBean.setText(now.getText());
                            nowBean.setWind360(now.getWind360());
                            nowBean.setWindDir(now.getWindDir());
                            nowBean.setWindScale(now.getWindScale());
                            now.setWindSpeed(now.getWindSpeed());
                            nowBean.setHumidity(now.getHumidity());
                            nowBean.setPrecip(now.getPrecip());
                            nowBean.setPressure(now.getPressure());
                            nowBean.setVis(now.getVis());
                            nowBean.setCloud(now.getCloud());
                            nowBean.setDew(now.getDew());

                            // Setting the flag and testing all four inside the same class lock
                            // means the callback that completes the set is the one that calls
                            // setRemoteView, even if callbacks finish at the same moment.
                            synchronized (RealTime4x2_1Widget.class) {
                                realWeatherIsOk = true;

                                // 实况天气、空气质量、15天天气、临近降水信息都搞定后才刷新
                                if (realWeatherIsOk && qualityIsOk && weather15dIsOk && minuteRainIsOk) {
                                    setRemoteView();
                                }
                            }
                        }
                    }
                });
            }
        }).start();

        // 获取未来15天天气预报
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
                        // Any non-OK code leaves weather15dIsOk false and the previously stored
                        // list in place.
                        if (Code.OK == weatherDailyBean.getCode()) {
                            // A new list is built on every success and assigned only when
                            // complete, so setRemoteView never reads a half-filled list.
                            ArrayList<Weather15dBean> newList = new ArrayList<>();
                            List<WeatherDailyBean.DailyBean> daily = weatherDailyBean.getDaily();
                            for (int i = 0; i < daily.size(); i++) {
                                Weather15dBean weather15dBean = new Weather15dBean();
                                WeatherDailyBean.DailyBean dailyBean = daily.get(i);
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
                                // Wind scale can arrive as a range; splitting on "-" keeps the
                                // lower bound, e.g. "3-4" becomes "3", while a single value such
                                // as "2" passes through unchanged.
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

                                newList.add(weather15dBean);
                            }
                            weather15dayList = newList;

                            synchronized (RealTime4x2_1Widget.class) {
                                weather15dIsOk = true;

                                // 实况天气、空气质量、15天天气、临近降水信息都搞定后才刷新
                                if (realWeatherIsOk && qualityIsOk && weather15dIsOk && minuteRainIsOk) {
                                    setRemoteView();
                                }
                            }
                        }
                    }
                });
            }
        }).start();

        // 获取实时空气质量
        new Thread(new Runnable() {
            @Override
            public void run() {
                QWeather.getAirNow(context, longitude + "," + latitude, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(AirNowBean airNowBean) {
                        // Every numeric field except O3 is parsed without a guard, so a
                        // non-numeric value throws out of this callback before qualityIsOk is set,
                        // and the round does not render.
                        if (Code.OK == airNowBean.getCode()) {
                            AirNowBean.NowBean now = airNowBean.getNow();
                            now.getCategory();
                            airQualityNowBean = new AirQualityNowBean();
                            airQualityNowBean.setPubTime(now.getPubTime());
                            airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));
                            airQualityNowBean.setPrimary(now.getPrimary());
                            airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
                            airQualityNowBean.setCategory(now.getCategory());
                            airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
                            airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
                            airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
                            airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
                            airQualityNowBean.setCo(Float.parseFloat(now.getCo()));
                            // A missing or non-numeric O3 value is stored as 0 instead of failing
                            // the whole air-quality result.
                            try {
                                airQualityNowBean.setO3(Integer.parseInt(now.getO3()));
                            } catch (Exception e) {
                                airQualityNowBean.setO3(0);
                            }

                            synchronized (RealTime4x2_1Widget.class) {
                                qualityIsOk = true;

                                // 实况天气、空气质量、15天天气、临近降水信息都搞定后才刷新
                                if (realWeatherIsOk && qualityIsOk && weather15dIsOk && minuteRainIsOk) {
                                    setRemoteView();
                                }
                            }
                        }
                    }
                });
            }
        }).start();

        // 获取分钟级降水
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Double.parseDouble throws on stored coordinates that are not numeric. The throw
                // is caught on this thread before any request, so minuteRainIsOk stays unset.
                double lon;
                double lat;
                try {
                    lon = Double.parseDouble(longitude);
                    lat = Double.parseDouble(latitude);
                } catch (NumberFormatException e) {
                    Log.d(TAG, "onError: " + e);
                    return;
                }
                // This is the only request that takes the coordinates as doubles; the other three
                // use the joined string.
                QWeather.getMinutely(context, lon, lat, new QWeather.OnResultMinutelyListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                        if (Code.OK == gridMinutelyBean.getCode()) {
                            // The summary text is shown as-is in the rain view by setRemoteView.
                            summary = gridMinutelyBean.getSummary();

                            synchronized (RealTime4x2_1Widget.class) {
                                minuteRainIsOk = true;

                                // 实况天气、空气质量、15天天气、临近降水信息都搞定后才刷新
                                if (realWeatherIsOk && qualityIsOk && weather15dIsOk && minuteRainIsOk) {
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
        Log.d(TAG, "onUpdate: RealTime4x2_1Widget 更新了");

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * super.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled and
     * onDisabled; the custom refresh action is handled below.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // The refresh button's broadcast lands here. new int[1] holds a single id of 0, so
        // onUpdate loops once and starts one refresh round, still subject to the consent and
        // five-minute checks.
        if (intent.getAction().equals("com.evvanex.weather.action.WIDGET_4X2_1_UPDATE")) {
            onUpdate(context, AppWidgetManager.getInstance(context), new int[1]);
        }
    }

    // 相应上述刷新
    private static void setRemoteView() {
        // Writing the stamp here, rather than when requests start, is what makes the throttle
        // count from the last successful render.
        Date date = new Date();
        long time = date.getTime();
        SharedPreferences appWidget4x2_1 = ctx.getSharedPreferences("GetWeatherWidget4x2_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor appWidgetEdit = appWidget4x2_1.edit();
        appWidgetEdit.putLong("time", time);  //存入
        // commit writes synchronously, so the new stamp is stored before the views are built.
        appWidgetEdit.commit();  //提交

        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.real_time4x2_1_widget);
        // 地址
        views.setTextViewText(R.id.app_widget_4x2_1_address, district);

        // 空气质量
        switch (airQualityNowBean.getLevel()) { // 1：优质；2：良好；3：轻度污染；4：中度污染；5：重度污染；6：严重污染
            case 1:
                views.setTextViewText(R.id.app_widget_4x2_1_quality, "优质");
                break;
            case 2:
                views.setTextViewText(R.id.app_widget_4x2_1_quality, "良好");
                break;
            case 3:
                views.setTextViewText(R.id.app_widget_4x2_1_quality, "轻度污染");
                break;
            case 4:
                views.setTextViewText(R.id.app_widget_4x2_1_quality, "中度污染");
                break;
            case 5:
                views.setTextViewText(R.id.app_widget_4x2_1_quality, "重度污染");
                break;
            case 6:
                views.setTextViewText(R.id.app_widget_4x2_1_quality, "严重污染");
                break;
        }

        // 温度范围
        try {
            views.setTextViewText(R.id.app_widget_4x2_1_temp_range,
                    weather15dayList.get(0).getTempMin() + "°/" + weather15dayList.get(0).getTempMax() + "℃");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 天气图标
        views.setImageViewResource(R.id.app_widget_4x2_1_icon, CommonUtils.getWeatherIcon(nowBean.getIcon()));

        // 实况描述
        views.setTextViewText(R.id.app_widget_4x2_1_desc, nowBean.getText());

        // 当前温度
        views.setTextViewText(R.id.app_widget_4x2_1_temp, nowBean.getTemp());

        // 降水情况
        views.setTextViewText(R.id.app_widget_4x2_1_rain, summary);

        // 设置背景图
        String nowDesc = nowBean.getText();
        // Any description containing rain, overcast or snow selects the cloud background whatever
        // the time; otherwise DateUtils.timeInDay picks it, with 1 and 5 mapped to night and 2 to
        // 4 to day. Other values leave the background unchanged.
        if (nowDesc.contains("雨") || nowDesc.contains("阴") || nowDesc.contains("雪")) {
            views.setImageViewResource(R.id.app_widget_4x2_1_bg, R.mipmap.pic_widget_2x2_bg_cloud);
        } else {
            switch (DateUtils.timeInDay()) {
                case 1:
                    views.setImageViewResource(R.id.app_widget_4x2_1_bg, R.mipmap.pic_widget_2x2_bg_night);
                    break;
                case 2:
                case 3:
                case 4:
                    views.setImageViewResource(R.id.app_widget_4x2_1_bg, R.mipmap.pic_widget_2x2_bg_day);
                    break;
                case 5:
                    views.setImageViewResource(R.id.app_widget_4x2_1_bg, R.mipmap.pic_widget_2x2_bg_night);
                    break;
            }
        }

        // 打开APP主页面
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.setClass(ctx, MainActivity.class);
        PendingIntent pendingIntent;
        // S以上版本，PendingIntent标识必须写具体的FLAG_IMMUTABLE，不再写0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        views.setOnClickPendingIntent(R.id.app_widget_4x2_1_go_home, pendingIntent);

        // 刷新按钮
        Intent refreshIntent = new Intent("com.evvanex.weather.action.WIDGET_4X2_1_UPDATE");
        refreshIntent.setComponent(new ComponentName(ctx, RealTime4x2_1Widget.class));
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(ctx, 0, refreshIntent,
                PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.app_widget_4x2_1_refresh, refreshPendingIntent);

        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(ctx).updateAppWidget(new ComponentName(ctx, RealTime4x2_1Widget.class), views);
    }
}
