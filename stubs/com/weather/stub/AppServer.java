/*
 * Stand-in for the app backend (the URLs of AppConfig3 and AuctionApi: bidding config, cloud ad
 * config, ad levels, events, push token, attribution, bidding, shown and won bids). The app reads
 * each URL from its preferences under a key (CONFIG_URL, CLOUD_URL, POST_URL, EVENT_URL, TOKEN_URL,
 * REFERRER_URL, BIDDING_URL, BID_NOTIFY_URL, BID_WIN_URL); urls() gives the values for this server.
 * It speaks the app's protocol: the "data" query parameter and encrypted bodies are DES (ECB,
 * PKCS5) hex under AppConfig3.encryptKey, as in CipherHelper. It keeps what it receives in memory
 * (events, heartbeats, push tokens, attributions, bid requests and notices) for tests to read, and
 * answers config, cloud, post and bidding from data files (stubs/data/app: config.json, cloud.json,
 * levels.json, bidding.json). Config comes back empty when the app's u_t shows it has it; bidding
 * answers no bid; an attribution report is answered with the install channel it names (channels.json
 * maps sources to the app's channels).
 */
package com.weather.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AppServer {
    /** AppConfig3.encryptKey: the DES key of the app's backend protocol. */
    static final String PROTOCOL_KEY = "wthr2024";
    /** Preference key -> endpoint, as AppConfig3 and AuctionApi name them. */
    static final String[][] ENDPOINTS = {{"CONFIG_URL", "config"}, {"CLOUD_URL", "cloud"}, {"POST_URL", "post"},
            {"EVENT_URL", "event"}, {"TOKEN_URL", "token"}, {"REFERRER_URL", "attribution"}, {"BIDDING_URL", "bidding"},
            {"BID_NOTIFY_URL", "bid_notify"}, {"BID_WIN_URL", "bid_win"}};

    private final Path dataDir;
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> tokens = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> attributions = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> bidRequests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> shownBids = Collections.synchronizedList(new ArrayList<>());
    private final List<String> wonBids = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public AppServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on loopback; port 0 takes a free port. */
    public AppServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base every endpoint URL ends in. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    /** The app's preference keys with this server's URLs, to store in its preferences. */
    public Map<String, String> urls() {
        Map<String, String> urls = new LinkedHashMap<>();
        for (String[] e : ENDPOINTS) urls.put(e[0], getBaseUrl() + e[1]);
        return urls;
    }

    public void stop() {
        server.stop(0);
    }

    /** Uploaded events (e_name, e_action, e_cate, e_stamp, ...), in arrival order. */
    public List<JsonObject> getEvents() {
        return new ArrayList<>(events);
    }

    /** Active time: the e_stamp (seconds) of each uploaded heartbeat event (name "a", category "hb"). */
    public List<Long> getActiveTimes() {
        List<Long> times = new ArrayList<>();
        for (JsonObject e : getEvents()) {
            if ("a".equals(text(e, "e_name")) && "hb".equals(text(e, "e_cate"))) times.add(e.get("e_stamp").getAsLong());
        }
        return times;
    }

    /** Push token uploads: the request's device data with token and sub_cities. */
    public List<JsonObject> getTokens() {
        return new ArrayList<>(tokens);
    }

    /** Attribution reports: the device data (type, rdid, ...) with refferer, and channel when sent. */
    public List<JsonObject> getAttributions() {
        return new ArrayList<>(attributions);
    }

    /** Bid requests (placementId, ifa, buyerTokens, test, adNum). */
    public List<JsonObject> getBidRequests() {
        return new ArrayList<>(bidRequests);
    }

    /** Impression ids of shown bids (bid_notify) and of won bids (bid_win). */
    public List<String> getShownBids() {
        return new ArrayList<>(shownBids);
    }

    public List<String> getWonBids() {
        return new ArrayList<>(wonBids);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        try {
            String data = NewsServer.parseQuery(exchange.getRequestURI().getRawQuery()).get("data");
            JsonObject device = data == null ? null : JsonParser.parseString(decrypt(data)).getAsJsonObject();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement reply = device == null ? null : answer(endpoint, device, body, exchange.getRequestHeaders());
            if (reply == null) {
                send(exchange, device == null ? 400 : 404, new byte[0]);
                return;
            }
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // one request per connection: the server drops idle connections, which a client pool would reuse
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply of an endpoint; null for an unknown one. */
    JsonElement answer(String endpoint, JsonObject device, String body, Headers headers) throws IOException {
        switch (endpoint) {
            case "config": {
                // The app sends the updateTime it has as u_t: a config it already has comes back empty.
                JsonObject config = JsonParser.parseString(read("config.json")).getAsJsonObject();
                String since = headers.getFirst("u_t");
                if (since != null && Long.parseLong(since) >= config.get("updateTime").getAsLong()) config.addProperty("config", "");
                return reply(config.toString());
            }
            case "cloud":
                return JsonParser.parseString(read("cloud.json"));
            case "post":
                return reply(encrypt(read("levels.json")));
            case "bidding":
                bidRequests.add(JsonParser.parseString(decrypt(body)).getAsJsonObject());
                return reply(encrypt(read("bidding.json")));
            case "event":
                for (JsonElement e : JsonParser.parseString(decrypt(body)).getAsJsonArray()) events.add(e.getAsJsonObject());
                return reply(null);
            case "token":
                tokens.add(device);
                return reply(null);
            case "attribution":
                device.add("refferer", JsonParser.parseString(decrypt(body)).getAsJsonObject().get("refferer"));
                if (headers.getFirst("channel") != null) device.addProperty("channel", decrypt(headers.getFirst("channel")));
                attributions.add(device);
                return channelOf(device);
            case "bid_notify":
            case "bid_win":
                for (JsonElement id : JsonParser.parseString(decrypt(body)).getAsJsonObject().getAsJsonArray("winBidImpIds")) {
                    (endpoint.equals("bid_win") ? wonBids : shownBids).add(id.isJsonNull() ? null : id.getAsString());
                }
                return reply(null);
            default:
                return null;
        }
    }

    /**
     * The install channel of an attribution report, as ChannelResponse reads it: the source is the
     * report's channel (a third-party report) or else its install referrer's utm_source, the medium
     * the referrer's utm_medium. channel is the app's channel for that source in channels.json (none
     * for a source not listed there, such as an organic install's google-play), channel_sub the
     * medium when there is a channel; rch and rchs are the source and medium as reported.
     */
    private JsonObject channelOf(JsonObject report) throws IOException {
        Map<String, String> referrer = NewsServer.parseQuery(text(report, "refferer"));
        String source = report.has("channel") ? text(report, "channel") : referrer.getOrDefault("utm_source", "");
        String medium = referrer.getOrDefault("utm_medium", "");
        JsonElement channel = JsonParser.parseString(read("channels.json")).getAsJsonObject().get(source);
        JsonObject reply = reply(null);
        reply.addProperty("channel", channel == null ? "" : channel.getAsString());
        reply.addProperty("channel_sub", channel == null ? "" : medium);
        reply.addProperty("rch", source);
        reply.addProperty("rchs", medium);
        return reply;
    }

    /** {"code": 200, "msg": "success"[, "data": data]}, the reply ApiResponse and BiddingResponse read. */
    private static JsonObject reply(String data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        if (data != null) o.addProperty("data", data);
        return o;
    }

    private String read(String name) throws IOException {
        return Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8).trim();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** DES (ECB, PKCS5) of the UTF-8 text as lower-case hex, as CipherHelper.encryptDesHex. */
    static String encrypt(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : des(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Reverse of encrypt, as CipherHelper.decryptDesHex. */
    static String decrypt(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return new String(des(Cipher.DECRYPT_MODE, bytes), StandardCharsets.UTF_8);
    }

    private static byte[] des(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(PROTOCOL_KEY.getBytes(StandardCharsets.UTF_8), "DES"));
            return cipher.doFinal(input);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Usage: AppServer [port (default 8097)] [data dir (default stubs/data/app)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8097;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data/app");
        AppServer s = new AppServer(dir).start(port);
        System.out.println("app backend at " + s.getBaseUrl());
        for (Map.Entry<String, String> e : s.urls().entrySet()) System.out.println(e.getKey() + "=" + e.getValue());
    }
}
