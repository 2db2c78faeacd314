// Stand-in for the Baidu location SDK (not served): a device whose position is the one setting
// weather.location names (a Java system property "longitude,latitude,province,city,district,street,cityCode");
// where it is not set, each fix fails with type 62 (nothing to locate by). Results come on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** The setting that names this device's position. */
    static final String LOCATION_SETTING = "weather.location";

    private static boolean sAgreePrivacy;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation(option.isNeedAddress);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            // A scan span of 1000 ms or more repeats the fix until stop().
            if (started && option.scanSpan >= 1000) {
                mainHandler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Reports the first result on the main thread, after this call returns. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(locate);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(locate);
    }

    /**
     * The position the setting names, or a failure where it is not set.
     *
     * @throws IllegalArgumentException when the setting is not seven comma-separated fields with
     *                                  numeric longitude and latitude
     */
    static BDLocation currentLocation(boolean withAddress) {
        String setting = System.getProperty(LOCATION_SETTING);
        if (setting == null || setting.trim().isEmpty()) {
            return new BDLocation(BDLocation.TYPE_CRITERIA_EXCEPTION, Double.MIN_VALUE, Double.MIN_VALUE,
                    null, null, null, null, null);
        }
        String[] fields = setting.split(",", -1);
        if (fields.length != 7) {
            throw new IllegalArgumentException(LOCATION_SETTING + " must be "
                    + "longitude,latitude,province,city,district,street,cityCode but is: " + setting);
        }
        double longitude;
        double latitude;
        try {
            // The coordinate type set in the option is not applied: the fields come back as given,
            // whereas the Baidu SDK returns coordinates in the requested type.
            longitude = Double.parseDouble(fields[0].trim());
            latitude = Double.parseDouble(fields[1].trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(LOCATION_SETTING + " has no numeric longitude,latitude: " + setting, e);
        }
        if (!withAddress) {
            return new BDLocation(BDLocation.TYPE_NETWORK_LOCATION, longitude, latitude,
                    null, null, null, null, null);
        }
        return new BDLocation(BDLocation.TYPE_NETWORK_LOCATION, longitude, latitude,
                fields[2].trim(), fields[3].trim(), fields[4].trim(), fields[5].trim(), fields[6].trim());
    }
}
