/*
 * Holds a current air-quality reading with its pollutant values and can travel in an Intent as a
 * Parcelable. The Parcel constructor and writeToParcel move the eleven fields in exactly the same
 * order and types. CREATOR is what Android uses to rebuild the object, for example in
 * getParcelableExtra. A new field must be added at the same position in both methods.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实时空气质量，可在页面间传递
 */
public class AirQualityNowBean implements Parcelable {
    private String pubTime;
    private int aqi;
    private int level;//1-6级
    private String category;
    private String primary;//首要污染物
    private int pm10;
    private int pm25;
    private int no2;
    private int so2;
    /**
     * co is the only float field, written and read with writeFloat and readFloat. A mismatch in
     * either method shifts every later value.
     */
    private float co;
    private int o3;

    public AirQualityNowBean() {
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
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

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public int getPm10() {
        return pm10;
    }

    public void setPm10(int pm10) {
        this.pm10 = pm10;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getNo2() {
        return no2;
    }

    public void setNo2(int no2) {
        this.no2 = no2;
    }

    public int getSo2() {
        return so2;
    }

    public void setSo2(int so2) {
        this.so2 = so2;
    }

    public float getCo() {
        return co;
    }

    public void setCo(float co) {
        this.co = co;
    }

    public int getO3() {
        return o3;
    }

    public void setO3(int o3) {
        this.o3 = o3;
    }

    /*--------------------------实现Parcelable---------------------------*/
    protected AirQualityNowBean(Parcel in) {
        // Parcel stores values without names, so reads must follow the write order exactly.
        // Reading an int where a string was written misaligns all the fields after it.
        this.pubTime = in.readString();
        this.aqi = in.readInt();
        this.level = in.readInt();
        this.category = in.readString();
        this.primary = in.readString();
        this.pm10 = in.readInt();
        this.pm25 = in.readInt();
        this.no2 = in.readInt();
        this.so2 = in.readInt();
        this.co = in.readFloat();
        this.o3 = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.pubTime);
        dest.writeInt(this.aqi);
        dest.writeInt(this.level);
        dest.writeString(this.category);
        dest.writeString(this.primary);
        dest.writeInt(this.pm10);
        dest.writeInt(this.pm25);
        dest.writeInt(this.no2);
        dest.writeInt(this.so2);
        dest.writeFloat(this.co);
        dest.writeInt(this.o3);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contains no file descriptors.
        return 0;
    }

    public static final Creator<AirQualityNowBean> CREATOR = new Creator<AirQualityNowBean>() {
        @Override
        public AirQualityNowBean createFromParcel(Parcel source) {
            return new AirQualityNowBean(source);
        }
        @Override
        public AirQualityNowBean[] newArray(int size) {
            // Lets Parcel allocate a typed array when unpacking arrays or lists of this bean.
            return new AirQualityNowBean[size];
        }
    };
}
