/*
 * Schedules or cancels seven daily reminder alarms, one per broadcast receiver, from the flags in
 * the "WEATHER_REMIND" preferences. setWeatherRemind builds one PendingIntent per receiver, each
 * with its own request code from 1 to 7. When "remind_all" is false it cancels all seven.
 * Otherwise, for each reminder it cancels the old trigger and sets a single exact wake-up alarm
 * for the next occurrence of a fixed hour, or only cancels it if that reminder is off. Each set
 * call registers one trigger, so a later day needs another call to this method.
 */
package com.evvanex.weather.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.evvanex.weather.broadcast.AirRemindReceiver;
import com.evvanex.weather.broadcast.DisasterRemindReceiver;
import com.evvanex.weather.broadcast.MorningRemindReceiver;
import com.evvanex.weather.broadcast.NightRemindReceiver;
import com.evvanex.weather.broadcast.RainDayRemindReceiver;
import com.evvanex.weather.broadcast.RainNightRemindReceiver;
import com.evvanex.weather.broadcast.UltraRemindReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeatherRemindUtils {
    /**
     * The single instance is created eagerly, and the private constructor leaves getInstance as
     * the only way to obtain it.
     */
    private static final WeatherRemindUtils INSTANCE = new WeatherRemindUtils();
    /**
     * Replaced from the given context on every setWeatherRemind call, so it always belongs to the
     * most recent caller's context.
     */
    private AlarmManager alarm;
    private String TAG = "TianQi";

    private WeatherRemindUtils() {

    }

    /**
     * 获取天气提醒单例
     * @return WeatherRemindUtils实例
     */
    public static WeatherRemindUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 设置各种天气提醒
     * @param context 上下文
     */
    public void setWeatherRemind(Context context) {
        alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Request codes 1 to 7 keep the seven PendingIntents distinct. Because each call rebuilds
        // the same receiver Intent with the same code, getBroadcast matches the one registered
        // earlier, and cancel() can remove an alarm set by a previous call.
        PendingIntent morningRemindPendingIntent;
        PendingIntent nightRemindPendingIntent;
        PendingIntent airRemindPendingIntent;
        PendingIntent diasterRemindPendingIntent;
        PendingIntent ultraRemindPendingIntent;
        PendingIntent rainDayRemindPendingIntent;
        PendingIntent rainNightRemindPendingIntent;

        // 根据安卓系统版本选择PendingIntent的标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            morningRemindPendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(context, MorningRemindReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            morningRemindPendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(context, MorningRemindReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nightRemindPendingIntent = PendingIntent.getBroadcast(context, 2, new Intent(context, NightRemindReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            nightRemindPendingIntent = PendingIntent.getBroadcast(context, 2, new Intent(context, NightRemindReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            airRemindPendingIntent = PendingIntent.getBroadcast(context, 3, new Intent(context, AirRemindReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            airRemindPendingIntent = PendingIntent.getBroadcast(context, 3, new Intent(context, AirRemindReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            diasterRemindPendingIntent = PendingIntent.getBroadcast(context, 4, new Intent(context, DisasterRemindReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            diasterRemindPendingIntent = PendingIntent.getBroadcast(context, 4, new Intent(context, DisasterRemindReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ultraRemindPendingIntent = PendingIntent.getBroadcast(context, 5, new Intent(context, UltraRemindReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            ultraRemindPendingIntent = PendingIntent.getBroadcast(context, 5, new Intent(context, UltraRemindReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rainDayRemindPendingIntent = PendingIntent.getBroadcast(context, 6, new Intent(context, RainDayRemindReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            rainDayRemindPendingIntent = PendingIntent.getBroadcast(context, 6, new Intent(context, RainDayRemindReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rainNightRemindPendingIntent = PendingIntent.getBroadcast(context, 7, new Intent(context, RainNightRemindReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            rainNightRemindPendingIntent = PendingIntent.getBroadcast(context, 7, new Intent(context, RainNightRemindReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        SharedPreferences pref = context.getSharedPreferences("WEATHER_REMIND", Context.MODE_PRIVATE);

        // Seeds the defaults: morning at 7:00 and night at 20:00, with every reminder on except
        // ultraviolet and night rain. apply() writes to disk asynchronously, but the in-memory
        // store shows the values at once, so the re-read on the last line of this block sees them.
        if (pref == null) {
            Log.d(TAG, "初始化天气提醒设置");
            SharedPreferences.Editor editor = context.getSharedPreferences("WEATHER_REMIND", Context.MODE_PRIVATE).edit();
            editor.putBoolean("remind_all", true);
            editor.putBoolean("remind_morning", true);
            editor.putInt("remind_morning_hour", 7);
            editor.putInt("remind_morning_minute", 0);
            editor.putBoolean("remind_night", true);
            editor.putInt("remind_night_hour", 20);
            editor.putInt("remind_night_minute", 0);
            editor.putBoolean("remind_air", true);
            editor.putBoolean("remind_disaster", true);
            editor.putBoolean("remind_ultraviolet", false);
            editor.putBoolean("remind_rain_day", true);
            editor.putBoolean("remind_rain_night", false);
            editor.apply();
            pref = context.getSharedPreferences("WEATHER_REMIND", Context.MODE_PRIVATE);
        }
        // 是否开启天气提醒
        if (!pref.getBoolean("remind_all", true)) {
            // If the AlarmManager could not be obtained, the method returns without cancelling
            // anything.
            if (alarm == null) {
                return;
            }
            // All seven alarms are removed, and the method returns before any scheduling, so the
            // individual switches are ignored while "remind_all" is off.
            alarm.cancel(morningRemindPendingIntent);
            alarm.cancel(nightRemindPendingIntent);
            alarm.cancel(airRemindPendingIntent);
            alarm.cancel(diasterRemindPendingIntent);
            alarm.cancel(ultraRemindPendingIntent);
            alarm.cancel(rainDayRemindPendingIntent);
            alarm.cancel(rainNightRemindPendingIntent);
            return;
        }

        // 是否开启早间提醒
        if (pref.getBoolean("remind_morning", true)) {
            // Removes any earlier trigger for this PendingIntent before the new time is set.
            alarm.cancel(morningRemindPendingIntent);
            Calendar calendarMorning = Calendar.getInstance();//日历类,获取实例对象
            calendarMorning.setTimeInMillis(System.currentTimeMillis());
            // The hour and minute are constants here. Milliseconds are not reset, so the trigger
            // keeps the current millisecond of the second.
            calendarMorning.set(Calendar.HOUR_OF_DAY, 7);
            calendarMorning.set(Calendar.MINUTE, 0);
            calendarMorning.set(Calendar.SECOND, 0);

            //如果定时时间早于当前。则加一天
            if (calendarMorning.before(Calendar.getInstance())) {
                calendarMorning.add(Calendar.DAY_OF_MONTH, 1);
            }
            //设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarMorning.getTimeInMillis(), morningRemindPendingIntent);
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, calendarMorning.getTimeInMillis(), morningRemindPendingIntent);
            }
            // The log shows the chosen trigger in the device's local time zone.
            Log.d(TAG, "【早间天气提醒】定时任务设置成功，触发时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(calendarMorning.getTimeInMillis())));
        } else {
            // When the reminder is off, only its pending alarm is cancelled and nothing is
            // scheduled.
            alarm.cancel(morningRemindPendingIntent);
        }

        // 是否开启晚间提醒
        if (pref.getBoolean("remind_night", true)) {
            alarm.cancel(nightRemindPendingIntent);
            Calendar calendarNight = Calendar.getInstance();//日历类,获取实例对象
            calendarNight.setTimeInMillis(System.currentTimeMillis());
            // The night reminder fires at 20:00. At 21:00 it rolls to 20:00 tomorrow, and at 19:45
            // it fires today.
            calendarNight.set(Calendar.HOUR_OF_DAY, 20);
            calendarNight.set(Calendar.MINUTE, 0);
            calendarNight.set(Calendar.SECOND, 0);

            //如果定时时间早于当前。则加一天
            if (calendarNight.before(Calendar.getInstance())) {
                calendarNight.add(Calendar.DAY_OF_MONTH, 1);
            }
            //设置定时任务
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarNight.getTimeInMillis(), nightRemindPendingIntent);
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, calendarNight.getTimeInMillis(), nightRemindPendingIntent);
            }
            Log.d(TAG, "【晚间天气提醒】定时任务设置成功，触发时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(calendarNight.getTimeInMillis())));
        } else {
            alarm.cancel(nightRemindPendingIntent);
        }

        // 是否开启空气污染提醒
        if (pref.getBoolean("remind_air", true)) {
            alarm.cancel(airRemindPendingIntent);
            Calendar calendarAir = Calendar.getInstance();//日历类,获取实例对象
            calendarAir.setTimeInMillis(System.currentTimeMillis());
            // The air reminder shares the 07:00 slot with the morning reminder. Its separate
            // request code (3) lets both alarms exist side by side.
            calendarAir.set(Calendar.HOUR_OF_DAY, 7);
            calendarAir.set(Calendar.MINUTE, 0);
            calendarAir.set(Calendar.SECOND, 0);

            //如果定时时间早于当前。则加一天
            if (calendarAir.before(Calendar.getInstance())) {
                calendarAir.add(Calendar.DAY_OF_MONTH, 1);
            }
            //设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarAir.getTimeInMillis(), airRemindPendingIntent);
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, calendarAir.getTimeInMillis(), airRemindPendingIntent);
            }
            Log.d(TAG, "【空气污染提醒】定时任务设置成功，触发时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(calendarAir.getTimeInMillis())));
        } else {
            alarm.cancel(airRemindPendingIntent);
        }

        // 是否开启灾害预警提醒
        if (pref.getBoolean("remind_disaster", true)) {
            alarm.cancel(diasterRemindPendingIntent);
            Calendar calendarDisaster = Calendar.getInstance();//日历类,获取实例对象
            calendarDisaster.setTimeInMillis(System.currentTimeMillis());
            // The disaster reminder also uses 07:00, under request code 4, and the same rule moves
            // it to tomorrow once 07:00 has passed.
            calendarDisaster.set(Calendar.HOUR_OF_DAY, 7);
            calendarDisaster.set(Calendar.MINUTE, 0);
            calendarDisaster.set(Calendar.SECOND, 0);

            //如果定时时间早于当前。则加一天
            if (calendarDisaster.before(Calendar.getInstance())) {
                calendarDisaster.add(Calendar.DAY_OF_MONTH, 1);
            }
            //设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarDisaster.getTimeInMillis(), diasterRemindPendingIntent);
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, calendarDisaster.getTimeInMillis(), diasterRemindPendingIntent);
            }
            Log.d(TAG, "【灾害预警提醒】定时任务设置成功，触发时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(calendarDisaster.getTimeInMillis())));
        } else {
            alarm.cancel(diasterRemindPendingIntent);
        }

        // 是否开启紫外线防晒提醒
        if (pref.getBoolean("remind_ultraviolet", false)) {
            alarm.cancel(ultraRemindPendingIntent);
            Calendar calendarUltra = Calendar.getInstance();//日历类,获取实例对象
            calendarUltra.setTimeInMillis(System.currentTimeMillis());
            // The ultraviolet reminder uses the same 07:00 slot under request code 5.
            calendarUltra.set(Calendar.HOUR_OF_DAY, 7);
            calendarUltra.set(Calendar.MINUTE, 0);
            calendarUltra.set(Calendar.SECOND, 0);

            //如果定时时间早于当前。则加一天
            if (calendarUltra.before(Calendar.getInstance())) {
                calendarUltra.add(Calendar.DAY_OF_MONTH, 1);
            }
            //设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarUltra.getTimeInMillis(), ultraRemindPendingIntent);
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, calendarUltra.getTimeInMillis(), ultraRemindPendingIntent);
            }
            Log.d(TAG, "【紫外线防晒提醒】定时任务设置成功，触发时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(calendarUltra.getTimeInMillis())));
        } else {
            alarm.cancel(ultraRemindPendingIntent);
        }

        // 是否开启白天降雨提醒
        if (pref.getBoolean("remind_rain_day", true)) {
            alarm.cancel(rainDayRemindPendingIntent);
            Calendar calendarRainDay = Calendar.getInstance();//日历类,获取实例对象
            calendarRainDay.setTimeInMillis(System.currentTimeMillis());
            // The daytime rain reminder uses 07:00 under request code 6 and defaults to on.
            calendarRainDay.set(Calendar.HOUR_OF_DAY, 7);
            calendarRainDay.set(Calendar.MINUTE, 0);
            calendarRainDay.set(Calendar.SECOND, 0);

            //如果定时时间早于当前。则加一天
            if (calendarRainDay.before(Calendar.getInstance())) {
                calendarRainDay.add(Calendar.DAY_OF_MONTH, 1);
            }
            //设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarRainDay.getTimeInMillis(), rainDayRemindPendingIntent);
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, calendarRainDay.getTimeInMillis(), rainDayRemindPendingIntent);
            }
            Log.d(TAG, "【白天降雨提醒】定时任务设置成功，触发时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(calendarRainDay.getTimeInMillis())));
        } else {
            alarm.cancel(rainDayRemindPendingIntent);
        }

        // 是否开启晚间降雨提醒
        if (pref.getBoolean("remind_rain_night", false)) {
            alarm.cancel(rainNightRemindPendingIntent);
            Calendar calendarRainNight = Calendar.getInstance();//日历类,获取实例对象
            calendarRainNight.setTimeInMillis(System.currentTimeMillis());
            // The night rain reminder fires at 23:00. At 23:30 it moves to 23:00 the next day, and
            // at 22:59 it fires in one minute.
            calendarRainNight.set(Calendar.HOUR_OF_DAY, 23);
            calendarRainNight.set(Calendar.MINUTE, 0);
            calendarRainNight.set(Calendar.SECOND, 0);

            //如果定时时间早于当前。则加一天
            if (calendarRainNight.before(Calendar.getInstance())) {
                calendarRainNight.add(Calendar.DAY_OF_MONTH, 1);
            }
            //设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarRainNight.getTimeInMillis(), rainNightRemindPendingIntent);
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, calendarRainNight.getTimeInMillis(), rainNightRemindPendingIntent);
            }
            Log.d(TAG, "【晚间降雨提醒】定时任务设置成功，触发时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(calendarRainNight.getTimeInMillis())));
        } else {
            alarm.cancel(rainNightRemindPendingIntent);
        }
    }
}
