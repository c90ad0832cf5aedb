/*
 * Creates the endpoint's request storage once and then starts a new thread that loads stored
 * requests through BatchPoster.
 */
package by.pellevan;

final class StorageInitializer implements Runnable
{
    final SayEndpoint endpoint;

    public final void run()
    {
        // Storage already present means loading has started before, so nothing is repeated.
        if (endpoint.storage != null)
        {
            return;
        }

        // Assigned before the loader thread starts, and Thread.start makes this write visible to
        // that thread.
        endpoint.storage = new RequestStorage(endpoint.context, endpoint.storageKey);
        new Thread(new BatchPoster(this)).start();
    }

    StorageInitializer(SayEndpoint sayEndpoint)
    {
        endpoint = sayEndpoint;
    }
}
