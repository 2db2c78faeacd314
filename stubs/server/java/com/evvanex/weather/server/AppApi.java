/*
 * Part of the server stand-in (see StandInServer): the app's own calls (util.http.HttpUtils).
 * Users are made at the phone-number login and found by their token on every call that takes one;
 * followed cities, person concerns and orders belong to a user and live while the server runs.
 * Orders are made unpaid: nothing here marks an order paid or a user VIP.
 */
package com.evvanex.weather.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class AppApi implements StandInServer.Api {

    private static class User {
        String uid;
        String phone;
        String token;
        String nickName;
        String petName;
        String profile;
        String balance;
        final Map<String, ObjectNode> cityFocus = new LinkedHashMap<>();
        final List<ObjectNode> concerns = new ArrayList<>();
        final List<ObjectNode> orders = new ArrayList<>();
    }

    private final Data data;
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private int nextOrder = 1;
    private int nextConcern = 1;
    private int newsCursor;
    private int jokeCursor;

    AppApi(Data data) {
        this.data = data;
    }

    @Override
    public synchronized JsonNode answer(StandInServer.Request r) throws IOException {
        switch (r.path) {
            case "/user/login":
                return login(r.param("phone"));
            case "/user/login_one_key":
                // the one-key token can only be turned into a phone number by the carrier's gateway
                return StandInServer.error("403", "一键登录不可用：无法向运营商核验该令牌");
            case "/vip/goods":
                return vipGoods();
            case "/poi":
                return poi(r.param("city"));
            case "/ad/recommend":
                return withData(data.file("recommend_ads.json"));
            case "/news":
                return news();
            case "/jokes":
                return joke();
            case "/function_control":
                return withData(data.file("function_control.json"));
            case "/ad/home_v2":
                // an empty token is a visitor; a token that is sent must be valid
                if (!r.param("token").isEmpty() && user(r) == null) {
                    return badToken();
                }
                return withData(data.file("home_ads.json"));
            default:
                break;
        }
        if (!r.path.startsWith("/user/") && !r.path.startsWith("/city_focus/")
                && !r.path.startsWith("/person_concern/") && !r.path.startsWith("/order/")
                && !r.path.startsWith("/pay/")) {
            return null;
        }
        User user = user(r);
        if (user == null) {
            return badToken();
        }
        switch (r.path) {
            case "/user/status":
                return userAnswer(user);
            case "/user/nick_name":
                if (r.param("nick_name").isEmpty()) {
                    return StandInServer.error("400", "昵称不能为空");
                }
                user.nickName = r.param("nick_name");
                return userAnswer(user);
            case "/user/pet_name":
                if (r.param("pet_name").isEmpty()) {
                    return StandInServer.error("400", "宠物名不能为空");
                }
                user.petName = r.param("pet_name");
                return userAnswer(user);
            case "/user/cancel":
                usersByToken.remove(user.token);
                usersByPhone.remove(user.phone);
                return StandInServer.ok();
            case "/city_focus/list":
                return cityFocusList(user);
            case "/city_focus/create":
                return createCityFocus(user, r);
            case "/city_focus/delete":
                if (user.cityFocus.remove(r.param("code")) == null) {
                    return StandInServer.error("404", "未关注该城市");
                }
                return StandInServer.ok();
            case "/person_concern/create":
                return createConcern(user, r);
            case "/order/mine":
                return myOrders(user);
            case "/pay/ali_order":
                return createOrder(user, r, "1", "支付宝");
            case "/pay/wechat_order":
                return createOrder(user, r, "2", "微信支付");
            default:
                return null;
        }
    }

    private User user(StandInServer.Request r) {
        return usersByToken.get(r.param("token"));
    }

    private static JsonNode badToken() {
        return StandInServer.error("401", "登录已失效，请重新登录");
    }

    private static ObjectNode withData(JsonNode content) {
        ObjectNode answer = StandInServer.ok();
        answer.set("data", content.deepCopy());
        return answer;
    }

    private JsonNode login(String phone) throws IOException {
        if (!phone.matches("1\\d{10}")) {
            return StandInServer.error("400", "手机号格式不正确");
        }
        User user = usersByPhone.get(phone);
        if (user == null) {
            JsonNode defaults = data.file("new_user.json");
            user = new User();
            user.uid = String.valueOf(nextUid++);
            user.phone = phone;
            user.nickName = defaults.path("nick_name_prefix").asText() + phone.substring(7);
            user.petName = defaults.path("pet_name").asText();
            user.profile = defaults.path("profile").asText();
            user.balance = defaults.path("balance").asText();
            usersByPhone.put(phone, user);
        } else {
            usersByToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return userAnswer(user);
    }

    private JsonNode userAnswer(User user) {
        ObjectNode answer = StandInServer.ok();
        ObjectNode d = answer.putObject("data");
        d.put("uid", user.uid);
        d.put("token", user.token);
        d.put("phone", user.phone);
        d.put("nick_name", user.nickName);
        d.put("pet_name", user.petName);
        d.put("profile", user.profile);
        d.put("balance", user.balance);
        // no call of this stand-in makes anyone a member
        d.put("vip_status", "false");
        d.put("vip_category", 0);
        d.put("vip_due_time", "");
        return answer;
    }

    private JsonNode cityFocusList(User user) {
        ObjectNode answer = StandInServer.ok();
        ArrayNode list = answer.putObject("data").putArray("city_focus");
        for (ObjectNode city : user.cityFocus.values()) {
            list.add(city.deepCopy());
        }
        return answer;
    }

    private JsonNode city(String code) throws IOException {
        for (JsonNode city : data.file("cities.json")) {
            if (city.path("id").asText().equals(code)) {
                return city;
            }
        }
        return null;
    }

    private JsonNode createCityFocus(User user, StandInServer.Request r) throws IOException {
        String code = r.param("code");
        if (city(code) == null) {
            return StandInServer.error("404", "未知城市：" + code);
        }
        ObjectNode focus = StandInServer.MAPPER.createObjectNode();
        for (String field : new String[]{"code", "province", "city", "district", "street", "longitude", "latitude",
                "icon", "temperature"}) {
            focus.put(field, r.param(field));
        }
        user.cityFocus.put(code, focus);
        return StandInServer.ok();
    }

    private JsonNode createConcern(User user, StandInServer.Request r) throws IOException {
        if (r.param("name").isEmpty() || !r.param("relation").matches("[1-4]")) {
            return StandInServer.error("400", "关系或昵称不正确");
        }
        if (city(r.param("code")) == null) {
            return StandInServer.error("404", "未知城市：" + r.param("code"));
        }
        ObjectNode concern = StandInServer.MAPPER.createObjectNode();
        concern.put("id", String.valueOf(nextConcern++));
        for (String field : new String[]{"relation", "name", "code", "province", "city", "district", "street",
                "longitude", "latitude"}) {
            concern.put(field, r.param(field));
        }
        user.concerns.add(concern);
        ObjectNode answer = StandInServer.ok();
        answer.set("data", concern.deepCopy());
        return answer;
    }

    private JsonNode vipGoods() throws IOException {
        ObjectNode answer = StandInServer.ok();
        ObjectNode d = answer.putObject("data");
        JsonNode goods = data.file("vip_goods.json");
        for (String kind : new String[]{"superVip", "silverVip"}) {
            ArrayNode list = d.putArray(kind);
            JsonNode good = goods.path(kind);
            for (JsonNode sku : good.path("skus")) {
                ObjectNode item = list.addObject();
                item.put("goods_id", good.path("goods_id").asInt());
                item.setAll((ObjectNode) sku.deepCopy());
            }
        }
        return answer;
    }

    private JsonNode createOrder(User user, StandInServer.Request r, String payChannel, String payMethod)
            throws IOException {
        JsonNode goods = null;
        JsonNode sku = null;
        for (JsonNode good : data.file("vip_goods.json")) {
            for (JsonNode s : good.path("skus")) {
                if (s.path("sku_id").asText().equals(r.param("sku_id"))) {
                    goods = good;
                    sku = s;
                }
            }
        }
        if (sku == null) {
            return StandInServer.error("404", "商品不存在：" + r.param("sku_id"));
        }
        Date now = new Date();
        String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(now) + String.format(Locale.US, "%06d", nextOrder);
        String[] remarks = sku.path("remarks").asText().split(" ");
        String title = remarks[remarks.length - 1];
        ObjectNode order = StandInServer.MAPPER.createObjectNode();
        order.put("id", String.valueOf(nextOrder++));
        order.put("trade_no", tradeNo);
        // the payment platform's number and the paid amount and time come with a payment
        order.putNull("out_trade_no");
        order.put("user_id", user.uid);
        order.put("user_name", user.nickName);
        order.put("goods_id", goods.path("goods_id").asText());
        order.put("goods_name", goods.path("goods_name").asText() + " " + title);
        order.put("sku_id", sku.path("sku_id").asText());
        order.put("sku_count", "1");
        order.put("amount_total", sku.path("sale_price").asText());
        order.putNull("amount_pay");
        order.put("status", "0");
        order.put("pay_channel", payChannel);
        order.put("pay_method", payMethod);
        order.put("time_create", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
        order.putNull("time_pay");
        order.put("remarks", sku.path("remarks").asText());
        user.orders.add(order);

        JsonNode pay = data.file("pay.json");
        ObjectNode answer = StandInServer.ok();
        ObjectNode d = answer.putObject("data");
        d.put("trade_no", tradeNo);
        if (payChannel.equals("1")) {
            d.put("order_info", aliOrderInfo(pay.path("alipay"), order, now));
        } else {
            wechatPayReq(pay.path("wechat"), d, now);
        }
        return answer;
    }

    /** The order string that the app hands to Alipay's PayTask (unsigned: no merchant key here). */
    private static String aliOrderInfo(JsonNode alipay, ObjectNode order, Date now) {
        ObjectNode biz = StandInServer.MAPPER.createObjectNode();
        biz.put("out_trade_no", order.path("trade_no").asText());
        biz.put("total_amount", order.path("amount_total").asText());
        biz.put("subject", alipay.path("subject_prefix").asText() + order.path("goods_name").asText());
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", alipay.path("app_id").asText());
        fields.put("biz_content", biz.toString());
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
        fields.put("version", "1.0");
        StringBuilder info = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (info.length() > 0) {
                info.append('&');
            }
            info.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        return info.toString();
    }

    /** The fields of WeChat's PayReq, signed with MD5 over the sorted fields and the key. */
    private void wechatPayReq(JsonNode wechat, ObjectNode d, Date now) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", wechat.path("appid").asText());
        fields.put("partnerid", wechat.path("partnerid").asText());
        // The prepay id is made up here from random bytes, not obtained from WeChat Pay's
        // unified-order API, so WeChat has no prepay order under this id to pay.
        fields.put("prepayid", "wx" + hex(12));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", hex(16));
        fields.put("timestamp", String.valueOf(now.getTime() / 1000));
        StringBuilder toSign = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            toSign.append(field.getKey()).append('=').append(field.getValue()).append('&');
            d.put(field.getKey(), field.getValue());
        }
        toSign.append("key=").append(wechat.path("key").asText());
        d.put("sign", md5(toSign.toString()).toUpperCase(Locale.US));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    private static String md5(String text) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format(Locale.US, "%02x", b));
        }
        return s.toString();
    }

    private JsonNode myOrders(User user) {
        ObjectNode answer = StandInServer.ok();
        ArrayNode list = answer.putObject("data").putArray("my_order");
        // newest first
        for (int i = user.orders.size() - 1; i >= 0; i--) {
            list.add(user.orders.get(i).deepCopy());
        }
        return answer;
    }

    /** Harbours whose name, city or province holds the text. */
    private JsonNode poi(String text) throws IOException {
        ObjectNode answer = StandInServer.ok();
        ArrayNode list = answer.putObject("data").putArray("poi");
        if (text.isEmpty()) {
            return answer;
        }
        for (JsonNode harbour : data.file("harbours.json")) {
            if (harbour.path("name").asText().contains(text) || harbour.path("adm2").asText().contains(text)
                    || harbour.path("adm1").asText().contains(text)) {
                ObjectNode poi = list.addObject();
                for (String field : new String[]{"id", "name", "adm1", "adm2", "lon", "lat"}) {
                    poi.put(field, harbour.path(field).asText());
                }
            }
        }
        return answer;
    }

    /** The next page of ten news, going round the list. */
    private JsonNode news() throws IOException {
        JsonNode all = data.file("news.json");
        ObjectNode answer = StandInServer.ok();
        ArrayNode list = answer.putObject("data").putArray("news");
        for (int i = 0; i < Math.min(10, all.size()); i++) {
            list.add(all.get(newsCursor).deepCopy());
            newsCursor = (newsCursor + 1) % all.size();
        }
        return answer;
    }

    /** The next joke, going round the list. */
    private JsonNode joke() throws IOException {
        JsonNode all = data.file("jokes.json");
        ObjectNode answer = StandInServer.ok();
        answer.putObject("data").put("content", all.get(jokeCursor).asText());
        jokeCursor = (jokeCursor + 1) % all.size();
        return answer;
    }
}
