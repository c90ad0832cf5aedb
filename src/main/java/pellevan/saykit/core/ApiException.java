/*
 * Error carrying a message string; it extends Throwable directly, so a catch block for Exception
 * does not catch it.
 */
package pellevan.saykit.core;

public final class ApiException extends Throwable {
    private final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ApiException(String message) {
        super(message);
        this.message = message;
    }
}
