package live;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Stand-in for the live-update ping server (live.service.example): a plain HTTP server on loopback
 * that records each ping's query and answers it in the LiveUpdateReply shape: the commands queued with
 * command(...) (each hashed from its content), a config whose timer is the ping's "timer" setting, and
 * the ad_config set with adConfig(...).
 * PingUrlBuilder reaches it through the system property "saykit.live.url", which start() sets.
 */
public final class LiveServer implements AutoCloseable {
    private final HttpServer server;
    private final List<HttpUrl> pings = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();
    private volatile int timerSeconds;
    private volatile String adConfig = "";

    public LiveServer() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live/ping", this::answer);
        server.start();
    }

    public static LiveServer start() throws IOException {
        LiveServer server = new LiveServer();
        System.setProperty("saykit.live.url", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/live/ping";
    }

    /** Queues a command for every following reply; its hash is taken from its content. */
    public synchronized void command(String kind, int intParam, float floatParam, String strParam) {
        String body = "\"kind\":\"" + kind + "\",\"pint\":" + intParam + ",\"pfloat\":" + floatParam
                + ",\"pstr\":\"" + strParam + "\"";
        commands.add("{" + body + ",\"hash\":" + body.hashCode() + "}");
    }

    /** The tick interval the following replies set, in seconds (0: the timer stays as it is). */
    public void timer(int seconds) {
        this.timerSeconds = seconds;
    }

    /** The interstitial timings the following replies set, in seconds. */
    public void adConfig(int minPlayingSeconds, int timeoutSeconds) {
        this.adConfig = ",\"ad_config\":{\"interstitial_min_ptime\":" + minPlayingSeconds + ",\"interstitial_timeout\":" + timeoutSeconds + "}";
    }

    public synchronized List<HttpUrl> pings() {
        return new ArrayList<>(pings);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            pings.add(HttpUrl.get("http://127.0.0.1" + exchange.getRequestURI()));
            String config = timerSeconds > 0 ? ",\"config\":{\"enabled\":1,\"timer\":" + timerSeconds + "}" : "";
            body = ("{\"commands\":[" + String.join(",", commands) + "]" + config + adConfig + "}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void close() {
        System.clearProperty("saykit.live.url");
        server.stop(0);
    }
}
