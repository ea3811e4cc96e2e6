/*
 * Stand-in for the app's backend (its own server can't be had here): an HTTP server on localhost.
 *   UserLogin/RegisterUser  takes a form POST and stores each user under its account (accountEmail): 1 for a
 *                           new username, 2 for one the account holds already, 0 for a wrong key or a missing field.
 *   Stats/ScreenDisplay     counts the displays of each account's screens and answers the count.
 * Run: java stubs/com/miralio/backend/Backend.java [port] [registration key]
 */
package com.miralio.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Backend implements HttpHandler {

    private final HttpServer server;

    private final String key;

    private final Map<String, Set<String>> users = new HashMap<>();

    private final Map<String, Integer> displays = new HashMap<>();

    public Backend(int port, String key) throws IOException {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : "miralio-registration");
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized int displays(String account, String screenId) {
        return displays.getOrDefault(account + "/" + screenId, 0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        boolean post = exchange.getRequestMethod().equals("POST");
        String raw = post ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && !field[1].isEmpty()) {
                query.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String out;
        if (path.equals("/UserLogin/RegisterUser") && post) {
            out = register(query);
        } else if (path.equals("/Stats/ScreenDisplay") && query.containsKey("accountEmail") && query.containsKey("screenId")) {
            out = String.valueOf(displays.merge(query.get("accountEmail") + "/" + query.get("screenId"), 1, Integer::sum));
        } else {
            out = "0";
        }
        byte[] body = out.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String register(Map<String, String> query) {
        if (!key.equals(query.get("key"))) {
            return "0";
        }
        for (String field : new String[] {"nameSurname", "username", "password", "accountEmail"}) {
            if (!query.containsKey(field)) {
                return "0";
            }
        }
        return users.computeIfAbsent(query.get("accountEmail"), account -> new HashSet<>()).add(query.get("username")) ? "1" : "2";
    }
}
