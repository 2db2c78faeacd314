/*
 * Holds one point of the two-hour precipitation forecast: time, amount and precipitation type,
 * plus a drawing point and a rectangle. It implements Parcelable so these can travel in Intents or
 * Bundles. writeToParcel writes time, precip, type, rainPoint and rect in that order. Both the
 * Parcel constructor and readFromParcel read them back in that same order, so a new field must be
 * added at the same place in all three.
 */
package com.evvanex.weather.bean;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class Minutely2hBean implements Parcelable {
    public String time;/*预报时间*/
    public float precip;/*预报2小时降水量*/
    public String type;
    public Point rainPoint;
    public Rect rect;
    @Override
    public String toString() {
        return "Minutely2hBean{" +
                "time='" + time + '\'' +
                ", precip=" + precip +
                ", type='" + type + '\'' +
                ", rainPoint=" + rainPoint +
                ", rect=" + rect +
                '}';
    }
    /*--------------------------实现Parcelable---------------------------*/
    public static final Creator<Minutely2hBean> CREATOR = new Creator<Minutely2hBean>() {
        @Override
        public Minutely2hBean createFromParcel(Parcel source) {
            return new Minutely2hBean(source);
        }
        @Override
        public Minutely2hBean[] newArray(int size) {
            return new Minutely2hBean[size];
        }
    };
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeFloat(this.precip);
        dest.writeString(this.type);
        // Point and Rect are Parcelable themselves, so each is nested with its class name; a null
        // field is written as null and read back as null.
        dest.writeParcelable(this.rainPoint, flags);
        dest.writeParcelable(this.rect, flags);
    }

    /**
     * Refills an existing instance using the same reads, in the same order, as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.time = source.readString();
        this.precip = source.readFloat();
        this.type = source.readString();
        this.rainPoint = source.readParcelable(Point.class.getClassLoader());
        this.rect = source.readParcelable(Rect.class.getClassLoader());
    }

    public Minutely2hBean() {
    }

    protected Minutely2hBean(Parcel in) {
        this.time = in.readString();
        this.precip = in.readFloat();
        this.type = in.readString();
        this.rainPoint = in.readParcelable(Point.class.getClassLoader());
        this.rect = in.readParcelable(Rect.class.getClassLoader());
    }

}
