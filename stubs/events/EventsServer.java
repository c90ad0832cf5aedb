package events;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics events server that SayEndpoint posts its batches to. It listens on
 * 127.0.0.1, takes each POST body as one batch of events (one JSON line each), keeps them and answers
 * "ok". Run alone: java events.EventsServer PORT
 */
public final class EventsServer
{
    private final HttpServer server;
    private final List<List<String>> batches = Collections.synchronizedList(new ArrayList<List<String>>());

    /**
     * Port 0 takes a free one; see getPort().
     */
    public EventsServer(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod()))
        {
            try (InputStream in = exchange.getRequestBody())
            {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                batches.add(new ArrayList<>(Arrays.asList(body.split("\n"))));
            }
            status = 200;
        }
        byte[] reply = (status == 200 ? "ok" : "method not allowed").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(reply);
        }
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    /**
     * Each batch received, as its lines, in the order they came.
     */
    public List<List<String>> getBatches()
    {
        synchronized (batches)
        {
            return new ArrayList<>(batches);
        }
    }

    public void stop()
    {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException
    {
        EventsServer server = new EventsServer(Integer.parseInt(args[0]));
        System.out.println("events stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }
}
