/*
 * Drives SayEndpoint over a real loopback HTTP connection. holder() builds an endpoint through
 * EndpointFactory and reads it out of the holder by reflection. await() pumps the endpoint's
 * looper while polling a condition. tick() advances the clock 5 s so delayed sends become due. The
 * tests check that events arrive together in one batch, that immediate sends go at once, that
 * stored events survive a down server and a new endpoint, and that a 200 reply with the wrong body
 * keeps the batch.
 */
package by.pellevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;
import events.EventsServer;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import pellevan.saykit.core.EndpointFactory;
import pellevan.saykit.core.SayEndpointHolder;

@RunWith(RobolectricTestRunner.class)
public class SayEndpointTest {
    /**
     * Kept in fields so tearDown can stop the server and quit the endpoint's looper even after a
     * failed assertion.
     */
    private EventsServer server;
    private SayEndpoint endpoint;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Quitting the looper stops this endpoint's handler from running more messages once the
        // test ends.
        if (endpoint != null) endpoint.handler.getLooper().quit();
    }

    private SayEndpointHolder holder() throws Exception {
        SayEndpointHolder holder = EndpointFactory.create(RuntimeEnvironment::getApplication);
        // setAccessible lets the test read the holder's endpoint field whatever its visibility,
        // giving access to the handler, storage and sending state.
        Field field = SayEndpointHolder.class.getDeclaredField("endpoint");
        field.setAccessible(true);
        endpoint = (SayEndpoint) field.get(holder);
        // Waits for the stored requests to finish loading, so later checks do not race that first
        // load.
        await(() -> endpoint.requestsLoaded);
        return holder;
    }

    private String url() {
        return "http://127.0.0.1:" + server.getPort() + "/events/app";
    }

    /** Runs the endpoint's looper until the condition holds; the network is real, so it polls. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s, before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // The test thread runs the looper's pending messages itself; the HTTP reply comes from
            // another thread, hence the sleep between rounds.
            shadowOf(endpoint.handler.getLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void tick() {
        // Moving the shadow clock 5 s makes delayed messages due, so the idle that follows runs
        // the scheduled send.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        shadowOf(endpoint.handler.getLooper()).idle();
    }

    @Test
    public void eventsArriveAsJsonLinesInOneBatchAndOkDropsThem() throws Exception {
        server = new EventsServer(0);
        SayEndpointHolder holder = holder();
        // The first argument false means these two events are not sent at once; both wait for the
        // delayed send.
        holder.enqueue(false, false, "{\"event\":\"a\"}", url());
        holder.enqueue(false, true, "{\"event\":\"b\"}", url());
        shadowOf(endpoint.handler.getLooper()).idle();
        // No request is in flight before the clock moves.
        assertNull(endpoint.sending);
        tick();
        await(() -> server.getBatches().size() == 1);
        // Both bodies arrive in a single batch, in the order they were enqueued.
        assertEquals(Arrays.asList("{\"event\":\"a\"}", "{\"event\":\"b\"}"), server.getBatches().get(0));
        // A successful reply removes the sent events from storage.
        await(() -> endpoint.storage.loadRequests().isEmpty());
    }

    @Test
    public void sendNowGoesAtOnce() throws Exception {
        server = new EventsServer(0);
        holder().enqueue(true, false, "{\"event\":\"now\"}", url());
        await(() -> server.getBatches().size() == 1);
    }

    @Test
    public void eventsStoredWhileServerIsDownArriveAfterRestart() throws Exception {
        server = new EventsServer(0);
        // Takes a free port and then closes the server on it, so the first send fails.
        int port = server.getPort();
        server.stop();
        holder().enqueue(true, false, "{\"event\":\"old\"}", "http://127.0.0.1:" + port + "/events/app");
        shadowOf(endpoint.handler.getLooper()).idle();
        await(() -> endpoint.sending == null);
        // The failed send leaves the event in storage.
        assertEquals(1, endpoint.storage.loadRequests().size());

        // Retires the first endpoint; the next holder() builds a new one, which loads the stored
        // event.
        endpoint.handler.getLooper().quit();
        server = new EventsServer(port);
        holder().enqueue(false, false, "{\"event\":\"new\"}", url());
        tick();
        await(() -> server.getBatches().size() == 1);
        // The stored event is sent ahead of the new one, in the same batch.
        assertEquals(Arrays.asList("{\"event\":\"old\"}", "{\"event\":\"new\"}"), server.getBatches().get(0));
    }

    @Test
    public void replyOtherThanOkKeepsTheBatch() throws Exception {
        // Counts hits, so the test can check the batch was tried exactly once.
        int[] calls = {0};
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", exchange -> {
            calls[0]++;
            // Status 200 alone is not enough: with the body "busy", the batch stays stored.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("busy".getBytes());
            exchange.close();
        });
        busy.start();
        try {
            holder().enqueue(true, false, "{\"event\":\"kept\"}", "http://127.0.0.1:" + busy.getAddress().getPort() + "/");
            shadowOf(endpoint.handler.getLooper()).idle();
            await(() -> endpoint.sending == null);
            assertEquals(1, calls[0]);
            assertEquals(1, endpoint.storage.loadRequests().size());
        } finally {
            busy.stop(0);
        }
        server = new EventsServer(0);
        // setUrl points the kept batch at the real server, and tick fires the retry.
        endpoint.setUrl(url());
        tick();
        await(() -> server.getBatches().size() == 1);
        assertEquals(Arrays.asList("{\"event\":\"kept\"}"), server.getBatches().get(0));
    }
}
