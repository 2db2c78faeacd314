/*
 * Opens the daily screen at index 1 with the Samples.daily extras and checks the tomorrow card and
 * the share launch. It then taps the first strip item to switch the same screen to today. Every
 * expected value traces to Samples: day 1 has a high of 36 and a low of 28, and today has 30 and
 * 22.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily screen opened with the extras of WeatherFragment's tap on the tomorrow card. */
@RunWith(RobolectricTestRunner.class)
public class DailyWeatherActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tomorrowShowsItsDayAndTheStripSwitchesToToday() {
        Activity screen = Robolectric.buildActivity(DailyWeatherActivity.class,
                Samples.daily(RuntimeEnvironment.getApplication(), 1)).setup().get();

        // HIGHS[1] is 36 and lows are 8 below it, so the text reads 28°~36°, low first.
        assertEquals("28°~36°", text(screen, R.id.daily_weather_temp));
        assertEquals("多云", text(screen, R.id.daily_weather_text));
        // The day's air level 2 is shown as this label; the share below carries the same level as
        // air_level.
        assertEquals("良好", text(screen, R.id.daily_weather_air_text));
        assertEquals("2024-05-02", text(screen, R.id.daily_gregorian_calendar));
        // The weekday and lunar date come from the day's date, since no extra carries them.
        assertEquals("周四", text(screen, R.id.daily_week_now));
        assertEquals("三月廿四", text(screen, R.id.daily_lunar_calendar));
        LinearLayout strip = screen.findViewById(R.id.daily_weather_menu_layout);
        // One strip child per entry of weather15dayList, which has 15 days from HIGHS.
        assertEquals(15, strip.getChildCount());
        // Each child is a LinearLayout whose first TextView labels the day; position 1 is
        // tomorrow.
        assertEquals("明天", ((TextView) ((LinearLayout) strip.getChildAt(1)).getChildAt(0)).getText().toString());
        // hours and indices are today's only
        assertEquals(View.GONE, screen.findViewById(R.id.daily_24h_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.daily_life_indices).getVisibility());

        screen.findViewById(R.id.public_share_title_share_img).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareWeatherActivity.class.getName(), share.getComponent().getClassName());
        // The shared temp is only the day's high, 36.
        assertEquals("36", share.getStringExtra("temp"));
        assertEquals("2024-05-02", share.getStringExtra("date"));
        assertEquals(2, share.getIntExtra("air_level", 0));

        // Tapping child 0 re-renders the same screen for today: HIGHS[0] is 30, minus 8 gives
        // 22°~30°.
        strip.getChildAt(0).performClick();
        assertEquals("22°~30°", text(screen, R.id.daily_weather_temp));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.daily_24h_layout).getVisibility());
        // hours() sets temperatures of 24 plus i % 8, so the 24-hour max is 31.
        assertEquals("31°", text(screen, R.id.daily_24h_temp_max));
        // The clothes tip and category come from index type 3, the only one whose category is not
        // "c" plus its type; daily_life_ganmao shows type 9's category.
        assertEquals("今日气温闷热", text(screen, R.id.daily_life_chuanyi_temp_tips));
        assertEquals("热", text(screen, R.id.daily_life_chuanyi));
        assertEquals("c9", text(screen, R.id.daily_life_ganmao));
    }
}
