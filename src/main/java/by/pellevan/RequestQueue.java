/*
 * Fixed-capacity ring queue of requests over an ArrayList that grows only until the given
 * capacity, then overwrites from the start. The head and tail indexes mark the oldest and newest
 * entries; emptying the queue resets the list and both indexes, and removals copy small queues
 * back into a list that starts at index 0.
 */
package by.pellevan;

import android.util.Log;

import java.util.ArrayList;

// Ring buffer: live requests sit from head to tail, wrapping around the list end
final class RequestQueue
{
    private ArrayList items = new ArrayList();
    private int       head  = -1;
    /**
     * Both indexes are -1 exactly while the queue is empty.
     */
    private int       tail  = -1;

    private void compact()
    {
        // Skipped when the queue is already laid out from index 0 to the list end, or holds more
        // than 100 entries, which stay in place.
        if (items.isEmpty() || head == 0 && tail == items.size()-1 || size() > 100) return;
        ArrayList compacted = new ArrayList();
        for (int index = 0; index < size(); index++)
        {
            compacted.add(getAt(index));
        }
        items = compacted;
        head = 0;
        tail = compacted.size()-1;
    }

    public final void enqueue(QueuedRequest item, int maximumElements)
    {
        if (maximumElements <= 0)
        {
            Log.e("SayKit", "SayEndpoint: maxRequestsCount <= 0");
            return;
        }

        // The list grows only while below capacity and while the newest entry is at the list end.
        if (items.size() < maximumElements && tail == items.size()-1)
        {
            items.add(item);
            tail = items.size()-1;
            if (head == -1) head = 0;
        }
        else
        {
            tail = tail+1 < items.size() ? tail+1 : 0;

            // If advancing tail lands on head, head moves one further, so the oldest entry is
            // overwritten.
            if (tail == head)
            {
                head = head+1 < items.size() ? head+1 : 0;
            }
            items.set(tail, item);
        }
    }

    public final int peekNewestPriority()
    {
        // The newest entry is at tail.
        if (tail == -1) return -1;
        return ((QueuedRequest)items.get(tail)).getPriority();
    }

    public final QueuedRequest dequeue()
    {
        QueuedRequest request = null;
        if (head != -1)
        {
            request = (QueuedRequest)items.get(head);
            items.set(head, null);

            // Removing the only entry resets the queue so head and tail return to -1.
            if (head == tail)
            {
                clear();
            }
            else
            {
                head = head+1 < items.size() ? head+1 : 0;
            }
        }
        compact();
        return request;
    }

    public final void clear()
    {
        if (items.isEmpty()) return;
        items = new ArrayList();
        head = -1;
        tail = -1;
    }

    public final void removeExpired(int maximumPriority)
    {
        if (head == -1) return;
        // Stops at the first head entry above the maximum, so entries behind a higher-priority one
        // stay even if their own priority is lower.
        while (!items.isEmpty() && ((QueuedRequest)items.get(head)).getPriority() <= maximumPriority)
        {
            if (head == -1) continue;
            items.set(head, null);
            if (head == tail)
            {
                clear();
            }
            else
            {
                head = head+1 < items.size() ? head+1 : 0;
            }
        }
        compact();
    }

    public final QueuedRequest getAt(int offset)
    {
        // Offsets run from 0 at head; one subtraction handles the wrap, so offset must be below
        // size().
        int actualIndex = head+offset;
        if (actualIndex >= items.size())
        {
            actualIndex -= items.size();
        }
        return (QueuedRequest)items.get(actualIndex);
    }

    public final boolean isEmpty()
    {
        return items.isEmpty();
    }

    public final int size()
    {
        if (items.isEmpty()) return 0;
        if (head <= tail)
        {
            return tail-head+1;
        }
        else
        {
            // Wrapped case: for a list of 10 with head 8 and tail 1, slots 8, 9, 0 and 1 are live,
            // and 10-8+1+1 gives 4.
            return items.size()-head+tail+1;
        }
    }
}
