/*
 * Groups several queued requests under one prepared body, so a batch can stand wherever a single
 * request item is accepted.
 */
package by.pellevan;

import java.util.ArrayList;
import java.util.List;

final class RequestBatch implements RequestItem
{
    private final List   requests;
    private final String body;

    public final int getPriority()
    {
        // A batch takes the priority of its last request; the list must hold at least one
        // QueuedRequest, or get() throws.
        return ((QueuedRequest)requests.get(requests.size()-1)).getPriority();
    }

    public final String getBody()
    {
        return body;
    }

    public RequestBatch(ArrayList requests, String body)
    {
        this.requests = requests;
        this.body = body;
    }
}
