package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Test helpers: wait for the server's answers to reach the main looper; log a phone number in. */
final class Wait {

    private Wait() {
    }

    /** Idles the main looper until the condition holds (the server answers on OkHttp threads). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Logs the phone number in through the app's own calls, which write LOGIN_INFO. */
    static void loggedIn(final Context context, String phone) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final String[] code = new String[1];
        HttpUtils.login(phone, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                code[0] = String.valueOf(Utility.handleLoginResponse(context, response.body().string()).get("code"));
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("200", code[0]);
    }
}
