/*
 * Converts a Gregorian date string to a lunar date through the calendar library, then formats the
 * month and the day. initLunarCalendarInfo must run first, since both getters read the lunar
 * object it stores.
 */
package com.evvanex.weather.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * 农历工具：由公历日期得到农历月和农历日
 */
public class CalendarFestivalUtils {

    /**
     * 农历月的写法：一至十一用数字，十二月为“腊”
     */
    private static final String[] LUNAR_MONTHS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "腊"};

    private Lunar lunar;

    /**
     * @param date 公历日期，格式 yyyy-MM-dd
     */
    public void initLunarCalendarInfo(String date) {
        // The string is split on '-' and each part is parsed as an integer; a string without three
        // numeric parts throws.
        String[] ymd = date.split("-");
        lunar = Solar.fromYmd(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])).getLunar();
    }

    /**
     * 农历月（不带“月”字），如“一”“十一”“腊”，闰月前加“闰”
     */
    public String getLunarMonth() {
        // For example, month -4 gives 闰四 and month 12 gives 腊.
        int month = lunar.getMonth();
        // 闰月的月份为负数
        return (month < 0 ? "闰" : "") + LUNAR_MONTHS[Math.abs(month)];
    }

    /**
     * 农历日，如“初五”“十五”“廿三”
     */
    public String getLunarDay() {
        return lunar.getDayInChinese();
    }
}
