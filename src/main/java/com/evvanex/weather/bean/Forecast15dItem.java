/*
 * Holds one day of a 15-day forecast: the date and weekday, day and night temperatures, icon
 * resources and texts, wind, and air quality. It also carries screen geometry: the two Points and
 * the Rect are not set here and stay null until drawing code assigns them. toString prints every
 * field for logging.
 */
package com.evvanex.weather.bean;

import android.graphics.Point;
import android.graphics.Rect;

public class Forecast15dItem {
    public String time;
    public String weeks;
    public int temp_day;
    public int temp_night;
    /**
     * Drawing positions for the day and night temperatures; null until assigned elsewhere.
     */
    public Point tempPoint_Day;
    public Point tempPoint_Night;
    public int res_day;//白天的天气图标资源ID
    public int res_night;//夜晚的天气图标资源ID
    public String text_day;//白天天气描述
    public String text_night;//夜晚天气描述
    public String wind;//风向
    public int windy;//风力
    public String airQuality;//空气质量
    public int airQualityLevel;//空气质量级别
    public Rect rect;
    @Override
    public String toString() {
        return "Forecast15dItem{" +
                "time='" + time + '\'' +
                ", weeks='" + weeks + '\'' +
                ", temp_day=" + temp_day +
                ", temp_night=" + temp_night +
                ", tempPoint_Day=" + tempPoint_Day +
                ", tempPoint_Night=" + tempPoint_Night +
                ", res_day=" + res_day +
                ", res_night=" + res_night +
                ", text_day='" + text_day + '\'' +
                ", text_night='" + text_night + '\'' +
                ", wind='" + wind + '\'' +
                ", windy=" + windy +
                ", airQuality='" + airQuality + '\'' +
                ", airQualityLevel=" + airQualityLevel +
                ", rect=" + rect +
                '}';
    }
}
