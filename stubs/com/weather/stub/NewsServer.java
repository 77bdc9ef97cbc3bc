/*
 * Stand-in for the news API server (the hosts in NewsApiClient, NewsLoader, FollowRequest,
 * FollowedNewsSync and NewsListViewModel, all under /v1/). It serves the news kept in data files
 * (stubs/data/news: channels.json, sources.json, topics.json, news.json) on loopback and answers
 * {"code", "message", "data"} the way NewsLoader.parseResponse reads it: data is the JSON text with
 * every character shifted up by 3, DESede-encrypted with the protocol key, then Base64.
 * It checks the request signature "c" and the token header, keeps follows and likes per user
 * (uuid) in memory (a like report, user/operate type 1, flips that user's like of the news), and
 * pages lists by a boundary news id (location, direction top/bottom, ps) or by page (pi, ps).
 * channel/news asked with a news id for channel_id (the news detail's list below the article) pages
 * that news's related news: those sharing a topic, then those of its channel, newest first.
 * Item ages in news.json count back from the server's start.
 * Images (res/img/*.png, res/icon/*.png) are plain generated pictures; web/<id>.html is the page.
 */
package com.weather.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class NewsServer {
    /** The key of the app's news protocol: it signs requests and encrypts reply data. */
    static final String PROTOCOL_KEY = "YOUR_SECRET_KEY";

    private final Path dataDir;
    private final long startMillis = System.currentTimeMillis();
    /** uuid -> followed source ids. */
    private final Map<String, Set<Long>> follows = new ConcurrentHashMap<>();
    /** uuid -> liked news ids. */
    private final Map<String, Set<Long>> likes = new ConcurrentHashMap<>();
    /** The bodies of the user operations reported (user/operate, user/operates, user/follow), in order. */
    public final List<String> operations = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer server;

    public NewsServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on loopback; port 0 takes a free port. */
    public NewsServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base the app's news URLs end in: every endpoint is a path under it. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private String host() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/res/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", picture(path));
                return;
            }
            if (path.startsWith("/web/") && path.endsWith(".html")) {
                JsonObject item = find(parseLong(path.substring(5, path.length() - 5)));
                if (item == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                String page = "<html><head><title>" + item.get("title").getAsString() + "</title></head><body><h1>"
                        + item.get("title").getAsString() + "</h1>" + item.get("body").getAsString() + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            int v1 = path.indexOf("/v1/");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            JsonObject body = raw.length > 0 && raw[0] == '{' ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
            JsonObject reply = new JsonObject();
            if (v1 < 0) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            } else if (!signed(query)) {
                reply.addProperty("code", 1);
                reply.addProperty("message", "sign error");
            } else if (!path.endsWith("/v1/token") && !tokenFor(query.get("uuid")).equals(exchange.getRequestHeaders().getFirst("token"))) {
                reply.addProperty("code", 1);
                reply.addProperty("message", "token invalid");
            } else {
                String endpoint = path.substring(v1 + 4);
                if (endpoint.startsWith("user/operate") || endpoint.equals("user/follow")) operations.add(new String(raw, StandardCharsets.UTF_8));
                JsonElement data = answer(endpoint, query, body);
                if (data == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                boolean failed = data.isJsonPrimitive();
                reply.addProperty("code", failed ? 1 : 0);
                reply.addProperty("message", failed ? data.getAsString() : "success");
                if (!failed) reply.addProperty("data", encode(data.toString()));
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // one request per connection: the server drops idle connections, which a client pool would reuse
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The data an endpoint answers with; a JSON string primitive is a refusal (its message), null
     * an unknown endpoint.
     */
    JsonElement answer(String endpoint, Map<String, String> q, JsonObject body) throws IOException {
        String uuid = q.getOrDefault("uuid", "");
        Set<Long> followed = follows.computeIfAbsent(uuid, k -> ConcurrentHashMap.newKeySet());
        Set<Long> liked = likes.computeIfAbsent(uuid, k -> ConcurrentHashMap.newKeySet());
        int ps = intParam(q, "ps", 30);
        switch (endpoint) {
            case "token": {
                if (uuid == null || uuid.isEmpty()) return new JsonPrimitive("uuid is missing");
                JsonObject token = new JsonObject();
                token.addProperty("token", tokenFor(uuid));
                token.addProperty("res_host", host() + "res/");
                return token;
            }
            case "channel/list": {
                JsonArray channels = new JsonArray();
                for (JsonObject c : list("channels.json")) {
                    JsonObject channel = c.deepCopy();
                    channel.remove("all");
                    channels.add(channel);
                }
                return items(channels);
            }
            case "channel/medias": {
                JsonArray medias = new JsonArray();
                for (JsonObject c : list("channels.json")) {
                    JsonObject media = new JsonObject();
                    for (String k : new String[]{"channel_name", "channel_id", "localed", "recommended", "editable"}) media.add(k, c.get(k));
                    JsonArray sources = new JsonArray();
                    for (JsonObject s : list("sources.json")) {
                        if (s.get("channel_id").getAsLong() == c.get("channel_id").getAsLong()) sources.add(media(s));
                    }
                    media.add("sources", sources);
                    medias.add(media);
                }
                return items(medias);
            }
            case "channel/news": {
                JsonObject channel = null;
                for (JsonObject c : list("channels.json")) {
                    if (c.get("channel_id").getAsLong() == parseLong(q.get("channel_id"))) channel = c;
                }
                if (channel == null) {
                    JsonObject n = find(parseLong(q.get("channel_id")));
                    if (n == null) return new JsonPrimitive("no such channel");
                    return page(related(n), q.get("location"), q.get("direction"), ps, uuid);
                }
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject n : news()) {
                    if (channel.has("all") || (channel.get("localed").getAsBoolean() ? n.get("local").getAsBoolean()
                            : n.get("channel_id").getAsLong() == channel.get("channel_id").getAsLong())) found.add(n);
                }
                return page(found, q.get("location"), q.get("direction"), ps, uuid);
            }
            case "local/news": {
                String place = q.get("location");
                boolean byPlace = place != null && !place.isEmpty() && !place.matches("\\d+");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject n : news()) {
                    if (n.get("local").getAsBoolean() && (!byPlace || n.get("city").getAsString().equalsIgnoreCase(place))) found.add(n);
                }
                return page(found, byPlace ? "" : place, q.get("direction"), ps, uuid);
            }
            case "news/followed": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject n : news()) {
                    if (followed.contains(n.get("source_id").getAsLong())) found.add(n);
                }
                return page(found, q.get("location"), q.get("direction"), ps, uuid);
            }
            case "topic/news": {
                long topic = parseLong(q.get("topic_id"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject n : news()) {
                    for (JsonElement t : n.getAsJsonArray("topics")) if (t.getAsLong() == topic) found.add(n);
                }
                int from = Math.max(0, intParam(q, "pi", 0)) * ps;
                return items(newsData(found.subList(Math.min(from, found.size()), Math.min(from + ps, found.size())), uuid));
            }
            case "news/recommend": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject n : news()) {
                    if (n.get("recommend").getAsInt() == 1) found.add(n);
                }
                found.sort(Comparator.comparingLong((JsonObject n) -> -likes(n)));
                return items(newsData(found.subList(0, Math.min(ps, found.size())), uuid));
            }
            case "news/detail": {
                JsonObject n = find(parseLong(q.get("news_id")));
                return n == null ? new JsonPrimitive("no such news") : detail(n, uuid);
            }
            case "user/follow": {
                long source = body.has("source_id") ? body.get("source_id").getAsLong() : parseLong(q.get("source_id"));
                if (source(source) == null) return new JsonPrimitive("no such source");
                if (doType(body, q) == 0) followed.add(source); else followed.remove(source);
                return new JsonObject();
            }
            case "user/operate": {
                // The app reports the like button as type 1 both to like and to unlike.
                if (body.has("operate_type") && body.get("operate_type").getAsInt() == 1) {
                    long news = body.get("news_id").getAsLong();
                    if (find(news) == null) return new JsonPrimitive("no such news");
                    if (!liked.remove(news)) liked.add(news);
                }
                return new JsonObject();
            }
            case "user/operates":
                return new JsonObject();
            case "user/followed": {
                JsonArray sources = new JsonArray();
                for (JsonObject s : list("sources.json")) {
                    if (followed.contains(s.get("source_id").getAsLong())) sources.add(media(s));
                }
                return items(sources);
            }
            default:
                return null;
        }
    }

    /** A list by a boundary news id: "top" the newest ones above it, else the next ones below it. */
    private JsonObject page(List<JsonObject> newestFirst, String boundary, String direction, int ps, String uuid) throws IOException {
        int at = -1;
        for (int i = 0; i < newestFirst.size(); i++) {
            if (String.valueOf(newestFirst.get(i).get("news_id").getAsLong()).equals(boundary)) at = i;
        }
        List<JsonObject> some;
        if (at < 0) some = newestFirst.subList(0, Math.min(ps, newestFirst.size()));
        else if ("top".equals(direction)) some = newestFirst.subList(0, Math.min(ps, at));
        else some = newestFirst.subList(at + 1, Math.min(at + 1 + ps, newestFirst.size()));
        return items(newsData(some, uuid));
    }

    private List<JsonObject> related(JsonObject n) throws IOException {
        Set<JsonObject> near = new LinkedHashSet<>();
        for (JsonObject other : news()) {
            for (JsonElement t : other.getAsJsonArray("topics")) {
                if (n.getAsJsonArray("topics").contains(t)) near.add(other);
            }
        }
        for (JsonObject other : news()) {
            if (other.get("channel_id").equals(n.get("channel_id"))) near.add(other);
        }
        near.remove(n);
        return new ArrayList<>(near);
    }

    private JsonArray newsData(List<JsonObject> found, String uuid) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonObject n : found) out.add(common(n, uuid, new JsonObject()));
        return out;
    }

    /** The fields NewsData and NewDetailData share, with this user's like and follow state. */
    private JsonObject common(JsonObject n, String uuid, JsonObject o) throws IOException {
        long id = n.get("news_id").getAsLong();
        JsonObject source = source(n.get("source_id").getAsLong());
        o.add("channel_id", n.get("channel_id"));
        o.add("source_name", source.get("source_name"));
        o.add("source_id", source.get("source_id"));
        o.addProperty("source_icon_url", "icon/" + source.get("source_id").getAsLong() + ".png");
        o.add("news_title", n.get("title"));
        o.addProperty("news_id", id);
        long pub = startMillis - n.get("age_min").getAsLong() * 60000L;
        o.addProperty("pub_date", pub);
        o.addProperty("likes", likes(n));
        o.add("ui_type", n.get("ui_type"));
        JsonArray images = new JsonArray();
        JsonArray res = new JsonArray();
        for (int i = 1; i <= n.get("images").getAsInt(); i++) {
            String url = "img/" + id + "-" + i + ".png";
            images.add(url);
            JsonObject r = new JsonObject();
            r.addProperty("news_id", id);
            r.addProperty("url", url);
            r.addProperty("type", "image");
            r.addProperty("width", 320);
            r.addProperty("height", 180);
            res.add(r);
        }
        o.add("news_images", images);
        o.add("news_res", res);
        o.addProperty("web_url", host() + "web/" + id + ".html");
        o.addProperty("liked", likes.getOrDefault(uuid, Set.of()).contains(id) ? 1 : 0);
        o.addProperty("date_index", pub);
        o.addProperty("open_type", n.has("open_type") ? n.get("open_type").getAsInt() : 1);
        o.add("news_tag", new JsonArray());
        JsonArray topics = new JsonArray();
        for (JsonObject t : list("topics.json")) {
            if (n.getAsJsonArray("topics").contains(t.get("topicId"))) {
                JsonObject topic = t.deepCopy();
                topic.addProperty("newsId", id);
                topics.add(topic);
            }
        }
        o.add("news_topic", topics);
        o.addProperty("is_black_list_source", false);
        return o;
    }

    private JsonObject detail(JsonObject n, String uuid) throws IOException {
        JsonObject o = common(n, uuid, new JsonObject());
        for (String k : new String[]{"ui_type", "news_images", "news_res", "date_index"}) o.remove(k);
        o.add("news_desc", n.get("desc"));
        o.addProperty("type", n.get("images").getAsInt() > 0 ? 1 : 0);
        o.add("content", n.get("body"));
        List<JsonObject> related = related(n);
        o.add("mores", newsData(related.subList(0, Math.min(5, related.size())), uuid));
        return o;
    }

    /** The count in news.json plus the users who like it now. */
    private long likes(JsonObject n) {
        long id = n.get("news_id").getAsLong();
        return n.get("likes").getAsLong() + likes.values().stream().filter(s -> s.contains(id)).count();
    }

    private JsonObject media(JsonObject s) throws IOException {
        JsonObject m = new JsonObject();
        for (JsonObject c : list("channels.json")) {
            if (c.get("channel_id").equals(s.get("channel_id"))) m.add("channel_name", c.get("channel_name"));
        }
        m.add("channel_id", s.get("channel_id"));
        m.add("source_name", s.get("source_name"));
        m.add("source_id", s.get("source_id"));
        m.addProperty("source_icon_url", "icon/" + s.get("source_id").getAsLong() + ".png");
        return m;
    }

    private static JsonObject items(JsonArray a) {
        JsonObject o = new JsonObject();
        o.add("items", a);
        return o;
    }

    /** The news of news.json, newest first, each with its source's channel_id. */
    private List<JsonObject> news() throws IOException {
        List<JsonObject> all = list("news.json");
        for (JsonObject n : all) n.add("channel_id", source(n.get("source_id").getAsLong()).get("channel_id"));
        all.sort(Comparator.comparingLong(n -> n.get("age_min").getAsLong()));
        return all;
    }

    private JsonObject find(long newsId) throws IOException {
        for (JsonObject n : news()) if (n.get("news_id").getAsLong() == newsId) return n;
        return null;
    }

    private JsonObject source(long sourceId) throws IOException {
        for (JsonObject s : list("sources.json")) if (s.get("source_id").getAsLong() == sourceId) return s;
        return null;
    }

    private List<JsonObject> list(String name) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Files.readString(dataDir.resolve(name))).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    /** A picture for an image path: sky over ground in colours taken from the name. */
    private static byte[] picture(String path) throws IOException {
        boolean icon = path.startsWith("/res/icon/");
        int w = icon ? 64 : 320, h = icon ? 64 : 180, hash = path.hashCode();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, y < h * 2 / 3 ? (hash & 0x7f7fff) | 0x404080 : (hash >>> 8 & 0x3f7f3f) | 0x204020);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The reply data as the app reads it: characters shifted up by 3, DESede, Base64. */
    static String encode(String json) {
        StringBuilder shifted = new StringBuilder();
        for (int i = 0; i < json.length(); i++) shifted.append((char) (json.charAt(i) + 3));
        try {
            byte[] key = new byte[24];
            byte[] pass = PROTOCOL_KEY.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(pass, 0, key, 0, Math.min(pass.length, 24));
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(shifted.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app signs md5(ts&KEY&k=v&...) over its sorted parameters but ts, and sends it as c. */
    static boolean signed(Map<String, String> q) {
        if (q.get("ts") == null || q.get("c") == null) return false;
        StringBuilder source = new StringBuilder(q.get("ts") + "&" + PROTOCOL_KEY + "&");
        for (Map.Entry<String, String> e : new TreeMap<>(q).entrySet()) {
            if (!e.getKey().equals("ts") && !e.getKey().equals("c")) source.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return md5(source.toString()).equals(q.get("c"));
    }

    static String tokenFor(String uuid) {
        return md5("news-token&" + uuid);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int doType(JsonObject body, Map<String, String> q) {
        return body.has("do_type") ? body.get("do_type").getAsInt() : intParam(q, "do_type", 0);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static int intParam(Map<String, String> q, String name, int dflt) {
        try {
            return Integer.parseInt(q.get(name));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** A parameter sent without "=" (OkHttp's null value) reads "null", as the app signed it. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "null" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), v);
        }
        return q;
    }

    /** Usage: NewsServer [port (default 8098)] [data dir (default stubs/data/news)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8098;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data/news");
        NewsServer s = new NewsServer(dir).start(port);
        System.out.println("news server at " + s.getBaseUrl());
    }
}
