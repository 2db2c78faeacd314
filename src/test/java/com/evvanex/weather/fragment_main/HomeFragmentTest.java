/*
 * Starts HomeActivity against the server from ServerRule and checks the city pages, title bar,
 * page dots and the screens that clicks open. Before each test the saved flags are reset and the
 * weather.location system property is cleared. chooseCity writes the city that page zero shows.
 * call sends a request from the test itself and blocks on a latch until its OkHttp callback
 * answers. waitFor advances the main looper and its clock until a view condition holds, and page
 * and text read views from the pager's fragments. Tests that need a device position set the system
 * property before starting the activity.
 */
package com.evvanex.weather.fragment_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.DailyWeatherActivity;
import com.evvanex.weather.activity.HomeActivity;
import com.evvanex.weather.activity.LoginActivity;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.server.ServerRule;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The home tab of HomeActivity: city pages with the server stand-in's weather. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * A new rule per test instance gives each test its own server for the activity's calls.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void laterLaunch() {
        System.clearProperty("weather.location");
        // These flags are written synchronously, so HomeActivity reads them at start: privacy
        // already agreed, lunch_mark false and open_location 1.
        context.getSharedPreferences("TianQi", 0).edit().putBoolean("agree_privacy", true)
                .putBoolean("lunch_mark", false).putInt("open_location", 1).commit();
    }

    @After
    public void noDevicePosition() {
        // Cleared again so that the position from pageZeroRelocatesAndSavesTheNewPlace does not
        // leak into later tests.
        System.clearProperty("weather.location");
    }

    private void chooseCity(String code, String district, String street, String lon, String lat) {
        // Province and city are filled with "-". The district and street are what the title bar
        // shows.
        context.getSharedPreferences("LocationResult", 0).edit().putString("code", code)
                .putString("province", "-").putString("city", "-").putString("district", district)
                .putString("street", street).putString("longitude", lon).putString("latitude", lat).commit();
    }

    /** Answer body of a server call the test makes itself. */
    private static String call(java.util.function.Consumer<Callback> request) throws Exception {
        // OkHttp runs callbacks on its own thread, so the latch makes the test block until either
        // callback has run.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<String> body = new AtomicReference<>();
        request.accept(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A failed call still releases the latch, so call returns null rather than timing
                // out.
                done.countDown();
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                body.set(response.body().string());
                done.countDown();
            }
        });
        // Fails the test if neither callback ran within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return body.get();
    }

    private interface Condition {
        boolean holds();
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most 10 s. */
    private static void waitFor(Condition condition) throws InterruptedException {
        // 500 tries of 20 ms cap the wait at 10 s. Each idle also moves the looper clock 20 ms, so
        // delayed posts come due.
        for (int i = 0; i < 500 && !condition.holds(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.holds());
    }

    private static ViewPager pager(HomeActivity home) {
        return home.findViewById(R.id.vp_pager);
    }

    private static View page(HomeActivity home, int index) {
        // The cast assumes a FragmentPagerAdapter, and getView is null until that page's view
        // exists.
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager(home).getAdapter()).getItem(index);
        return fragment.getView();
    }

    private static String text(View page, int id) {
        // Throws if the view has no TextView with that id.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void cityPageShowsTheChosenCitysWeather() throws Exception {
        chooseCity("101010100", "东城区", "长安街", "116.41", "39.92");
        final HomeActivity home = startHome();
        // The page can exist before the weather arrives, so the wait also needs a non-empty
        // temperature.
        waitFor(() -> pager(home).getAdapter() != null && page(home, 0) != null
                && !text(page(home, 0), R.id.now_temperature).isEmpty());

        View page = page(home, 0);
        assertEquals("10", text(page, R.id.now_temperature));
        assertEquals("晴", text(page, R.id.live_weather));
        assertEquals("东城区", text(home.findViewById(R.id.title_layout), R.id.title_city));
        // Besides the screen, the reply must be cached in WEATHER_NOW and in REAL_WEATHER_ plus
        // the city code.
        assertEquals("10", context.getSharedPreferences("WEATHER_NOW", 0).getString("now_temperature", ""));
        assertEquals("10", context.getSharedPreferences("REAL_WEATHER_101010100", 0).getString("temp", ""));
    }

    @Test
    public void aRecreatedHomeShowsOneTabPage() {
        chooseCity("101010100", "东城区", "长安街", "116.41", "39.92");
        // recreate destroys the activity and builds it again from saved state, the path where old
        // fragments would be restored.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        int pages = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in frame_layout_view count as tab pages, and exactly one is
            // expected.
            pages += fragment.getId() == R.id.frame_layout_view ? 1 : 0;
        }
        assertEquals(1, pages);
        // the city pages are the home tab's own, so no old one is restored beside the new tab
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void followedCityOfALoggedInUserIsTheSecondPage() throws Exception {
        // Logs in, then handleLoginResponse stores the token under LOGIN_INFO, which the follow
        // request and HomeActivity use.
        String login = call(cb -> HttpUtils.login("13800002222", cb));
        assertEquals("200", Utility.handleLoginResponse(context, login).get("code"));
        final String token = context.getSharedPreferences("LOGIN_INFO", 0).getString("token", "");
        // The answer body is ignored; call only ensures the server answered before HomeActivity
        // starts.
        call(cb -> HttpUtils.createCityFocus(token, "上海", "101020100", "黄浦区", "100", "31.23", "121.47",
                "上海市", "外滩", "-", cb));
        chooseCity("101010100", "东城区", "长安街", "116.41", "39.92");

        final HomeActivity home = startHome();
        // Two pages are expected, the chosen city and then the followed one, with one indicator
        // dot per page.
        waitFor(() -> pager(home).getAdapter() != null && pager(home).getAdapter().getCount() == 2);
        LinearLayout dots = home.findViewById(R.id.title_indicator);
        assertEquals(2, dots.getChildCount());

        // Turning to page 1 must update the page's weather, the title's district and street, and
        // which dot is selected.
        pager(home).setCurrentItem(1);
        waitFor(() -> page(home, 1) != null && !text(page(home, 1), R.id.now_temperature).isEmpty());
        assertEquals("14", text(page(home, 1), R.id.now_temperature));
        assertEquals("多云", text(page(home, 1), R.id.live_weather));
        assertEquals("黄浦区", text(home.findViewById(R.id.title_layout), R.id.title_city));
        assertEquals("外滩", text(home.findViewById(R.id.title_layout), R.id.title_address));
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());

        // the share poster is of the page on screen
        shadowOf(home).clearNextStartedActivities();
        // The share intent must carry the street, temperature and weather of page 1, the page now
        // on screen.
        home.findViewById(R.id.home_share_layout).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals("外滩", share.getStringExtra("location"));
        assertEquals("14", share.getStringExtra("temp"));
        assertEquals("多云", share.getStringExtra("text"));
    }

    @Test
    public void todayCardOpensTheDailyWeatherOfDayZero() throws Exception {
        chooseCity("101280101", "天河区", "天河路", "113.28", "23.13");
        final HomeActivity home = startHome();
        // the card opens its screen once the 15-day, 24-hour and life-index data are in
        waitFor(() -> pager(home).getAdapter() != null && page(home, 0) != null
                && !text(page(home, 0), R.id.today_temp_around).isEmpty()
                && !text(page(home, 0), R.id.home_24h_temp_max).isEmpty()
                && !text(page(home, 0), R.id.home_life_chuanyi).isEmpty());
        // The card shows the day's high and low as high/low followed by ℃, here 24 and 17.
        assertEquals("24/17℃", text(page(home, 0), R.id.today_temp_around));

        shadowOf(home).clearNextStartedActivities();
        page(home, 0).findViewById(R.id.home_today_forecast_layout).performClick();
        Intent daily = shadowOf(home).getNextStartedActivity();
        assertEquals(DailyWeatherActivity.class.getName(), daily.getComponent().getClassName());
        // index 0 is today, and the full 15-day list goes along as a parcelable list.
        assertEquals(0, daily.getIntExtra("index", -1));
        assertEquals(15, daily.getParcelableArrayListExtra("weather15dayList").size());
    }

    @Test
    public void unknownCityLeavesThePageEmptyWithoutACrash() throws Exception {
        // The server has no weather for this code.
        chooseCity("999999999", "无名区", "无名路", "0.0", "0.0");
        final HomeActivity home = startHome();
        // the house ads come back from the same server: by then the weather calls have answered too
        waitFor(() -> pager(home).getAdapter() != null && page(home, 0) != null
                && !text(page(home, 0), R.id.home_ad_position_2_text).isEmpty());
        // 25 more rounds of 20 ms (0.5 s) let any late weather callback run before the checks.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }

        View page = page(home, 0);
        assertEquals("", text(page, R.id.now_temperature));
        assertEquals("", text(page, R.id.today_temp_around));
        // Nothing is cached for an unknown code, and the activity is still running, not finishing
        // after an error.
        assertFalse(context.getSharedPreferences("REAL_WEATHER_999999999", 0).contains("temp"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void pageZeroRelocatesAndSavesTheNewPlace() throws Exception {
        // Through this property the activity gets a device position whose fields end with
        // district, street and city code, so page zero moves away from the saved city.
        System.setProperty("weather.location", "121.47,31.23,上海市,上海,黄浦区,南京东路,101020100");
        chooseCity("101010100", "东城区", "长安街", "116.41", "39.92");
        final HomeActivity home = startHome();
        waitFor(() -> pager(home).getAdapter() != null && page(home, 0) != null
                && !text(page(home, 0), R.id.now_temperature).isEmpty());

        assertEquals("14", text(page(home, 0), R.id.now_temperature));
        // The new place overwrites the code and district in LocationResult, and page zero shows
        // the new code's weather.
        assertEquals("101020100", context.getSharedPreferences("LocationResult", 0).getString("code", ""));
        assertEquals("黄浦区", context.getSharedPreferences("LocationResult", 0).getString("district", ""));
        assertEquals("黄浦区", text(home.findViewById(R.id.title_layout), R.id.title_city));
    }

    @Test
    public void houseAdSlotOpensItsPage() throws Exception {
        chooseCity("101010100", "东城区", "长安街", "116.41", "39.92");
        final HomeActivity home = startHome();
        waitFor(() -> pager(home).getAdapter() != null && page(home, 0) != null
                && !text(page(home, 0), R.id.home_ad_position_2_text).isEmpty());

        shadowOf(home).clearNextStartedActivities();
        // The click must open WebViewActivity with the ad's title and a URL ending in
        // /static/article.html.
        page(home, 0).findViewById(R.id.home_ad_position_2).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("台风路径", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/static/article.html"));
    }

    @Test
    public void addCityWithoutLoginFallsBackToTheLoginScreen() throws Exception {
        chooseCity("101010100", "东城区", "长安街", "116.41", "39.92");
        HomeActivity home = startHome();
        shadowOf(home).clearNextStartedActivities();
        // No login was made in this test, so there is no token and adding a city opens
        // LoginActivity instead.
        home.findViewById(R.id.title_add_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
