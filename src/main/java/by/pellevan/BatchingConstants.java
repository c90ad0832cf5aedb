/*
 * Holds the one shared newline-appending batching instance for callers to pass along with text.
 */
package by.pellevan;

public abstract class BatchingConstants
{
    public static final SayEndpoint.AppendWithNewLineBatching appendBatching = new SayEndpoint.AppendWithNewLineBatching();
}
