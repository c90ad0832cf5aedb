/*
 * Runs on the thread that StorageInitializer starts, reads stored requests there, then posts them
 * back to the endpoint's handler.
 */
package by.pellevan;

import java.util.ArrayList;

final class BatchPoster implements Runnable
{
    final StorageInitializer owner;

    public final void run()
    {
        ArrayList requests = owner.endpoint.storage.loadRequests();
        // Delivery goes through the handler rather than being called here, so onRequestsLoaded
        // runs on the handler's thread and not on this loader thread.
        owner.endpoint.handler.post(new BatchDelivery(this, requests));
    }

    BatchPoster(StorageInitializer initializer)
    {
        owner = initializer;
    }
}
