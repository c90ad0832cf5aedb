/*
 * Defers one append to the endpoint: the text, batching mode and urgency are captured at
 * construction, and run() passes them unchanged to SayEndpoint.append.
 */
package by.pellevan;

import pellevan.saykit.core.Batching;

final class AppendTask implements Runnable
{
    final SayEndpoint             endpoint;
    final String                  text;
    final Batching batching;
    final boolean                 urgent;

    public final void run()
    {
        SayEndpoint.append(endpoint, text, batching, urgent);
    }

    /**
     * The batching argument must be the newline-appending kind, but the field keeps it as the
     * general Batching type.
     */
    AppendTask(SayEndpoint sayEndpoint, String text, SayEndpoint.AppendWithNewLineBatching batching, boolean urgent)
    {
        endpoint = sayEndpoint;
        this.text = text;
        this.batching = batching;
        this.urgent = urgent;
    }
}
