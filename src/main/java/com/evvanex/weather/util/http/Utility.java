/*
 * Turns the JSON bodies of HttpUtils' answers into maps, beans and lists. Every handler parses
 * through read, which yields null for text that is not JSON, and most handlers then gate on isOk.
 * Fields are fetched with text, so a missing or JSON-null field becomes an empty string instead of
 * failing. handleLoginResponse is the only handler with a side effect: it stores the logged-in
 * user in the LOGIN_INFO preferences.
 */
package com.evvanex.weather.util.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvanex.weather.bean.CityFocusBean;
import com.evvanex.weather.bean.NewsBean;
import com.evvanex.weather.bean.Poi;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 解析服务器返回的数据
 * Parses the answers of HttpUtils' calls. A body that is not JSON counts as a failed answer.
 */
public class Utility {

    /**
     * One shared mapper that is only used to read trees, which ObjectMapper allows from several
     * threads at once, as the OkHttp callbacks may do.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    private static JsonNode read(String json) {
        try {
            return mapper.readTree(json);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers treat null as a failed answer, so a broken body never throws past this
            // method.
            return null;
        }
    }

    private static boolean isOk(JsonNode root) {
        // The code is compared as text, so both {"code":200} and {"code":"200"} pass, while a
        // missing code or 201 does not.
        return root != null && root.get("code") != null && root.get("code").asText().equals("200");
    }

    private static String text(JsonNode node, String name) {
        JsonNode value = node.get(name);
        // Checks isNull because asText of a JSON null gives the word "null"; here it becomes "",
        // the same as a missing field.
        return value == null || value.isNull() ? "" : value.asText();
    }

    /**
     * 处理登录/用户状态的返回: the map holds "code" and "msg", and "uid" on success. On success the
     * user is written into the LOGIN_INFO preferences that the screens read.
     */
    public static Map<String, Object> handleLoginResponse(Context context, String json) {
        Map<String, Object> map = new HashMap<>();
        JsonNode root = read(json);
        // Text that is not JSON, or JSON without a code, gets code -1, so callers can still read
        // map.get("code").
        if (root == null || root.get("code") == null) {
            map.put("code", "-1");
            map.put("msg", "bad answer");
            return map;
        }
        // From here on, code and msg are copied as sent even for a failed answer, for example code
        // 401 with its msg.
        map.put("code", root.get("code").asText());
        map.put("msg", text(root, "msg"));
        JsonNode data = root.get("data");
        // The preferences are written only for a 200 answer that has data; in any other case the
        // stored user stays as it was.
        if (isOk(root) && data != null) {
            map.put("uid", text(data, "uid"));
            SharedPreferences.Editor editor = context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
            editor.putString("token", text(data, "token"));
            editor.putInt("login_status", 1);
            editor.putString("nick_name", text(data, "nick_name"));
            editor.putString("pet_name", text(data, "pet_name"));
            editor.putString("phone", text(data, "phone"));
            editor.putString("profile", text(data, "profile"));
            editor.putString("balance", text(data, "balance"));
            // Stored as the text "true" or "false", and a missing or non-boolean value gives
            // "false".
            editor.putString("vip_status", String.valueOf(data.path("vip_status").asBoolean(false)));
            editor.putInt("vip_category", data.path("vip_category").asInt(0));
            editor.putString("vip_due_time", text(data, "vip_due_time"));
            // commit: the callers read the preferences right after this returns
            editor.commit();
        }
        return map;
    }

    /**
     * 处理关注城市的返回: empty when the answer failed.
     */
    public static List<CityFocusBean> handleCityFocus(String json) {
        List<CityFocusBean> list = new ArrayList<>();
        JsonNode root = read(json);
        if (!isOk(root)) {
            return list;
        }
        // path never returns null: a missing data or city_focus yields a missing node that
        // iterates as empty, so the list stays empty.
        for (JsonNode node : root.path("data").path("city_focus")) {
            CityFocusBean bean = new CityFocusBean();
            bean.setCode(text(node, "code"));
            bean.setProvince(text(node, "province"));
            bean.setCity(text(node, "city"));
            bean.setDistrict(text(node, "district"));
            bean.setStreet(text(node, "street"));
            bean.setLongitude(text(node, "longitude"));
            bean.setLatitude(text(node, "latitude"));
            // the weather icon code, e.g. "100"
            bean.setIcon(node.path("icon").asInt(0));
            bean.setTemperature(text(node, "temperature"));
            list.add(bean);
        }
        return list;
    }

    /**
     * 处理新闻的返回: empty when the answer failed.
     */
    public static List<NewsBean> handleNews(Context context, String json) {
        List<NewsBean> list = new ArrayList<>();
        JsonNode root = read(json);
        if (!isOk(root)) {
            return list;
        }
        for (JsonNode node : root.path("data").path("news")) {
            NewsBean bean = new NewsBean();
            bean.type = node.path("type").asInt(0);
            bean.title = text(node, "title");
            bean.digest = text(node, "digest");
            bean.source = text(node, "source");
            bean.time = text(node, "time");
            bean.url = text(node, "url");
            bean.imgSrc = text(node, "imgSrc");
            list.add(bean);
        }
        return list;
    }

    /**
     * 处理港口搜索的返回: null when no station was found or the answer failed (the tide screen then
     * says there is no result).
     */
    public static List<Poi> handlePoi(Context context, String json) {
        JsonNode root = read(json);
        if (!isOk(root)) {
            return null;
        }
        List<Poi> list = new ArrayList<>();
        for (JsonNode node : root.path("data").path("poi")) {
            Poi poi = new Poi();
            poi.setId(text(node, "id"));
            poi.setName(text(node, "name"));
            list.add(poi);
        }
        // An empty result is reported as null, the same as a failed answer, so callers need to
        // check only for null.
        return list.isEmpty() ? null : list;
    }

    /**
     * 处理支付宝同步返回的result: the fields of its alipay_trade_app_pay_response (out_trade_no,
     * timestamp, ...); empty when result is not that JSON.
     */
    public static HashMap<String, String> bandlePayResult(String result) {
        HashMap<String, String> map = new HashMap<>();
        JsonNode root = read(result);
        // Only unparsable text gives up here; JSON of any other shape falls through to path.
        if (root == null) {
            return map;
        }
        // A missing key yields a missing node whose fields() is empty, so the map stays empty.
        // Each value is copied with asText, so a number 12.5 becomes "12.5".
        JsonNode response = root.path("alipay_trade_app_pay_response");
        Iterator<Map.Entry<String, JsonNode>> fields = response.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            map.put(field.getKey(), field.getValue().asText());
        }
        return map;
    }
}
