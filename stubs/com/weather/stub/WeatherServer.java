/*
 * Stand-in for the weather API server (the host the app reads from the "weather_domain"
 * preference, default in DensityUtil.getWeatherDomain). It serves the weather kept in data files
 * (stubs/data/weather: cities.json, <city key>/<endpoint>.json, tropical_storms.json, fortune.json, earthquakes.json) on loopback
 * and answers {"data": "<JSON text>"} (fortune: {"data": [...]}), the reply the app's DataDecoder and Gson beans read.
 * Times in the files count from 2026-01-01 00:00 UTC; replies move them to the day of the request.
 * Current conditions, days and hours are kept under the names the app's beans read (CurrentConditions,
 * AirQualityData, HourlyItem), in the units its formatters take (°F, miles, mph, inHg; an hour's precipitation in inches, its chance beside it).
 */
package com.weather.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers every request from the same data files whatever the day, so unlike a live weather
 * service its readings never change; only their times are moved, by whole days or hours, to the
 * day or hour of the request.
 */
public final class WeatherServer {
    /** 2026-01-01T00:00:00Z, the time the data files start from. */
    static final long DATA_EPOCH = 1767225600L;

    private final Path dataDir;
    private HttpServer server;

    public WeatherServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on loopback; port 0 takes a free port. */
    public WeatherServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's "weather_domain" preference. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonElement payload;
        try {
            payload = answer(endpoint, query);
        } catch (RuntimeException e) {
            payload = null;
        }
        JsonObject reply = new JsonObject();
        if ("fortune".equals(endpoint) && payload != null) {
            // The horoscope reply carries its list as JSON, not as text (HoroscopeResponseCallback).
            reply.add("data", payload);
        } else {
            reply.addProperty("data", payload == null ? "" : payload.toString());
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // one request per connection: the server drops idle connections, which a client pool would reuse
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(payload == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON an endpoint answers with, or null when there is nothing for the request. */
    JsonElement answer(String endpoint, Map<String, String> q) throws IOException {
        long dayShift = Instant.now().truncatedTo(ChronoUnit.DAYS).getEpochSecond() - DATA_EPOCH;
        long hourShift = Instant.now().truncatedTo(ChronoUnit.HOURS).getEpochSecond() - DATA_EPOCH;
        switch (endpoint) {
            case "current_conditions": {
                JsonElement current = cityFile(q.get("key"), endpoint);
                if (current == null) return null;
                JsonObject first = current.getAsJsonArray().get(0).getAsJsonObject();
                // Current conditions keep every stored reading and only get the request's own
                // second as their observation time, so the app always sees them as just observed.
                first.addProperty("epochTime", Instant.now().getEpochSecond());
                return current;
            }
            case "forecasts_daily_day": {
                JsonElement daily = cityFile(q.get("key"), endpoint);
                if (daily == null) return null;
                JsonObject forecast = daily.getAsJsonObject();
                JsonArray days = first(forecast.getAsJsonArray("entries"), intParam(q, "day", 5));
                shiftTimes(days, dayShift);
                forecast.add("entries", days);
                return forecast;
            }
            case "forecasts_hourly_hour": {
                JsonElement hourly = cityFile(q.get("key"), endpoint);
                if (hourly == null) return null;
                JsonArray hours = first(hourly.getAsJsonArray(), intParam(q, "hours", 12));
                shiftTimes(hours, hourShift);
                return hours;
            }
            case "indices_daily_1day":
            case "alerts": {
                JsonElement list = cityFile(q.get("key"), endpoint);
                if (list == null) return null;
                shiftTimes(list, dayShift);
                return list;
            }
            case "locations_cities_geo":
                return nearestCity(q.get("geo"));
            case "locations_top_cities": {
                List<JsonObject> cities = cities();
                cities.sort((a, b) -> a.get("Rank").getAsInt() != b.get("Rank").getAsInt()
                        ? a.get("Rank").getAsInt() - b.get("Rank").getAsInt()
                        : a.get("EnglishName").getAsString().compareTo(b.get("EnglishName").getAsString()));
                JsonArray top = new JsonArray();
                for (int i = 0; i < cities.size() && i < intParam(q, "n", 50); i++) top.add(cities.get(i));
                return top;
            }
            case "query_translate":
                return searchCities(q.get("q"));
            case "tropical_storms_current": {
                JsonArray current = file("tropical_storms.json").getAsJsonObject().getAsJsonArray("current");
                int year = Instant.now().atZone(ZoneOffset.UTC).getYear();
                for (JsonElement storm : current) storm.getAsJsonObject().addProperty("year", year);
                return current;
            }
            case "tropical_storms_history": {
                if (!String.valueOf(Instant.now().atZone(ZoneOffset.UTC).getYear()).equals(q.get("year"))) return new JsonArray();
                JsonElement track = file("tropical_storms.json").getAsJsonObject().getAsJsonObject("history")
                        .get(q.get("basinid") + "-" + q.get("govid"));
                if (track == null) return new JsonArray();
                shiftTimes(track, hourShift);
                return track;
            }
            case "earthquakes": {
                // The feed's quakes, their times (milliseconds) moved by whole hours to the hour of the request.
                JsonObject feed = file("earthquakes.json").getAsJsonObject();
                for (JsonElement quake : feed.getAsJsonArray("earthquakes")) {
                    JsonObject record = quake.getAsJsonObject();
                    // The quake feed's times move by whole hours, so the same set of quakes always
                    // seems to have happened within the hours just past.
                    record.addProperty("time", record.get("time").getAsLong() + hourShift * 1000L);
                }
                return feed;
            }
            case "fortune":
                // The day's horoscope of the twelve signs, in the order of the app's sign list.
                return file("fortune.json");
            default:
                return null;
        }
    }

    private JsonElement nearestCity(String geo) throws IOException {
        if (geo == null || !geo.contains(",")) return null;
        String[] parts = geo.split(",");
        double lat = Double.parseDouble(parts[0].trim());
        double lon = Double.parseDouble(parts[1].trim());
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject city : cities()) {
            JsonObject pos = city.getAsJsonObject("GeoPosition");
            double d = distanceKm(lat, lon, pos.get("Latitude").getAsDouble(), pos.get("Longitude").getAsDouble());
            if (d < best) {
                best = d;
                nearest = city;
            }
        }
        return nearest;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonArray searchCities(String text) throws IOException {
        JsonArray found = new JsonArray();
        if (text == null || text.trim().isEmpty()) return found;
        String needle = text.trim().toLowerCase(Locale.ROOT);
        for (JsonObject city : cities()) {
            String names = (city.get("LocalizedName").getAsString() + "|" + city.get("EnglishName").getAsString() + "|"
                    + city.getAsJsonObject("AdministrativeArea").get("EnglishName").getAsString() + "|"
                    + city.getAsJsonObject("Country").get("EnglishName").getAsString()).toLowerCase(Locale.ROOT);
            if (names.contains(needle)) found.add(city);
        }
        return found;
    }

    private List<JsonObject> cities() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : file("cities.json").getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonElement cityFile(String key, String endpoint) throws IOException {
        if (key == null || !key.matches("[A-Za-z0-9_-]+")) return null;
        Path p = dataDir.resolve(key).resolve(endpoint + ".json");
        return Files.exists(p) ? JsonParser.parseString(Files.readString(p)) : null;
    }

    private JsonElement file(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name)));
    }

    private static JsonArray first(JsonArray all, int n) {
        JsonArray some = new JsonArray();
        for (int i = 0; i < all.size() && i < n; i++) some.add(all.get(i));
        return some;
    }

    /** Adds shift seconds to every number whose key starts with "Epoch" or "validEpoch", or is "timestamp", "dateTime", "rise" or "set". */
    static void shiftTimes(JsonElement e, long shift) {
        if (e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) shiftTimes(item, shift);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if ((entry.getKey().startsWith("Epoch") || entry.getKey().startsWith("validEpoch")
                        || entry.getKey().equals("timestamp") || entry.getKey().equals("dateTime")
                        || entry.getKey().equals("rise") || entry.getKey().equals("set"))
                        && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    entry.setValue(new com.google.gson.JsonPrimitive(v.getAsLong() + shift));
                } else {
                    shiftTimes(v, shift);
                }
            }
        }
    }

    private static int intParam(Map<String, String> q, String name, int dflt) {
        try {
            return Integer.parseInt(q.get(name));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Usage: WeatherServer [port (default 8099)] [data dir (default stubs/data/weather)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data/weather");
        WeatherServer s = new WeatherServer(dir).start(port);
        System.out.println("weather server at " + s.getBaseUrl() + " (set the weather_domain preference to it)");
    }
}
