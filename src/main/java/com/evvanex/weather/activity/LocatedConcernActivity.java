/*
 * Lets the user pick an address for someone they care about, from a letter-indexed city list with
 * a search box that filters it. CityListHelper owns the list data and the letter index, so a
 * tapped row position is looked up through it. The chosen city is packed into a LocationResult and
 * returned to the caller with RESULT_OK; backing out returns no result.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.databinding.ActivityLocatedConcernBinding;
import com.evvanex.weather.util.CityListHelper;
import com.evvanex.weather.util.StatusBarUtil;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * 为关心的人选择地址：字母索引列表或搜索，选中后以 locationResult 返回
 */
public class LocatedConcernActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLocatedConcernBinding binding = ActivityLocatedConcernBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xffffffff);
        TextView title = findViewById(R.id.title);
        title.setText("选择地址");
        ImageView back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());

        CityListHelper cityList = new CityListHelper(this, binding.concernCityList, binding.concernCityLetter,
                binding.concernCityLetterShowText);
        binding.concernCityList.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position is resolved through the helper, which also applies the searches
            // set up below.
            JsonNode city = cityList.get(position);
            LocationResult result = new LocationResult();
            result.setCode(city.get("code").asText());
            result.setProvince(city.get("province").asText());
            result.setCity(city.get("city").asText());
            result.setDistrict(city.get("district").asText());
            // Street gets the district name, the same choice LocationActivity makes for list
            // picks.
            result.setStreet(city.get("district").asText());
            result.setLongitude(city.get("longitude").asText());
            result.setLatitude(city.get("latitude").asText());
            Intent intent = new Intent();
            intent.putExtra("locationResult", result);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.locatedConcernSearch.setOnClickListener(v -> {
            String input = binding.locatedConcernInput.getText().toString().trim();
            // An empty query restores the full list instead of searching for an empty string.
            if (input.isEmpty()) {
                cityList.showAll();
            } else {
                cityList.search(input);
            }
        });
    }
}
