/*
 * Opens the real-time screen with a full set of sample extras, checks each field against its
 * source, and then checks the share and air-detail launches. No server rule is declared, so
 * everything shown must come from the intent. Each expected string traces to a Samples value: the
 * place's street, the now bean, the first day, the air bean, and the given max and min.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.AirQualityNowBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The real-time screen opened with the extras of WeatherFragment's tap on the temperature. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsConditionsAirAndHoursAndSharesThem() {
        Intent intent = new Intent(context, RealTimeActivity.class);
        intent.putExtra("urbanManage", Samples.place());
        intent.putExtra("now_weather", Samples.now());
        // The cast selects putExtra's CharSequence overload instead of the String one.
        intent.putExtra("ziWaiXian", (CharSequence) "中等");
        // The first sample day supplies the sunrise and moon phase shown below.
        intent.putExtra("todayBean", Samples.days().get(0));
        intent.putExtra("summary", "未来两小时有小雨");
        intent.putParcelableArrayListExtra("minutely2hBeans", Samples.minutely());
        intent.putExtra("airQualityNowBean", Samples.air());
        // The max and min are passed as ints and shown with a degree sign: 31° and 24°.
        intent.putExtra("maxTemp", 31);
        intent.putExtra("minTemp", 24);
        intent.putParcelableArrayListExtra("weather24hourList", Samples.hours());
        intent.putParcelableArrayListExtra("indicesBeans", Samples.indices());
        Activity screen = Robolectric.buildActivity(RealTimeActivity.class, intent).setup().get();

        assertEquals("天河路", text(screen, R.id.public_share_title_title));
        // The update time is the hour and minute of the now bean's obsTime, 14:35.
        assertEquals("14:35", text(screen, R.id.real_time_update_time));
        assertEquals("28", text(screen, R.id.real_time_temperature));
        // The body temperature is feelsLike 30 with a degree sign, and humidity 70 gets a percent
        // sign.
        assertEquals("30°", text(screen, R.id.real_time_temp_body));
        assertEquals("70%", text(screen, R.id.real_time_shidu));
        assertEquals("中等", text(screen, R.id.real_time_ziwaixian));
        assertEquals("05:50", text(screen, R.id.real_time_sun_rise));
        assertEquals("残月", text(screen, R.id.real_time_yuexiang));
        assertEquals("未来两小时有小雨", text(screen, R.id.real_time_minutely_text));
        // The air line is built from the passed air bean rather than copied from its category
        // field.
        assertEquals("空气质量良好", text(screen, R.id.real_time_air_text));
        assertEquals("31°", text(screen, R.id.real_time_24h_temp_max));
        assertEquals("24°", text(screen, R.id.real_time_24h_temp_min));

        screen.findViewById(R.id.public_share_title_share_img).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareWeatherActivity.class.getName(), share.getComponent().getClassName());
        // The share's location is the street, not the city or district.
        assertEquals("天河路", share.getStringExtra("location"));
        assertEquals("28", share.getStringExtra("temp"));
        assertEquals("多云", share.getStringExtra("text"));
        // air_level carries the air bean's level 2.
        assertEquals(2, share.getIntExtra("air_level", 0));

        screen.findViewById(R.id.real_time_find_detail_air_quality).performClick();
        Intent air = shadowOf(screen).getNextStartedActivity();
        assertEquals(AirQualityActivity.class.getName(), air.getComponent().getClassName());
        // The coordinates are forwarded as the place's strings.
        assertEquals("113.28", air.getStringExtra("longitude"));
        assertEquals("23.13", air.getStringExtra("latitude"));
        assertEquals("天河路", ((UrbanManage) air.getParcelableExtra("urbanManage")).getStreet());
    }
}
