package com.evvanex.weather.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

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
        binding.cityList.setOnItemClickListener((parent, view, position, id) -> {
            JsonNode city = cityList.get(position);
            saveLocation(city.get("code").asText(), city.get("province").asText(), city.get("city").asText(),
                    city.get("district").asText(), city.get("district").asText(),
                    city.get("longitude").asText(), city.get("latitude").asText());
        });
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
            startLocation();
        });
        dialog.show();
    }

    private void startLocation() {
        locatingBinding = DialogAutoLocationBinding.inflate(getLayoutInflater());
        locatingDialog = new AlertDialog.Builder(this).setView(locatingBinding.getRoot()).create();
        locatingDialog.show();
        LocationClient.setAgreePrivacy(true);
        try {
            mLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                mLocationClient.stop();
                int type = bdLocation.getLocType();
                if (type == 61 || type == 161) {
                    locatingDialog.dismiss();
                    saveLocation(bdLocation.getCityCode(), bdLocation.getProvince(), bdLocation.getCity(),
                            bdLocation.getDistrict(), bdLocation.getStreet(),
                            String.valueOf(bdLocation.getLongitude()), String.valueOf(bdLocation.getLatitude()));
                } else {
                    locatingBinding.dialogAutoLocationLoading.setVisibility(View.GONE);
                    locatingBinding.dialogAutoLocationResult.setText("定位失败（" + type + "），请手动选择城市");
                    locatingDialog.setCancelable(true);
                    locatingDialog.setCanceledOnTouchOutside(true);
                }
            }
        });
        mLocationClient.start();
    }

    /**
     * 保存所选城市并进入首页
     */
    private void saveLocation(String code, String province, String city, String district, String street,
                              String longitude, String latitude) {
        SharedPreferences.Editor editor = getSharedPreferences("LocationResult", MODE_PRIVATE).edit();
        editor.putString("code", code);
        editor.putString("province", province);
        editor.putString("city", city);
        editor.putString("district", district);
        editor.putString("street", street);
        editor.putString("longitude", longitude);
        editor.putString("latitude", latitude);
        editor.putLong("location_time", new Date().getTime());
        editor.commit();
        getSharedPreferences("TianQi", MODE_PRIVATE).edit().putInt("open_location", 1).commit();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
