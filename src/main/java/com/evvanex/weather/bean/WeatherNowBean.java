/*
 * Holds one current-conditions reading as fifteen strings, set field by field and carried between
 * screens as a Parcelable. Values are stored as given, unparsed and unchecked, so any of them may
 * be null or in whatever format the caller supplied. The Parcel constructor reads the fields back
 * in exactly the order writeToParcel wrote them. CREATOR lets the platform rebuild an instance on
 * the receiving side.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实时天气（由和风天气实况数据转存），可在页面间传递
 */
public class WeatherNowBean implements Parcelable {
    private String obsTime;
    private String temp;
    private String feelsLike;
    private String icon;
    private String text;
    private String wind360;
    private String windDir;
    private String windScale;
    private String windSpeed;
    private String humidity;
    private String precip;
    private String pressure;
    private String vis;
    private String cloud;
    private String dew;

    /**
     * Starts with every field null; callers fill it through the setters before passing it on.
     */
    public WeatherNowBean() {
    }

    public String getObsTime() {
        return obsTime;
    }

    public void setObsTime(String obsTime) {
        this.obsTime = obsTime;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getFeelsLike() {
        return feelsLike;
    }

    public void setFeelsLike(String feelsLike) {
        this.feelsLike = feelsLike;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWind360(String wind360) {
        this.wind360 = wind360;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getWindScale() {
        return windScale;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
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

    public String getVis() {
        return vis;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public void setDew(String dew) {
        this.dew = dew;
    }

    /*--------------------------实现Parcelable---------------------------*/
    protected WeatherNowBean(Parcel in) {
        // Reads must follow writeToParcel slot for slot, because a Parcel stores strings by
        // position, not by name. The order here belongs to this class: vis comes before cloud and
        // cloud precedes dew, the reverse of the hourly bean. Parcel code copied between the two
        // classes must therefore be re-ordered, or fields will land in the wrong place.
        this.obsTime = in.readString();
        this.temp = in.readString();
        this.feelsLike = in.readString();
        this.icon = in.readString();
        this.text = in.readString();
        this.wind360 = in.readString();
        this.windDir = in.readString();
        this.windScale = in.readString();
        this.windSpeed = in.readString();
        this.humidity = in.readString();
        this.precip = in.readString();
        this.pressure = in.readString();
        this.vis = in.readString();
        this.cloud = in.readString();
        this.dew = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.obsTime);
        dest.writeString(this.temp);
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor. A field that is written but not read leaves every later read off by one.
        dest.writeString(this.feelsLike);
        dest.writeString(this.icon);
        dest.writeString(this.text);
        dest.writeString(this.wind360);
        dest.writeString(this.windDir);
        dest.writeString(this.windScale);
        dest.writeString(this.windSpeed);
        dest.writeString(this.humidity);
        dest.writeString(this.precip);
        dest.writeString(this.pressure);
        dest.writeString(this.vis);
        dest.writeString(this.cloud);
        dest.writeString(this.dew);
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Must stay public, static and named CREATOR, because the platform finds it by that name when
     * it unparcels an instance.
     */
    public static final Creator<WeatherNowBean> CREATOR = new Creator<WeatherNowBean>() {
        @Override
        public WeatherNowBean createFromParcel(Parcel source) {
            return new WeatherNowBean(source);
        }
        @Override
        public WeatherNowBean[] newArray(int size) {
            return new WeatherNowBean[size];
        }
    };
}
