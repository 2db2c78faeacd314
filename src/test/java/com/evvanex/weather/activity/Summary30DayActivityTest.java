/*
 * Opens Summary30DayActivity with a sample place and a day list under weather15dayList, and checks
 * the summary fields. For the sample days these are the max and min temperatures, a hot-day count
 * with its label and sentence, and the rainy-day count. For an empty list the number field shows
 * an average of 0° and the rain sentence states zero days.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.Weather15dBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The 15-day summary opened with the extras of WeatherFragment's tap on "15天详细预报". */
@RunWith(RobolectricTestRunner.class)
public class Summary30DayActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The list is put as a parcelable list extra, so the beans must be Parcelable.
     */
    private static Activity open(ArrayList<Weather15dBean> days) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Summary30DayActivity.class);
        intent.putExtra("urbanManage", Samples.place());
        intent.putParcelableArrayListExtra("weather15dayList", days);
        return Robolectric.buildActivity(Summary30DayActivity.class, intent).setup().get();
    }

    @Test
    public void fifteenDaysGiveHottestDayAndRainyDays() {
        Activity screen = open(Samples.days());

        assertEquals("天河路", text(screen, R.id.public_share_title_title));
        assertEquals("36°", text(screen, R.id.summary_15d_temp_max));
        assertEquals("27°", text(screen, R.id.summary_15d_temp_min));
        // a day of 35° or more wins over the cooling and warming days
        assertEquals("1", text(screen, R.id.summary_15d_temp_number));
        // The count "1" goes with the "天高温" label, and the description names the date of the
        // hottest day.
        assertEquals("天高温", text(screen, R.id.summary_15d_temp_select));
        assertEquals("预计未来15天有1天超过35度，近期最炎热的天气是05月02日前后", text(screen, R.id.summary_15d_temp_desc));
        assertEquals("2", text(screen, R.id.summary_15d_rain_number));
    }

    @Test
    public void emptyListShowsZeroAverageAndNoRain() {
        // With no days, the max shows 0° and the number field shows a 0° average under "平均气温"
        // instead of a day count.
        Activity screen = open(new ArrayList<Weather15dBean>());

        assertEquals("0°", text(screen, R.id.summary_15d_temp_max));
        assertEquals("0°", text(screen, R.id.summary_15d_temp_number));
        assertEquals("平均气温", text(screen, R.id.summary_15d_temp_select));
        // A rain count of zero still produces the full sentence.
        assertEquals("预计未来15天将出现0天降雨", text(screen, R.id.summary_15d_rain_desc));
    }
}
