/*
 * Refreshes a 2x2 home-screen weather widget from two QWeather requests, current conditions and a
 * daily forecast, for the coordinates stored in the "LocationResult" preferences. updateAppWidget
 * checks the privacy flag and a five-minute throttle, then starts both requests on separate
 * threads. Each success callback converts the SDK bean into the app's own bean, stores it in a
 * static field and sets its flag under the class lock. Whichever result completes the pair calls
 * setRemoteView, which records the success time, builds the views and pushes them to every
 * instance of this provider. The refresh button broadcasts an action that onReceive routes back
 * into onUpdate.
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
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.DateUtils;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * How Widgets Work:
 * <p>
 * There are three components working together to make a App Widget work:
 * <p>
 * A AppWidgetProviderInfo object, which describes the metadata for an App Widget, such as the widget's layout,
 * update frequency, and the AppWidgetProvider class.
 * This should be defined in XML.
 * AppWidgetProvider Class (defined in your code), which defines the basic methods that allow you to programmatically interface with the App Widget,
 * based on broadcast events.
 * Through it, you will receive broadcasts when the App Widget is updated, enabled, disabled and deleted.
 * A View layout (defined in XML) which defines the initial layout for the App Widget,
 * and which is "inflated" when the code creates the App Widget.
 */
public class RealTime2x2_3Widget extends AppWidgetProvider {

    private static final String TAG = "TianQi";

    /**
     * Context kept from the latest updateAppWidget call, so that setRemoteView can reach
     * preferences, resources and the AppWidgetManager. setRemoteView takes no parameters and runs
     * later from a request callback.
     */
    private static Context ctx;

