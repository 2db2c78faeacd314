// Stand-in for the Baidu location SDK (not served): one location result, a fix or a failure type.
package com.baidu.location;

public class BDLocation {

    /** A fix found through the network. */
    static final int TYPE_NETWORK_LOCATION = 161;
    /** No fix: nothing to locate by (no usable network or satellite data). */
    static final int TYPE_CRITERIA_EXCEPTION = 62;

    private final int locType;
    private final double longitude;
    private final double latitude;
    private final String province;
    private final String city;
    private final String district;
    private final String street;
    private final String cityCode;

    BDLocation(int locType, double longitude, double latitude, String province, String city,
               String district, String street, String cityCode) {
        this.locType = locType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.cityCode = cityCode;
    }

    public int getLocType() {
        return locType;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getCityCode() {
        return cityCode;
    }
}
