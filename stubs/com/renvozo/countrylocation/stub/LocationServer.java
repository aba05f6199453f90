package com.renvozo.countrylocation.stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the outside servers of com.renvozo.countrylocation, both on one loopback port: the
 * what-is-my-IP page PublicIpFetcher reads (any request without a query; reached through the
 * http.proxyHost/http.proxyPort setting), showing the caller's address, and the location service
 * answering Localizer.requestCountry's request from a table given at start:
 * "KEY=CC;KEY=CC...", KEY an IP or a box "minLat,minLon,maxLat,maxLon".
 */
public class LocationServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    /** Serves until the returned socket is closed. */
    public static ServerSocket start(int port, String table) throws IOException {
        Map<String, String> countries = new LinkedHashMap<>();
        for (String entry : table.split(";")) {
            String[] kv = entry.split("=");
            countries.put(kv[0].trim(), kv[1].trim());
        }
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "utf-8"));
                    String query = URI.create(in.readLine().split(" ")[1]).getQuery();
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        // headers are not needed
                    }
                    String body = query == null ? "Your IP address is " + s.getInetAddress().getHostAddress()
                            : lookup(countries, query);
                    s.getOutputStream().write((body == null ? "HTTP/1.0 404 Not Found\r\n\r\n"
                            : "HTTP/1.0 200 OK\r\nContent-Length: " + body.length() + "\r\n\r\n" + body).getBytes("utf-8"));
                } catch (IOException | RuntimeException e) { // closed, or a bad request
                }
            }
        }).start();
        return server;
    }

    private static String lookup(Map<String, String> countries, String query) {
        Map<String, String> q = new HashMap<>();
        for (String param : query.split("&")) {
            String[] kv = param.split("=", 2);
            q.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        for (Map.Entry<String, String> e : countries.entrySet()) {
            String[] k = e.getKey().split(",");
            if (k.length == 1 ? k[0].equals(q.get("ip")) : q.containsKey("lat")
                    && inside(q.get("lat"), k[0], k[2]) && inside(q.get("lon"), k[1], k[3])) {
                return e.getValue();
            }
        }
        return null;
    }

    private static boolean inside(String v, String min, String max) {
        double d = Double.parseDouble(v);
        return d >= Double.parseDouble(min) && d <= Double.parseDouble(max);
    }
}
