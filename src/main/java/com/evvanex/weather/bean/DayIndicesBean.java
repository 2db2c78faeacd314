/*
 * Holds one life index reading (date, level, category, name, type and text) and lets it cross
 * Android component boundaries as a Parcelable. The Parcel constructor and writeToParcel must keep
 * the same field order, since parcel data carries no names. The no-argument constructor leaves all
 * fields null or 0 for later setter or reflection-based filling.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一项生活指数，可在页面间传递；列表以Gson存入缓存后再读回
 */
public class DayIndicesBean implements Parcelable {
    private String date;
    private int level;
    private String category;
    private String name;
    private String type;
    private String text;

    public DayIndicesBean() {
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /*--------------------------实现Parcelable---------------------------*/
    protected DayIndicesBean(Parcel in) {
        // Reads fields back in write order; level alone is an int, so swapping it with a
        // neighbouring string would misread every later field.
        this.date = in.readString();
        this.level = in.readInt();
        this.category = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.date);
        dest.writeInt(this.level);
        dest.writeString(this.category);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.text);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances and arrays when
     * unparcelling.
     */
    public static final Creator<DayIndicesBean> CREATOR = new Creator<DayIndicesBean>() {
        @Override
        public DayIndicesBean createFromParcel(Parcel source) {
            return new DayIndicesBean(source);
        }
        @Override
        public DayIndicesBean[] newArray(int size) {
            return new DayIndicesBean[size];
        }
    };
}
