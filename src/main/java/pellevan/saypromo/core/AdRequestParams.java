package pellevan.saypromo.core;

/**
 * What the host asked for: the placement, the generated request and ad ids, and the bid response
 * (null without bidding).
 */
public final class AdRequestParams {
    private final String placeId;
    private final String requestId;
    private final String adId;
    /**
     * Null when the ad was not bid for.
     */
    private final String bidResponse;

    public final String getPlaceId() {
        return placeId;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getBidResponse() {
        return bidResponse;
    }

    /**
     * Values are stored as given; no field is checked for null or empty.
     */
    public AdRequestParams(String placeId, String requestId, String adId, String bidResponse) {
        this.placeId = placeId;
        this.requestId = requestId;
        this.adId = adId;
        this.bidResponse = bidResponse;
    }
}
