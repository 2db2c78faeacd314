/*
 * Carries one day of a multi-day forecast between Android components as a Parcelable. It holds sun
 * and moon times, moon phase, the temperature range, day and night icons, texts and wind,
 * humidity, precipitation, pressure, cloud, UV, visibility and air quality. Almost every value is
 * a string as received, so callers parse numbers such as tempMax themselves; only airQualityLevel
 * is an int. Setters fill an instance after the empty constructor. The Parcel constructor and
 * writeToParcel move all twenty-seven fields in one shared order that CREATOR relies on.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一天的天气预报（15天预报中的一项），可在页面间传递
 */
public class Weather15dBean implements Parcelable {
    /**
     * date is raw text; no format is parsed or checked here.
     */
    private String date;
    /**
     * Rise and set times are independent strings, none checked against date or against each other.
     */
    private String sunRise;
    private String sunSet;
    private String moonRise;
    private String moonSet;
    private String moonPhase;
    /**
     * Icon values here stay strings; converting one to a drawable, if done, happens outside this
     * class.
     */
    private String moonPhaseIcon;
    /**
     * tempMax and tempMin are text; parse before comparing, since as strings "12" sorts before
     * "9".
     */
    private String tempMax;
    private String tempMin;
    /**
     * Day and night each keep their own icon, text, wind direction, scale and speed, so a reader
     * must choose which half it wants.
     */
    private String iconDay;
    private String iconNight;
    private String textDay;
    private String textNight;
    private String windDirDay;
    private String windDirNight;
    /**
     * Wind scale and speed are kept separately and as text; nothing here derives one from the
     * other.
     */
    private String windScaleDay;
    private String windScaleNight;
    private String windSpeedDay;
    private String windSpeedNight;
    private String humidity;
    /**
     * precip is stored without a unit; whatever unit the source used is not recorded here.
     */
    private String precip;
    private String pressure;
    private String cloud;
    /**
     * uvIndex and vis are strings, so an empty or non-numeric value reaches callers unchanged.
     */
    private String uvIndex;
    private String vis;
    /**
     * The only int field; unset it reads 0, which callers cannot tell apart from a real level 0.
     */
    private int airQualityLevel;//空气质量级别
    private String airQuality;//空气质量

    public Weather15dBean() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSunRise() {
        return sunRise;
    }

    public void setSunRise(String sunRise) {
        this.sunRise = sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }

    public void setSunSet(String sunSet) {
        this.sunSet = sunSet;
    }

    public String getMoonRise() {
        return moonRise;
    }

    public void setMoonRise(String moonRise) {
        this.moonRise = moonRise;
    }

    public String getMoonSet() {
        return moonSet;
    }

    public void setMoonSet(String moonSet) {
        this.moonSet = moonSet;
    }

    public String getMoonPhase() {
        return moonPhase;
    }

    public void setMoonPhase(String moonPhase) {
        this.moonPhase = moonPhase;
    }

    public String getMoonPhaseIcon() {
        return moonPhaseIcon;
    }

    public void setMoonPhaseIcon(String moonPhaseIcon) {
        this.moonPhaseIcon = moonPhaseIcon;
    }

