package com.evvanex.weather.util.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab loads its weather through autoRefresh(), so it must reach the refresh listener. */
@RunWith(RobolectricTestRunner.class)
public class AutoSwipeRefreshLayoutTest {

    @Test
    public void autoRefreshShowsSpinnerAndCallsOnRefresh() {
        AutoSwipeRefreshLayout layout = new AutoSwipeRefreshLayout(RuntimeEnvironment.getApplication());
        final int[] refreshes = {0};
        layout.setOnRefreshListener(() -> refreshes[0]++);

        layout.autoRefresh();

        assertEquals(1, refreshes[0]);
        assertTrue(layout.isRefreshing());
    }
}
