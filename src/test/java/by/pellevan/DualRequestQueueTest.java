/*
 * Pins DualRequestQueue's ordering, batching, expiry and capacity rules as seen through offer,
 * peekBatch, size, peekNewestPriority and removeExpired.
 */
package by.pellevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DualRequestQueueTest {
    private static QueuedRequest request(String body, int priority, boolean urgent) {
        return new QueuedRequest(body, null, priority, urgent);
    }

    /**
     * Joins a batch's bodies in order, so a whole batch order can be checked as one string such as
     * "abcd".
     */
    private static String bodies(ArrayList batch) {
        StringBuilder bodies = new StringBuilder();
        for (Object item : batch) bodies.append(((QueuedRequest) item).getBody());
        return bodies.toString();
    }

    @Test
    public void batchMergesByPriorityWithUrgentFirstOnTies() {
        DualRequestQueue queue = new DualRequestQueue();
        queue.offer(request("a", 1, false));
        queue.offer(request("b", 2, true));
        queue.offer(request("c", 2, false));
        queue.offer(request("d", 3, false));
        // Batches come out by ascending priority; at the tie on 2, urgent b precedes normal c.
        assertEquals("abcd", bodies(queue.peekBatch(10)));
        // The count caps the batch, and peekBatch removes nothing, as size 4 shows next.
        assertEquals("ab", bodies(queue.peekBatch(2)));
        assertEquals(4, queue.size());
        assertEquals(3, queue.peekNewestPriority());
        // removeExpired(2) leaves only d, so entries with priority up to and including 2 are
        // dropped.
        queue.removeExpired(2);
        assertEquals("d", bodies(queue.peekBatch(10)));
    }

    @Test
    public void fullQueueEvictsNormalFirstAndRefusesNormalWhenOnlyUrgentRemain() {
        DualRequestQueue queue = new DualRequestQueue();
        QueuedRequest oldest = request("n", 0, false);
        queue.offer(oldest);
        // Fills the queue to 13000 entries: one normal request at priority 0 plus 12999 urgent
        // ones.
        for (int i = 1; i < 13000; i++) queue.offer(request("u", i, true));
        // One more offer evicts and returns the lone normal request rather than any urgent one.
        assertSame(oldest, queue.offer(request("u", 13000, true)));
        QueuedRequest refused = request("n", 13001, false);
        // With only urgent entries left, a new normal request is refused and returned unchanged,
        // so size stays 13000 and the head moves to priority 1.
        assertSame(refused, queue.offer(refused));
        assertEquals(13000, queue.size());
        assertEquals(1, queue.peekBatch(1).size());
        assertEquals(1, ((QueuedRequest) queue.peekBatch(1).get(0)).getPriority());
    }
}
