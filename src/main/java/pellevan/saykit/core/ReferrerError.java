/*
 * Failed referrer lookup result holding a message such as a response code name.
 */
package pellevan.saykit.core;

public final class ReferrerError implements ReferrerResult {
    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public ReferrerError(String message) {
        this.message = message;
    }
}
