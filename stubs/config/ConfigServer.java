package config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the remote config server, whose host is not in the code: a plain HTTP server on
 * loopback that answers "GET /<appKey>" with the file <appKey>.json of its folder (read at each
 * request), and 404 when there is none. ConfigLoader reaches it through the system property
 * "saykit.config.url", which start() sets.
 */
public final class ConfigServer implements AutoCloseable {
    private final File folder;
    private final ServerSocket socket;

    public ConfigServer(File folder) throws IOException {
        this.folder = folder;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "config-server");
        thread.setDaemon(true);
        thread.start();
    }

    public static ConfigServer start(File folder) throws IOException {
        ConfigServer server = new ConfigServer(folder);
        System.setProperty("saykit.config.url", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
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
        // the headers are read and left unused
        while (!readLine(in).isEmpty()) {
        }
        File file = request.length > 1 && request[0].equals("GET")
                ? new File(folder, request[1].substring(request[1].lastIndexOf('/') + 1) + ".json") : null;
        byte[] body = file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        String status = body.length > 0 ? "200 OK" : "404 Not Found";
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
        socket.close();
    }
}
