/*
 * Carries one city page's address and string coordinates between Android components as a
 * Parcelable, filled by setters after the empty constructor. The Parcel constructor and
 * writeToParcel move all seven strings in the same fixed order. Because of that, province and
 * city, which have only setters, still survive a parcel round trip.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个城市页面对应的城市：城市代码、省市区街道和经纬度，作为参数在页面间传递
 */
public class UrbanManage implements Parcelable {
    private String code;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Coordinates are kept as strings; parsing and null handling are left to callers.
     */
    private String longitude;
    private String latitude;

    public UrbanManage() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /*--------------------------实现Parcelable---------------------------*/
    protected UrbanManage(Parcel in) {
        // Must read in the exact order writeToParcel writes, since the parcel stores values by
        // position only; inserting a field in one method but not the other shifts every later
        // string.
        this.code = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.street = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.code);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.street);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    @Override
    public int describeContents() {
        // Zero, as nothing but strings is written.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays.
     */
    public static final Creator<UrbanManage> CREATOR = new Creator<UrbanManage>() {
        @Override
        public UrbanManage createFromParcel(Parcel source) {
            return new UrbanManage(source);
        }
        @Override
        public UrbanManage[] newArray(int size) {
            return new UrbanManage[size];
        }
    };
}
