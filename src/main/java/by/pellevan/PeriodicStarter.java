/*
 * Starts the endpoint's periodic flush loop at most once, guarded by the endpoint's
 * flushLoopStarted flag.
 */
package by.pellevan;

final class PeriodicStarter implements Runnable
{
    final SayEndpoint endpoint;
    final int intervalMs;

    public final void run()
    {
        if (endpoint.flushLoopStarted) return;
        // The flag is set before the first flush so a second post of this task returns early
        // instead of starting a second loop.
        SayEndpoint.markFlushLoopStarted(endpoint);
        // The first flush runs at once on the current thread; later ones run through the handler
        // every 5000 ms.
        new PeriodicRunner(this).run();
    }

    PeriodicStarter(SayEndpoint sayEndpoint)
    {
        endpoint = sayEndpoint;
        intervalMs = 5000;
    }
}
