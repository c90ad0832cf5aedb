/*
 * Bounds pending requests across two ring queues, one for urgent and one for normal requests,
 * under a single shared limit of 13000. offer() evicts older requests to make room, peekBatch()
 * merges the two queues into one list ordered by priority without removing anything, and
 * removeExpired() trims both by priority.
 */
package by.pellevan;

import java.util.ArrayList;

final class DualRequestQueue
{
    private RequestQueue queue       = new RequestQueue();
    private RequestQueue urgentQueue = new RequestQueue();
    private int          limit       = 13000;

    public final QueuedRequest offer(QueuedRequest newRequest)
    {
        QueuedRequest evicted = null;
        // The limit counts both queues together; it is also passed to each queue as its own
        // capacity.
        if (size() >= limit)
        {
            RequestQueue source;
            if (queue.isEmpty())
            {
                // With the limit reached and no normal requests to drop, a normal newcomer is
                // refused and handed back as the evicted item; an urgent one instead pushes out
                // the oldest urgent request.
                if (!newRequest.isUrgent()) return newRequest;
                source = urgentQueue;
            }
            else
            {
                source = queue;
            }
            evicted = source.dequeue();
        }
        (newRequest.isUrgent() ? urgentQueue : queue).enqueue(newRequest, limit);
        // Null means nothing was dropped; otherwise the caller gets the request that no longer has
        // a place.
        return evicted;
    }

    public final int peekNewestPriority()
    {
        // Returns -1 only when both queues are empty, since each queue reports -1 when empty.
        return Math.max(queue.peekNewestPriority(), urgentQueue.peekNewestPriority());
    }

    public final void clear()
    {
        queue.clear();
        urgentQueue.clear();
    }

    public final void removeExpired(int maximumPriority)
    {
        queue.removeExpired(maximumPriority);
        urgentQueue.removeExpired(maximumPriority);
    }

    public final ArrayList peekBatch(int count)
    {
        ArrayList batch = new ArrayList();
        // A merge step: the lower priority goes first and ties go to urgent; for example normal
        // 3,5 and urgent 4,5 give 3,4,5,5. Count 0 or less yields an empty list.
        for (int added = 0, queueOffset = 0, urgentQueueOffset = 0; added < count; added++)
        {
            QueuedRequest nextRequest = queueOffset < queue.size() ? queue.getAt(queueOffset) : null;
            QueuedRequest nextUrgentRequest = urgentQueueOffset < urgentQueue.size() ? urgentQueue.getAt(urgentQueueOffset) : null;
            if (nextRequest == null && nextUrgentRequest == null) break;
            if (nextRequest == null || nextUrgentRequest != null && nextRequest.getPriority() >= nextUrgentRequest.getPriority())
            {
                nextRequest = nextUrgentRequest;
                urgentQueueOffset++;
            }
            else
            {
                queueOffset++;
            }
            batch.add(nextRequest);
        }
        return batch;
    }

    public final int size()
    {
        return queue.size()+urgentQueue.size();
    }
}
