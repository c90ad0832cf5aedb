/*
 * Runs the endpoint's flush as a task, for posting to a handler or thread.
 */
package by.pellevan;

final class Flusher implements Runnable
{
    final SayEndpoint endpoint;

    public final void run()
    {
        endpoint.flush();
    }

    Flusher(SayEndpoint sayEndpoint)
    {
        endpoint = sayEndpoint;
    }
}
