/*
 * Helpers shared by the screen tests. login calls HttpUtils.login, waits up to ten seconds for the
 * response body through a CompletableFuture, passes the body to Utility.handleLoginResponse, and
 * then reads the token stored in the LOGIN_INFO preferences. waitFor checks a condition while
 * idling the Robolectric main looper, because work posted to the main thread runs only when that
 * looper is idled.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** What the screen tests share: logging in as the app does, and waiting for server answers. */
final class Screens {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private Screens() {
    }

    /** Logs the phone number in (HttpUtils.login + Utility.handleLoginResponse); gives the token. */
    static String login(String phone) throws Exception {
        // The future carries the body from OkHttp's callback thread to the test thread. A failure
        // completes it exceptionally, so get rethrows it wrapped in an ExecutionException.
        final CompletableFuture<String> body = new CompletableFuture<>();
        HttpUtils.login(phone, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                body.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body.complete(response.body().string());
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        // get throws a TimeoutException after ten seconds. The handled response's "code" must be
        // "200" before the token is read.
        assertEquals("200", Utility.handleLoginResponse(context, body.get(10, TimeUnit.SECONDS)).get("code"));
        // Returns an empty string when no token was stored.
        return context.getSharedPreferences("LOGIN_INFO", 0).getString("token", "");
    }

    /** Runs the main looper until the condition holds (server answers come back through it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms give the five seconds named in the message. A condition that is
        // already true skips the loop without idling.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition reached in the final round still passes.
        assertTrue("condition not reached in 5 s", condition.getAsBoolean());
    }
}
