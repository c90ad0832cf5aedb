/*
 * Mutable holder for a purchase outcome: a token string and a success flag, written through
 * setters and read through getters.
 */
package pellevan.saykit.core;

public final class AdjustPurchaseResult {
    /**
     * Starts as the empty string rather than null, and success starts false, until the setters
     * run.
     */
    private String adjust_iap_token = "";
    private boolean success;

    public final String getAdjust_iap_token() {
        return this.adjust_iap_token;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setAdjust_iap_token(String adjustIapToken) {
        this.adjust_iap_token = adjustIapToken;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
