/*
 * Creates the app's six weather widgets through ShadowAppWidgetManager. HostAppWidgetManager is
 * installed via @Config so provider-wide updates reach each widget. The tests check what the
 * widgets draw for the place saved in LocationResult. A finished draw shows as a non-zero time in
 * that widget's GetWeatherWidget preferences, and waitForDraw polls for it while idling the main
 * looper. Without the privacy answer the widgets request nothing; the refresh test moves the
 * stored time back to show that a tap is ignored within five minutes and fetches again after that.
 */
package com.evvanex.weather.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The six home-screen widgets draw the weather of the saved place (Xiamen in the server stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAppWidgetManager.class)
public class WidgetsTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application context = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager host;

    @Before
    public void setUp() {
        // Only the code, district and coordinates are written; the address the widgets show is the
        // district.
        context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE).edit()
                .putString("code", "101230201").putString("district", "思明区")
                .putString("longitude", "118.08").putString("latitude", "24.45").commit();
        host = shadowOf(AppWidgetManager.getInstance(context));
    }

    private void agree() {
        context.getSharedPreferences("TianQi", Context.MODE_PRIVATE).edit().putBoolean("agree_privacy", true).commit();
    }

    private String text(int widget, int id) {
        return ((TextView) host.getViewFor(widget).findViewById(id)).getText().toString();
    }

    private void waitForDraw(String widgetPref) throws InterruptedException {
        // Up to 150 rounds of 20 ms, about 3 s, ending early once time is non-zero. If no draw
        // happens the loop just runs out, which the privacy test relies on.
        for (int i = 0; i < 150 && context.getSharedPreferences(widgetPref, 0).getLong("time", 0) == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs any work posted after time was written, so the views are updated before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachWidgetShowsTheStandInWeatherOfTheSavedPlace() throws Exception {
        agree();
        int w2x2_1 = host.createWidget(RealTime2x2_1Widget.class, R.layout.real_time2x2_1_widget);
        int w2x2_2 = host.createWidget(RealTime2x2_2Widget.class, R.layout.real_time2x2_2_widget);
        int w2x2_3 = host.createWidget(RealTime2x2_3Widget.class, R.layout.real_time2x2_3_widget);
        int w4x2_1 = host.createWidget(RealTime4x2_1Widget.class, R.layout.real_time4x2_1_widget);
        int w4x1_1 = host.createWidget(Weather4x1_1Widget.class, R.layout.weather4x1_1_widget);
        int w4x2_2 = host.createWidget(Weather4x2_2Widget.class, R.layout.weather4x2_2_widget);
        // Waits on each widget's own preference in turn; the suffixes match the six classes
        // created above.
        for (String size : new String[]{"2x2_1", "2x2_2", "2x2_3", "4x2_1", "4x1_1", "4x2_2"}) {
            waitForDraw("GetWeatherWidget" + size);
        }

        // Xiamen now: 23, 阴; today 14~24
        assertEquals("思明区", text(w2x2_1, R.id.app_widget_2x2_1_address));
        assertEquals("23", text(w2x2_1, R.id.app_widget_2x2_1_temp));
        assertEquals("阴", text(w2x2_1, R.id.app_widget_2x2_1_desc));
        assertEquals("23", text(w2x2_2, R.id.app_widget_2x2_2_temp));
        assertEquals("阴", text(w2x2_2, R.id.app_widget_2x2_2_desc));
        assertEquals("24°", text(w2x2_2, R.id.app_widget_2x2_2_max_temp));
        assertEquals("23", text(w2x2_3, R.id.app_widget_2x2_3_temp));
        assertEquals("阴", text(w2x2_3, R.id.app_widget_2x2_3_desc));
        assertEquals("23", text(w4x2_1, R.id.app_widget_4x2_1_temp));
        assertEquals("阴", text(w4x2_1, R.id.app_widget_4x2_1_desc));
        assertEquals("未来两小时无降水", text(w4x2_1, R.id.app_widget_4x2_1_rain));
        assertEquals("14~24°", text(w4x1_1, R.id.app_widget_4x1_1_first_temp));
        assertEquals("23", text(w4x2_2, R.id.app_widget_4x2_2_temp));
        assertEquals("阴", text(w4x2_2, R.id.app_widget_4x2_2_desc));
        // Each layout formats the same range in its own way, for example "14~24°" in one and
        // "14°/24℃" in another.
        assertEquals("14°/24℃", text(w4x2_2, R.id.app_widget_4x2_2_temp_range));

        // "go home" opens MainActivity
        host.getViewFor(w2x2_1).findViewById(R.id.app_widget_2x2_1_go_home).performClick();
        // The click comes from a widget, not an activity, so the started intent is recorded on the
        // application's shadow.
        Intent home = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void nothingIsAskedBeforeThePrivacyAnswer() throws Exception {
        int widget = host.createWidget(RealTime2x2_1Widget.class, R.layout.real_time2x2_1_widget);
        waitForDraw("GetWeatherWidget2x2_1");
        // Even after the full wait, time is still 0, so no draw was recorded.
        assertEquals(0, context.getSharedPreferences("GetWeatherWidget2x2_1", 0).getLong("time", 0));
        assertEquals("", text(widget, R.id.app_widget_2x2_1_temp));
    }

    @Test
    public void refreshTapAsksAgainOnlyAfterFiveMinutes() throws Exception {
        agree();
        int widget = host.createWidget(RealTime2x2_1Widget.class, R.layout.real_time2x2_1_widget);
        waitForDraw("GetWeatherWidget2x2_1");
        View refresh = host.getViewFor(widget).findViewById(R.id.app_widget_2x2_1_refresh);
        // The time of the first draw, used as the reference for both taps.
        long drawn = context.getSharedPreferences("GetWeatherWidget2x2_1", 0).getLong("time", 0);

        // recent is 60 000 ms, one minute, before drawn. That is inside five minutes, so the tap
        // must leave the stored time unchanged.
        long recent = drawn - 60 * 1000;
        context.getSharedPreferences("GetWeatherWidget2x2_1", 0).edit().putLong("time", recent).commit();
        refresh.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 300 ms sleep, with idles on both sides, gives a refetch time to show in the stored
        // time had one started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(recent, context.getSharedPreferences("GetWeatherWidget2x2_1", 0).getLong("time", 0));

        // 6 × 60 × 1000 = 360 000 ms, six minutes back, which is past five minutes, so this tap
        // must fetch again.
        context.getSharedPreferences("GetWeatherWidget2x2_1", 0).edit().putLong("time", drawn - 6 * 60 * 1000).commit();
        refresh.performClick();
        // Polls until a new draw writes a time at or after drawn, for up to about 3 s.
        for (int i = 0; i < 150 && context.getSharedPreferences("GetWeatherWidget2x2_1", 0).getLong("time", 0) < drawn; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(context.getSharedPreferences("GetWeatherWidget2x2_1", 0).getLong("time", 0) >= drawn);
    }
}
