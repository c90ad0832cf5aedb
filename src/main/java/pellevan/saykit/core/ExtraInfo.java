/*
 * Exposes the promo version string taken from the adapters' SdkVersions.
 */
package pellevan.saykit.core;

public final class ExtraInfo {
    ExtraInfo() { super(); }

    public final String getPromoVersion() {
        return pellevan.applovin.adapters.SdkVersions.getSayPromo();
    }
}
