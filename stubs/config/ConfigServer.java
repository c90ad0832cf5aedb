package config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the remote config server, whose host is not in the code: an HTTP server on
 * loopback that answers "GET /<appKey>" with the file <appKey>.json of its folder (read at each
 * request), and 404 when there is none. ConfigLoader reaches it through the system property
 * "saykit.config.url", which start() sets.
 */
public final class ConfigServer implements AutoCloseable {
    private final File folder;
    private final HttpServer server;

    public ConfigServer(File folder) throws IOException {
        this.folder = folder;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static ConfigServer start(File folder) throws IOException {
        ConfigServer server = new ConfigServer(folder);
        System.setProperty("saykit.config.url", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = exchange.getRequestMethod().equals("GET")
                ? new File(folder, path.substring(path.lastIndexOf('/') + 1) + ".json") : null;
        byte[] body = file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
