/*
 * Mutable settings record: a group string and eight int counters, each read and replaced through a
 * plain getter and setter with no validation. Clone gives callers a separate instance they can
 * change without affecting the source.
 */
package pellevan.saykit.core;

public final class AdFrequencyConfig {
    /**
     * Starts as an empty string, so a fresh instance never returns null from getGroup; setGroup
     * does not check its argument, so null can still be stored later.
     */
    private String group = "";
    /**
     * Each int field is 0 until its setter runs.
     */
    private int skip_after_start;
    private int skip_after_first_app_start;
    private int skip_after_interstitial;
    private int skip_after_rewarded;
    private int skip_period_duration;
    private int skip_period_limit;
    private int force_impression_every;
    private int show_popup;

    /**
     * Builds the copy by direct field assignment. Sharing the group reference still leaves the two
     * objects independent, because String is immutable and later setter calls on either one do not
     * reach the other. A field added to the class must also be copied here, or clones will carry
     * its default value instead.
     */
    public final AdFrequencyConfig Clone() {
        AdFrequencyConfig adfc = new AdFrequencyConfig();
        adfc.group = group;
        adfc.skip_after_start             = skip_after_start;
        adfc.skip_after_first_app_start   = skip_after_first_app_start;
        adfc.skip_after_interstitial      = skip_after_interstitial;
        adfc.skip_after_rewarded          = skip_after_rewarded;
        adfc.skip_period_duration         = skip_period_duration;
        adfc.skip_period_limit            = skip_period_limit;
        adfc.force_impression_every       = force_impression_every;
        adfc.show_popup                   = show_popup;
        return adfc;
    }

    public final int getForce_impression_every() {
        return this.force_impression_every;
    }

    public final String getGroup() {
        return this.group;
    }

    public final int getShow_popup() {
        return this.show_popup;
    }

    public final int getSkip_after_first_app_start() {
        return this.skip_after_first_app_start;
    }

    public final int getSkip_after_interstitial() {
        return this.skip_after_interstitial;
    }

    public final int getSkip_after_rewarded() {
        return this.skip_after_rewarded;
    }

    public final int getSkip_after_start() {
        return this.skip_after_start;
    }

    public final int getSkip_period_duration() {
        return this.skip_period_duration;
    }

    public final int getSkip_period_limit() {
        return this.skip_period_limit;
    }

    /**
     * Setters store any int, including zero or negative values; no range check happens in this
     * class.
     */
    public final void setForce_impression_every(int force_impression_every) {
        this.force_impression_every = force_impression_every;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setShow_popup(int show_popup) {
        this.show_popup = show_popup;
    }

    public final void setSkip_after_first_app_start(int skip_after_first_app_start) {
        this.skip_after_first_app_start = skip_after_first_app_start;
    }

    public final void setSkip_after_interstitial(int skip_after_interstitial) {
        this.skip_after_interstitial = skip_after_interstitial;
    }

    public final void setSkip_after_rewarded(int skip_after_rewarded) {
        this.skip_after_rewarded = skip_after_rewarded;
    }

    public final void setSkip_after_start(int skip_after_start) {
        this.skip_after_start = skip_after_start;
    }

    public final void setSkip_period_duration(int skip_period_duration) {
        this.skip_period_duration = skip_period_duration;
    }

    public final void setSkip_period_limit(int skip_period_limit) {
        this.skip_period_limit = skip_period_limit;
    }
}
