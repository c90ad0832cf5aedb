package by.pellevan;

import java.util.ArrayList;
import java.util.List;

final class RequestBatch implements RequestItem
{
    private final List   requests;
    private final String key;

    /**
     * Assumes a non-empty list; an empty one throws when reading the last index.
     */
    public final int getPriority()
    {
        List list = requests;
        // The batch takes the priority of its last request.
        return ((QueuedRequest)list.get(list.size()-1)).getPriority();
    }

    public final String getKey()
    {
        return key;
    }

    public RequestBatch(ArrayList requests, String key)
    {
        this.requests = requests;
        this.key = key;
    }
}
