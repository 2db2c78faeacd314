/*
 * Keeps the 2x2 real-time weather widget current. Each start reads the saved location, fetches
 * current conditions from the QWeather SDK on a worker thread, copies them into the static nowBean
 * and stores the fetch time. It then posts a message to the handler, which builds RemoteViews and
 * pushes them to the widget. Each start also sets an exact wake-up alarm that restarts the service
 * about 30 seconds later, so refreshes repeat as a chain of starts. setRemoteView depends on ctx,
 * district and nowBean having been set by updateAppWidget first.
 */
package com.evvanex.weather.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.widget.RemoteViews;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.DateUtils;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.widgets.RealTime2x2_1Widget;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.view.QWeather;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RealTime2x2_1Service extends Service {

    private static final String TAG = "TianQi";

    /**
     * Message code the handler checks before it redraws the widget.
     */
    private static final int UPDATE_REAL_TIME_WEATHER = 1;
    /**
     * Static, so the last good reading outlives a single service object; it stays null until the
     * first OK response, and setRemoteView must not run before then.
     */
    private static WeatherNowBean nowBean;
    private Context ctx;
    /**
     * Reread from the LocationResult preferences on every update; a missing key gives an empty
     * string, so with no saved location the query becomes just ",".
     */
    private String district, longitude, latitude;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: 服务创建");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: 服务启动");
        //更新天气数据，将数据发送给remoteviews
        updateAppWidget(getBaseContext());

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent service = new Intent(getBaseContext(), RealTime2x2_1Service.class);
        // Request code 0 and an equal intent on every start make this match the earlier
        // PendingIntent, so the new alarm replaces the pending one instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getService(getBaseContext(), 0, service, PendingIntent.FLAG_IMMUTABLE);
        //设置30s自启动服务
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 30000, pendingIntent);
        Log.d(TAG, "onStartCommand: 设置30S服务自启动");
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again and restarts the alarm chain.
        return START_STICKY;
    }

    private void updateAppWidget(Context context) {
        Log.d(TAG, "updateAppWidget: 更新桌面小部件");
        // Kept for setRemoteView, which runs later on the handler.
        ctx = context;
        SharedPreferences locationResultPref = context.getSharedPreferences("LocationResult", MODE_PRIVATE);
        district = locationResultPref.getString("district", "");
        longitude = locationResultPref.getString("longitude", "");
        latitude = locationResultPref.getString("latitude", "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without privacy consent no request is made, so the widget keeps its previous
                // contents.
                if (UserInfoUtils.isAgreePrivacy(context)) {
                    QWeather.getWeatherNow(context, longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
                        @Override
                        public void onError(Throwable throwable) {
                            Log.d(TAG, "getWeather onError: " + throwable);
                        }

                        @Override
                        public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                            // A non-OK code is dropped without any update, as in onError, so the
                            // widget changes only on a good response.
                            if (Code.OK == weatherBean.getCode()) {
                                com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean now = weatherBean.getNow();
                                nowBean = new com.evvanex.weather.bean.WeatherNowBean();
                                nowBean.setObsTime(now.getObsTime());
                                nowBean.setFeelsLike(now.getFeelsLike());
                                if (now.getTemp() != null) {
                                    nowBean.setTemp(now.getTemp());
                                } else {
                                    //天气数据无法获取时默认真实温度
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
                                //保存本次获取天气数据时间
                                Date date = new Date();
                                long time = date.getTime();
                                SharedPreferences getWeatherNowTime = context.getSharedPreferences("GetWeatherNowTime", MODE_PRIVATE);
                                SharedPreferences.Editor editor = getWeatherNowTime.edit();
                                editor.putLong("time", time);
                                // commit writes synchronously on the callback thread; the stored
                                // millisecond value marks when the widget data was last fetched.
                                editor.commit();
                                android.os.Message message = new android.os.Message();
                                message.what = UPDATE_REAL_TIME_WEATHER;
                                // Routed through the handler so the RemoteViews update runs on the
                                // thread that owns the handler, not on the SDK callback thread.
                                handler.sendMessage(message);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Fills each text and the icon of the widget layout from nowBean and district; date and
     * weekday come from the device clock at draw time, not from obsTime.
     */
    private void setRemoteView() {
        Log.d(TAG, "setRemoteView: 更新远程视图UI");

        RemoteViews views = new RemoteViews(ctx.getPackageName(),
                R.layout.real_time2x2_1_widget);
        views.setTextViewText(R.id.app_widget_2x2_1_address, district);
        views.setTextViewText(R.id.app_widget_2x2_1_temp, nowBean.getTemp());
        views.setTextViewText(R.id.app_widget_2x2_1_desc, nowBean.getText());
        // The pattern gives year, month and day joined by dots.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        views.setTextViewText(R.id.app_widget_2x2_1_date, sdf.format(date));
        views.setTextViewText(R.id.app_widget_2x2_1_week, DateUtils.getWeekOfDate(date));
        views.setTextViewText(R.id.app_widget_2x2_1_wind, nowBean.getWindDir());
        // Unit characters are appended, e.g. windScale "3" shows as "3级" and humidity "65" as
        // "65%".
        views.setTextViewText(R.id.app_widget_2x2_1_wind_level, nowBean.getWindScale() + "级");
        views.setTextViewText(R.id.app_widget_2x2_1_hum, nowBean.getHumidity() + "%");
        // CommonUtils maps the icon code to a drawable resource id.
        views.setImageViewResource(R.id.app_widget_2x2_1_icon, CommonUtils.getWeatherIcon(nowBean.getIcon()));

        Intent intent = new Intent(ctx, MainActivity.class);
        intent.setClass(ctx, MainActivity.class);

    // Create a PendingIntent to start MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, intent,PendingIntent.FLAG_IMMUTABLE);
        // A tap on the go-home view opens MainActivity.
        views.setOnClickPendingIntent(R.id.app_widget_2x2_1_go_home, pendingIntent);

        AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
        ComponentName component = new ComponentName(ctx, RealTime2x2_1Widget.class);
        // Updating by ComponentName replaces the views of every placed widget of this provider at
        // once.
        manager.updateAppWidget(component, views);
    }

    /**
     * Built without a looper argument, so it uses the looper of the thread that creates the
     * service, which is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_REAL_TIME_WEATHER:
                    setRemoteView();
                    break;
            }
        }
    };
}
