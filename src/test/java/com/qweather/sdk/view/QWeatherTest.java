package com.qweather.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evvanex.weather.server.ServerRule;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** The weather as the app asks for it: the QWeather client against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QWeatherTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /** What a listener got; the results come on the main thread, which the test runs. */
    private static class Got {
        Object bean;
        Throwable error;
        Thread thread;

        void waitOnMainLooper() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (bean == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no result in 10 s", bean != null || error != null);
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    @Test
    public void weatherOfTheDefaultCityAndErrorForAnUnknownPlace() throws Exception {
        final Got now = new Got();
        QWeather.getWeatherNow(context, "118.08,24.45", new QWeather.OnResultWeatherNowListener() {
            public void onError(Throwable throwable) { now.error = throwable; now.thread = Thread.currentThread(); }
            public void onSuccess(WeatherNowBean bean) { now.bean = bean; now.thread = Thread.currentThread(); }
        });
        now.waitOnMainLooper();
        WeatherNowBean nowBean = (WeatherNowBean) now.bean;
        assertEquals(Code.OK, nowBean.getCode());
        Integer.parseInt(nowBean.getNow().getTemp());

        final Got daily = new Got();
        QWeather.getWeather15D(context, "118.08,24.45", new QWeather.OnResultWeatherDailyListener() {
            public void onError(Throwable throwable) { daily.error = throwable; daily.thread = Thread.currentThread(); }
            public void onSuccess(WeatherDailyBean bean) { daily.bean = bean; daily.thread = Thread.currentThread(); }
        });
        daily.waitOnMainLooper();
        WeatherDailyBean days = (WeatherDailyBean) daily.bean;
        assertEquals(15, days.getDaily().size());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        assertEquals(day.format(new Date()), days.getDaily().get(0).getFxDate());

        final Got unknown = new Got();
        QWeather.getWeatherNow(context, "0.00,0.00", new QWeather.OnResultWeatherNowListener() {
            public void onError(Throwable throwable) { unknown.error = throwable; unknown.thread = Thread.currentThread(); }
            public void onSuccess(WeatherNowBean bean) { unknown.bean = bean; unknown.thread = Thread.currentThread(); }
        });
        unknown.waitOnMainLooper();
        assertNotNull(unknown.error);
    }

    @Test
    public void tidesOfAHarbourForToday() throws Exception {
        final Got tide = new Got();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        QWeather.getOceanTide(context, "P2929", today, new QWeather.OnResultOceanTideListener() {
            public void onError(Throwable throwable) { tide.error = throwable; tide.thread = Thread.currentThread(); }
            public void onSuccess(TideBean bean) { tide.bean = bean; tide.thread = Thread.currentThread(); }
        });
        tide.waitOnMainLooper();
        TideBean bean = (TideBean) tide.bean;
        assertTrue(Code.OK == bean.getCode());
        assertEquals(24, bean.getTideHourlyList().size());
        // highs and lows alternate through the day
        assertTrue(bean.getTideTable().size() >= 3);
        for (int i = 1; i < bean.getTideTable().size(); i++) {
            assertTrue(!bean.getTideTable().get(i).getType().equals(bean.getTideTable().get(i - 1).getType()));
        }
    }
}
