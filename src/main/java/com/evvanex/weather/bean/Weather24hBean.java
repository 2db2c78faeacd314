/*
 * Carries one hourly forecast entry as fourteen strings. It is filled through setters and passed
 * between screens as a Parcelable. writeToParcel emits the fields in one fixed order and the
 * Parcel constructor reads them back in that same order, so the two must always change together.
 * CREATOR is how the platform rebuilds an instance from a Parcel. Values are kept exactly as
 * given, with no parsing or checks, and any of them may be null.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 逐小时天气预报中的一小时，可在页面间传递
 */
public class Weather24hBean implements Parcelable {
    private String fxTime;
    private String temp;
    private String icon;
    private String text;
    private String wind360;
    private String windDir;
    private String windScale;
    private String windSpeed;
    private String humidity;
    private String precip;
    private String pop;
    private String pressure;
    private String dew;
    private String cloud;

    /**
     * Builds an empty instance: every field stays null until its setter runs, and a null value
     * survives parcelling as null.
     */
    public Weather24hBean() {
    }

    public String getFxTime() {
        return fxTime;
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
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

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPrecip() {
        return precip;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setDew(String dew) {
        this.dew = dew;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    /*--------------------------实现Parcelable---------------------------*/
    protected Weather24hBean(Parcel in) {
        // A Parcel holds these strings by position only, with no names, so each read takes
        // whatever was written in the same slot. Moving or dropping one read here shifts every
        // later field; for example, skipping temp would put icon's value into temp.
        this.fxTime = in.readString();
        this.temp = in.readString();
        this.icon = in.readString();
        this.text = in.readString();
        this.wind360 = in.readString();
        this.windDir = in.readString();
        this.windScale = in.readString();
        this.windSpeed = in.readString();
        this.humidity = in.readString();
        this.precip = in.readString();
        this.pop = in.readString();
        this.pressure = in.readString();
        this.dew = in.readString();
        this.cloud = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.fxTime);
        dest.writeString(this.temp);
        dest.writeString(this.icon);
        dest.writeString(this.text);
        dest.writeString(this.wind360);
        dest.writeString(this.windDir);
        dest.writeString(this.windScale);
        dest.writeString(this.windSpeed);
        dest.writeString(this.humidity);
        dest.writeString(this.precip);
        dest.writeString(this.pop);
        dest.writeString(this.pressure);
        dest.writeString(this.dew);
        dest.writeString(this.cloud);
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no special contents are reported.
        return 0;
    }

    /**
     * The platform looks up this public static field named CREATOR when it unparcels the type.
     * Renaming it or making it non-static breaks passing the bean between screens.
     */
    public static final Creator<Weather24hBean> CREATOR = new Creator<Weather24hBean>() {
        @Override
        public Weather24hBean createFromParcel(Parcel source) {
            return new Weather24hBean(source);
        }
        @Override
        public Weather24hBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills when a
            // whole array of beans is unparcelled.
            return new Weather24hBean[size];
        }
    };
}
