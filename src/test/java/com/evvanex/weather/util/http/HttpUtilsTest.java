/*
 * Runs HttpUtils requests and Utility parsers end to end against the ServerRule server. Each
 * request gets its own Answer, and the test blocks on it until the reply comes. The login helper
 * logs a phone number in and returns the token now in LOGIN_INFO, which the followed-city and
 * order tests pass to their calls. Refused cases cover unknown tokens, city codes and harbours.
 */
package com.evvanex.weather.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvanex.weather.bean.CityFocusBean;
import com.evvanex.weather.server.ServerRule;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** HttpUtils and Utility against the server stand-in, run here on the weather.server setting. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Parses a reply into a Jackson tree, for answers that no Utility parser handles here.
     */
    private static JsonNode json(String body) throws Exception {
        return new ObjectMapper().readTree(body);
    }

    /** Logs a phone number in as the app does, and gives the token that LOGIN_INFO then holds. */
    private String login(String phone) throws Exception {
        Answer answer = new Answer();
        HttpUtils.login(phone, answer);
        // handleLoginResponse both returns the parsed fields and writes LOGIN_INFO, which is where
        // the token is read back from.
        Map<String, Object> map = Utility.handleLoginResponse(context, answer.body());
        assertEquals("200", map.get("code"));
        return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).getString("token", "");
    }

    @Test
    public void loginWritesLoginInfoAndTheTokenIsChecked() throws Exception {
        Answer answer = new Answer();
        HttpUtils.login("13800001234", answer);
        Map<String, Object> map = Utility.handleLoginResponse(context, answer.body());

        assertEquals("200", map.get("code"));
        assertFalse(map.get("uid").toString().isEmpty());
        SharedPreferences info = context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
        // login_status is an int and vip_status is the string "false", not a boolean.
        assertEquals(1, info.getInt("login_status", 0));
        assertEquals("13800001234", info.getString("phone", ""));
        assertEquals("false", info.getString("vip_status", ""));
        String token = info.getString("token", "");
        assertFalse(token.isEmpty());

        Answer status = new Answer();
        HttpUtils.checkStatus(token, status);
        assertEquals("200", Utility.handleLoginResponse(context, status.body()).get("code"));

        // a token the server does not know is refused, and LOGIN_INFO keeps the user
        Answer stale = new Answer();
        // An unknown token must come back with a code other than 200.
        HttpUtils.checkStatus("not-a-token", stale);
        assertNotEquals("200", Utility.handleLoginResponse(context, stale.body()).get("code"));
        // The refused check must not clear the token stored by the successful login.
        assertEquals(token, info.getString("token", ""));
    }

    @Test
    public void followedCityIsCreatedListedAndDeleted() throws Exception {
        String token = login("13800005678");

        Answer created = new Answer();
        HttpUtils.createCityFocus(token, "厦门", "101230201", "思明", "100", "24.45", "118.08", "福建省", "思明", "-", created);
        assertEquals("200", json(created.body()).get("code").asText());

        Answer listed = new Answer();
        HttpUtils.findCityFocusOfAll(token, listed);
        List<CityFocusBean> cities = Utility.handleCityFocus(listed.body());
        // The list must hold exactly the city just created, with the icon sent as "100" parsed
        // back to the int 100.
        assertEquals(1, cities.size());
        assertEquals("101230201", cities.get(0).getCode());
        assertEquals(100, cities.get(0).getIcon());
        assertEquals("118.08", cities.get(0).getLongitude());

        Answer deleted = new Answer();
        HttpUtils.deleteCityFocus(token, "101230201", deleted);
        assertEquals("200", json(deleted.body()).get("code").asText());
        Answer empty = new Answer();
        HttpUtils.findCityFocusOfAll(token, empty);
        // After the delete, the listing parses to an empty list rather than null.
        assertTrue(Utility.handleCityFocus(empty.body()).isEmpty());

        // an unknown city, or a bad token, is refused
        Answer unknown = new Answer();
        // The code "999" belongs to no city, so the create must be refused.
        HttpUtils.createCityFocus(token, "x", "999", "x", "100", "0", "0", "x", "x", "-", unknown);
        assertNotEquals("200", json(unknown.body()).get("code").asText());
        Answer badToken = new Answer();
        HttpUtils.findCityFocusOfAll("not-a-token", badToken);
        assertNotEquals("200", json(badToken.body()).get("code").asText());
    }

    @Test
    public void orderIsCreatedUnpaidAndListed() throws Exception {
        String token = login("13800009999");

        Answer goods = new Answer();
        HttpUtils.getVipGoods(goods);
        JsonNode year = null;
        // Picks the superVip item whose sku_id is vip000009; if several match, the last one wins.
        for (JsonNode item : json(goods.body()).get("data").get("superVip")) {
            if (item.get("sku_id").asText().equals("vip000009")) {
                year = item;
            }
        }
        assertTrue(year.get("remarks").asText().contains(" "));

        Answer order = new Answer();
        // The goods id comes from the listing, so the order names an item the server offered.
        HttpUtils.getAliOrderInfo(token, year.get("goods_id").asInt(), "vip000009", 1, 1, 1, order);
        JsonNode orderData = json(order.body()).get("data");
        String tradeNo = orderData.get("trade_no").asText();
        // The trade number returned must also appear inside order_info.
        assertTrue(orderData.get("order_info").asText().contains(tradeNo));

        Answer mine = new Answer();
        HttpUtils.findMyOrder(token, mine);
        JsonNode orders = json(mine.body()).get("data").get("my_order");
        assertEquals(1, orders.size());
        assertEquals(tradeNo, orders.get(0).get("trade_no").asText());
        // Status "0" and a null time_pay mark the order as created but unpaid.
        assertEquals("0", orders.get(0).get("status").asText());
        assertTrue(orders.get(0).get("time_pay").isNull());

        // an order pays nothing: the user is still no VIP
        Answer status = new Answer();
        HttpUtils.checkStatus(token, status);
        // Refreshes LOGIN_INFO from the status answer, so vip_status reflects the server after the
        // order.
        Utility.handleLoginResponse(context, status.body());
        assertEquals("false", context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).getString("vip_status", ""));
    }

    @Test
    public void harbourSearchFindsTideStations() throws Exception {
        Answer found = new Answer();
        HttpUtils.getPoi("厦门", found);
        // The first station found for this name has id P2929.
        assertEquals("P2929", Utility.handlePoi(context, found.body()).get(0).getId());

        Answer none = new Answer();
        HttpUtils.getPoi("不存在的港口", none);
        // A harbour with no match gives null, not an empty list.
        assertNull(Utility.handlePoi(context, none.body()));
    }
}
