/*
 * Builds ShareDisasterActivity with type, level, sender, time and description extras. It checks
 * that the title joins type and level with "预警", that "发布" is appended to the time and that the
 * description is shown as given. It also checks that the sender line is hidden when the sender is
 * null and that the icon comes from the red frost resource.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The warning poster opened with the extras that DisasterWarningActivity's share button puts. */
@RunWith(RobolectricTestRunner.class)
public class ShareDisasterActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void posterShowsTheWarning() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDisasterActivity.class);
        intent.putExtra("urbanManage", Samples.place());
        intent.putExtra("type", "霜冻");
        intent.putExtra("level", "红色");
        // The cast selects putExtra(String, String), so the extra is present but holds null. That
        // null sender is what hides the company line below.
        intent.putExtra("sender", (String) null);
        intent.putExtra("time", "05-01 08:30");
        intent.putExtra("desc", "霜冻预警正文");
        Activity screen = Robolectric.buildActivity(ShareDisasterActivity.class, intent).setup().get();

        assertEquals("天河路", text(screen, R.id.share_disaster_poster_location));
        // The title is the type, then the level, then "预警".
        assertEquals("霜冻红色预警", text(screen, R.id.share_disaster_poster_title));
        assertEquals("05-01 08:30发布", text(screen, R.id.share_disaster_poster_time));
        assertEquals("霜冻预警正文", text(screen, R.id.share_disaster_poster_desc));
        assertEquals(View.GONE, screen.findViewById(R.id.share_disaster_poster_company).getVisibility());
        ImageView icon = screen.findViewById(R.id.share_disaster_poster_img);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the icon
        // chosen for this type and level is checked without comparing bitmaps.
        assertEquals(R.mipmap.ic_warning_red_shuangdong, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
