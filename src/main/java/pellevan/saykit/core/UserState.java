/*
 * Mutable record of per-user values: two identifiers, three boolean flags, a language override and
 * two maps from string keys to integers. It holds no logic; every method is a plain getter or
 * setter over one field.
 */
package pellevan.saykit.core;

import java.util.Map;

import kotlin.collections.MapsKt;

import pellevan.saykit.SayKitLanguage;

public final class UserState {

    /**
     * playerId, idfv and overriddenSystemLanguage have no initializer and stay null until set, so
     * readers must handle null.
     */
    private String playerId;
    private String idfv;
    private boolean isPremium;
    private boolean rateAppPopupWasShowed;
    private boolean consetWasGranted;
    private SayKitLanguage overriddenSystemLanguage;
    /**
     * Both maps start as Kotlin's read-only empty map. To add entries, a caller must build a new
     * map and pass it to the setter, because putting into the getter's result throws
     * UnsupportedOperationException.
     */
    private Map<String, Integer> adsGroupPeriodEnds = MapsKt.emptyMap();
    private Map<String, Integer> adsGroupPeriodImpressions = MapsKt.emptyMap();

    public final String getPlayerId() {
        return this.playerId;
    }

    public final void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public final String getIdfv() {
        return this.idfv;
    }

    public final void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public final boolean getRateAppPopupWasShowed() {
        return this.rateAppPopupWasShowed;
    }

    public final void setRateAppPopupWasShowed(boolean rateAppPopupWasShowed) {
        this.rateAppPopupWasShowed = rateAppPopupWasShowed;
    }

    public final boolean getConsetWasGranted() {
        return this.consetWasGranted;
    }

    public final void setConsetWasGranted(boolean consetWasGranted) {
        this.consetWasGranted = consetWasGranted;
    }

    public final SayKitLanguage getOverriddenSystemLanguage() {
        return this.overriddenSystemLanguage;
    }

    public final void setOverriddenSystemLanguage(SayKitLanguage overriddenSystemLanguage) {
        this.overriddenSystemLanguage = overriddenSystemLanguage;
    }

    public final Map<String, Integer> getAdsGroupPeriodEnds() {
        return this.adsGroupPeriodEnds;
    }

    /**
     * Stores the given map itself, not a copy, so later changes the caller makes to a mutable map
     * show up here. The same holds for the other map setter.
     */
    public final void setAdsGroupPeriodEnds(Map<String, Integer> adsGroupPeriodEnds) {
        this.adsGroupPeriodEnds = adsGroupPeriodEnds;
    }

    public final Map<String, Integer> getAdsGroupPeriodImpressions() {
        return this.adsGroupPeriodImpressions;
    }

    public final void setAdsGroupPeriodImpressions(Map<String, Integer> adsGroupPeriodImpressions) {
        this.adsGroupPeriodImpressions = adsGroupPeriodImpressions;
    }
}
