package pellevan.saypromo.core;

/**
 * The placement an ad was shown for.
 */
public final class AdSource {
    private final String placeId;

    public final String getPlaceId() {
        return placeId;
    }

    /**
     * Stores the placement id as given; null is not rejected.
     */
    public AdSource(String placeId) {
        this.placeId = placeId;
    }
}
