/*
 * Lets the user choose their own city, either from a letter-indexed list with search or by
 * automatic positioning with the Baidu location SDK. Automatic positioning first shows an
 * explanation dialog, then makes a runtime permission request if one is needed, then calls
 * startLocation, which shows a progress dialog and starts a LocationClient. Both paths end in
 * saveLocation, which writes the city into the LocationResult preferences, marks location as
 * opened and replaces this screen with HomeActivity. Fields hold the client and the progress
 * dialog so the SDK callback and showFailure can reach them.
 */
package com.evvanex.weather.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityLocationBinding;
import com.evvanex.weather.databinding.DialogAutoLocationBinding;
import com.evvanex.weather.databinding.DialogLocationApplyBinding;
import com.evvanex.weather.util.CityListHelper;
import com.evvanex.weather.util.StatusBarUtil;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;

/**
 * 选择城市：字母索引列表、搜索或自动定位
 */
public class LocationActivity extends BaseActivity {

    /**
     * Ties the permission result in onRequestPermissionsResult back to the request made in
     * showApplyDialog.
     */
    private static final int REQUEST_LOCATION_CODE = 1011;

    private ActivityLocationBinding binding;
    private LocationClient mLocationClient;
    private AlertDialog locatingDialog;
    private DialogAutoLocationBinding locatingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xffffffff);
        CityListHelper cityList = new CityListHelper(this, binding.cityList, binding.cityLetter,
                binding.cityLetterShowText);
        // The district value is passed twice, as both district and street.
        binding.cityList.setOnItemClickListener((parent, view, position, id) -> {
            JsonNode city = cityList.get(position);
            saveLocation(city.get("code").asText(), city.get("province").asText(), city.get("city").asText(),
                    city.get("district").asText(), city.get("district").asText(),
                    city.get("longitude").asText(), city.get("latitude").asText());
        });
        // The trimmed text goes to search as is, including an empty string.
        binding.locationSearch.setOnClickListener(v -> cityList.search(binding.locationInput.getText().toString().trim()));
        binding.autoLocationDirectBtn.setOnClickListener(v -> showApplyDialog());
    }

    /**
     * 定位说明弹窗，同意后开始定位
     */
    private void showApplyDialog() {
        DialogLocationApplyBinding applyBinding = DialogLocationApplyBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(applyBinding.getRoot()).create();
        applyBinding.dialogLocationApplyCancel.setOnClickListener(v -> dialog.dismiss());
        applyBinding.dialogLocationApplyBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // Only fine location is checked; if it is already granted, positioning starts at once
            // without a request.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Fine and coarse are requested together, and the answer arrives in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_CODE);
            } else {
                startLocation(true);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_CODE) {
            // Positioning goes ahead when coarse location is granted, even if fine was refused;
            // otherwise startLocation shows the failure text.
            startLocation(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void startLocation(boolean granted) {
        // The progress dialog is shown before the permission check, so a refusal is reported
        // inside the same dialog.
        locatingBinding = DialogAutoLocationBinding.inflate(getLayoutInflater());
        locatingDialog = new AlertDialog.Builder(this).setView(locatingBinding.getRoot()).create();
        locatingDialog.show();
        if (!granted) {
            showFailure("未授予定位权限");
            return;
        }
        // Consent is set on the SDK before the client is built.
        LocationClient.setAgreePrivacy(true);
        try {
            mLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        // Address lookup is turned on so the result carries province, city, district and street
        // for saveLocation.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The client stops after the first callback, so each attempt yields a single fix.
                mLocationClient.stop();
                int type = bdLocation.getLocType();
                // Only location types 61 and 161 are accepted as a usable fix; any other type code
                // is shown in the failure text.
                if (type == 61 || type == 161) {
                    locatingDialog.dismiss();
                    saveLocation(bdLocation.getCityCode(), bdLocation.getProvince(), bdLocation.getCity(),
                            bdLocation.getDistrict(), bdLocation.getStreet(),
                            String.valueOf(bdLocation.getLongitude()), String.valueOf(bdLocation.getLatitude()));
                } else {
                    showFailure(String.valueOf(type));
                }
            }
        });
        mLocationClient.start();
    }

    /**
     * Reuses the progress dialog: it hides the loading view, shows the reason, and lets the user
     * dismiss the dialog with back or an outside touch.
     */
    private void showFailure(String reason) {
        locatingBinding.dialogAutoLocationLoading.setVisibility(View.GONE);
        locatingBinding.dialogAutoLocationResult.setText("定位失败（" + reason + "），请手动选择城市");
        locatingDialog.setCancelable(true);
        locatingDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 保存所选城市并进入首页
     */
    private void saveLocation(String code, String province, String city, String district, String street,
                              String longitude, String latitude) {
        // commit writes synchronously, so the values are stored before the next screen starts.
        SharedPreferences.Editor editor = getSharedPreferences("LocationResult", MODE_PRIVATE).edit();
        editor.putString("code", code);
        editor.putString("province", province);
        editor.putString("city", city);
        editor.putString("district", district);
        editor.putString("street", street);
        editor.putString("longitude", longitude);
        editor.putString("latitude", latitude);
        // Stores the save time as epoch milliseconds.
        editor.putLong("location_time", new Date().getTime());
        editor.commit();
        // Records in the shared TianQi preferences that a location has been set.
        getSharedPreferences("TianQi", MODE_PRIVATE).edit().putInt("open_location", 1).commit();
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes this screen, so pressing back on the home screen does not return here.
        finish();
    }
}
