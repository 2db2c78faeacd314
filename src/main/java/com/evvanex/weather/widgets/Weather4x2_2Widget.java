/*
 * Drives a home-screen weather widget: it fetches current weather, a daily forecast and current
 * air quality for a saved location through the QWeather SDK, then draws today's summary and five
 * daily forecast slots. updateAppWidget reads the location and the privacy consent from
 * SharedPreferences and allows one round of requests per five minutes. It then resets three
 * completion flags and starts one thread per request. Each successful callback stores its result
 * in a static field and sets its flag under the class lock, and the callback that completes the
 * set calls setRemoteView. setRemoteView saves the throttle timestamp, builds the layout and
 * pushes it to every instance of this provider; its refresh button broadcasts a custom action back
 * to onReceive.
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
import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.DateUtils;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Weather4x2_2Widget extends AppWidgetProvider {

    /**
     * Takes only a Context and no widget id, because the result goes to every instance of this
     * provider. It returns right after starting the threads, and rendering happens later on a
     * callback thread.
     */
    static void updateAppWidget(final Context context) {
        // setRemoteView runs from a callback and has no Context parameter, so it reads this static
        // copy. The copy is overwritten on every call.
        ctx = context;
        //取出保存的信息
        SharedPreferences sp_location = context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
        // The district is only shown as the address text. Longitude and latitude are later joined
        // as "longitude,latitude" for all three queries.
        district = sp_location.getString("district", "");
        longitude = sp_location.getString("longitude", "");
        latitude = sp_location.getString("latitude", "");

        //判断隐私
        SharedPreferences sp_tianqi = context.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        // Consent defaults to false, so nothing is requested until the agreement flag has been
        // saved as true.
        Boolean aBoolean = sp_tianqi.getBoolean("agree_privacy", false);

        //距上次请求是否超过5分钟
        SharedPreferences sp = context.getSharedPreferences("GetWeatherWidget4x2_2", Context.MODE_PRIVATE);
        // The key is written by setRemoteView, not here, so the five minutes count from the last
        // complete render. The default 0 lets the first run through.
        long time = sp.getLong("time", 0);
        Date now = new Date();
        long now_time = now.getTime();
        Boolean isTimeOk = false;
        // 1000 * 60 * 5 = 300000 ms, and the test is strict. A render at 12:00:00 blocks calls up
        // to 12:05:00, and a call at 12:05:01 passes. If a round never renders, the stored time
        // stays old and the next call is not throttled.
        if (now_time - time > 1000 * 60 * 5) {
            isTimeOk = true;
        } else {
            isTimeOk = false;
        }

        // The consent check comes first, and both early exits only log.
        if (!aBoolean) {
            Log.d(TAG, "run: 未同意隐私政策，本次不请求");
            return;
        } else if (!isTimeOk) {
            Log.d(TAG, "run: 据上次请求小于5分钟，本次不请求");
            return;
        }
        // Cleared before the threads start, so a render needs all three responses of this round.
        // An error or a non-OK code leaves its flag false, and no render happens for that round.
        realWeatherIsOk = false;
        qualityIsOk = false;
        weather15dIsOk = false;
        //实况天气
        new Thread(new Runnable() {
            @Override
            public void run() {
                QWeather.getWeatherNow(context, longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged and the flag stays false, so the widget keeps its
                        // previous content.
                        Log.d(TAG, "getWeather onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                        // A reply whose code is not OK is dropped like an error.
                        if (Code.OK == weatherBean.getCode()) {
                            com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean now = weatherBean.getNow();
                            nowBean = new WeatherNowBean();
                            nowBean.setObsTime(now.getObsTime());
                            nowBean.setFeelsLike(now.getFeelsLike());
                            // A null temperature is replaced with "16", so the temperature text
                            // always has a value.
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
                            // Setting the flag and checking all three flags happen under one
                            // class-wide lock. The first two callbacks see an incomplete set, and
                            // only the last one of the round renders.
                            synchronized (Weather4x2_2Widget.class) {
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

        //15日预测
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
                        if (Code.OK == weatherDailyBean.getCode()) {
                            // The list is filled locally and then assigned in one step, so
                            // setRemoteView never sees a half-built list.
                            ArrayList<Weather15dBean> newList = new ArrayList<>();
                            List<WeatherDailyBean.DailyBean> dailyList = weatherDailyBean.getDaily();
                            for (int i = 0; i < dailyList.size(); i++) {
                                Weather15dBean weather15dBean = new Weather15dBean();
                                WeatherDailyBean.DailyBean dailyBean = dailyList.get(i);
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
                                // A range like "3-4" keeps the lower bound "3". A value with no
                                // hyphen is kept whole.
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
                            // Assigned before the flag is set, so the list is in place when the
                            // last callback renders.
                            weather15dayList = newList;
                            synchronized (Weather4x2_2Widget.class) {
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

        //实时空气质量
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Lang.ZH_HANS asks the SDK for Simplified Chinese text fields.
                QWeather.getAirNow(context, longitude + "," + latitude, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(AirNowBean airNowBean) {
                        if (Code.OK == airNowBean.getCode()) {
                            AirNowBean.NowBean now = airNowBean.getNow();
                            now.getCategory();
                            airQualityNowBean = new AirQualityNowBean();
                            airQualityNowBean.setPubTime(now.getPubTime());
                            airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));
                            airQualityNowBean.setPrimary(now.getPrimary());
                            // The numeric level selects the quality label in setRemoteView.
                            airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
                            airQualityNowBean.setCategory(now.getCategory());
                            airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
                            airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
                            airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
                            airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
                            // CO is parsed as a float, while the other pollutants are parsed as
                            // integers.
                            airQualityNowBean.setCo(Float.parseFloat(now.getCo()));
                            // Only O3 is guarded: a value that does not parse as an integer is
                            // stored as 0.
                            try {
                                airQualityNowBean.setO3(Integer.parseInt(now.getO3()));
                            } catch (Exception e) {
                                airQualityNowBean.setO3(0);
                            }
                            synchronized (Weather4x2_2Widget.class) {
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

    /**
     * Holds the Context from the most recent updateAppWidget call, for setRemoteView.
     */
    private static Context ctx;
    private static String district;
    private static String longitude;
    private static String latitude;
    /**
     * The three results are written by the callbacks and read by setRemoteView. They keep the last
     * round's values until replaced.
     */
    private static WeatherNowBean nowBean;
    private static AirQualityNowBean airQualityNowBean;
    private static ArrayList<Weather15dBean> weather15dayList;
    private static final String TAG = "TianQi";
    /**
     * One flag per request, set in the callbacks under the class lock and cleared at the start of
     * each round.
     */
    private static boolean realWeatherIsOk = false;
    private static boolean qualityIsOk = false;
    private static boolean weather15dIsOk = false;

    /**
     * Can only run after all three results are set. The forecast list needs at least five entries,
     * because indexes 0 to 4 are read.
     */
    private static void setRemoteView() {
        Date now = new Date();
        long now_time = now.getTime();
        // Same file and key that updateAppWidget reads for its five-minute throttle. commit()
        // writes synchronously, before the views are built.
        SharedPreferences sp_time = ctx.getSharedPreferences("GetWeatherWidget4x2_2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sp_time.edit();
        edit1.putLong("time", now_time);
        edit1.commit();

        // A new RemoteViews is built on each render and replaces the widget's whole view.
        RemoteViews view = new RemoteViews(ctx.getPackageName(), R.layout.weather4x2_2_widget);
        //地址
        view.setTextViewText(R.id.app_widget_4x2_2_address, district);
        //日期
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        view.setTextViewText(R.id.app_widget_4x2_2_date, sdf.format(new Date()));
        //星期
        view.setTextViewText(R.id.app_widget_4x2_2_week, DateUtils.getWeekOfDate(new Date()));
        //温度
        view.setTextViewText(R.id.app_widget_4x2_2_temp, nowBean.getTemp());
        //现在的天气状况
        view.setTextViewText(R.id.app_widget_4x2_2_desc, nowBean.getText());
        //温度范围
        view.setTextViewText(R.id.app_widget_4x2_2_temp_range, weather15dayList.get(0).getTempMin() + "°" + "/" + weather15dayList.get(0).getTempMax() + "℃");
        //空气质量
        switch (airQualityNowBean.getLevel()) {
            case 1:
                view.setTextViewText(R.id.app_widget_4x2_2_quality, "优质");
                break;
            case 2:
                view.setTextViewText(R.id.app_widget_4x2_2_quality, "良好");
                break;
            case 3:
                view.setTextViewText(R.id.app_widget_4x2_2_quality, "轻度污染");
                break;
            case 4:
                view.setTextViewText(R.id.app_widget_4x2_2_quality, "中度污染");
                break;
            case 5:
                view.setTextViewText(R.id.app_widget_4x2_2_quality, "重度污染");
                break;
            case 6:
                view.setTextViewText(R.id.app_widget_4x2_2_quality, "严重污染");
                break;

        }
        //天气1
        Weather15dBean first = weather15dayList.get(0);
        view.setImageViewResource(R.id.app_widget_4x2_2_first_icon, CommonUtils.getWeatherIcon(first.getIconDay()));
        view.setTextViewText(R.id.app_widget_4x2_2_first_temp, first.getTempMin() + "~" + first.getTempMax() + "°");

        //天气2
        Weather15dBean second = weather15dayList.get(1);
        // The forecast date is split on "-" into year, month and day for the Date(year, month,
        // day) constructor. That constructor takes the year minus 1900 and a zero-based month, so
        // a month "07" becomes 6.
        Date date = new Date(Integer.parseInt(second.getDate().split("-")[0]) - 1900, Integer.parseInt(second.getDate().split("-")[1]) - 1, Integer.parseInt(second.getDate().split("-")[2]));
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 gives an index from 0 to
        // 6, so weekDays[0] is used for Sunday.
        int dayOfWeek2 = gc.get(GregorianCalendar.DAY_OF_WEEK);
        int index2 = dayOfWeek2 - 1;
        // Built once and reused for slots three to five.
        String[] weekDays = {ctx.getString(R.string.text_1_16), ctx.getString(R.string.text_1_17), ctx.getString(R.string.text_1_18), ctx.getString(R.string.text_1_19), ctx.getString(R.string.text_1_20), ctx.getString(R.string.text_1_21), ctx.getString(R.string.text_1_22)};
        view.setTextViewText(R.id.app_widget_4x2_2_second_date, weekDays[index2]);
        view.setImageViewResource(R.id.app_widget_4x2_2_second_icon, CommonUtils.getWeatherIcon(second.getIconDay()));
        view.setTextViewText(R.id.app_widget_4x2_2_second_temp, second.getTempMin() + "~" + second.getTempMax() + "°");

        //天气3
        Weather15dBean third = weather15dayList.get(2);
        // Same weekday derivation as the second slot, applied to entry 2.
        Date date3 = new Date(Integer.parseInt(third.getDate().split("-")[0]) - 1900, Integer.parseInt(third.getDate().split("-")[1]) - 1, Integer.parseInt(third.getDate().split("-")[2]));
        GregorianCalendar gc3 = new GregorianCalendar();
        gc3.setTime(date3);
        int dayOfWeek3 = gc3.get(GregorianCalendar.DAY_OF_WEEK);
        int index3 = dayOfWeek3 - 1;
        view.setTextViewText(R.id.app_widget_4x2_2_third_date, weekDays[index3]);
        view.setImageViewResource(R.id.app_widget_4x2_2_third_icon, CommonUtils.getWeatherIcon(third.getIconDay()));
        view.setTextViewText(R.id.app_widget_4x2_2_third_temp, third.getTempMin() + "~" + third.getTempMax() + "°");

        //天气4
        Weather15dBean four = weather15dayList.get(3);
        // Same derivation for entry 3.
        Date date4 = new Date(Integer.parseInt(four.getDate().split("-")[0]) - 1900, Integer.parseInt(four.getDate().split("-")[1]) - 1, Integer.parseInt(four.getDate().split("-")[2]));
        GregorianCalendar gc4 = new GregorianCalendar();
        gc4.setTime(date4);
        int dayOfWeek4 = gc4.get(GregorianCalendar.DAY_OF_WEEK);
        int index4 = dayOfWeek4 - 1;
        view.setTextViewText(R.id.app_widget_4x2_2_four_date, weekDays[index4]);
        view.setImageViewResource(R.id.app_widget_4x2_2_four_icon, CommonUtils.getWeatherIcon(four.getIconDay()));
        view.setTextViewText(R.id.app_widget_4x2_2_four_temp, four.getTempMin() + "~" + four.getTempMax() + "°");

        //天气5
        Weather15dBean five = weather15dayList.get(4);
        // Same derivation for entry 4.
        Date date5 = new Date(Integer.parseInt(five.getDate().split("-")[0]) - 1900, Integer.parseInt(five.getDate().split("-")[1]) - 1, Integer.parseInt(five.getDate().split("-")[2]));
        GregorianCalendar gc5 = new GregorianCalendar();
        gc5.setTime(date5);
        int dayOfWeek5 = gc5.get(GregorianCalendar.DAY_OF_WEEK);
        int index5 = dayOfWeek5 - 1;
        view.setTextViewText(R.id.app_widget_4x2_2_five_date, weekDays[index5]);
        view.setImageViewResource(R.id.app_widget_4x2_2_five_icon, CommonUtils.getWeatherIcon(five.getIconDay()));
        view.setTextViewText(R.id.app_widget_4x2_2_five_temp, five.getTempMin() + "~" + five.getTempMax() + "°");

        //背景
        String text = nowBean.getText();
        if (text.contains("雨") || text.contains("阴") || text.contains("雪")) {
            view.setImageViewResource(R.id.app_widget_4x2_2_bg, R.mipmap.pic_widget_2x2_bg_cloud);
        } else {
            // Values 1 and 5 of timeInDay pick the night image and 2 to 4 pick the day image. Any
            // other value leaves the background unchanged.
            int timeInDay = DateUtils.timeInDay();
            switch (timeInDay) {
                case 1:
                    view.setImageViewResource(R.id.app_widget_4x2_2_bg, R.mipmap.pic_widget_2x2_bg_night);
                    break;
                case 2:
                case 3:
                case 4:
                    view.setImageViewResource(R.id.app_widget_4x2_2_bg, R.mipmap.pic_widget_2x2_bg_day);
                    break;
                case 5:
                    view.setImageViewResource(R.id.app_widget_4x2_2_bg, R.mipmap.pic_widget_2x2_bg_night);
                    break;
            }
        }

        //点击跳转
        Intent intentDetail = new Intent(ctx, MainActivity.class);
        // FLAG_IMMUTABLE meets the mutability flag that newer Android versions require on
        // PendingIntents.
        PendingIntent pendingDetail = PendingIntent.getActivity(ctx, 0, intentDetail, PendingIntent.FLAG_IMMUTABLE);
        view.setOnClickPendingIntent(R.id.app_widget_4x2_2_go_home, pendingDetail);

        //点击刷新
        Intent intentRefresh = new Intent(ctx, Weather4x2_2Widget.class);
        intentRefresh.setAction("com.evvanex.weather.action.WIDGET_4X2_2_UPDATE");
        ComponentName componentName = new ComponentName(ctx, Weather4x2_2Widget.class);
        intentRefresh.setComponent(componentName);
        // Both intents use request code 0. One is an activity intent and one a broadcast, so they
        // stay separate PendingIntents.
        PendingIntent pendingRefresh = PendingIntent.getBroadcast(ctx, 0, intentRefresh, PendingIntent.FLAG_IMMUTABLE);
        view.setOnClickPendingIntent(R.id.app_widget_4x2_2_refresh, pendingRefresh);

        AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
        // Updating by ComponentName sends the same view to every placed instance of this widget.
        manager.updateAppWidget(new ComponentName(ctx, Weather4x2_2Widget.class), view);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate: Weather4x2_2Widget 更新了");
        // 可有多个widget实例每个调用一次onUpdate
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate and the other
        // callbacks.
        super.onReceive(context, intent);
        // Sent by the refresh button built in setRemoteView.
        if (intent.getAction().equals("com.evvanex.weather.action.WIDGET_4X2_2_UPDATE")) {
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            // A one-element array makes onUpdate call updateAppWidget once, and the id value 0 is
            // never read. A refresh is still subject to consent and the five-minute throttle.
            int[] mAppWidgetIds = new int[1];
            onUpdate(context, mgr, mAppWidgetIds);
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
}
