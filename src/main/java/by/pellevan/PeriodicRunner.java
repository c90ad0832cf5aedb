/*
 * Flushes the endpoint and then posts itself again after the starter's interval, so once started
 * the flushing repeats for as long as the handler keeps running it.
 */
package by.pellevan;

final class PeriodicRunner implements Runnable
{
    final PeriodicStarter owner;

    public final void run()
    {
        owner.endpoint.flush();
        owner.endpoint.handler.postDelayed(this, owner.intervalMs);
    }

    PeriodicRunner(PeriodicStarter starter)
    {
        owner = starter;
    }
}
