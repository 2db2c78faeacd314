/*
 * Builds ShareAirActivity with a sample place under "urbanManage" and sample air data under
 * "airQualityNowBean". It checks the poster's place, update time, AQI, level and advice text, and
 * then checks that saving is refused before the privacy agreement.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The air poster opened with the extras that AirQualityActivity puts. */
@RunWith(RobolectricTestRunner.class)
public class ShareAirActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void posterShowsTheAirOfThePlace() {
        // The extra keys must match the ones the screen reads, or the poster gets no data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareAirActivity.class);
        intent.putExtra("urbanManage", Samples.place());
        intent.putExtra("airQualityNowBean", Samples.air());
        Activity screen = Robolectric.buildActivity(ShareAirActivity.class, intent).setup().get();

        assertEquals("天河路", text(screen, R.id.share_air_poster_position));
        assertEquals("更新于 2024-05-01", text(screen, R.id.share_air_poster_time));
        // The level and advice texts asserted next are the wording the screen is expected to give
        // for the sample's AQI of 88.
        assertEquals("88", text(screen, R.id.share_air_poster_aqi));
        assertEquals("良", text(screen, R.id.share_air_poster_text));
        assertEquals("当前空气良好，可以外出，敏感体质的朋友注意防护！", text(screen, R.id.share_air_poster_desc));

        // no privacy agreement yet: nothing is saved
        screen.findViewById(R.id.share_air_channel_download).performClick();
        // No agree_privacy flag has been written in this test's fresh preferences, so the download
        // button only toasts.
        assertEquals("暂未同意用户隐私政策，暂不支持保存", ShadowToast.getTextOfLatestToast());
    }
}
