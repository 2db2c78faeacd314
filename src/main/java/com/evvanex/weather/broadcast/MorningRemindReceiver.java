/*
 * Handles the morning reminder broadcast. It re-arms the alarm, fetches a 15-day forecast for the
 * last saved location through QWeather, caches the raw daily list, and shows a one-line summary of
 * the first forecast day as a notification. onReceive stores the context and notification manager,
 * calls goAsync, then calls getWeatherInfo, and every outcome of getWeatherInfo ends in one
 * Message to the handler. The success callback fills weather15dayList and builds content before
 * sending OK, so createNotice only reads fields that are already set. The handler finishes the
 * pending result after each message, which ends the broadcast.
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

public class MorningRemindReceiver extends BroadcastReceiver {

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
     * 今日的天气描述
     */
    private StringBuilder content;

    /**
     * 用户未同意隐私协议/通知信息或定位信息不完整/数据获取失败
     */
    private final int NOTIFICATION_REFUSE = 0x001;

    /**
     * 数据获取成功
     */
    private final int NOTIFICATION_OK = 0x002;

    /**
     * 保存从和风天气服务获取到的15天预报的集合数据
     */
    private ArrayList<Weather15dBean> weather15dayList;

    /**
     * Set by goAsync before the fetch starts. The handler finishes it once, after the single
     * message that getWeatherInfo sends.
     */
    private PendingResult pendingResult;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored because the QWeather callback and createNotice use it after onReceive returns.
        // The alarm is re-armed first, so the next morning reminder is scheduled even if this run
        // shows nothing.
        this.mContext = context;
        //根据上一次关闭时设置的信息重置闹钟
        WeatherRemindUtils.getInstance().setWeatherRemind(context);
        Log.d(TAG, "【早间天气提醒】执行定时任务: 发送通知");

        //设置桌面状态栏通知服务
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The broadcast is kept alive until the answer has been handled (see handler).
        pendingResult = goAsync();
        //获取天气预报信息
        getWeatherInfo();
    }

    /**
     * 自定义Handler，用于Message的传递回调
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // REFUSE only logs. OK shows the notification from the content already built in the
            // success callback.
            switch (msg.what){
                case NOTIFICATION_REFUSE:
                    //用户未同意隐私协议或同意通知，或者数据获取失败
                    Log.d(TAG, "【早间天气提醒】用户隐私未同意/数据获取失败...");
                    break;
                case NOTIFICATION_OK:
                    Log.d(TAG, "【早间天气提醒】天气数据获取成功");
                    //创建桌面的通知展示
                    createNotice();
                    break;
            }
            // Reached for both message kinds, so the broadcast kept open by goAsync always ends
            // here.
            pendingResult.finish();
        }
    };

    /**
     * 获取15天天气预报信息
     */
    private void getWeatherInfo() {
        // Privacy consent and the system notification switch must both hold. Otherwise the final
        // else branch sends REFUSE with no request.
        Boolean isUserAgreed = UserInfoUtils.isAgreePrivacy(mContext);
        boolean notificationFlag = notificationManager.areNotificationsEnabled();
        if(isUserAgreed && notificationFlag){
            SharedPreferences preferences = mContext.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
            String code = preferences.getString("code", "");
            String longitude = preferences.getString("longitude", "");
            String latitude = preferences.getString("latitude", "");
            String district = preferences.getString("district", "");
            // All four saved values must be non-empty. district is not sent to the service but
            // opens the notification text.
            if (code.equals("") || longitude.equals("") || latitude.equals("") || district.equals("")){
                Message msg = new Message();
                msg.what = NOTIFICATION_REFUSE;
                handler.sendMessage(msg);
                return;
            }
            // Longitude comes first, e.g. 116.40 and 39.90 give "116.40,39.90".
            String location = longitude + "," + latitude;
            QWeather.getWeather15D(mContext, location, new QWeather.OnResultWeatherDailyListener(){
                @Override
                public void onError(Throwable throwable) {
                    Message msg = new Message();
                    msg.what = NOTIFICATION_REFUSE;
                    handler.sendMessage(msg);
                }

                @Override
                public void onSuccess(WeatherDailyBean weatherDailyBean) {
                    //先判断API返回的status是否正确
                    if (Code.OK == weatherDailyBean.getCode()) {
                        // Rebuilt on every successful response, so index 0 below is the first day
                        // of this response.
                        if (weather15dayList != null){
                            weather15dayList = null;
                        }
                        weather15dayList = new ArrayList<>();
                        List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();
                        // Each SDK daily item is copied into an app bean, keeping the order the
                        // service returned.
                        for (int i = 0; i < dailyBeans.size(); i++) {
                            Weather15dBean dBean = new Weather15dBean();
                            WeatherDailyBean.DailyBean result = dailyBeans.get(i);
                            //日期
                            dBean.setDate(result.getFxDate());
                            //以下均为日出日落相关
                            dBean.setSunRise(result.getSunrise());
                            dBean.setSunSet(result.getSunset());
                            dBean.setMoonRise(result.getMoonRise());
                            dBean.setMoonSet(result.getMoonSet());
                            //月相名称#月相图表代码
                            dBean.setMoonPhase(result.getMoonPhase());
                            dBean.setMoonPhaseIcon(result.getMoonPhaseIcon());
                            //最低温度和最高温度
                            dBean.setTempMin(result.getTempMin());
                            dBean.setTempMax(result.getTempMax());
                            //以下均为天气状态图标代码与文字描述
                            dBean.setIconDay(result.getIconDay());
                            dBean.setIconNight(result.getIconNight());
                            dBean.setTextDay(result.getTextDay());
                            dBean.setTextNight(result.getTextNight());
                            //以下均为风向信息
                            dBean.setWindDirDay(result.getWindDirDay());
                            dBean.setWindDirNight(result.getWindDirNight());
                            //白天和夜间风力均取"-"左端的信息
                            dBean.setWindScaleDay(result.getWindScaleDay().split("-")[0]);
                            dBean.setWindScaleNight(result.getWindScaleNight().split("-")[0]);
                            //风速
                            dBean.setWindSpeedDay(result.getWindSpeedDay());
                            dBean.setWindSpeedNight(result.getWindSpeedNight());
                            dBean.setHumidity(result.getHumidity());
                            dBean.setPrecip(result.getPrecip());
                            dBean.setPressure(result.getPressure());
                            dBean.setCloud(result.getCloud());
                            dBean.setUvIndex(result.getUvIndex());
                            dBean.setVis(result.getVis());
                            weather15dayList.add(dBean);
                        }

                        // For example, location code "123" writes to the preference file
                        // WEATHER_15D_123, which holds the raw SDK daily list as JSON and the
                        // request time in epoch milliseconds. commit writes synchronously before
                        // the text is built.
                        String weatherCache = "WEATHER_15D_" + code;
                        SharedPreferences.Editor editor = mContext.getSharedPreferences(weatherCache, Context.MODE_PRIVATE).edit();
                        editor.putLong("last_request_time", new Date().getTime());
                        editor.putString("dailyBeans", new Gson().toJson(dailyBeans));
                        editor.commit();

                        //通知描述
                        content = new StringBuilder("");
                        // Only the first forecast day is used, and the text labels it as today.
                        Weather15dBean bean = weather15dayList.get(0);
                        String textDay = bean.getTextDay();
                        String textNight = bean.getTextNight();
                        String tempMin = bean.getTempMin();
                        String tempMax = bean.getTempMax();
                        String windScaleDay = bean.getWindScaleDay();
                        String windScaleNight = bean.getWindScaleNight();
                        String windDirDay = bean.getWindDirDay();

                        // Wind direction comes from the day only, while the scale range runs from
                        // the day value to the night value. For example, district "D", 小雨 then 阴,
                        // 12 to 20, 东风, scales 3 and 4 give "D,今天小雨转阴,12℃~20℃,东风3~4级".
                        content.append(district)
                                .append(",")
                                .append("今天")
                                .append(textDay)
                                .append("转")
                                .append(textNight)
                                .append(",")
                                .append(tempMin)
                                .append("℃~")
                                .append(tempMax)
                                .append("℃,")
                                .append(windDirDay)
                                .append(windScaleDay)
                                .append("~")
                                .append(windScaleNight)
                                .append("级");

                        // Rain and snow checks are independent, so both suffixes can be added,
                        // rain first, when either the day or night text mentions each.
                        if (textDay.contains("雨") || textNight.contains("雨")){
                            content.append(", 出门记得带伞");
                        }
                        if (textDay.contains("雪") || textNight.contains("雪")){
                            content.append(", 注意防滑保暖");
                        }

                        // OK is sent only after content is complete, because createNotice reads
                        // that field.
                        Message msg = new Message();
                        msg.what = NOTIFICATION_OK;
                        handler.sendMessage(msg);
                    } else {
                        // A non-OK status code is handled like a request error, so no notification
                        // is shown.
                        Message msg = new Message();
                        msg.what = NOTIFICATION_REFUSE;
                        handler.sendMessage(msg);
                    }
                }
            });
        }else {
            // Reached when consent or notification permission is missing.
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
            // Channel id "1" must match the builder's id below. Creating an existing channel again
            // does not duplicate it.
            NotificationChannel notificationChannel = new NotificationChannel("1", "早间天气提醒", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1 keeps this PendingIntent apart from the disaster reminder's, which uses
        // code 4 for the same activity. FLAG_IMMUTABLE supplies the mutability flag that Android
        // 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(mContext, "1")
                .setContentTitle("今日天气预报")
                .setContentText(content.toString())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.pic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pic_logo))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // Notification id 1 makes each morning summary replace the previous one instead of
        // stacking.
        notificationManager.notify(1, notification);
        Log.d(TAG, "【早间天气提醒】发送通知定时任务执行完成");
    }
}
