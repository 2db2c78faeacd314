/*
 * Runs the reminder receivers under Robolectric against the server from ServerRule and checks the
 * notifications they post. live stores the privacy consent flag and the location that the
 * receivers read. fire arms the alarms through setWeatherRemind and fires the one whose
 * PendingIntent targets the given receiver. It then polls the main looper until the named cache
 * preference file has an entry and returns the notification with the given id. The
 * ordered-broadcast test checks instead that each notification already exists when the reminder's
 * broadcast finishes, and the last test checks that switching reminders off cancels every alarm.
 */
package com.evvanex.weather.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evvanex.weather.server.ServerRule;
import com.evvanex.weather.util.WeatherRemindUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Reminders armed by setWeatherRemind post, when their alarm fires, what the stand-in's weather says. */
@RunWith(RobolectricTestRunner.class)
public class RemindReceiversTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own rule and server
     * to answer the receivers' weather calls.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The shadow lists the alarms scheduled on the application's AlarmManager and can fire one
     * directly.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /**
     * commit() writes synchronously, so the consent flag and the location are on disk before any
     * alarm is armed or fired.
     */
    private void live(String code, String district, String longitude, String latitude) {
        context.getSharedPreferences("TianQi", Context.MODE_PRIVATE).edit().putBoolean("agree_privacy", true).commit();
        context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE).edit().putString("code", code)
                .putString("district", district).putString("longitude", longitude).putString("latitude", latitude).commit();
    }

    /** Fires the armed alarm of the receiver and waits for its answer (cache pref written). */
    private Notification fire(Class<?> receiver, int id, String cache) throws InterruptedException {
        // With default settings this schedules five alarms, as the switch-off test shows, one of
        // which must target the receiver under test.
        WeatherRemindUtils.getInstance().setWeatherRemind(context);
        ShadowAlarmManager.ScheduledAlarm armed = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // An alarm matches by the class name of its saved intent's component; if several
            // match, the last one is kept.
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                armed = alarm;
            }
        }
        alarms.fireAlarm(armed);
        // The receiver is waited for on two fronts: real sleeps give work off the main thread time
        // to finish, and idling runs what it posts back. The 150 tries of 20 ms cap the wait at
        // about 3 s, and writing the cache file is the sign that the reply arrived.
        for (int i = 0; i < 150 && context.getSharedPreferences(cache, 0).getAll().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever was posted after the cache write, such as posting the
        // notification.
        shadowOf(Looper.getMainLooper()).idle();
        // This yields null when no notification has that id, which the no-rain test relies on.
        return shadowOf(notifications).getNotification(id);
    }

    private static String text(Notification notification) {
        // Throws NullPointerException if the notification has no EXTRA_TEXT.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void morningReminderPostsTodaysForecast() throws Exception {
        live("101230201", "思明区", "118.08", "24.45");
        // Id 1 and the WEATHER_15D_ prefix plus the city code are what the morning reminder uses;
        // fire waits on that file.
        Notification notification = fire(MorningRemindReceiver.class, 1, "WEATHER_15D_101230201");
        assertEquals("今日天气预报", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("思明区,今天阴转晴,14℃~24℃,东北风4~1级", text(notification));
    }

    @Test
    public void rainReminderPostsTheComingRain() throws Exception {
        live("101290101", "昆明", "102.71", "25.04");
        Notification notification = fire(RainDayRemindReceiver.class, 6, "MINUTE_RAIN_101290101");
        assertTrue(text(notification), text(notification).startsWith("未来两小时有小雨，雨势逐渐减弱, 最大降雨量0.31出现在"));
    }

    @Test
    public void rainReminderPostsNothingWhenNoRainIsDue() throws Exception {
        live("101230201", "思明区", "118.08", "24.45");
        // fire still waits for the MINUTE_RAIN_ cache of this code to be written, so null here
        // means the reply came and no id 6 notice was posted.
        assertNull(fire(RainDayRemindReceiver.class, 6, "MINUTE_RAIN_101230201"));
    }

    @Test
    public void eachReminderKeepsItsBroadcastUntilItsNoticeIsPosted() throws Exception {
        live("101230201", "思明区", "118.08", "24.45");
        // The notification id is the array position plus one, so the morning reminder is 1 and the
        // two rain reminders are 6 and 7, matching the ids used above.
        Class<?>[] receivers = {MorningRemindReceiver.class, NightRemindReceiver.class, AirRemindReceiver.class,
                DisasterRemindReceiver.class, UltraRemindReceiver.class, RainDayRemindReceiver.class,
                RainNightRemindReceiver.class};
        for (int i = 0; i < receivers.length; i++) {
            final int id = i + 1;
            // live is not reset afterwards, so ids 6 and 7 both run with the second city.
            if (id == 6) { // the rain reminders post where rain is due
                live("101290101", "昆明", "102.71", "25.04");
            }
            // A one-element array lets the anonymous receiver write the result; null means the
            // final receiver has not run yet.
            final Boolean[] noticeAtEnd = {null};
            // an ordered broadcast's final receiver runs once the reminder's broadcast has finished
            context.sendOrderedBroadcast(new Intent(context, receivers[i]), null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    // This runs only after the reminder's own onReceive and any work it keeps the
                    // broadcast open for, so the test passes only if the notice is posted by then.
                    noticeAtEnd[0] = shadowOf(notifications).getNotification(id) != null;
                }
            }, null, 0, null, null);
            for (int wait = 0; wait < 150 && noticeAtEnd[0] == null; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A timeout leaves null, which fails against TRUE, and the message names the receiver.
            assertEquals(receivers[i].getSimpleName(), Boolean.TRUE, noticeAtEnd[0]);
        }
    }

    @Test
    public void remindersSwitchedOffLeaveNoAlarm() {
        WeatherRemindUtils.getInstance().setWeatherRemind(context);
        assertEquals(5, alarms.getScheduledAlarms().size());
        // With remind_all false, the second call must cancel the alarms the first one scheduled,
        // leaving none.
        context.getSharedPreferences("WEATHER_REMIND", 0).edit().putBoolean("remind_all", false).commit();
        WeatherRemindUtils.getInstance().setWeatherRemind(context);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
