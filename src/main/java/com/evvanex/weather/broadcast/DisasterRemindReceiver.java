/*
 * Handles a scheduled broadcast that re-arms the reminder alarm, fetches active weather warnings
 * for the last saved location through QWeather, caches the raw response, and shows the first
 * warning as a status-bar notification. onReceive stores the context and notification manager in
 * fields, calls goAsync, then calls getWeatherInfo. Every outcome of getWeatherInfo ends in one
 * Message to the handler. The handler reads warningBeanBaseList, which the success callback
 * filled, and builds the notification only for NOTIFICATION_OK. In both cases it then finishes the
 * pending result, which ends the broadcast.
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
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.WeatherRemindUtils;
import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DisasterRemindReceiver extends BroadcastReceiver {

    /**
     * 日志打印标签
     */
    private String TAG = "TianQi";

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 通知桌面状态栏管理器
     */
    private NotificationManager notificationManager;

    /**
     * 通知标题
     */
    private String title;

    /**
     * 通知内容
     */
    private String content;

    /**
     * 获取到的预警信息集合
     */
    private ArrayList<WarningBeanBase> warningBeanBaseList;

    /**
     * 用户未同意隐私协议/通知信息或定位信息不完整/数据获取失败
     */
    private final int NOTIFICATION_REFUSE = 0x001;

    /**
     * 有预警信息，数据获取成功
     */
    private final int NOTIFICATION_OK = 0x002;

    /**
     * Obtained from goAsync in onReceive and finished by the handler after the single message that
     * getWeatherInfo sends, so it must be assigned before the fetch starts.
     */
    private PendingResult pendingResult;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field because the QWeather callback and createNotice run after onReceive
        // returns and still need it. The alarm is re-armed before any check, so the next reminder
        // is scheduled even when this run shows nothing.
        this.mContext = context;
        //根据上一次关闭时设置信息重置闹钟
        WeatherRemindUtils.getInstance().setWeatherRemind(context);
        Log.d(TAG, "【灾害预警提醒】执行定时任务: 发送通知");

        //设置桌面状态栏通知服务
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The broadcast is kept alive until the answer has been handled (see handler).
        pendingResult = goAsync();
        //获取天气预警信息
        getWeatherInfo();
    }

    /**
     * 自定义Handler，用于Message的传递回调
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // REFUSE only logs. OK reads index 0 of the list the success callback just built, so
            // only one warning is shown even when several are active.
            switch (msg.what){
                case NOTIFICATION_REFUSE:
                    //用户未同意隐私协议或同意通知，或者数据获取失败
                    Log.d(TAG, "【灾害预警提醒】用户隐私未同意/数据获取失败...");
                    break;
                case NOTIFICATION_OK:
                    Log.d(TAG, "【灾害预警提醒】灾害预警数据获取成功");
                    WarningBeanBase warningBeanBase = warningBeanBaseList.get(0);
                    //取出预警标题，作为通知标题
                    title = warningBeanBase.getTitle();
                    //取出预警详情，作为通知内容
                    content = warningBeanBase.getText();
                    //创建桌面的通知展示
                    createNotice();
                    break;
            }
            // Runs after either case and ends the broadcast that goAsync kept open. Each path
            // through getWeatherInfo sends exactly one message, so this runs once per broadcast.
            pendingResult.finish();
        }
    };

    /**
     * 获取灾害预警信息
     */
    private void getWeatherInfo() {
        // Both privacy consent and the system-level notification switch must hold. Otherwise the
        // final else branch sends REFUSE without any network call.
        Boolean isUserAgreed = UserInfoUtils.isAgreePrivacy(mContext);
        boolean notificationFlag = notificationManager.areNotificationsEnabled();
        if(isUserAgreed && notificationFlag){
            SharedPreferences preferences = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
            String code = preferences.getString("code", "");
            String longitude = preferences.getString("longitude", "");
            String latitude = preferences.getString("latitude", "");
            String district = preferences.getString("district", "");
            // All four saved location values must be non-empty, although the warning request
            // itself uses only the coordinates.
            if (code.equals("") || longitude.equals("") || latitude.equals("") || district.equals("")){
                Message msg = new Message();
                msg.what = NOTIFICATION_REFUSE;
                handler.sendMessage(msg);
                return;
            }
            // Longitude comes first, e.g. 116.40 and 39.90 give "116.40,39.90".
            String location = longitude + "," + latitude;
            QWeather.getWarning(mContext, location, new QWeather.OnResultWarningListener() {
                @Override
                public void onError(Throwable throwable) {
                    Message msg = new Message();
                    msg.what = NOTIFICATION_REFUSE;
                    handler.sendMessage(msg);
                }

                @Override
                public void onSuccess(WarningBean warningBean) {
                    // A non-OK status code is handled like a request error and sends REFUSE.
                    if (Code.OK == warningBean.getCode()) {
                        List<WarningBean.WarningBeanBase> beans = warningBean.getWarningList();
                        int size = beans.size();
                        if (size > 0){
                            // The list is replaced on each successful response with warnings, so
                            // index 0 read by the handler always comes from the latest response.
                            if (warningBeanBaseList != null){
                                warningBeanBaseList = null;
                            }
                            warningBeanBaseList = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                WarningBean.WarningBeanBase result = beans.get(i);
                                WarningBeanBase base = new WarningBeanBase();
                                base.setId(result.getId());
                                base.setPubTime(result.getPubTime());
                                base.setTitle(result.getTitle());
                                // sender and related are copied only when non-null; otherwise the
                                // new bean keeps its own default for those fields.
                                if (result.getSender() != null){
                                    base.setSender(result.getSender());
                                }
                                base.setStartTime(result.getStartTime());
                                base.setEndTime(result.getEndTime());
                                base.setStatus(result.getStatus());
                                base.setLevel(result.getLevel());
                                base.setType(result.getType());
                                base.setTypeName(result.getTypeName());
                                base.setText(result.getText());
                                if (result.getRelated() != null){
                                    base.setRelated(result.getRelated());
                                }
                                warningBeanBaseList.add(base);
                            }
                            Message msg = new Message();
                            msg.what = NOTIFICATION_OK;
                            handler.sendMessage(msg);
                        }else {
                            Log.d(TAG, "【灾害预警提醒】当前没有预警信息");
                            Message msg = new Message();
                            msg.what = NOTIFICATION_REFUSE;
                            handler.sendMessage(msg);
                        }

                        // The cache is written after both branches, so an empty warning list is
                        // also stored. For example, location code "123" writes to the preference
                        // file DISASTER_WARN_123, which holds the raw SDK list as JSON and the
                        // request time in epoch milliseconds.
                        String warningCache = "DISASTER_WARN_" + code;
                        SharedPreferences.Editor editor = mContext.getSharedPreferences(warningCache, Context.MODE_PRIVATE).edit();
                        editor.putLong("last_request_time", new Date().getTime());
                        editor.putString("warningList", new Gson().toJson(beans));
                        editor.apply();
                    } else {
                        Message msg = new Message();
                        msg.what = NOTIFICATION_REFUSE;
                        handler.sendMessage(msg);
                    }
                }
            });
        }else {
            Message msg = new Message();
            msg.what = NOTIFICATION_REFUSE;
            handler.sendMessage(msg);
        }
    }

    /**
     * 创建桌面通知，但是如果未在通知栏开启APP通知，则无法展示
     */
    private void createNotice(){
        //8.0及以上需要通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Channel id "4" must match the id passed to the builder below. Creating a channel
            // that already exists does not duplicate it.
            NotificationChannel notificationChannel = new NotificationChannel("4", "灾害预警提醒", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 4 keeps this PendingIntent separate from the morning reminder's, which uses
        // code 1 for the same activity. FLAG_IMMUTABLE supplies the mutability flag that Android
        // 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 4, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(mContext, "4")
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.pic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pic_logo))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // Notification id 4 makes a later warning replace the previous one from this receiver
        // instead of adding a second entry.
        notificationManager.notify(4, notification);
        Log.d(TAG, "【灾害预警提醒】发送通知定时任务执行完成");
    }
}
