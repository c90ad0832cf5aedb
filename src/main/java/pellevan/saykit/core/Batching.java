package pellevan.saykit.core;

import java.util.List;

/**
 * How queued requests are joined into one request body.
 */
public interface Batching {
    /**
     * Stored with each request in the requests table.
     */
    String getName();

    /**
     * Joins the bodies of the given queued requests, oldest first.
     */
    String join(List requests);
}
