package saypromo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the SayPromo settings and ad server, which cannot be had. It listens on 127.0.0.1
 * and answers the module's GETs: /settings (where ads are requested), /ad (an ad built from the
 * request: a web playable served gzipped, a store page, the tracking URLs, the store id and a
 * 500 ms close delay), the media, and the tracking pixels (an empty 200). Every request line is
 * kept for inspection. Any other path is a 404.
 */
public final class PromoServer {
    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();

    public PromoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    // Path and query of each request, in arrival order.
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String target = exchange.getRequestURI().toString();
        synchronized (this) {
            requests.add(target);
        }
        String query = exchange.getRequestURI().getRawQuery();
        respond(exchange, exchange.getRequestURI().getPath(), parseQuery(query == null ? "" : query));
    }

    private void respond(HttpExchange out, String path, Map<String, String> query) throws IOException {
        if (path.equals("/settings")) {
            write(out, 200, "application/json", ("{\"version\":1,\"tracking\":true,\"load_url\":\"" + url("/ad") + "\"}").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/ad")) {
            String place = query.getOrDefault("place_id", "");
            String request = query.getOrDefault("request_id", "");
            String ad = "{"
                    + "\"web\":{\"url\":\"" + url("/media/" + place + "/playable.html.gz") + "\"},"
                    + "\"store_page\":{\"url\":\"" + url("/store/" + place + "/page.html") + "\"},"
                    + "\"show_url\":\"" + url("/pixel/show?request_id=" + request) + "\","
                    + "\"click_url\":\"" + url("/pixel/click?request_id=" + request) + "\","
                    + "\"close_url\":\"" + url("/pixel/close?request_id=" + request) + "\","
                    + "\"report_url\":\"" + url("/pixel/report?request_id=" + request) + "\","
                    + "\"tracking_url\":\"" + url("/pixel/event") + "\","
                    + "\"store\":{\"id\":\"com.example." + place + "\"},"
                    + "\"close_position\":\"left\",\"close_delay\":500,\"close_delay_ms\":true,"
                    + "\"name\":\"" + place + "\""
                    + "}";
            write(out, 200, "application/json", ad.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/media/") && path.endsWith("/playable.html.gz")) {
            String place = path.substring("/media/".length(), path.length() - "/playable.html.gz".length());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(page(place, "Play", "SayPromo.onClick(event.clientX, event.clientY)").getBytes(StandardCharsets.UTF_8));
            }
            write(out, 200, "application/gzip", bytes.toByteArray());
        } else if (path.startsWith("/store/") && path.endsWith("/page.html")) {
            String place = path.substring("/store/".length(), path.length() - "/page.html".length());
            write(out, 200, "text/html", page(place, "Install", "SayPromo.onClick(event.clientX, event.clientY)").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/pixel/")) {
            write(out, 200, "text/plain", new byte[0]);
        } else {
            write(out, 404, "text/plain", new byte[0]);
        }
    }

    private static String page(String title, String button, String onClick) {
        return "<!DOCTYPE html><html><body><h1>" + title + "</h1><button onclick=\"" + onClick + "\">" + button + "</button></body></html>";
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static void write(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
