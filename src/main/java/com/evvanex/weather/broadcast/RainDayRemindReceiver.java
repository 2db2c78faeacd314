/*
 * Runs when the daytime rain reminder broadcast arrives: it calls
 * WeatherRemindUtils.setWeatherRemind and, if consent, notification permission and a saved
 * location are all present, requests minute-level precipitation from QWeather. The success
 * callback stores the response summary, the peak precipitation and the time of that peak in
 * fields, caches the raw list and summary per location code, and sends one message to the handler.
 * The handler builds the notification text from those fields, posts it only when the peak is above
 * zero, and then finishes the pending result obtained through goAsync in onReceive.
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
import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.WeatherRemindUtils;
import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 白天降水提醒 接收广播
 */

public class RainDayRemindReceiver extends BroadcastReceiver {

    private String TAG = "TianQi";

    private Context mContext;

    private final int NOTIFICATION_REFUSE = 1;
    private final int NOTIFICATION_OK = 2;

    private NotificationManager notificationManager;

    private ArrayList<Minutely2hBean> minutely2hBeans;
    /**
     * Summary text from the response; it starts the notification body and is also saved in the
     * cache.
     */
    private String summary;
    private StringBuilder str;
    /**
     * Highest precipitation value in the latest response; it is reset to 0 before each successful
     * parse.
     */
    private float rain_max = 0.0f;
    /**
     * "HH:mm" of the last entry that reached rain_max.
     */
    private String maxRainTime = "";

    private PendingResult pendingResult;
    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;

        // Called before any checks, so it runs even when no request is made.
        WeatherRemindUtils.getInstance().setWeatherRemind(context);

        Log.d(TAG, "【白天降雨提醒】执行定时任务: 发送通知");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The broadcast is kept alive until the answer has been handled (see handler).
        pendingResult = goAsync();
        // Returns at once; the handler finishes the broadcast when the result message arrives.
        getWeatherInfo();
    }

    /**
     * 从和风天气服务器获取分钟级降水预报
     */
    private void getWeatherInfo() {

        Boolean isAgree = UserInfoUtils.isAgreePrivacy(mContext);

        boolean isGranted = notificationManager.areNotificationsEnabled();
        // If consent or notification permission is missing, the run ends with REFUSE before any
        // network request is made.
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

        if (code.equals("") || longitude.equals("") || latitude.equals("") || district.equals("")) {
            Message message = new Message();
            message.what = NOTIFICATION_REFUSE;
            handler.sendMessage(message);
            return;
        }

        // The coordinates are stored as strings and parsed to doubles here, unlike the combined
        // string used for the daily forecast.
        QWeather.getMinutely(mContext, Double.parseDouble(longitude), Double.parseDouble(latitude), new QWeather.OnResultMinutelyListener() {
            @Override
            public void onError(Throwable throwable) {
                Message message = new Message();
                message.what = NOTIFICATION_REFUSE;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                if (Code.OK == gridMinutelyBean.getCode()) {

                    summary = gridMinutelyBean.getSummary();

                    List<GridMinutelyBean.Minutely> minutelyList = gridMinutelyBean.getMinutelyList();
                    // In both branches of this check the cache write below still runs.
                    if (minutelyList != null) {

                        if (minutely2hBeans != null) {
                            minutely2hBeans = null;
                        }
                        if (rain_max != 0.0f) {
                            rain_max = 0f;
                        }

                        minutely2hBeans = new ArrayList<>();
                        for (int i = 0; i < minutelyList.size(); i++) {

                            GridMinutelyBean.Minutely minutely = minutelyList.get(i);
                            Minutely2hBean minutely2hBean = new Minutely2hBean();
                            minutely2hBean.precip = Float.parseFloat(minutely.getPrecip());

                            minutely2hBeans.add(minutely2hBean);

                            String fxTime = minutely.getFxTime();
                            String[] split = fxTime.split("T");
                            String precip = minutely.getPrecip();
                            // Because the test uses >=, a tie moves the time to the later entry:
                            // 0.5 at 14:00 and 0.5 at 14:05 give 14:05. In an all-zero list the
                            // time becomes that of the last entry, but rain_max stays 0.
                            if (Float.parseFloat(precip) >= rain_max) {
                                rain_max = Float.parseFloat(precip);
                                // An fxTime such as "2021-12-16T18:55+08:00" splits on "T" into
                                // "18:55+08:00", and the first five characters give "18:55".
                                maxRainTime = split[1].substring(0, 5);
                            }
                        }

                        Message message = new Message();
                        message.what = NOTIFICATION_OK;
                        handler.sendMessage(message);

                    } else {

                        Message message = new Message();
                        message.what = NOTIFICATION_REFUSE;
                        handler.sendMessage(message);
                    }

                    //保存分钟级降水量
                    String pre_minute5 = "MINUTE_RAIN_" + code;
                    SharedPreferences.Editor editor = mContext.getSharedPreferences(pre_minute5, Context.MODE_PRIVATE).edit();
                    editor.putLong("last_request_time", new Date().getTime());
                    editor.putString("minutelyList", new Gson().toJson(minutelyList));
                    editor.putString("summary", summary);
                    editor.apply();

                } else {
                    Message message = new Message();
                    message.what = NOTIFICATION_REFUSE;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * The handler is bound to the looper of the thread that creates the receiver, so it reads the
     * fields set by the callback after that message is delivered.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case NOTIFICATION_REFUSE:
                    Log.d(TAG, "【白天降雨提醒】用户隐私未同意/数据获取失败...");
                    break;

                case NOTIFICATION_OK:
                    Log.d(TAG, "【白天降雨提醒】降水数据获取成功");
                    // With no precipitation (peak 0) no notification is posted, but the pending
                    // result below is still finished.
                    if (rain_max > 0) {
                        str = new StringBuilder("");
                        // Example: a peak of 0.8 at 14:35 yields "<summary>, 最大降雨量0.8出现在14:35"
                        // with no unit attached.
                        str.append(summary).append(", 最大降雨量").append(rain_max)
                                .append("出现在").append(maxRainTime);
                        createNotice();
                    }
                    break;

            }
            pendingResult.finish();
        }
    };

    /**
     * 发送降雨提醒通知
     */
    private void createNotice() {

        // Channel id, PendingIntent request code and notification id are all 6 for this reminder.
        String channelId6 = "6";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel6 = new  NotificationChannel(channelId6,
                    "白天降雨提醒", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel6);
        }

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pIntent = PendingIntent.getActivity(mContext,6,intent,
                PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder6 = new NotificationCompat.Builder(mContext, channelId6)
                .setContentTitle("降雨提醒")
                .setContentText(str.toString())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.pic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pic_logo))
                .setContentIntent(pIntent)
                .setAutoCancel(true);

        Notification notification = builder6.build();
        // Because the id is fixed, a newer rain reminder replaces one that is still showing.
        notificationManager.notify(6, notification);

        Log.d(TAG, "【白天降雨提醒】发送通知定时任务执行完成");

    }
}
