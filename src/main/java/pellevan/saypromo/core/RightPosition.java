package pellevan.saypromo.core;

/**
 * The close button stands on the right.
 */
public final class RightPosition {
    /**
     * PromoActivity never tests for this type: any position other than LeftPosition gives the end
     * side.
     */
    public RightPosition() {
    }
}
