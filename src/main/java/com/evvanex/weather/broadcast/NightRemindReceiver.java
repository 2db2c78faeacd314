/*
 * Runs when the nightly reminder broadcast arrives: it calls WeatherRemindUtils.setWeatherRemind,
 * then fetches a 15-day daily forecast from QWeather for the location saved in the
 * "LocationResult" preferences and posts a notification about tomorrow's weather. onReceive calls
 * goAsync, so the broadcast stays open while the request runs. Each branch of getWeatherInfo and
 * its SDK callbacks ends by sending exactly one message to the handler, and the handler finishes
 * the pending result. The notification text is built into the str field in onSuccess and read
 * later by createNotice, so str must be filled before NOTIFICATION_OK is sent. The fetched days
 * are also cached in preferences keyed by the location code.
 */
package com.evvanex.weather.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.WeatherRemindUtils;
import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NightRemindReceiver extends BroadcastReceiver {

    private String TAG = "TianQi";

    /**
     * Set in onReceive and still read after it returns, by the SDK callbacks, the handler and
     * createNotice.
     */
    private Context mContext;

    private NotificationManager notificationManager;

    /**
     * Rebuilt from scratch on each successful response; index 1 is read as tomorrow.
     */
    private ArrayList<Weather15dBean> weather15dayList;
    /**
     * Notification body, written in onSuccess and read by createNotice once the handler receives
     * NOTIFICATION_OK.
     */
    private StringBuilder str;

    /**
     * Handler message codes: REFUSE only logs, OK posts the notification, and both finish the
     * pending result.
     */
    private final int NOTIFICATION_REFUSE = 1;
    private final int NOTIFICATION_OK = 2;


    /**
     * Token from goAsync; the handler calls finish after the single message each broadcast
     * produces.
     */
    private PendingResult pendingResult;
    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;

        // Runs before the consent and permission checks, so it happens even when no notification
        // is sent.
        WeatherRemindUtils.getInstance().setWeatherRemind(context);

        Log.d(TAG, "【晚间天气提醒】执行定时任务: 发送通知");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The broadcast is kept alive until the answer has been handled (see handler).
        pendingResult = goAsync();
        // Returns as soon as the request is started; the outcome arrives later through the
        // handler.
        getWeatherInfo();
    }

    /**
     * 从和风天气服务器获取15天预报天气数据
     */
    private void getWeatherInfo() {

        Boolean isAgree = UserInfoUtils.isAgreePrivacy(mContext);

        // If either consent or notification permission is missing, no network request is made and
        // the run ends with REFUSE.
        boolean isGranted = notificationManager.areNotificationsEnabled();
        if (!isAgree || !isGranted) {

            Message message = new Message();
            message.what = NOTIFICATION_REFUSE;
            handler.sendMessage(message);
            return;
        }

        SharedPreferences pref = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
        String code = pref.getString("code", "");
        String longitude = pref.getString("longitude", "");
        String latitude = pref.getString("latitude", "");
        String district = pref.getString("district", "");

        // All four stored values must be non-empty, because the district is needed for the
        // notification text and the code is needed for the cache name.
        if (code.equals("") || longitude.equals("") || latitude.equals("") || district.equals("")) {
            Message message = new Message();
            message.what = NOTIFICATION_REFUSE;
            handler.sendMessage(message);
            return;
        }

        // The location is sent as one "longitude,latitude" string, for example "116.41,39.92".
        QWeather.getWeather15D(mContext, longitude + "," + latitude, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onError(Throwable throwable) {

                Message message = new Message();
                message.what = NOTIFICATION_REFUSE;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {

                if (Code.OK == weatherDailyBean.getCode()) {

                    // The old list is dropped so that days from an earlier broadcast on this
                    // receiver never mix into the new one.
                    if (weather15dayList != null) {
                        weather15dayList = null;
                    }
                    weather15dayList = new ArrayList<>();

                    List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();

                    for (int i = 0; i < dailyBeans.size(); i++) {

                        Weather15dBean weather15dBean = new Weather15dBean();
                        WeatherDailyBean.DailyBean dailyBean = dailyBeans.get(i);

                        weather15dBean.setDate(dailyBean.getFxDate());
                        weather15dBean.setSunRise(dailyBean.getSunrise());
                        weather15dBean.setSunSet(dailyBean.getSunset());
                        weather15dBean.setMoonRise(dailyBean.getMoonRise());
                        weather15dBean.setMoonSet(dailyBean.getMoonSet());
                        weather15dBean.setMoonPhase(dailyBean.getMoonPhase());
                        weather15dBean.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                        weather15dBean.setTempMin(dailyBean.getTempMin());
                        weather15dBean.setTempMax(dailyBean.getTempMax());
                        weather15dBean.setIconDay(dailyBean.getIconDay());
                        weather15dBean.setIconNight(dailyBean.getIconNight());
                        weather15dBean.setTextDay(dailyBean.getTextDay());
                        weather15dBean.setTextNight(dailyBean.getTextNight());
                        weather15dBean.setWindDirDay(dailyBean.getWindDirDay());
                        weather15dBean.setWindDirNight(dailyBean.getWindDirNight());
                        // A wind scale may come as a range such as "3-4"; only the part before the
                        // first hyphen is kept, so "3-4" becomes "3" and "5" stays "5".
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

                    //保存15天预报天气数据到本地
                    String pre_weather15d = "WEATHER_15D_" + code;
                    SharedPreferences.Editor editor = mContext.getSharedPreferences(pre_weather15d, Context.MODE_PRIVATE).edit();
                    editor.putLong("last_request_time", new Date().getTime());
                    editor.putString("dailyBeans", new Gson().toJson(dailyBeans));
                    // commit writes synchronously, so the cache is on disk before the message
                    // below is sent.
                    editor.commit();

                    str = new StringBuilder("");
                    // Index 0 is the first forecast day and index 1 is taken as tomorrow.
                    Weather15dBean dailyBean = weather15dayList.get(1);
                    String textDay = dailyBean.getTextDay();
                    String textNight = dailyBean.getTextNight();
                    String tempMin = dailyBean.getTempMin();
                    String tempMax = dailyBean.getTempMax();
                    String windScaleDay = dailyBean.getWindScaleDay();
                    String windScaleNight = dailyBean.getWindScaleNight();
                    String windDirDay = dailyBean.getWindDirDay();

                    // Example: district "X", texts "晴" and "多云", temperatures 12 and 20, and day
                    // wind "东南风" with scales 3 and 4 give "X,明天晴转多云,12℃~20℃,东南风3~4级"; the night
                    // wind direction is not used.
                    str.append(district).append(",")
                            .append("明天").append(textDay).append("转").append(textNight)
                            .append(",").append(tempMin).append("℃~").append(tempMax).append("℃")
                            .append(",").append(windDirDay).append(windScaleDay).append("~")
                            .append(windScaleNight).append("级");

                    // The two tips are checked independently, so a day with both rain and snow
                    // gets both tips.
                    if (textDay.contains("雨") || textNight.contains("雨")) {
                        str.append(", 出门记得带伞");
                    }
                    if (textDay.contains("雪") || textNight.contains("雪")) {
                        str.append(", 注意防滑保暖");
                    }

                    Message message = new Message();
                    message.what = NOTIFICATION_OK;
                    handler.sendMessage(message);

                } else {

                    Message message = new Message();
                    message.what = NOTIFICATION_REFUSE;
                    handler.sendMessage(message);
                }

            }
        });

    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs this
     * receiver, so handleMessage and createNotice run on that thread and not on the SDK callback
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case NOTIFICATION_REFUSE:
                    Log.d(TAG, "【晚间天气提醒】用户隐私未同意/数据获取失败...");
                    break;

                case NOTIFICATION_OK:
                    Log.d(TAG, "【晚间天气提醒】天气数据获取成功");
                    createNotice();
                    break;

            }
            // Reached for both codes; without it the asynchronous broadcast would never be marked
            // complete.
            pendingResult.finish();
        }
    };

    /**
     * 发送明日天气预报通知
     */
    private void createNotice() {

        // Channel id, PendingIntent request code and notification id are all 2 for this reminder.
        String channelId2 = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel2 = new  NotificationChannel(channelId2,
                    "晚间天气提醒", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel2);
        }

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; tapping the
        // notification opens MainActivity in a new task.
        PendingIntent pIntent = PendingIntent.getActivity(mContext,2,intent,
                PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder2 = new NotificationCompat.Builder(mContext, channelId2)
                .setContentTitle("明日天气预报")
                .setContentText(str.toString())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.pic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pic_logo))
                .setContentIntent(pIntent)
                .setAutoCancel(true);

        Notification notification = builder2.build();
        // Because the id is fixed, a new reminder replaces a previous one that is still showing.
        notificationManager.notify(2, notification);

        Log.d(TAG, "【晚间天气提醒】发送通知定时任务执行完成");

    }
}
