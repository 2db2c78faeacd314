/*
 * Carries one address result (code, province, city, district, street and string coordinates)
 * between Android components as a Parcelable. Setters fill it after the empty constructor. The
 * Parcel constructor and writeToParcel copy all seven strings in one fixed order, so a parcel
 * written by one rebuilds an equal instance through CREATOR.
 */
package com.evvanex.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一次定位或搜索得到的地址：城市代码、省市区街道和经纬度
 */
public class LocationResult implements Parcelable {
    private String code;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Coordinates stay strings exactly as received; callers that need numbers parse them and must
     * handle null.
     */
    private String longitude;
    private String latitude;

    public LocationResult() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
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
    protected LocationResult(Parcel in) {
        // Reads the seven strings in the order writeToParcel wrote them; a parcel keeps no field
        // names, so adding a field means adding it at the same position in both methods, or every
        // later field shifts by one.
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
        // Zero: the parcel holds only strings, no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling instances and arrays.
     */
    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel source) {
            return new LocationResult(source);
        }
        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };
}
