package com.evvanex.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.databinding.ActivityLocatedConcernBinding;
import com.evvanex.weather.util.StatusBarUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 为关心的人选择地址：字母索引列表或搜索，选中后以 locationResult 返回
 */
public class LocatedConcernActivity extends BaseActivity {

    private ActivityLocatedConcernBinding binding;
    private final List<JsonNode> allCities = new ArrayList<>();
    private final List<JsonNode> shownCities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocatedConcernBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xffffffff);
        TextView title = findViewById(R.id.title);
        title.setText("选择地址");
        ImageView back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());

        try (InputStream in = getAssets().open("city_list.json")) {
            for (JsonNode city : new ObjectMapper().readTree(in)) {
                allCities.add(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.concernCityList.setAdapter(adapter);
        showCities(allCities);

        binding.concernCityList.setOnItemClickListener((parent, view, position, id) -> {
            JsonNode city = shownCities.get(position);
            LocationResult result = new LocationResult();
            result.setCode(city.get("code").asText());
            result.setProvince(city.get("province").asText());
            result.setCity(city.get("city").asText());
            result.setDistrict(city.get("district").asText());
            result.setStreet(city.get("district").asText());
            result.setLongitude(city.get("longitude").asText());
            result.setLatitude(city.get("latitude").asText());
            Intent intent = new Intent();
            intent.putExtra("locationResult", result);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.concernCityLetter.setOnTouchingLetterChangedListener(letter -> {
            binding.concernCityLetterShowText.setText(letter);
            binding.concernCityLetterShowText.setVisibility(View.VISIBLE);
            binding.concernCityLetterShowText.postDelayed(() -> binding.concernCityLetterShowText.setVisibility(View.GONE), 800);
            for (int i = 0; i < shownCities.size(); i++) {
                if (shownCities.get(i).get("letter").asText().equals(letter)) {
                    binding.concernCityList.setSelection(i);
                    break;
                }
            }
        });
        binding.locatedConcernSearch.setOnClickListener(v -> {
            String input = binding.locatedConcernInput.getText().toString().trim();
            if (input.isEmpty()) {
                showCities(allCities);
                return;
            }
            List<JsonNode> result = new ArrayList<>();
            for (JsonNode city : allCities) {
                if (city.get("city").asText().contains(input)
                        || city.get("district").asText().contains(input)
                        || city.get("province").asText().contains(input)) {
                    result.add(city);
                }
            }
            if (result.isEmpty()) {
                Toast.makeText(this, "没有找到该城市", Toast.LENGTH_SHORT).show();
            }
            showCities(result);
        });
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
}
