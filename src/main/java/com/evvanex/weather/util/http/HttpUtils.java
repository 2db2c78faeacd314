/*
 * Wraps the app server's HTTP API: each public method maps to one path under BASE_URL and turns
 * its arguments into either a form POST or, for calls that carry no token, a plain GET. All
 * requests go through one shared OkHttpClient and are queued with enqueue. A method therefore
 * returns at once, and the answer or failure reaches the caller's Callback later. Parsing the body
 * is left to the caller, and Utility holds parsers for several of these answers. The two pay calls
 * build their form through orderForm.
 */
package com.evvanex.weather.util.http;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络请求工具类
 * Every call goes to the app's own server at BASE_URL and is sent asynchronously; the caller's
 * Callback gets the answer on an OkHttp thread. The answers are JSON with "code" ("200" on
 * success) and "data". Calls that act for a user send the login token as the form field "token".
 */
public class HttpUtils {

    /**
     * The server's address: the system property weather.server, else this machine. It is the only
     * place that names the server (the QWeather client asks it too).
     */
    public static final String BASE_URL = System.getProperty("weather.server", "http://127.0.0.1:8686");

    /**
     * One client is used for every call so that OkHttp can reuse its connections and dispatcher
     * threads across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * POST a form; pairs are name, value, name, value... A null value is sent as "".
     */
    private static void post(String path, Callback callback, String... pairs) {
        FormBody.Builder body = new FormBody.Builder();
        // Walks the array two entries at a time, so an odd trailing name has no value and is
        // dropped; ("a","1","b") sends only a=1.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            body.add(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        Request request = new Request.Builder().url(BASE_URL + path).post(body.build()).build();
        // enqueue runs the call on OkHttp's threads. The Callback gets onResponse for any HTTP
        // answer, including error statuses, and onFailure only when no answer arrived.
        client.newCall(request).enqueue(callback);
    }

    private static void get(String path, Callback callback) {
        // Same path handling as post, but with no body.
        Request request = new Request.Builder().url(BASE_URL + path).get().build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 手机号登录: the user of this phone number, created at the first login. Answer as checkStatus.
     */
    public static void login(String phone, Callback callback) {
        post("/api/user/login", callback, "phone", phone);
    }

    /**
     * 一键登录: logs in with the token of the carrier's one-key sign-in.
     */
    public static void loginOneKey(String token, Callback callback) {
        // The form field here is access_token, not token as in the other user calls.
        post("/api/user/login_one_key", callback, "access_token", token);
    }

    /**
     * 检查用户状态: the user of the token, "data" as Utility.handleLoginResponse reads it.
     */
    public static void checkStatus(String token, Callback callback) {
        post("/api/user/status", callback, "token", token);
    }

    /**
     * 修改昵称
     */
    public static void updateUserNickName(String token, String nickName, Callback callback) {
        post("/api/user/nick_name", callback, "token", token, "nick_name", nickName);
    }

    /**
     * 修改宠物名
     */
    public static void setUserPetsName(String token, String petName, Callback callback) {
        post("/api/user/pet_name", callback, "token", token, "pet_name", petName);
    }

    /**
     * 注销账户
     */
    public static void cancelUser(String token, Callback callback) {
        post("/api/user/cancel", callback, "token", token);
    }

    /**
     * 查询关注的所有城市
     */
    public static void findCityFocusOfAll(String token, Callback callback) {
        post("/api/city_focus/list", callback, "token", token);
    }

    /**
     * 添加关注城市
     */
    public static void createCityFocus(String token, String city, String code, String district, String icon,
                                       String latitude, String longitude, String province, String street,
                                       String temperature, Callback callback) {
        // Every field is sent as text, the coordinates and temperature included, and a null field
        // is sent empty rather than left out.
        post("/api/city_focus/create", callback, "token", token, "city", city, "code", code,
                "district", district, "icon", icon, "latitude", latitude, "longitude", longitude,
                "province", province, "street", street, "temperature", temperature);
    }

    /**
     * 删除关注城市
     */
    public static void deleteCityFocus(String token, String code, Callback callback) {
        post("/api/city_focus/delete", callback, "token", token, "code", code);
    }

    /**
     * 添加关心的人
     */
    public static void createPersonConcern(String token, String relation, String name, String code,
                                           String province, String city, String district, String street,
                                           String longitude, String latitude, Callback callback) {
        // Sends the same place fields as createCityFocus plus relation and name, but without icon
        // and temperature.
        post("/api/person_concern/create", callback, "token", token, "relation", relation, "name", name,
                "code", code, "province", province, "city", city, "district", district, "street", street,
                "longitude", longitude, "latitude", latitude);
    }

    /**
     * 我的订单
     */
    public static void findMyOrder(String token, Callback callback) {
        post("/api/order/mine", callback, "token", token);
    }

    /**
     * 会员商品
     */
    public static void getVipGoods(Callback callback) {
        get("/api/vip/goods", callback);
    }

    /**
     * 支付宝下单: an unpaid order; "data" has trade_no and order_info (the string for PayTask).
     */
    public static void getAliOrderInfo(String token, int goodsId, String skuId, int productCategory,
                                       int tradeCategory, int payChannel, Callback callback) {
        // The array from orderForm is passed as the varargs itself, so both pay calls send the
        // same six fields.
        post("/api/pay/ali_order", callback, orderForm(token, goodsId, skuId, productCategory, tradeCategory, payChannel));
    }

    /**
     * 微信下单: an unpaid order; "data" has trade_no and the fields of the WeChat PayReq.
     */
    public static void getWechatOrderInfo(String token, int goodsId, String skuId, int productCategory,
                                          int tradeCategory, int payChannel, Callback callback) {
        // Differs from getAliOrderInfo only in its path.
        post("/api/pay/wechat_order", callback, orderForm(token, goodsId, skuId, productCategory, tradeCategory, payChannel));
    }

    /**
     * Builds the name/value array for post. The ints become decimal text, so goodsId 12 is sent as
     * goods_id=12, and a null skuId is sent as an empty value.
     */
    private static String[] orderForm(String token, int goodsId, String skuId, int productCategory,
                                      int tradeCategory, int payChannel) {
        return new String[]{"token", token, "goods_id", String.valueOf(goodsId), "sku_id", skuId,
                "product_category", String.valueOf(productCategory),
                "trade_category", String.valueOf(tradeCategory), "pay_channel", String.valueOf(payChannel)};
    }

    /**
     * 搜索港口: the tide stations whose name or city holds the text.
     */
    public static void getPoi(String city, Callback callback) {
        // Sends no token, so the search does not act for a user.
        post("/api/poi", callback, "city", city);
    }

    /**
     * 首页广告位
     */
    public static void getHomeAdV2(String token, String oaid, Callback callback) {
        // The device's oaid is sent alongside the token, and either one is sent empty when null.
        post("/api/ad/home_v2", callback, "token", token, "oaid", oaid);
    }

    /**
     * 推荐页广告位
     */
    public static void getRecommendAd(Callback callback) {
        get("/api/ad/recommend", callback);
    }

    /**
     * 新闻: the next page of news.
     */
    public static void getNews(Callback callback) {
        get("/api/news", callback);
    }

    /**
     * 段子: the next joke.
     */
    public static void getJokes(Callback callback) {
        get("/api/jokes", callback);
    }

    /**
     * 功能开关
     */
    public static void getFunctionControl(Callback callback) {
        get("/api/function_control", callback);
    }
}
