/*
 * Holds one temperature point of a 15-day summary chart: the date, temperature and day and night
 * texts, plus a Point and a Rect for drawing. It implements Parcelable. writeToParcel writes date,
 * temp, tempPoint, rect, textDay and textNight in that order. The Parcel constructor and
 * readFromParcel must read them in exactly that order, because a Parcel stores no field names and
 * a single mismatch shifts every later value.
 */
package com.evvanex.weather.bean;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class Summary15dTempBean implements Parcelable {
    public String date;
    public int temp;
    public Point tempPoint;/*气温Point*/
    public Rect rect;
    public String textDay;/*白天文本描述*/
    public String textNight;/*夜晚文本描述*/

    @Override
    public String toString() {
        return "Summary15dTempBean{" +
                "date='" + date + '\'' +
                ", temp=" + temp +
                ", tempPoint=" + tempPoint +
                ", rect=" + rect +
                ", textDay='" + textDay + '\'' +
                ", textNight='" + textNight + '\'' +
                '}';
    }
    /*---------------------------实现Parcelable接口------------------------------*/
    public static final Creator<Summary15dTempBean> CREATOR = new Creator<Summary15dTempBean>() {
        @Override
        public Summary15dTempBean createFromParcel(Parcel source) {
            return new Summary15dTempBean(source);
        }

        @Override
        public Summary15dTempBean[] newArray(int size) {
            return new Summary15dTempBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.temp);
        // Nested Parcelables are written with their class names; the reading code restores them
        // with the Point and Rect class loaders.
        dest.writeParcelable(this.tempPoint, flags);
        dest.writeParcelable(this.rect, flags);
        dest.writeString(this.textDay);
        dest.writeString(this.textNight);
    }

    /**
     * Overwrites this instance's fields using the same reading order as the protected constructor.
     */
    public void readFromParcel(Parcel source) {
        this.date = source.readString();
        this.temp = source.readInt();
        this.tempPoint = source.readParcelable(Point.class.getClassLoader());
        this.rect = source.readParcelable(Rect.class.getClassLoader());
        this.textDay = source.readString();
        this.textNight = source.readString();
    }

    public Summary15dTempBean() {
    }

    /**
     * Reached through CREATOR.createFromParcel; the reads must mirror writeToParcel one for one.
     */
    protected Summary15dTempBean(Parcel in) {
        this.date = in.readString();
        this.temp = in.readInt();
        this.tempPoint = in.readParcelable(Point.class.getClassLoader());
        this.rect = in.readParcelable(Rect.class.getClassLoader());
        this.textDay = in.readString();
        this.textNight = in.readString();
    }

}