    public String getTempMax() {
        return tempMax;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public String getIconDay() {
        return iconDay;
    }

    public void setIconDay(String iconDay) {
        this.iconDay = iconDay;
    }

    public String getIconNight() {
        return iconNight;
    }

    public void setIconNight(String iconNight) {
        this.iconNight = iconNight;
    }

    public String getTextDay() {
        return textDay;
    }

    public void setTextDay(String textDay) {
        this.textDay = textDay;
    }

    public String getTextNight() {
        return textNight;
    }

    public void setTextNight(String textNight) {
        this.textNight = textNight;
    }

    public String getWindDirDay() {
        return windDirDay;
    }

    public void setWindDirDay(String windDirDay) {
        this.windDirDay = windDirDay;
    }

    public String getWindDirNight() {
        return windDirNight;
    }

    public void setWindDirNight(String windDirNight) {
        this.windDirNight = windDirNight;
    }

    public String getWindScaleDay() {
        return windScaleDay;
    }

    public void setWindScaleDay(String windScaleDay) {
        this.windScaleDay = windScaleDay;
    }

    public String getWindScaleNight() {
        return windScaleNight;
    }

    public void setWindScaleNight(String windScaleNight) {
        this.windScaleNight = windScaleNight;
    }

    public void setWindSpeedDay(String windSpeedDay) {
        this.windSpeedDay = windSpeedDay;
    }

    public void setWindSpeedNight(String windSpeedNight) {
        this.windSpeedNight = windSpeedNight;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public String getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(String uvIndex) {
        this.uvIndex = uvIndex;
    }

    public String getVis() {
        return vis;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    /**
     * Level and text of air quality are set separately; nothing keeps them consistent.
     */
    public int getAirQualityLevel() {
        return airQualityLevel;
    }

    public void setAirQualityLevel(int airQualityLevel) {
        this.airQualityLevel = airQualityLevel;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    /*--------------------------实现Parcelable---------------------------*/
    protected Weather15dBean(Parcel in) {
        // Twenty-seven reads in the exact write order; airQualityLevel is read with readInt at
        // position twenty-six, so moving it or any string ahead of it desynchronises the rest.
        this.date = in.readString();
        this.sunRise = in.readString();
        this.sunSet = in.readString();
        this.moonRise = in.readString();
        this.moonSet = in.readString();
        this.moonPhase = in.readString();
        this.moonPhaseIcon = in.readString();
        this.tempMax = in.readString();
        this.tempMin = in.readString();
        this.iconDay = in.readString();
        this.iconNight = in.readString();
        this.textDay = in.readString();
        this.textNight = in.readString();
        this.windDirDay = in.readString();
        this.windDirNight = in.readString();
        this.windScaleDay = in.readString();
        this.windScaleNight = in.readString();
        this.windSpeedDay = in.readString();
        this.windSpeedNight = in.readString();
        this.humidity = in.readString();
        this.precip = in.readString();
        this.pressure = in.readString();
        this.cloud = in.readString();
        this.uvIndex = in.readString();
        this.vis = in.readString();
        // Must stay readInt to match the writeInt in writeToParcel; mixing the two read kinds
        // misaligns every value after it.
        this.airQualityLevel = in.readInt();
        this.airQuality = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.date);
        dest.writeString(this.sunRise);
        dest.writeString(this.sunSet);
        dest.writeString(this.moonRise);
        dest.writeString(this.moonSet);
        dest.writeString(this.moonPhase);
        dest.writeString(this.moonPhaseIcon);
        dest.writeString(this.tempMax);
        dest.writeString(this.tempMin);
        dest.writeString(this.iconDay);
        dest.writeString(this.iconNight);
        dest.writeString(this.textDay);
        dest.writeString(this.textNight);
        dest.writeString(this.windDirDay);
        dest.writeString(this.windDirNight);
        dest.writeString(this.windScaleDay);
        dest.writeString(this.windScaleNight);
        dest.writeString(this.windSpeedDay);
        dest.writeString(this.windSpeedNight);
        dest.writeString(this.humidity);
        dest.writeString(this.precip);
        dest.writeString(this.pressure);
        dest.writeString(this.cloud);
        dest.writeString(this.uvIndex);
        dest.writeString(this.vis);
        // The int goes in the same slot it is read from, between vis and airQuality.
        dest.writeInt(this.airQualityLevel);
        dest.writeString(this.airQuality);
    }

    @Override
    public int describeContents() {
        // Zero: only strings and one int are written, no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays.
     */
    public static final Creator<Weather15dBean> CREATOR = new Creator<Weather15dBean>() {
        @Override
        public Weather15dBean createFromParcel(Parcel source) {
            return new Weather15dBean(source);
        }
        @Override
        public Weather15dBean[] newArray(int size) {
            return new Weather15dBean[size];
        }
    };
}
