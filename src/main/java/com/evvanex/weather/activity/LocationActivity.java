package com.evvanex.weather.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityLocationBinding;
import com.evvanex.weather.databinding.DialogAutoLocationBinding;
import com.evvanex.weather.databinding.DialogLocationApplyBinding;
import com.evvanex.weather.util.StatusBarUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择城市：字母索引列表、搜索或自动定位
 */
public class LocationActivity extends BaseActivity {

    private ActivityLocationBinding binding;
    private final List<JsonNode> allCities = new ArrayList<>();
    private final List<JsonNode> shownCities = new ArrayList<>();
    private ArrayAdapter<String> adapter;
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
        try (InputStream in = getAssets().open("city_list.json")) {
            for (JsonNode city : new ObjectMapper().readTree(in)) {
                allCities.add(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.cityList.setAdapter(adapter);
        showCities(allCities);

        binding.cityList.setOnItemClickListener((parent, view, position, id) -> {
            JsonNode city = shownCities.get(position);
            saveLocation(city.get("code").asText(), city.get("province").asText(), city.get("city").asText(),
                    city.get("district").asText(), city.get("district").asText(),
                    city.get("longitude").asText(), city.get("latitude").asText());
        });
        binding.cityLetter.setOnTouchingLetterChangedListener(letter -> {
            binding.cityLetterShowText.setText(letter);
            binding.cityLetterShowText.setVisibility(View.VISIBLE);
            binding.cityLetterShowText.postDelayed(() -> binding.cityLetterShowText.setVisibility(View.GONE), 800);
            for (int i = 0; i < shownCities.size(); i++) {
                if (shownCities.get(i).get("letter").asText().equals(letter)) {
                    binding.cityList.setSelection(i);
                    break;
                }
            }
        });
        binding.locationSearch.setOnClickListener(v -> {
            String input = binding.locationInput.getText().toString().trim();
            List<JsonNode> result = new ArrayList<>();
            for (JsonNode city : allCities) {
                if (!input.isEmpty() && (city.get("city").asText().contains(input)
                        || city.get("district").asText().contains(input)
                        || city.get("province").asText().contains(input))) {
                    result.add(city);
                }
            }
            if (result.isEmpty()) {
                Toast.makeText(this, "没有找到该城市", Toast.LENGTH_SHORT).show();
            }
            showCities(result);
        });
        binding.autoLocationDirectBtn.setOnClickListener(v -> showApplyDialog());
    }

    private void showCities(List<JsonNode> cities) {
        List<JsonNode> copy = new ArrayList<>(cities);
        shownCities.clear();
        shownCities.addAll(copy);
        adapter.clear();
        for (JsonNode city : copy) {
            adapter.add(city.get("letter").asText() + "  " + city.get("city").asText() + " " + city.get("district").asText());
        }
        adapter.notifyDataSetChanged();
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
