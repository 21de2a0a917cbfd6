/*
 * Stand-in for the forecast service behind weather.example, which can't be had here. A small
 * HTTP server on this machine answers GET /weather/WeatherForecast.php?latitude=..&longitude=..
 * with a JSON array of four forecast entries for the place in forecast.json nearest the given
 * coordinates: 0 the weather now, 1 today, 2 and 3 the next two days. Each entry carries its
 * date and its English weekday name; temperatures are in Fahrenheit. A request without both
 * coordinates as numbers gets 400. The app's client reaches it as a proxy (see the README).
 */
package example.weather;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WeatherForecastServer {

    private final JsonArray places;
    private HttpServer server;

    public WeatherForecastServer() throws IOException {
        try (Reader in = new InputStreamReader(
                WeatherForecastServer.class.getResourceAsStream("forecast.json"), StandardCharsets.UTF_8)) {
            places = new Gson().fromJson(in, JsonArray.class);
        }
    }

    /** Starts listening on a free port of 127.0.0.1 and returns that port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weather/WeatherForecast.php", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body;
        int status;
        try {
            double latitude = Double.parseDouble(query.get("latitude"));
            double longitude = Double.parseDouble(query.get("longitude"));
            body = forecast(nearest(latitude, longitude), LocalDate.now()).toString().getBytes(StandardCharsets.UTF_8);
            status = 200;
        } catch (NullPointerException | NumberFormatException e) {
            body = "latitude and longitude are required".getBytes(StandardCharsets.UTF_8);
            status = 400;
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    /** The place with the smallest distance on an equirectangular projection. */
    JsonObject nearest(double latitude, double longitude) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            double placeLatitude = place.get("latitude").getAsDouble();
            double dLongitude = Math.abs(place.get("longitude").getAsDouble() - longitude) % 360;
            dLongitude = Math.min(dLongitude, 360 - dLongitude) * Math.cos(Math.toRadians((placeLatitude + latitude) / 2));
            double distance = Math.pow(placeLatitude - latitude, 2) + Math.pow(dLongitude, 2);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    /** Entry 0 is the weather now over today's range; entries 1 to 3 are the place's days. */
    static JsonArray forecast(JsonObject place, LocalDate today) {
        JsonArray days = place.getAsJsonArray("days");
        JsonArray entries = new JsonArray();
        for (int i = 0; i < 4; i++) {
            JsonObject entry = days.get(Math.max(i - 1, 0)).getAsJsonObject().deepCopy();
            if (i == 0) {
                for (Map.Entry<String, JsonElement> now : place.getAsJsonObject("now").entrySet()) {
                    entry.add(now.getKey(), now.getValue());
                }
            }
            LocalDate date = today.plusDays(Math.max(i - 1, 0));
            entry.addProperty("city", place.get("city").getAsString());
            entry.addProperty("country", place.get("country").getAsString());
            entry.addProperty("short_country", place.get("short_country").getAsString());
            entry.addProperty("date", date.toString());
            entry.addProperty("day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            entries.add(entry);
        }
        return entries;
    }
}
