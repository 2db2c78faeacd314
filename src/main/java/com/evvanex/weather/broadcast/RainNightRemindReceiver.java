/*
 * Runs on each scheduled broadcast to warn of upcoming rain. It checks privacy consent and
 * notification permission, reads the saved location, asks the QWeather SDK for minute-level
 * precipitation, and finds the largest amount and when it falls. goAsync keeps the broadcast open
 * while the request runs, and every outcome, refusals included, is posted as one message to the
 * handler. The handler builds the text, posts notification 7 on channel "7" only when some rain is
 * forecast, then finishes the pending result. A successful response is also cached in preferences
 * named after the area code.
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

import androidx.annotation.NonNull;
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

public class RainNightRemindReceiver extends BroadcastReceiver {
    private String TAG = "TianQi";
    private ArrayList<Minutely2hBean> minutely2hBeans;
    /**
     * Largest precipitation in the latest response; it stays 0 when no entry shows rain, and the
     * handler then posts nothing.
     */
    private float rain_max = 0;
    private NotificationManager notificationManager;
    // 数据加载对象
    private Context mContext;
    // 未来2小时分钟级降水描述
    private String summary;
    // 通知内容
    private StringBuilder str;
    // 最大降雨出现时间
    private String maxRainTime = "";

    /**
     * Obtained from goAsync in onReceive and finished by the handler once it has processed the
     * single result message.
     */
    private PendingResult pendingResult;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        WeatherRemindUtils.getInstance().setWeatherRemind(mContext);
        Log.d(TAG, "【晚间降雨提醒】执行定时任务: 发送通知");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The broadcast is kept alive until the answer has been handled (see handler).
        pendingResult = goAsync();
        // 获取降水数据
        getWeatherInfo();
    }


    /**
     * REFUSE covers missing consent or permission, no saved location and any failed request; OK
     * means rain_max, summary and maxRainTime have been filled.
     */
    private final int NOTIFICATION_REFUSE = 0x01, NOTIFICATION_OK = 0x02;
    // 异步加载数据
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case NOTIFICATION_OK:
                    Log.d(TAG, "【晚间降雨提醒】降水数据获取成功");
                    // Nothing is posted when the maximum is 0, but the broadcast is still finished
                    // below.
                    if (rain_max > 0){ // 存在降雨
                        str = new StringBuilder("");
                        // Example: summary S, rain_max 1.2 and maxRainTime 21:05 give the text "S,
                        // 最大降雨量1.2出现在21:05".
                        str = str.append(summary)
                                .append(", 最大降雨量").append(rain_max)
                                .append("出现在").append(maxRainTime);
                        createNotice();
                    }
                    break;
                case NOTIFICATION_REFUSE:
                    Log.d(TAG, "【晚间降雨提醒】用户隐私未同意/数据获取失败...");
                    break;
            }
            // Runs for both codes; each branch of getWeatherInfo sends one message, so this is
            // where the async broadcast ends.
            pendingResult.finish();
        }
    };

    // 获取分钟级降水数据
    private void getWeatherInfo() {
        // Both checks must pass before any location read or network request; otherwise a refusal
        // is sent at once.
        Boolean isAgreePrivacy = UserInfoUtils.isAgreePrivacy(mContext);
        boolean isOpenNotification = notificationManager.areNotificationsEnabled();
        if (isAgreePrivacy && isOpenNotification) { // 同意隐私+开启通知权限
            SharedPreferences sp = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
            String areaCode = sp.getString("code", "");
            String longitude = sp.getString("longitude", "");
            String latitude = sp.getString("latitude", "");
            String mDistrict = sp.getString("district", "");
            // All four saved values must be non-empty, even though the request uses only the
            // coordinates and the cache name uses only the area code.
            if (areaCode.equals("") || longitude.equals("") || latitude.equals("") || mDistrict.equals("")) {    // 未以定位
                Message message = new Message();
                message.what = NOTIFICATION_REFUSE;
                handler.sendMessage(message);
            } else {
                // Coordinates are stored as strings and parsed here; longitude is passed before
                // latitude.
                QWeather.getMinutely(mContext, Double.parseDouble(longitude), Double.parseDouble(latitude), new QWeather.OnResultMinutelyListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Message message = new Message();
                        message.what = NOTIFICATION_REFUSE;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                        if (Code.OK == gridMinutelyBean.getCode()){ // 获取成功
                            summary = gridMinutelyBean.getSummary();
                            List<GridMinutelyBean.Minutely> minutelyList = gridMinutelyBean.getMinutelyList();
                            if (minutelyList != null) {
                                // Clears values left from an earlier result on this object so the
                                // maximum reflects only this response.
                                if (minutely2hBeans != null) {
                                    minutely2hBeans = null;
                                }
                                if (rain_max != 0){
                                    rain_max = 0;
                                }
                                minutely2hBeans = new ArrayList<>();
                                for (int i = 0; i < minutelyList.size(); i++) {
                                    GridMinutelyBean.Minutely minutely = minutelyList.get(i);
                                    Minutely2hBean minutely2hBean = new Minutely2hBean();
                                    float tempRain = Float.parseFloat(minutely.getPrecip());
                                    minutely2hBean.precip = tempRain;
                                    minutely2hBeans.add(minutely2hBean);

                                    // fxTime is split at T, and the first five characters of the
                                    // time part are kept as HH:mm.
                                    String[] dateArr = minutely.getFxTime().split("T");
                                    String precip = minutely.getPrecip();
                                    // With >=, a later entry with an equal amount takes over the
                                    // time: 0.0, 0.3, 0.3 gives rain_max 0.3 with the third
                                    // entry's time. When every entry is 0, the time is the last
                                    // entry's and rain_max stays 0.
                                    if (Float.parseFloat(precip) >= rain_max) {
                                        rain_max = Float.parseFloat(precip);
                                        maxRainTime = dateArr[1].substring(0, 5);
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
                            // 记录近2小时降雨数据
                            String dbName = "MINUTE_RAIN_" + areaCode;
                            // Written for any OK response, even when the list is null. It stores
                            // the SDK list as returned, the summary and the request time in
                            // milliseconds; apply saves in the background.
                            SharedPreferences sp = mContext.getSharedPreferences(dbName, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putLong("last_request_time", new Date().getTime());
                            Gson gson = new Gson();
                            String minutelyArray = gson.toJson(minutelyList);
                            editor.putString("minutelyList", minutelyArray);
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
        } else {
            Message message = new Message();
            message.what = NOTIFICATION_REFUSE;
            handler.sendMessage(message);
        }
    }

    // 创建通知
    private void createNotice() {
        // Channels exist only from Android 8.0; re-creating the same channel id on each notice is
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上通知渠道的创建
            NotificationChannel channel = new NotificationChannel("7", "晚间降雨提醒", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Intent pendingIntent = new Intent(mContext, MainActivity.class);
        pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 7 with FLAG_IMMUTABLE wraps an intent opening MainActivity in a new task;
        // notification id 7 lets a newer reminder replace one still showing.
        PendingIntent activity = PendingIntent.getActivity(mContext, 7, pendingIntent,
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(mContext, "7")
                .setContentTitle("晚间降雨提醒")
                .setContentText(str.toString())
                .setWhen(System.currentTimeMillis())// 指定通知被创建的时间，以毫秒为单位
                .setSmallIcon(R.drawable.pic_logo) // 通知图标
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pic_logo))
                .setContentIntent(activity)// 指定跳转的页面
                .setAutoCancel(true)// 设置通知被点击一次是否自动取消
                .build();
        notificationManager.notify(7, notification);
        Log.d(TAG, "【晚间降雨提醒】发送通知定时任务执行完成");
    }


}
