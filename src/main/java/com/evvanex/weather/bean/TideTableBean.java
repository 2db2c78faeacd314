/*
 * Records one tide-table entry as three strings (time, height and type), set after the empty
 * constructor. Height is text here, unlike the float in the hourly bean, so any charting of it
 * needs parsing; type is not checked against any set of values.
 */
package com.evvanex.weather.bean;

/**
 * 潮汐表中的一次高潮或低潮
 */
public class TideTableBean {
    private String fxTime;
    private String height;
    private String type;

    public TideTableBean() {
    }

    public String getFxTime() {
        return fxTime;
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TideTableBean{fxTime='" + fxTime + '\''
                + ", height='" + height + '\''
                + ", type='" + type + '\''
                + '}';
    }
}
