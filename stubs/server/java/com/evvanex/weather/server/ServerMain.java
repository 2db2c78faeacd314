/*
 * Start command of the server stand-in (see StandInServer):
 *   java -cp target/test-classes:target/classes:JACKSON_JARS com.evvanex.weather.server.ServerMain [port] [folder]
 * It listens on the host and port of the weather.server setting (HttpUtils.BASE_URL), or on the
 * port given, and reads data/ and static/ from folder (default stubs/server). It runs until killed.
 */
package com.evvanex.weather.server;

import com.evvanex.weather.util.http.HttpUtils;

import java.io.File;
import java.net.InetSocketAddress;

public class ServerMain {

    public static void main(String[] args) throws Exception {
        InetSocketAddress setting = StandInServer.address(HttpUtils.BASE_URL);
        int port = args.length > 0 ? Integer.parseInt(args[0]) : setting.getPort();
        File folder = new File(args.length > 1 ? args[1] : "stubs/server");
        StandInServer server = new StandInServer(folder);
        server.start(setting.getHostString(), port);
        System.out.println("server stand-in on http://" + setting.getHostString() + ":" + server.port()
                + " (data: " + folder.getAbsolutePath() + ")");
    }
}
