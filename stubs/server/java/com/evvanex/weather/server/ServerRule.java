/*
 * Test helper of the server stand-in (see StandInServer): a JUnit rule that runs the stand-in
 * in-process, on the host and port of the weather.server setting (HttpUtils.BASE_URL), with the
 * data in stubs/server, for the duration of a test (state starts empty each time).
 */
package com.evvanex.weather.server;

import com.evvanex.weather.util.http.HttpUtils;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.net.InetSocketAddress;

public class ServerRule extends ExternalResource {

    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        InetSocketAddress setting = StandInServer.address(HttpUtils.BASE_URL);
        server = new StandInServer(new File("stubs/server"));
        server.start(setting.getHostString(), setting.getPort());
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }
}
