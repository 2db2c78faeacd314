/*
 * Loads the city array from assets once, then drives a ListView of cities through an ArrayAdapter.
 * shownCities always mirrors the adapter's rows, so get(position) and the letter index both work
 * on whatever is currently listed, whether all cities or a search result. Every entry is expected
 * to carry letter, city, district and province text fields.
 */
package com.evvanex.weather.util;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.util.view.LetterListView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择列表：assets/city_list.json 中的城市、字母索引与按名称搜索
 */
public class CityListHelper {

    private final Context context;
    private final ListView listView;
    private final List<JsonNode> allCities = new ArrayList<>();
    private final List<JsonNode> shownCities = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public CityListHelper(Context context, ListView listView, LetterListView letterView, TextView letterShow) {
        this.context = context;
        this.listView = listView;
        // Any read or parse failure is only printed, and the list then starts empty.
        try (InputStream in = context.getAssets().open("city_list.json")) {
            for (JsonNode city : new ObjectMapper().readTree(in)) {
                allCities.add(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        show(allCities);
        letterView.setOnTouchingLetterChangedListener(letter -> {
            letterShow.setText(letter);
            letterShow.setVisibility(View.VISIBLE);
            letterShow.postDelayed(() -> letterShow.setVisibility(View.GONE), 800);
            // Scrolls to the first listed city with that letter; if no city matches, the list
            // stays where it is.
            for (int i = 0; i < shownCities.size(); i++) {
                if (shownCities.get(i).get("letter").asText().equals(letter)) {
                    listView.setSelection(i);
                    break;
                }
            }
        });
    }

    /** 列出全部城市 */
    public void showAll() {
        show(allCities);
    }

    /** 列出名称包含 input 的城市；空的输入没有结果 */
    public void search(String input) {
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode city : allCities) {
            // Matches by substring on city, district or province, so an input contained in a
            // province name returns every city in that province. Empty input matches nothing.
            if (!input.isEmpty() && (city.get("city").asText().contains(input)
                    || city.get("district").asText().contains(input)
                    || city.get("province").asText().contains(input))) {
                result.add(city);
            }
        }
        if (result.isEmpty()) {
            Toast.makeText(context, "没有找到该城市", Toast.LENGTH_SHORT).show();
        }
        show(result);
    }

    /** 列表第 position 行的城市 */
    public JsonNode get(int position) {
        return shownCities.get(position);
    }

    private void show(List<JsonNode> cities) {
        // Copying first keeps this correct even if it is handed shownCities itself, which clear()
        // would otherwise empty before it is read.
        List<JsonNode> copy = new ArrayList<>(cities);
        shownCities.clear();
        shownCities.addAll(copy);
        adapter.clear();
        for (JsonNode city : copy) {
            // Each row's text is the letter, two spaces, the city, one space and the district.
            adapter.add(city.get("letter").asText() + "  " + city.get("city").asText() + " " + city.get("district").asText());
        }
        adapter.notifyDataSetChanged();
    }
}
