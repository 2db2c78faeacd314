/*
 * Calendar arithmetic on dates. It counts whole days between two dates given as Date objects or
 * yyyy-MM-dd strings, returns a bucket number for the current hour, and gives a Chinese weekday
 * label for a date. Each method builds its own Calendar and SimpleDateFormat on each call and
 * keeps no state.
 */
package com.evvanex.weather.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	/**
	 * 计算两个日期相差的天数
	 *
	 * @param smdate
	 *            起始时间
	 * @param bdate
	 *            结束时间
	 * @return 相差天数
	 */
	public static int daysBetween(Date smdate, Date bdate) throws ParseException
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(smdate);
		long time1 = cal.getTimeInMillis();
		cal.setTime(bdate);
		long time2 = cal.getTimeInMillis();
		// Subtracts epoch milliseconds and divides by 86,400,000, truncating toward zero: dates 47
		// hours apart give 1, and a bdate earlier than smdate gives a negative count.
		long between_days = (time2 - time1) / (1000 * 3600 * 24);

		return Integer.parseInt(String.valueOf(between_days));
	}

	/**
	 * 计算两个日期相差的天数
	 *
	 * @param smdate
	 *            起始时间
	 * @param bdate
	 *            结束时间
	 * @return 相差天数
	 */
	public static int daysBetween(String smdate, String bdate)
			throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		// Each string is parsed to midnight in the default time zone; text that does not match
		// yyyy-MM-dd throws ParseException.
		cal.setTime(sdf.parse(smdate));
		long time1 = cal.getTimeInMillis();
		cal.setTime(sdf.parse(bdate));
		long time2 = cal.getTimeInMillis();
		long between_days = (time2 - time1) / (1000 * 3600 * 24);

		return Integer.parseInt(String.valueOf(between_days));
	}

	public static int daysBetween(String smdate, Date bdate)
			throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		// Only the start is cut to midnight, so bdate's time of day counts: 18:00 on the following
		// day is 42 hours after the start, which gives 1.
		cal.setTime(sdf.parse(smdate));
		long time1 = cal.getTimeInMillis();
		cal.setTime(bdate);
		long time2 = cal.getTimeInMillis();
		long between_days = (time2 - time1) / (1000 * 3600 * 24);

		return Integer.parseInt(String.valueOf(between_days));
	}

	public static int timeInDay()
	{
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("HH");
		String time = sdf.format(now);
		int s = Integer.parseInt(time);
		// The hour from HH runs 0 to 23: hours 0 to 6 give 1, 7 to 12 give 2, 13 gives 3, 14 to 18
		// give 4, and 19 to 23 give 5.
		if (s >= 0 && s <= 6)
		{
			return 1;
		} else if (s > 6 && s <= 12)
		{
			return 2;
		} else if (s > 12 && s <= 13)
		{
			return 3;
		} else if (s > 13 && s <= 18)
		{
			return 4;
		} else if (s > 18 && s <= 24)
		{
			return 5;
		}
		return 0;
	}

	/**
	 *根据日期获取星期几
	 *@param dt
	 */
	 public static String getWeekOfDate(Date dt) {
		String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
		Calendar cal = Calendar.getInstance();
	    cal.setTime(dt);
	    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index into the array,
	    // which starts with the Sunday label.
	    int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
	    if (w < 0)
	        w = 0;
	    return weekDays[w];
	 }

}
