/*
 * CalendarFestivalUtils keeps state: initLunarCalendarInfo takes a yyyy-MM-dd date, and the
 * getters then give the lunar month and day of the last date passed in. That is why one instance
 * is reused for two dates.
 */
package com.evvanex.weather.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weather pages turn the lunar month "一" into 正月 and "腊" into 十二月, so those spellings matter. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFestivalUtilsTest {

    @Test
    public void givesLunarMonthAndDayOfAGregorianDate() {
        CalendarFestivalUtils utils = new CalendarFestivalUtils();
        utils.initLunarCalendarInfo("2024-02-10"); // 2024 lunar new year
        assertEquals("一", utils.getLunarMonth());
        assertEquals("初一", utils.getLunarDay());

        // The second call replaces the first result, so the getters now answer for 2024-01-20.
        utils.initLunarCalendarInfo("2024-01-20");
        assertEquals("腊", utils.getLunarMonth());
        assertEquals("初十", utils.getLunarDay());
    }
}
