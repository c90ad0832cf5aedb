package saypromo;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
 * request: a web playable served gzipped, a store page, the tracking URLs and the store id), the
 * media, and the tracking pixels (an empty 200). Every request line is kept for inspection. Any
 * other path is a 404.
 */
public final class PromoServer {
    private final ServerSocket socket;
    private final List<String> requests = new ArrayList<>();

    public PromoServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::acceptLoop, "PromoServer");
        thread.setDaemon(true);
        thread.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + path;
    }

    // Path and query of each request, in arrival order.
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                new Thread(() -> serve(client), "PromoServer-client").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            String line = reader.readLine();
            if (line == null) return;
            while (true) {
                String header = reader.readLine();
                if (header == null || header.isEmpty()) break;
            }
            String target = line.split(" ")[1];
            synchronized (this) {
                requests.add(target);
            }
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> query = parseQuery(q < 0 ? "" : target.substring(q + 1));
            respond(c.getOutputStream(), path, query);
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    private void respond(OutputStream out, String path, Map<String, String> query) throws IOException {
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
                    + "\"close_position\":\"left\","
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

    private static void write(OutputStream out, int code, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
