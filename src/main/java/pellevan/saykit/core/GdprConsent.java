package pellevan.saykit.core;

/**
 * Consent given for the ad networks without asking the player.
 */
public interface GdprConsent {
    /**
     * Grants consent on legitimate-interest grounds; no prompt is shown to the player.
     */
    void grantLegitimateInterest();
}
