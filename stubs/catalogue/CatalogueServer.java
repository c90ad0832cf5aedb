package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the catalogue ("more games") host, which cannot be had. It listens on 127.0.0.1 and
 * answers each GET with a catalogue page: a store link for each game it was given (sent to the
 * app through Android.onMessage), a close button (Android.onClose) and window.trackShow, which the
 * catalogue screen calls when it shows the page and which reports the show back as GET /track.
 * Every request's path and query are kept. CatalogueUrlBuilder reaches it through the system
 * property "saykit.catalogue.url", which start() sets.
 */
public final class CatalogueServer implements AutoCloseable {
    private final HttpServer server;
    private final List<String> games;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public CatalogueServer(List<String> games) throws IOException {
        this.games = games;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static CatalogueServer start(List<String> games) throws IOException {
        CatalogueServer server = new CatalogueServer(games);
        System.setProperty("saykit.catalogue.url", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // Path and query of each request, in arrival order.
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><h1>More games</h1>");
        if (!exchange.getRequestURI().getPath().equals("/track")) {
            for (String game : games) {
                page.append("<p><a href=\"#\" onclick=\"Android.onMessage('market://details?id=").append(game)
                        .append("');return false\">").append(game).append("</a></p>");
            }
            page.append("<button onclick=\"Android.onClose()\">Close</button><script>")
                    .append("window.trackShow = function (placement, params) {")
                    .append(" new Image().src = '/track?placement=' + encodeURIComponent(placement)")
                    .append(" + '&params=' + encodeURIComponent(params); };</script>");
        }
        byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("saykit.catalogue.url");
    }
}
