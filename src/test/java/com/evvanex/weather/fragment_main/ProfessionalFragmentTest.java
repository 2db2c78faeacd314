/*
 * Checks the Professional tab, which here shows values already in preferences, with no waiting for
 * network answers. seedBeijing stores a place plus REAL_WEATHER, WEATHER_15D and AIR_QUALITY
 * entries for its code. Each test then opens the tab through FindFragmentTest.openTab and reads
 * its views. With the privacy answer set, the tab shows the cached values and opens the typhoon
 * page; without it, only a browse-mode toast appears, the temperature stays empty and the click
 * starts nothing.
 */
package com.evvanex.weather.fragment_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.HomeActivity;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** The Professional tab of HomeActivity: details of the chosen city from the weather cache. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /** The chosen city and its cache, written the way LocationActivity and WeatherFragment write them. */
    private void seedBeijing() {
        // The code 101010100 chosen here is the suffix of the three cache names below.
        context.getSharedPreferences("LocationResult", Context.MODE_PRIVATE).edit()
                .putString("code", "101010100").putString("province", "北京市").putString("city", "北京市")
                .putString("district", "东城区").putString("street", "东华门街道")
                .putString("longitude", "116.41").putString("latitude", "39.92").commit();
        // Every cache is stamped with the current time in milliseconds as last_request_time, so
        // all three are as new as possible when the tab opens.
        long now = new Date().getTime();
        context.getSharedPreferences("REAL_WEATHER_101010100", Context.MODE_PRIVATE).edit()
                .putLong("last_request_time", now).putString("obsTime", "2024-04-20T14:35+08:00")
                .putString("feelsLike", "21").putString("temp", "23").putString("icon", "100")
                .putString("text", "晴").putString("wind360", "180").putString("windDir", "南风")
                .putString("windScale", "3").putString("windSpeed", "15").putString("humidity", "40")
                .putString("precip", "0.0").putString("pressure", "1012").putString("vis", "25")
                .putString("cloud", "10").putString("dew", "8").commit();
        // dailyBeans is a JSON array string holding one day. The asserted high/low 26/12 and the
        // sunrise 05:31 come from this entry.
        context.getSharedPreferences("WEATHER_15D_101010100", Context.MODE_PRIVATE).edit()
                .putLong("last_request_time", now)
                .putString("dailyBeans", "[{\"fxDate\":\"2024-04-20\",\"sunrise\":\"05:31\",\"sunset\":\"18:54\","
                        + "\"moonRise\":\"15:02\",\"moonSet\":\"04:11\",\"moonPhase\":\"盈凸月\",\"moonPhaseIcon\":\"803\","
                        + "\"tempMax\":\"26\",\"tempMin\":\"12\",\"precip\":\"0.0\",\"uvIndex\":\"7\"}]").commit();
        // The category 优 is what the air text later shows after its fixed prefix.
        context.getSharedPreferences("AIR_QUALITY_101010100", Context.MODE_PRIVATE).edit()
                .putLong("last_request_time", now).putString("pubTime", "2024-04-20T14:00+08:00")
                .putString("aqi", "42").putString("primary", "NA").putString("level", "1")
                .putString("category", "优").putString("pm10", "40").putString("pm25", "20")
                .putString("no2", "18").putString("so2", "3").putString("co", "0.4").putString("o3", "90").commit();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCachedWeatherOfTheChosenCity() {
        // The privacy answer is written before the activity starts; the other test leaves it
        // unset.
        context.getSharedPreferences("TianQi", 0).edit().putBoolean("agree_privacy", true).commit();
        seedBeijing();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = FindFragmentTest.openTab(home, ProfessionalFragment.class).getView();

        assertEquals("东华门街道", text(page, R.id.pro_addr));
        assertEquals("23", text(page, R.id.pro_real_time_temperature));
        assertEquals("晴", text(page, R.id.pro_real_time_text));
        // tempMax, then tempMin, of the seeded day, joined with "/" and followed by a degree sign.
        assertEquals("26/12°", text(page, R.id.pro_real_time_high_low_temp));
        assertEquals("05:31", text(page, R.id.pro_sun_rise));
        assertEquals("空气质量优", text(page, R.id.pro_air_text));

        // With the privacy answer given, the typhoon link starts WebViewActivity with its title.
        page.findViewById(R.id.pro_more_taifeng).performClick();
        Intent typhoon = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), typhoon.getComponent().getClassName());
        assertEquals("台风预报", typhoon.getStringExtra("title"));
    }

    @Test
    public void withoutThePrivacyAnswerItOnlyShowsTheBrowseModeToast() {
        // No TianQi write here, so agree_privacy stays unset in this test's fresh preferences.
        seedBeijing();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = FindFragmentTest.openTab(home, ProfessionalFragment.class).getView();
        // Runs posted work, so the toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("浏览模式下数据仅做展示", ShadowToast.getTextOfLatestToast());
        // The temperature stays empty even though the cache is seeded.
        assertEquals("", text(page, R.id.pro_real_time_temperature));

        page.findViewById(R.id.pro_more_taifeng).performClick();
        // null means the typhoon click started no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
