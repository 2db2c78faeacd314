/*
 * Holds one day's air-quality forecast. Date, AQI, primary pollutant, level and category are
 * filled through setters, and only level and category can be read back.
 */
package com.evvanex.weather.bean;

/**
 * 一天的空气质量预报
 */
public class AirQuality5dBean {
    private String date;
    private int aqi;
    private String primary;
    private int level;
    private String category;

    public AirQuality5dBean() {
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
