/*
 * Holds the status text, "ok", that ResponseParser expects as the whole response body.
 */
package by.pellevan;

public abstract class ResponseStatus
{
    protected final String status = "ok";
}
