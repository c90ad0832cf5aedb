package pellevan.saypromo.core;

/**
 * The close button stands on the left.
 */
public final class LeftPosition {
    /**
     * PromoActivity checks only for this type; any other position puts the close button at the end
     * side.
     */
    public LeftPosition() {
    }
}
