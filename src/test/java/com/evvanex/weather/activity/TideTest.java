/*
 * Drives TideActivity with the ServerRule in place. The hot-harbour grid shows five harbours,
 * tapping a harbour fills four time and height rows, and the search field swaps the grid for
 * results or a toast. The expected rows come from calling QWeather.getOceanTide directly for
 * today's date and splitting the entries by type. The test then waits until the screen shows the
 * same data.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.server.ServerRule;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.view.QWeather;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Tide times: hot harbours, harbour search and a harbour's tide table. */
@RunWith(RobolectricTestRunner.class)
public class TideTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aHarboursTideTableShowsItsFourRows() throws Exception {
        Activity tide = Robolectric.buildActivity(TideActivity.class).setup().get();
        RecyclerView grid = tide.findViewById(R.id.tide_moment_recyclerview);
        assertEquals(5, grid.getAdapter().getItemCount());

        // a day has four turning tides at most harbours, three at some: take the first hot harbour with four
        String[] hot = {"P2951", "P2929", "P2728", "P2454", "P2862"};
        // Today's date as yyyyMMdd in the default time zone, the form passed to the tide query.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        List<TideBean.TideTableBase> table = new ArrayList<>();
        int position = -1;
        // Stops at the first harbour whose table has exactly four entries. If none has four, the
        // loop ends and the assert below fails.
        for (int i = 0; i < hot.length && table.size() != 4; i++) {
            final List<TideBean.TideTableBase> answer = new ArrayList<>();
            // onSuccess adds the entries, which ends the wait below; onError throws an
            // AssertionError.
            QWeather.getOceanTide(tide, hot[i], today, new QWeather.OnResultOceanTideListener() {
                public void onError(Throwable throwable) {
                    throw new AssertionError(throwable);
                }

                public void onSuccess(TideBean bean) {
                    answer.addAll(bean.getTideTable());
                }
            });
            // A harbour answering with an empty table makes this wait fail after five seconds.
            Screens.waitFor(() -> !answer.isEmpty());
            table = answer;
            // The hot array follows the grid's order, so i is also the grid position to tap for
            // this harbour.
            position = i;
        }
        assertEquals(4, table.size());

        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long-press toast confirms that P2951 is at grid position 0, matching the array's
        // order.
        assertEquals("长按了Harbour{id='P2951', port='大连'}", ShadowToast.getTextOfLatestToast());

        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // rows by the entry's type: morning low, morning high, afternoon low, afternoon high
        List<TideBean.TideTableBase> lows = new ArrayList<>();
        List<TideBean.TideTableBase> highs = new ArrayList<>();
        // Type "H" entries go to highs and all others to lows. The rows need two of each, or
        // get(1) below throws.
        for (TideBean.TideTableBase entry : table) {
            ("H".equals(entry.getType()) ? highs : lows).add(entry);
        }
        List<TideBean.TideTableBase> rows = Arrays.asList(lows.get(0), highs.get(0), lows.get(1), highs.get(1));
        // The part after "T" cut to five characters gives HH:mm, e.g. "2024-05-01T14:32+08:00"
        // becomes "14:32".
        String lastTime = rows.get(3).getFxTime().split("T")[1].substring(0, 5);
        // Waiting for the last row's time to match means the tapped harbour's table is on screen
        // before all four rows are compared.
        Screens.waitFor(() -> text(tide, R.id.tide_hrs_afternoon_high).equals(lastTime));
        int[] times = {R.id.tide_hrs_morning_low, R.id.tide_hrs_morning_high, R.id.tide_hrs_afternoon_low, R.id.tide_hrs_afternoon_high};
        int[] heights = {R.id.tide_cm_morning_low, R.id.tide_cm_morning_high, R.id.tide_cm_afternoon_low, R.id.tide_cm_afternoon_high};
        for (int i = 0; i < 4; i++) {
            assertEquals(rows.get(i).getFxTime().split("T")[1].substring(0, 5), text(tide, times[i]));
            assertEquals(rows.get(i).getHeight(), text(tide, heights[i]));
        }
    }

    @Test
    public void searchFindsHarboursOrSaysThereAreNone() throws Exception {
        Activity tide = Robolectric.buildActivity(TideActivity.class).setup().get();
        RecyclerView grid = tide.findViewById(R.id.tide_moment_recyclerview);
        EditText search = tide.findViewById(R.id.tide_location_input);

        search.setText("青岛");
        // Setting the text runs the search; "青岛" matches one harbour and the subtitle switches to
        // results.
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("搜索结果", text(tide, R.id.tide_moment_second_title));

        search.setText("不存在的港口");
        // A name with no match toasts and empties the grid.
        Screens.waitFor(() -> "暂无搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, grid.getAdapter().getItemCount());

        search.setText("");
        // Clearing the field brings back the five hot harbours at once, without waiting.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("热门搜索", text(tide, R.id.tide_moment_second_title));
    }
}