    /**
     * Reads the location into the static fields before any check, so they are refreshed even when
     * the request is then skipped.
     */
    static void updateAppWidget(Context context) {
        ctx = context;

        //从SharedPreferences中获取经纬度
        SharedPreferences locationSp = context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
        district = locationSp.getString("district", "");
        longitude = locationSp.getString("longitude", "");
        latitude = locationSp.getString("latitude", "");

        //距上次成功请求超过5分钟才再次请求
        Boolean agreePrivacy = context.getSharedPreferences("TianQi", Context.MODE_PRIVATE).getBoolean("agree_privacy", false);
        // The default of 0 means a widget that has never drawn always passes the throttle, since
        // the current epoch time in milliseconds is far above 300000.
        long lastTime = context.getSharedPreferences("GetWeatherWidget2x2_3", Context.MODE_PRIVATE).getLong("time", 0);
        Date date = new Date();
        // 300000 ms is five minutes. For example, a last draw at 1,000,000 and a call at 1,200,000
        // gives 200000, which is not above the limit, so the call is skipped; a call at 1,300,001
        // proceeds. The time is written only in setRemoteView, so a round that fails never starts
        // the throttle.
        Boolean timeBool = date.getTime() - lastTime > 300000 ? true : false;
        // Consent is checked first, so no request is made until the agree_privacy flag in the
        // "TianQi" preferences is true.
        if (agreePrivacy == false) {
            Log.d(TAG, "run: 未同意隐私政策，本次不请求");
            return;
        }
        if (timeBool == false) {
            Log.d(TAG, "run: 据上次请求小于5分钟，本次不请求");
            return;
        }
        // Clearing both flags starts a new round. A result from either request alone cannot redraw
        // until its partner also succeeds.
        realWeatherIsOk = false;
        weather15dIsOk = false;

        // Each request is started from its own thread. The shared fields are written in the
        // listener callbacks, where the results arrive.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The location argument is longitude then latitude, separated by a comma.
                QWeather.getWeatherNow(context, longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. The flag stays false, so this round never draws
                        // and the throttle time is left as it was, letting the next update try
                        // again at once.
                        Log.d(TAG, "getWeather onError: " + e);
                    }

                    @Override
                    public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                        // A non-OK code is dropped without logging, with the same effect as an
                        // error.
                        if (Code.OK == weatherBean.getCode()) {
                            com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean nowBaseBean = weatherBean.getNow();
                            // A fresh bean replaces the shared one, with each field copied from
                            // the SDK's now block.
                            nowBean = new WeatherNowBean();
                            nowBean.setObsTime(nowBaseBean.getObsTime()); /**数据观测时间 */
                            nowBean.setFeelsLike(nowBaseBean.getFeelsLike()); /**体感温度 */
                            // When the SDK gives no temperature, the fixed string "16" is stored
                            // instead, so the temperature view is never given null.
                            if (nowBaseBean.getTemp() != null) {
                                nowBean.setTemp(nowBaseBean.getTemp()); /**实况温度，默认单位：摄氏度 */
                            } else {
                                nowBean.setTemp("16");
                            }
                            nowBean.setIcon(nowBaseBean.getIcon()); /**实况天气状况的图标代码*/
                            nowBean.setText(nowBaseBean.getText()); /**实况天气状况的文字描述*/
                            nowBean.setWind360(nowBaseBean.getWind360()); /**实况风向360角度*/
                            nowBean.setWindDir(nowBaseBean.getWindDir()); /**实况风向*/
                            nowBean.setWindScale(nowBaseBean.getWindScale()); /**实况风力等级*/
                            nowBaseBean.setWindSpeed(nowBaseBean.getWindSpeed()); /**实况风速，公里/小时*/
                            nowBean.setHumidity(nowBaseBean.getHumidity()); /**实况相对湿度，百分比数值*/
                            nowBean.setPrecip(nowBaseBean.getPrecip()); /**实况降水量，默认单位：毫米*/
                            nowBean.setPressure(nowBaseBean.getPressure()); /**实况大气压，默认单位：百帕*/
                            nowBean.setVis(nowBaseBean.getVis()); /**实况能见度，默认单位：公里*/
                            nowBean.setCloud(nowBaseBean.getCloud()); /**实况云量，百分比数值。可能为空*/
                            nowBean.setDew(nowBaseBean.getDew()); /**实况露点温度。可能为空*/

                            // The class lock makes setting this flag and testing both flags one
                            // step relative to the matching block in the forecast callback. Of two
                            // successes, the one that enters second sees both flags true.
                            synchronized (RealTime2x2_3Widget.class) {
                                realWeatherIsOk = true;

                                // Both flags are reset before each round's requests, so only the
                                // request that finishes second draws, with this round's data.
                                if (realWeatherIsOk == true && weather15dIsOk == true) {
                                    setRemoteView();
                                }
                            }

                        }
                    }
                });
            }
        }).start();

        //请求15天预报
        new Thread(new Runnable() {
            @Override
            public void run() {
                QWeather.getWeather15D(context, longitude + "," + latitude, new QWeather.OnResultWeatherDailyListener() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "getWeather onError: " + e);
                    }

                    @Override
                    public void onSuccess(WeatherDailyBean weatherDailyBean) {
                        if (Code.OK == weatherDailyBean.getCode()) {
                            // A new list is filled locally and assigned only when complete, so a
                            // redraw that reads the shared reference always gets a complete list.
                            ArrayList<Weather15dBean> newList = new ArrayList<>();
                            List<WeatherDailyBean.DailyBean> dailyBeanList = weatherDailyBean.getDaily();
                            // Builds one Weather15dBean per day the SDK returns, kept in the SDK's
                            // order. Element 0 is what setRemoteView reads for today's range.
                            for (int i = 0; i < dailyBeanList.size(); i++) {
                                Weather15dBean weather15dBean = new Weather15dBean();
                                WeatherDailyBean.DailyBean dailyBean = dailyBeanList.get(i);
                                weather15dBean.setDate(dailyBean.getFxDate());
                                weather15dBean.setSunRise(dailyBean.getSunrise());
                                weather15dBean.setSunSet(dailyBean.getSunset());
                                weather15dBean.setMoonRise(dailyBean.getMoonRise());
                                weather15dBean.setMoonSet(dailyBean.getMoonSet());
                                weather15dBean.setMoonPhase(dailyBean.getMoonPhase());
                                weather15dBean.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                                weather15dBean.setTempMax(dailyBean.getTempMax()); /**预测当天最高温度，默认单位：摄氏度*/
                                weather15dBean.setTempMin(dailyBean.getTempMin()); /**预测当天最低温度，默认单位：摄氏度*/
                                weather15dBean.setIconDay(dailyBean.getIconDay()); /**预测白天天气状况图标代码*/
                                weather15dBean.setIconNight(dailyBean.getIconNight()); /**预测夜间天气状况图标代码*/
                                weather15dBean.setTextDay(dailyBean.getTextDay()); /**预测白天天气状况文字描述*/
                                weather15dBean.setTextNight(dailyBean.getTextNight()); /**预测夜间天气状况文字描述*/
                                weather15dBean.setWindDirDay(dailyBean.getWindDirDay()); /**预测白天风向*/
                                weather15dBean.setWindDirNight(dailyBean.getWindDirNight()); /**预测夜间风向*/
                                // The wind scale may arrive as a range. Splitting on "-" keeps the
                                // part before the first dash, so "3-4" becomes "3", and a value
                                // with no dash is kept whole.
                                weather15dBean.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]); /**预测白天风力等级*/
                                weather15dBean.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]); /**预测夜间风力等级*/
                                weather15dBean.setWindSpeedDay(dailyBean.getWindSpeedDay()); /**预测白天风速，公里/小时*/
                                weather15dBean.setWindSpeedNight(dailyBean.getWindSpeedNight()); /**预测夜间风速，公里/小时*/
                                weather15dBean.setHumidity(dailyBean.getHumidity()); /** 相对湿度，百分比数值*/
                                weather15dBean.setPrecip(dailyBean.getPrecip()); /**预测当天总降水量，默认单位：毫米*/
                                weather15dBean.setPressure(dailyBean.getPressure()); /**大气压强*/
                                weather15dBean.setCloud(dailyBean.getCloud()); /**云量，百分比数值。可能为空*/
                                weather15dBean.setUvIndex(dailyBean.getUvIndex()); /**紫外线强度指数*/
                                weather15dBean.setVis(dailyBean.getVis()); /**能见度，默认单位：公里*/
                                newList.add(weather15dBean);
                            }
                            weather15dayList = newList;

                            // Same lock and pair check as the current-conditions callback, so
                            // exactly one of the two completed callbacks in a round reaches
                            // setRemoteView.
                            synchronized (RealTime2x2_3Widget.class) {
                                weather15dIsOk = true;

                                if (realWeatherIsOk == true && weather15dIsOk == true) {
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
        Log.d(TAG, "onUpdate: RealTime2x2_3Widget 更新了");
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Called once per id, but the id is not passed on. Each pass runs the full privacy and
            // throttle check, and any redraw updates every instance through the ComponentName.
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
        // The superclass dispatch runs first, so standard widget broadcasts still reach onUpdate
        // and the other callbacks.
        super.onReceive(context, intent);
        // This is the refresh action built in setRemoteView; the two action strings must stay
        // identical for the button to work.
        if (intent.getAction().equals("com.evvanex.weather.action.WIDGET_2X2_3_UPDATE")) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // A one-element id array makes onUpdate's loop run exactly once.
            onUpdate(context, appWidgetManager, new int[1]);
        }
    }

    /**
     * Runs on whichever callback thread completes the pair. It reads the shared district, nowBean
     * and weather15dayList fields set by updateAppWidget and its callbacks.
     */
    private static void setRemoteView() {
        //一旦请求成功了，就把这个时间记到SharedPreferences里，5分钟内不再执行
        Date date = new Date();
        // Saving the time here, only after both results are in, is what starts the five-minute
        // throttle. commit writes synchronously on this background thread.
        long time = date.getTime();
        SharedPreferences.Editor editor = ctx.getSharedPreferences("GetWeatherWidget2x2_3", Context.MODE_PRIVATE).edit();
        editor.putLong("time", time);
        editor.commit();

        // The views are built from scratch each time and sent whole, so every view the widget
        // shows must be set below.
        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.real_time2x2_3_widget);

        remoteViews.setTextViewText(R.id.app_widget_2x2_3_address, district); /**xx市xx区 */
        // Element 0 of the daily list supplies today's high and low, each with a degree sign
        // appended.
        remoteViews.setTextViewText(R.id.app_widget_2x2_3_max_temp, weather15dayList.get(0).getTempMax() + "°"); /**xx° */
        remoteViews.setTextViewText(R.id.app_widget_2x2_3_min_temp, weather15dayList.get(0).getTempMin() + "°"); /**xx° */

        remoteViews.setImageViewResource(R.id.app_widget_2x2_3_icon, CommonUtils.getWeatherIcon(nowBean.getIcon()));
        remoteViews.setTextViewText(R.id.app_widget_2x2_3_desc, nowBean.getText()); /**晴 */
        remoteViews.setTextViewText(R.id.app_widget_2x2_3_temp, nowBean.getTemp()); /**xx */

        String text = nowBean.getText();
        // Text naming rain, overcast or snow picks the cloud background whatever the time of day.
        // Otherwise the number from DateUtils.timeInDay selects the image.
        if (text.contains("雨") || text.contains("阴") || text.contains("雪")) {
            remoteViews.setImageViewResource(R.id.app_widget_2x2_3_bg, R.mipmap.pic_widget_2x2_bg_cloud);
        } else {
            // Values 1 and 5 give the night image and 2 to 4 the day image. Any other value sets
            // no background, leaving whatever the layout defines.
            switch (DateUtils.timeInDay()) {
                case 1:
                case 5:
                    remoteViews.setImageViewResource(R.id.app_widget_2x2_3_bg, R.mipmap.pic_widget_2x2_bg_night);
                    break;
                case 2:
                case 3:
                case 4:
                    remoteViews.setImageViewResource(R.id.app_widget_2x2_3_bg, R.mipmap.pic_widget_2x2_bg_day);
                    break;
                default:
                    break;
            }
        }

        Intent intentGotoHome = new Intent(ctx, MainActivity.class);
        PendingIntent pendingIntentGotoHome = null;
        // From API 31 a PendingIntent must state its mutability, so the immutable flag is passed
        // there; older releases get no flags.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntentGotoHome = PendingIntent.getActivity(ctx, 0, intentGotoHome, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntentGotoHome = PendingIntent.getActivity(ctx, 0, intentGotoHome, 0);
        }

        remoteViews.setOnClickPendingIntent(R.id.app_widget_2x2_3_go_home, pendingIntentGotoHome);
        // The explicit component delivers the broadcast to this provider, where onReceive matches
        // the action string and starts a new update.
        Intent intentUpdate = new Intent("com.evvanex.weather.action.WIDGET_2X2_3_UPDATE");
        intentUpdate.setComponent(new ComponentName(ctx, RealTime2x2_3Widget.class));
        PendingIntent pendingIntentUpdate = PendingIntent.getBroadcast(ctx, 0, intentUpdate, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.app_widget_2x2_3_refresh, pendingIntentUpdate);

        // 更新本类型的所有小部件
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
        ComponentName componentName = new ComponentName(ctx, RealTime2x2_3Widget.class);
        // Updating by ComponentName pushes the same views to every placed instance of this
        // provider, not to a single id.
        appWidgetManager.updateAppWidget(componentName, remoteViews);

    }

    /**
     * Location values copied from preferences on each updateAppWidget call. The district is shown
     * as the address text.
     */
    private static String district;
    private static String longitude;
    private static String latitude;

    //当前天气实况
    private static boolean realWeatherIsOk;
    private static WeatherNowBean nowBean;

    //15天预测
    private static boolean weather15dIsOk;
    /**
     * Replaced whole by each successful forecast callback; only element 0 is read when drawing.
     */
    private static ArrayList<Weather15dBean> weather15dayList;

}
