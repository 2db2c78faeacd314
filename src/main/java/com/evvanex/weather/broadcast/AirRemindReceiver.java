/*
 * Runs when a scheduled broadcast arrives, fetches current air quality for the saved location
 * through the QWeather SDK, caches it, and posts a notification describing it. onReceive calls
 * WeatherRemindUtils.setWeatherRemind, keeps the broadcast alive with goAsync, and calls
 * getWeatherInfo. Each outcome of that method ends by sending a message to handler. On OK, handler
 * builds the text and calls createNotice; for either code it then finishes the pending result. The
 * bean and the message text are shared fields, so handler can only read them after onSuccess has
 * filled airQualityNowBean.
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
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.WeatherRemindUtils;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.view.QWeather;

import java.util.Date;

public class AirRemindReceiver extends BroadcastReceiver {
    private final String TAG = "TianQi";
    private NotificationManager notificationManager;//Android的通知管理器
    private AirQualityNowBean airQualityNowBean;//空气质量数据
    private Context mContext;
    private StringBuilder str;//通知消息
    /**
     * Message codes for handler. REFUSE covers refused privacy or notifications, missing location
     * data, request errors and non-OK responses; OK means the bean has been filled.
     */
    private final int NOTIFICATION_REFUSE = 1;//用户未同意/数据获取失败
    private final int NOTIFICATION_OK = 2;
    /**
     * Held from goAsync until handler calls finish, so the broadcast can outlive onReceive while
     * the network request runs.
     */
    private PendingResult pendingResult;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;/*保存上下文*/
        // Called before any checks, so it runs even when no notification ends up being sent.
        WeatherRemindUtils.getInstance().setWeatherRemind(context);
        Log.d(TAG,"【空气污染提醒】执行定时任务: 发送通知");
        /********************* 创建通知管理器 ********************/
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The broadcast is kept alive until the answer has been handled (see handler).
        pendingResult = goAsync();
        /********************* 获取空气质量信息 ********************/
        getWeatherInfo();
    }
    /**
     * 获取空气质量信息
     */
    private void getWeatherInfo() {
        // Both privacy consent and the app-wide notification switch must be on; otherwise a REFUSE
        // message is sent so that handler still finishes the pending result.
        Boolean isAgreePrivacy = UserInfoUtils.isAgreePrivacy(mContext);//用户是否同意
        boolean isAllow_notice = notificationManager.areNotificationsEnabled();//是否打开了通知总权限
        if (!isAgreePrivacy || !isAllow_notice) {//用户还没同意隐私协议 拒绝了通知权限
            Message message = new Message();
            message.what = NOTIFICATION_REFUSE;
            handler.sendMessage(message);
            return;
        }
        String code,longitude,latitude,district;
        // Location read from the LocationResult preferences. An empty string stands for a missing
        // value, and any one missing value stops the request.
        SharedPreferences preferences=mContext.getSharedPreferences("LocationResult",Context.MODE_PRIVATE);
        code=preferences.getString("code","");
        longitude=preferences.getString("longitude","");
        latitude=preferences.getString("latitude","");
        district=preferences.getString("district","");
        if (code.equals("") || longitude.equals("") || latitude.equals("") || district.equals("")) {//数据还没录入
            Message message = new Message();
            message.what = NOTIFICATION_REFUSE;
            handler.sendMessage(message);
            return;
        }
        /**********************执行和风天气API****************************/
        QWeather.getAirNow(mContext, longitude+","+latitude, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
            // The location is sent as the text "longitude,latitude". A network or SDK failure also
            // ends as REFUSE, so the broadcast is still finished.
            @Override
            public void onError(Throwable throwable) {
                Message message = new Message();
                message.what = NOTIFICATION_REFUSE;
                handler.sendMessage(message);
            }
            @Override
            public void onSuccess(AirNowBean airNowBean) {
                // Only a response code equal to Code.OK is parsed; any other code is handled like
                // a failure.
                if (Code.OK == airNowBean.getCode()){//请求成功 获取空气质量数据
                    AirNowBean.NowBean now = airNowBean.getNow();
                    String category = now.getCategory();
                    airQualityNowBean = new AirQualityNowBean();
                    airQualityNowBean.setPubTime(now.getPubTime());
                    // The SDK returns values as strings. They are parsed to int here, except CO,
                    // which is parsed as a float.
                    airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));
                    airQualityNowBean.setPrimary(now.getPrimary());
                    airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
                    airQualityNowBean.setCategory(now.getCategory());
                    airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
                    airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
                    airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
                    airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
                    airQualityNowBean.setCo(Float.parseFloat(now.getCo()));
                    // O3 may be absent; if parsing it fails for any reason, the bean gets 0
                    // instead.
                    try {
                        //可能获取不到数据
                        int O3 = Integer.parseInt(now.getO3());
                        airQualityNowBean.setO3(O3);
                    }catch (Exception e){
                        airQualityNowBean.setO3(0);
                    }
                    //将实况空气质量存入 WEATHER_NOW 命名的SharedPreferences
                    SharedPreferences.Editor editor1 = mContext.getSharedPreferences("WEATHER_NOW",Context.MODE_PRIVATE).edit();
                    editor1.putString("now_air",category);
                    editor1.putString("now_air_level", now.getLevel());
                    editor1.apply();
                    //缓存空气质量
                    String airCacheName = "AIR_QUALITY_"+code;
                    final SharedPreferences.Editor editor = mContext.getSharedPreferences(airCacheName,Context.MODE_PRIVATE).edit();
                    // Date.getTime gives milliseconds since the epoch, which marks how old the
                    // cached values are.
                    editor.putLong("last_request_time",new Date().getTime());//保存空气质量数据的时间戳(时效性)
                    editor.putString("pubTime", now.getPubTime());
                    editor.putString("aqi", now.getAqi());
                    editor.putString("primary", now.getPrimary());
                    editor.putString("level", now.getLevel());
                    editor.putString("category", now.getCategory());
                    editor.putString("pm10", now.getPm10());
                    editor.putString("pm25", now.getPm2p5());
                    editor.putString("no2", now.getNo2());
                    editor.putString("so2", now.getSo2());
                    editor.putString("co", now.getCo());
                    try {
                        editor.putString("o3", now.getO3());//可能获取不到数据
                    }catch (Exception e){
                        editor.putString("o3", "0");
                    }
                    // commit writes synchronously, so the cache is stored before the OK message is
                    // sent and the notification is built.
                    editor.commit();
                    // Sent only after airQualityNowBean is fully set, since the OK branch of
                    // handler reads it.
                    Message message = new Message();
                    message.what = NOTIFICATION_OK;
                    handler.sendMessage(message);
                }else{//api 请求错误
                    Message message = new Message();
                    message.what = NOTIFICATION_REFUSE;
                    handler.sendMessage(message);
                }
            }
        });
    }
    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the receiver; messages sent from the SDK callbacks are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NOTIFICATION_OK:
                    Log.d(TAG,"【空气质量提醒】空气质量数据获取成功");
                    int aqi_ = airQualityNowBean.getAqi();
                    String primary_ = airQualityNowBean.getPrimary();
                    int level_ = airQualityNowBean.getLevel();
                    str = new StringBuilder("");
                    // Each level from 1 to 6 appends a fixed phrase with the AQI, and levels 3 and
                    // up also name the primary pollutant. For example, level 3 with AQI 120 and
                    // primary PM10 gives the light-pollution phrase, then 120, then PM10. A level
                    // outside 1 to 6 leaves the text empty, and the notification is still posted.
                    if (level_ == 1) {
                        str =  str.append("今日空气质量优").append(",AQI指数").append(Integer.toString(aqi_)).append(",可尽情呼吸新鲜空气");
                    }
                    if (level_ ==2) {
                        str =  str.append("今日空气质量良好").append(",AQI指数").append(Integer.toString(aqi_)).append(",可放心出门");
                    }
                    if (level_ == 3) {
                        str =  str.append("今日空气轻度污染").append(",AQI指数").append(Integer.toString(aqi_)).append(",主要污染物为").append(primary_).append(",请注意防护");
                    }
                    if (level_ == 4) {
                        str =  str.append("今日空气中度污染").append(",AQI指数").append(Integer.toString(aqi_)).append(",主要污染物为").append(primary_).append(",请注意防护");
                    }
                    if (level_ == 5) {
                        str =  str.append("今日空气重度污染").append(",AQI指数").append(Integer.toString(aqi_)).append(",主要污染物为").append(primary_).append(",请减少外出");
                    }
                    if (level_ == 6) {
                        str =  str.append("今日空气严重污染").append(",AQI指数").append(Integer.toString(aqi_)).append(",主要污染物为").append(primary_).append(",非不要不外出");
                    }
                    createNotice();
                    break;
                case NOTIFICATION_REFUSE:
                    Log.d(TAG,"【空气质量提醒】用户隐私未同意/数据获取失败...");
                    break;
            }
            // Runs for both codes and ends the goAsync window; without it the broadcast stays open
            // until the system times it out.
            pendingResult.finish();
        }
    };
    /**
     * 创建通知
     */
    private void createNotice() {
        // Notification channels exist only from Android O; creating channel "3" again on later
        // runs does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("3", "空气质量提醒", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the notification opens MainActivity. FLAG_ACTIVITY_NEW_TASK is needed because
        // the activity is started from a non-activity context.
        PendingIntent pi = PendingIntent.getActivity(mContext,3, intent,PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat
                .Builder(mContext,"3")
                .setContentTitle("空气质量提醒")
                .setContentText(str.toString())
                .setWhen(System.currentTimeMillis())/*系统收到通知的发送时间*/
                .setSmallIcon(R.drawable.pic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.drawable.pic_logo))
                .setContentIntent(pi)/*绑定响应事件*/
                .setAutoCancel(true)/*自动取消通知*/
                .build();
        // The id is fixed at 3, so each new reminder replaces the previous one instead of
        // stacking.
        notificationManager.notify(3,notification);/*显示通知  id 区分不同通知 根据此id可以对通知进行更新操作*/
        Log.d(TAG,"【空气质量提醒】发送通知定时任务执行完成");
    }
}
