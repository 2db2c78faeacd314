/*
 * Opens the air-quality screen with the extras the home tab would send. It waits for the
 * current-air and forecast fields to be filled from the server rule's answers, then checks the
 * shown values and the share launch. The loop sleeps and idles the main looper because the results
 * only show after background work posts back to it, and Robolectric runs posted work only when
 * idled. Checking the tips depends on the index categories built by Samples.indices.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The air screen opened with the extras of WeatherFragment's tap on the air card; the weather comes from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAirNowAndFiveDaysOfThePlaceAndSharesIt() throws Exception {
        // Privacy consent is stored before the activity is built, so the screen sees it from
        // onCreate on.
        context.getSharedPreferences("TianQi", 0).edit().putBoolean("agree_privacy", true).commit();
        UrbanManage beijing = Samples.place();
        // This street replaces the sample one and is what the title must show.
        beijing.setStreet("东城区");
        beijing.setLongitude("116.41");
        beijing.setLatitude("39.92");
        Intent intent = new Intent(context, AirQualityActivity.class);
        intent.putExtra("urbanManage", beijing);
        // The coordinates go both inside the place and as separate string extras, matching how the
        // screen is opened from the home tab.
        intent.putExtra("longitude", beijing.getLongitude());
        intent.putExtra("latitude", beijing.getLatitude());
        intent.putParcelableArrayListExtra("indicesBeans", Samples.indices());
        Activity screen = Robolectric.buildActivity(AirQualityActivity.class, intent).setup().get();
        // Up to 150 rounds of 20 ms, about three seconds, until both the PM2.5 value and the first
        // forecast AQI are non-empty; past that, the asserts below report whatever is still
        // missing.
        for (int i = 0; i < 150 && (text(screen, R.id.air_pm25_number).isEmpty()
                || text(screen, R.id.air_forecast_one_aqi).isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("东城区", text(screen, R.id.public_share_title_title));
        assertEquals("52", text(screen, R.id.air_pm25_number));
        assertEquals("0.8", text(screen, R.id.air_co_number));
        // The tip text follows the current air reading returned by the server.
        assertEquals("当前空气不错，可以放心外出噢！", text(screen, R.id.air_text));
        // The first forecast row is labelled as the current day rather than with a weekday.
        assertEquals("今天", text(screen, R.id.air_forecast_one_week));
        assertEquals("77", text(screen, R.id.air_forecast_one_aqi));
        assertEquals("轻度污染", text(screen, R.id.air_forecast_three_text));
        // Samples gives type "1" the category c1, so this shows the sport tip reads index type 1.
        assertEquals("c1", text(screen, R.id.air_tips_yundong));

        screen.findViewById(R.id.public_share_title_share_img).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareAirActivity.class.getName(), share.getComponent().getClassName());
        // The shared bean is the one loaded from the server, with AQI 88; no air bean was passed
        // in the intent.
        AirQualityNowBean air = share.getParcelableExtra("airQualityNowBean");
        assertEquals(88, air.getAqi());
        assertEquals("东城区", ((UrbanManage) share.getParcelableExtra("urbanManage")).getStreet());
    }
}
