/*
 * Runs on each scheduled broadcast to send a daily UV reminder. After checking privacy consent and
 * notification permission, it reads the saved location and requests the one-day UV life index from
 * the QWeather SDK. It converts each daily entry into a DayIndicesBean and caches that list under
 * the area code. goAsync keeps the broadcast open until the handler receives the single result
 * message. On success the handler turns the UV level into a sentence and posts notification 5 on
 * channel "5"; in every case it then finishes the pending result.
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
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.WeatherRemindUtils;
import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.indices.IndicesBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UltraRemindReceiver extends BroadcastReceiver {
    private String TAG = "TianQi";
    // 今日起未来1天生活指数列表
    private ArrayList<DayIndicesBean> indicesBeans;
    // 数据加载对象
    private Context mContext;
    // 通知内容
    private StringBuilder str = new StringBuilder("");
    private NotificationManager notificationManager;

    /**
     * Obtained from goAsync and finished by the handler after it handles the result message.
     */
    private PendingResult pendingResult;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        WeatherRemindUtils.getInstance().setWeatherRemind(mContext);
        Log.d(TAG, "【紫外线防嗮提醒】执行定时任务: 发送通知");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The broadcast is kept alive until the answer has been handled (see handler).
        pendingResult = goAsync();
        // 获取紫外线指数数据
        getWeatherInfo();
    }

    /**
     * REFUSE covers missing consent, permission or location and any failed request; OK means
     * indicesBeans holds the parsed response.
     */
    private final int NOTIFICATION_REFUSE = 0x01, NOTIFICATION_OK = 0x02;
    // 异步加载数据
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case NOTIFICATION_OK:
                    Log.d(TAG, "【紫外线防嗮提醒】防晒指数数据获取成功");
                    // str is reset at the start of each pass, so only the last entry's text
                    // reaches the notification.
                    for (int i=0; i < indicesBeans.size(); i++) {
                        DayIndicesBean indicesBean = indicesBeans.get(i);
                        String type = indicesBean.getType(); // 获取生活指数类型code
                        int level = indicesBean.getLevel();  // 生活指数等级
                        str = new StringBuilder("");
                        // Type code 5 is matched as the UV index, and levels 1 and 2 share one
                        // message. A level outside 1 to 5, or any other type, leaves the text
                        // empty.
                        if (type.equals("5")) { // 紫外线
                            if (level == 1 || level == 2) {
                                str = str.append("今日紫外线等级较弱，请放心出门");
                            }
                            if (level == 3) {
                                str = str.append("今日紫外线等级中等，请注意防护");
                            }
                            if (level == 4) {
                                str = str.append("今日紫外线等级较强，请务必注意防护");
                            }
                            if (level == 5) {
                                str = str.append("今日紫外线非常强，请务必注意防护，非不要不出门");
                            }
                        }
                    }
                    // Posted for every OK result, even when the text stays empty or the list has
                    // no entries.
                    createNotice();
                    break;
                case NOTIFICATION_REFUSE:
                    Log.d(TAG, "【紫外线防嗮提醒】用户隐私未同意/数据获取失败...");
                    break;
            }
            // Reached for both codes, ending the broadcast started by goAsync.
            pendingResult.finish();
        }
    };

    // 获取紫外线指数数据
    private void getWeatherInfo() {
        // Both checks must hold before the location is read; otherwise a refusal is sent at once.
        Boolean isAgreePrivacy = UserInfoUtils.isAgreePrivacy(mContext);
        boolean isOpenNotification = notificationManager.areNotificationsEnabled();
        if (isAgreePrivacy && isOpenNotification) { // 同意隐私+开启通知权限
            SharedPreferences sp = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
            String areaCode = sp.getString("code", "");
            String longitude = sp.getString("longitude", "");
            String latitude = sp.getString("latitude", "");
            String mDistrict = sp.getString("district", "");
            // All four saved values must be non-empty, even though the request uses only the
            // coordinates and the cache name only the area code.
            if (areaCode.equals("") || longitude.equals("") || latitude.equals("") || mDistrict.equals("")) {    // 未以定位
                Message message = new Message();
                message.what = NOTIFICATION_REFUSE;
                handler.sendMessage(message);
            } else {
                List<IndicesType> type = new ArrayList<>();
                type.add(IndicesType.UV);   // 只获取紫外线生活指数
                // The coordinates are joined into one string: longitude 116.41 and latitude 39.92
                // give "116.41,39.92".
                String locationID = longitude + "," + latitude;
                QWeather.getIndices1D(mContext, locationID, Lang.ZH_HANS, type, new QWeather.OnResultIndicesListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Message message = new Message();
                        message.what = NOTIFICATION_REFUSE;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess(IndicesBean indicesBean) {
                        if (Code.OK == indicesBean.getCode()) { // 获取成功
                            indicesBeans = new ArrayList<>();
                            List<IndicesBean.DailyBean> dailyList = indicesBean.getDailyList();
                            for (int i = 0; i < dailyList.size(); i++) {
                                IndicesBean.DailyBean dailyBean = dailyList.get(i);
                                String date = dailyBean.getDate();      // 预报日期
                                String level = dailyBean.getLevel();    // 生活指数等级
                                String category = dailyBean.getCategory(); // 生活指数等级名称
                                String name = dailyBean.getName();      // 生活指数类型名称
                                String dUvtype = dailyBean.getType();      // 生活指数类型ID
                                String text = dailyBean.getText();      // 生活指数描述
                                DayIndicesBean info = new DayIndicesBean();
                                info.setDate(date);
                                // The level arrives as a string and is parsed to int here, because
                                // the handler compares it numerically against 1 to 5.
                                info.setLevel(Integer.parseInt(level));
                                info.setCategory(category);
                                info.setName(name);
                                info.setType(dUvtype);
                                info.setText(text);
                                indicesBeans.add(info);
                            }
                            // 记录生活指数数据
                            String dbName = "LIFE_INDEX_" + areaCode;
                            // Caches the converted list rather than the raw SDK beans, plus the
                            // request time. commit writes synchronously before the OK message is
                            // sent, so the cache is current when the notification is built.
                            SharedPreferences sp = mContext.getSharedPreferences(dbName, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putLong("last_request_time", new Date().getTime());
                            Gson gson = new Gson();
                            String array = gson.toJson(indicesBeans);
                            editor.putString("indicesBeans", array);
                            editor.commit();

                            Message message = new Message();
                            message.what = NOTIFICATION_OK;
                            handler.sendMessage(message);
                        } else { // 获取失败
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
        // Channels are required from Android 8.0; re-creating channel "5" on each notice is
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上通知渠道的创建
            NotificationChannel channel = new NotificationChannel("5", "紫外线防嗮提醒", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Intent pendingIntent = new Intent(mContext, MainActivity.class);
        pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 5 keeps this tap intent distinct from the rain reminder's 7; it opens
        // MainActivity in a new task and is immutable.
        PendingIntent activity = PendingIntent.getActivity(mContext, 5, pendingIntent,
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(mContext, "5")
                .setContentTitle("紫外线防嗮提醒")
                .setContentText(str.toString())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.pic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pic_logo))
                .setContentIntent(activity)
                .setAutoCancel(true)
                .build();
        // Id 5 lets a newer UV reminder replace one still showing.
        notificationManager.notify(5, notification);
        Log.d(TAG, "【紫外线防嗮提醒】发送通知定时任务执行完成");
    }

}
