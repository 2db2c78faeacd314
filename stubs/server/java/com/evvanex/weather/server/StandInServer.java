/*
 * Stand-in for the app's own server and for the QWeather service (neither can be had), on this
 * machine: a small HTTP server on the JDK's com.sun.net.httpserver.
 *   /api/...       the calls of util.http.HttpUtils, with users, followed cities, person concerns
 *                  and orders kept in memory while it runs (AppApi);
 *   /qweather/...  the calls of the QWeather client stand-in in stubs/java (WeatherApi);
 *   /static/...    the pictures and the page that the data files link to.
 * What the app only reads comes from the data files in stubs/server/data. Answers are JSON with
 * "code" ("200" on success, another code otherwise) and "msg"; "{base}" in a data file becomes
 * this server's own address.
 */
package com.evvanex.weather.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** One request: its path below the handler's prefix, the query and form fields, and the base. */
    static class Request {
        final String path;
        final Map<String, String> params;
        final String base;

        Request(String path, Map<String, String> params, String base) {
            this.path = path;
            this.params = params;
            this.base = base;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }
    }

    interface Api {
        /** The answer, or null for a path it does not know. */
        JsonNode answer(Request request) throws Exception;
    }

    static final ObjectMapper MAPPER = new ObjectMapper();

    private final File root;
    private final AppApi appApi;
    private final WeatherApi weatherApi;
    private HttpServer server;
    private ExecutorService executor;

    /** root: the stand-in's folder, holding data/ and static/ (stubs/server). */
    public StandInServer(File root) throws IOException {
        this.root = root;
        Data data = new Data(new File(root, "data"));
        this.appApi = new AppApi(data);
        this.weatherApi = new WeatherApi(data);
    }

    public synchronized void start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/api/", exchange -> serve(exchange, "/api", appApi));
        server.createContext("/qweather/", exchange -> serve(exchange, "/qweather", weatherApi));
        server.createContext("/static/", this::serveStatic);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * No key or other credential is read from the request in this stub, whereas the QWeather
     * service turns away calls that lack a valid key.
     */
    private void serve(HttpExchange exchange, String prefix, Api api) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            String path = exchange.getRequestURI().getPath().substring(prefix.length());
            JsonNode answer;
            try {
                answer = api.answer(new Request(path, params, base(exchange)));
            } catch (Exception e) {
                e.printStackTrace();
                answer = error("500", "server error: " + e);
            }
            if (answer == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        bytes(error("404", "no such call: " + path), base(exchange)));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", bytes(answer, base(exchange)));
            }
        } finally {
            exchange.close();
        }
    }

    private void serveStatic(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/static/".length());
            File file = new File(new File(root, "static"), name);
            if (name.isEmpty() || name.contains("..") || name.contains("/") || !file.isFile()) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        } finally {
            exchange.close();
        }
    }

    /** The address the client reached this server at, e.g. http://127.0.0.1:8686. */
    private static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            InetSocketAddress local = exchange.getLocalAddress();
            host = local.getHostString() + ":" + local.getPort();
        }
        return "http://" + host;
    }

    private static byte[] bytes(JsonNode answer, String base) throws IOException {
        return MAPPER.writeValueAsString(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The body goes out uncompressed with no Content-Encoding header in this stub, unlike
        // QWeather, which sends its JSON answers Gzip-compressed.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** name=value&... (URL-encoded, UTF-8) into params. */
    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static ObjectNode ok() {
        ObjectNode answer = MAPPER.createObjectNode();
        answer.put("code", "200");
        answer.put("msg", "ok");
        return answer;
    }

    static ObjectNode error(String code, String msg) {
        ObjectNode answer = MAPPER.createObjectNode();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** host and port of a base URL such as http://127.0.0.1:8686. */
    static InetSocketAddress address(String baseUrl) {
        URI uri = URI.create(baseUrl);
        int port = uri.getPort() > 0 ? uri.getPort() : 80;
        return InetSocketAddress.createUnresolved(uri.getHost(), port);
    }
}
