package live;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Stand-in for the live-update ping server (live.service.example): a plain HTTP server on loopback
 * that records each ping's query and answers it in the RemoteConfig2 shape: the commands queued with
 * command(...) (each hashed from its content), and a config whose timer is the ping's "timer" setting.
 * PingUrlBuilder reaches it through the system property "saykit.live.url", which start() sets.
 */
public final class LiveServer implements AutoCloseable {
    private final ServerSocket socket;
    private final List<HttpUrl> pings = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();
    private volatile int timerSeconds;

    public LiveServer() throws IOException {
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "live-server");
        thread.setDaemon(true);
        thread.start();
    }

    public static LiveServer start() throws IOException {
        LiveServer server = new LiveServer();
        System.setProperty("saykit.live.url", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/live/ping";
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

    public synchronized List<HttpUrl> pings() {
        return new ArrayList<>(pings);
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client.getInputStream(), client.getOutputStream());
            } catch (IOException e) {
                // a closed server socket ends the loop; a failed request is dropped
            }
        }
    }

    private void answer(InputStream in, OutputStream out) throws IOException {
        String[] request = readLine(in).split(" ");
        while (!readLine(in).isEmpty()) {
        }
        HttpUrl url = request.length > 1 ? HttpUrl.parse("http://127.0.0.1" + request[1]) : null;
        byte[] body;
        synchronized (this) {
            if (url != null && url.encodedPath().equals("/live/ping")) {
                pings.add(url);
            }
            String config = timerSeconds > 0 ? ",\"config\":{\"enabled\":1,\"timer\":" + timerSeconds + "}" : "";
            body = ("{\"commands\":[" + String.join(",", commands) + "]" + config + "}").getBytes(StandardCharsets.UTF_8);
        }
        String status = url != null && url.encodedPath().equals("/live/ping") ? "200 OK" : "404 Not Found";
        if (!status.startsWith("200")) {
            body = new byte[0];
        }
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            line.append((char) c);
        }
        return line.toString().trim();
    }

    @Override
    public void close() throws IOException {
        System.clearProperty("saykit.live.url");
        socket.close();
    }
}
