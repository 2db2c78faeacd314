/*
 * Opens the warning screen on the second of the two sample warnings, then checks the page and the
 * share extras. Index 1 selects the blue gale warning, which has no sender, so both the publisher
 * line and the shared sender are absent.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The warning screen opened with the extras of WeatherFragment's tap on the warning marquee. */
@RunWith(RobolectricTestRunner.class)
public class DisasterWarningActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void indexOneShowsTheSecondWarningAndSharesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisasterWarningActivity.class);
        intent.putExtra("longitude", "113.28");
        intent.putExtra("latitude", "23.13");
        intent.putExtra("index", 1);
        intent.putExtra("urbanManage", Samples.place());
        intent.putParcelableArrayListExtra("warningBeanBaseList", Samples.warnings());
        Activity screen = Robolectric.buildActivity(DisasterWarningActivity.class, intent).setup().get();

        assertEquals("广州市气象台发布大风蓝色预警", text(screen, R.id.disaster_warning_page_title));
        // The publish time is cut to month, day, hour and minute, and the zone offset and year are
        // dropped.
        assertEquals("05-01 08:30发布", text(screen, R.id.disaster_warning_page_time));
        // The body is the type name plus the suffix that Samples.warning appends.
        assertEquals("大风预警正文", text(screen, R.id.disaster_warning_page_desc));
        // no sender: the publisher line is hidden
        assertEquals(View.GONE, screen.findViewById(R.id.disaster_warning_page_company).getVisibility());
        // The level rows pair the type name with each colour, so the blue and red rows both begin
        // with the gale type, whatever the warning's own level is.
        assertTrue(text(screen, R.id.disaster_warning_page_level_blue_title).startsWith("大风蓝色"));
        assertTrue(text(screen, R.id.disaster_warning_page_level_red_title).startsWith("大风红色"));
        // Only the presence of the defence advice is checked, not its wording.
        assertTrue(text(screen, R.id.disaster_warning_page_fangyu).length() > 0);

        screen.findViewById(R.id.public_share_title_share_img).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareDisasterActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("大风", share.getStringExtra("type"));
        assertEquals("蓝色", share.getStringExtra("level"));
        // The shared time uses the same cut format without the suffix shown on the page.
        assertEquals("05-01 08:30", share.getStringExtra("time"));
        // A null sender stays null in the share intent rather than becoming an empty string.
        assertNull(share.getStringExtra("sender"));
    }
}
