/*
 * One pending request: its body text, batching mode, urgency and an integer priority that can be
 * changed after creation.
 */
package by.pellevan;

import pellevan.saykit.core.Batching;

final class QueuedRequest implements RequestItem
{
    /**
     * The queues order on this value: they take lower priorities first into a batch and drop
     * entries from the head whose priority is at most a given maximum.
     */
    private int                     priority;
    private final String            body;
    private final Batching      batching;
    private final boolean           urgent;

    public final int getPriority()
    {
        return priority;
    }

    public final void setPriority(int priority)
    {
        this.priority = priority;
    }

    public final String getBody()
    {
        return body;
    }

    public final Batching getBatching()
    {
        return batching;
    }

    public final boolean isUrgent()
    {
        return urgent;
    }

    public QueuedRequest(String body, Batching batching, int priority, boolean urgent)
    {
        this.body = body;
        this.batching = batching;
        this.priority = priority;
        this.urgent = urgent;
    }
}
