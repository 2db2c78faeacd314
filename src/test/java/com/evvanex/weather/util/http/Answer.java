/*
 * Lets a test block on one asynchronous OkHttp call. The callback thread stores either the body or
 * the IOException and releases a one-count latch. body() on the test thread waits up to 10 s,
 * rethrows a stored failure, and otherwise returns the body. A latch cannot be reset, so each
 * Answer serves a single call.
 */
package com.evvanex.weather.util.http;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** A Callback that a test waits on: body() blocks until the server's answer has come. */
class Answer implements Callback {
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * volatile, so a value written on the callback thread is visible to the test thread, which is
     * also ordered after it by the latch.
     */
    private volatile String body;
    private volatile IOException failure;

    @Override
    public void onFailure(Call call, IOException e) {
        failure = e;
        done.countDown();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        body = response.body().string();
        done.countDown();
    }

    String body() throws Exception {
        // A timeout raises AssertionError with a message instead of returning a null body.
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("no answer in 10 s");
        }
        if (failure != null) {
            throw failure;
        }
        return body;
    }
}
