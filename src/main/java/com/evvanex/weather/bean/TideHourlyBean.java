/*
 * Pairs a forecast time string with a float tide height; the time can be read back only through
 * toString, which prints both.
 */
package com.evvanex.weather.bean;

/**
 * 逐小时潮汐高度
 */
public class TideHourlyBean {
    private String fxTime;
    private float height;

    public TideHourlyBean() {
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "TideHourlyBean{fxTime='" + fxTime + '\''
                + ", height=" + height
                + '}';
    }
}
