/*
 * Holds fixed week and date labels for one entry of a date menu, plus a selected flag, the only
 * field that can change after construction.
 */
package com.evvanex.weather.bean;

/**
 * 每日天气页顶部的日期菜单项
 */
public class DailyWeatherMenu {
    private String week;
    private String date;
    private boolean selected;

    public DailyWeatherMenu(String week, String date, boolean selected) {
        this.week = week;
        this.date = date;
        this.selected = selected;
    }

    public String getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
