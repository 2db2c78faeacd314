/*
 * Serves the function switches endpoint from a JDK HttpServer bound to the host and port of
 * HttpUtils.BASE_URL, so the app's client reaches it unchanged. The handler answers each request
 * with the body held in reply, using status 200 when the body starts with "{" and 502 otherwise.
 * The test hosts a FindFragment once per broken reply and checks that only one tab and one pager
 * page remain.
 */
package com.evvanex.weather.fragment_main;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvanex.weather.R;
import com.evvanex.weather.util.http.HttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/** The Find tab when the server's function switches answer is broken: the joke tab alone stays. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentBadReplyTest {

    private HttpServer server;
    /**
     * volatile because the server's handler thread reads what the test thread writes.
     */
    private volatile String reply;

    @Before
    public void answerTheSwitchesWithTheReply() throws IOException {
        URI base = URI.create(HttpUtils.BASE_URL);
        // Binding fails with an IOException if the port is already taken.
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/api/function_control", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(reply.startsWith("{") ? 200 : 502, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void anErrorPageOrAnAnswerWithoutDataLeavesTheJokeTab() throws Exception {
        // The two cases are an HTML error page that comes back with 502, and JSON with status 200
        // but no data field.
        for (String broken : new String[] {"<html><body>502 Bad Gateway</body></html>", "{\"code\":\"200\"}"}) {
            reply = broken;
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FindFragment find = new FindFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
            LinearLayout tabs = find.getView().findViewById(R.id.find_scroll_container);
            // waitFor comes from FindFragmentTest: it idles the main looper for up to about 3 s
            // until a tab appears.
            FindFragmentTest.waitFor(() -> tabs.getChildCount() > 0);
            // The broken reply serves as the assertion message, so a failure names the case.
            assertEquals(broken, 1, tabs.getChildCount());
            ViewPager pager = find.getView().findViewById(R.id.find_view_pager);
            assertEquals(broken, 1, pager.getAdapter().getCount());
        }
    }
}
