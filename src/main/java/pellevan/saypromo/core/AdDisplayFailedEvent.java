package pellevan.saypromo.core;

/**
 * Why an ad could not be shown.
 */
public final class AdDisplayFailedEvent {
    private final String message;

    public final String getMessage() {
        return message;
    }

    /**
     * Holds the reason text as given; null is not rejected here.
     */
    public AdDisplayFailedEvent(String message) {
        this.message = message;
    }
}
