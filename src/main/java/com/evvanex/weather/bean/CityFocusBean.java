/*
 * Mutable record for one followed city: a code, the address from province down to street,
 * coordinates as strings, an int icon and a temperature string. Every field starts null or 0 and
 * is filled through setters. Nothing in the class records which of the two icon forms an instance
 * currently holds, so a caller must know that from where the instance came before using icon.
 */
package com.evvanex.weather.bean;

/**
 * 关注城市: a city the user follows, as the server lists it. icon is the weather icon code (e.g.
 * 100) as read from the server, or an R.mipmap id once the city screen has converted it.
 */
public class CityFocusBean {
    private String code;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Coordinates stay strings, so any numeric use needs parsing by the caller, which throws on
     * null or malformed text.
     */
    private String longitude;
    private String latitude;
    private int icon;
    /**
     * Temperature is kept as received text; no unit or numeric form is enforced here.
     */
    private String temperature;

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

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
