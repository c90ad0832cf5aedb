/*
 * Second half of loading stored requests: run on the endpoint's handler, it hands the list read by
 * BatchPoster to SayEndpoint.onRequestsLoaded.
 */
package by.pellevan;

import java.util.ArrayList;
import java.util.List;

final class BatchDelivery implements Runnable
{
    final BatchPoster owner;
    final List        batch;

    public final void run()
    {
        // The endpoint is reached through BatchPoster and then its StorageInitializer.
        SayEndpoint.onRequestsLoaded(owner.owner.endpoint, batch);
    }

    BatchDelivery(BatchPoster poster, ArrayList list)
    {
        owner = poster;
        batch = list;
    }
}
