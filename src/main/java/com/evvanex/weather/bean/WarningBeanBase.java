/*
 * Carries one disaster warning between Android components as a Parcelable: its id, publish, start
 * and end times, title, sender, status, level, type, type name, text and related. All twelve
 * fields are strings, filled by setters after the empty constructor. The Parcel constructor and
 * writeToParcel move them in one shared order, so CREATOR can rebuild an equal copy. Times stay as
 * received text, with no parsing and no check that start comes before end.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条灾害预警，可在页面间传递
 */
public class WarningBeanBase implements Parcelable {
    private String id;
    private String pubTime;
    private String title;
    private String sender;
    private String startTime;
    private String endTime;
    private String status;
    /**
     * level and type are free text; no set of values is enforced, so callers comparing them must
     * match the exact strings.
     */
    private String level;
    private String type;
    private String typeName;
    private String text;
    /**
     * related is stored and parcelled as one string; any list it may hold is not split here.
     */
    private String related;

    public WarningBeanBase() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRelated(String related) {
        this.related = related;
    }

    /*--------------------------实现Parcelable---------------------------*/
    protected WarningBeanBase(Parcel in) {
        // Twelve reads in the write order; every field is a string, so a reordering would not fail
        // but would silently put values into the wrong fields.
        this.id = in.readString();
        this.pubTime = in.readString();
        this.title = in.readString();
        this.sender = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.level = in.readString();
        this.type = in.readString();
        this.typeName = in.readString();
        this.text = in.readString();
        this.related = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.pubTime);
        dest.writeString(this.title);
        dest.writeString(this.sender);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.level);
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.text);
        dest.writeString(this.related);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero.
        return 0;
    }

    /**
     * Android finds this static field by name when rebuilding instances and arrays from a parcel.
     */
    public static final Creator<WarningBeanBase> CREATOR = new Creator<WarningBeanBase>() {
        @Override
        public WarningBeanBase createFromParcel(Parcel source) {
            return new WarningBeanBase(source);
        }
        @Override
        public WarningBeanBase[] newArray(int size) {
            return new WarningBeanBase[size];
        }
    };
}
