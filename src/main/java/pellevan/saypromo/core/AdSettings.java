package pellevan.saypromo.core;

/**
 * Per-ad settings: the media to play and the side of the close button (LeftPosition or
 * RightPosition).
 */
public final class AdSettings {
    private final AdContent content;
    /**
     * Typed as Object. PromoActivity tests only for LeftPosition, so any other value, null
     * included, puts the button at the end side.
     */
    private final Object closePosition;

    public final AdContent getContent() {
        return content;
    }

    public final Object getClosePosition() {
        return closePosition;
    }

    public AdSettings(AdContent content, Object closePosition) {
        this.content = content;
        this.closePosition = closePosition;
    }
}
