/*
 * Holds one flat set of advertising settings as private int and String fields, each read and
 * written through its own public getter and setter, with Clone producing an independent copy.
 * Strings start as empty strings and most ints as 0, except ten fields whose initializers give
 * other starting values, so a fresh instance already holds usable values before any setter runs.
 * No method here validates, parses or links fields: each setter stores its argument, and each
 * getter returns it unchanged. The class and all its methods are final, so subclasses cannot alter
 * this behaviour.
 */
package pellevan.saykit.core;

/**
 * No constructor is declared, so instances come from the implicit public no-argument constructor,
 * which runs every field initializer below before returning.
 */
public final class AdsConfig {
    /**
     * Int fields without an initializer start at 0, Java's default. Several names end in _enabled
     * or _disabled, but they are plain ints, and nothing in this class limits them to 0 or 1.
     */
    private int amazon_aps_enabled;
    private int banner_attempts;
    private int banner_bg_padding;
    private int banner_disabled;
    private int bidding_al_enabled;
    private int bidding_enabled;
    private int bidding_fb_enabled;
    private int bidding_sp_enabled;
    private int interstitial_autoshow_disabled;
    private int interstitial_noads_hidden;
    private int interstitial_timeout_hidden;
    private int maxsdk_enabled;
    private int native_attempts;
    private int saymed_enabled;
    private int skad_dnt_behaviour;
    private int skad_imitation;
    private int skad_nd_first_popup_only;
    private int skad_optout_policy;
    private int skad_popup_behaviour;
    private int skad_popup_behaviour_second;
    private int skad_popup_first_count;
    private int skad_popup_layout_unity;
    private int skad_popup_next_count;
    private int skad_popup_next_max;
    private int track_waterfall;
    private int watchdog_interstitial;
    private int watchdog_rewarded;
    /**
     * String fields start as the empty string rather than null, so a getter returns "" until its
     * setter stores something else. A setter given null replaces that default with null, and Clone
     * then copies the null as well.
     */
    private String banner_placement = "";
    private String interstitial_placement = "";
    private String rewarded_placement = "";
    private String bidding_interstitial_placement = "";
    private String bidding_rewarded_placement = "";
    private String banner_bg_color = "";
    private String ping_events = "";
    private String bidding_fb_app = "";
    private String bidding_fb_interstitial = "";
    private String bidding_fb_rewarded = "";
    private String saymed_banner_id = "";
    private String saymed_interstitial_id = "";
    private String saymed_rewarded_id = "";
    private String maxsdk_key = "";
    private String maxsdk_banner_id = "";
    private String maxsdk_native_id = "";
    private String maxsdk_interstitial_id = "";
    private String maxsdk_rewarded_id = "";
    private String disabled_networks = "";
    private String amazon_aps_app_id = "";
    private String amazon_aps_banner_slot_id = "";
    private String amazon_aps_banner_leader_slot_id = "";
    private String amazon_aps_inter_slot_id = "";
    private String amazon_aps_rewarded_slot_id = "";
    /**
     * From here on, fields carry explicit starting values instead of Java's defaults. Each getter
     * returns that value until the matching setter overwrites it, and Clone carries over whatever
     * value is current.
     */
    private int interstitial_timeout = 3;
    private int skad_popup_layout = 3;
    /**
     * skad_popup_first starts as "start" and skad_popup_next as "never". Both are free-form
     * Strings here, and nothing in this class checks them against a fixed set of words.
     */
    private String skad_popup_first = "start";
    private String skad_popup_next = "never";
    /**
     * Unlike its two neighbours, skad_popup_next_timeouts starts empty. It is a String, so how its
     * text is read is left entirely to callers.
     */
    private String skad_popup_next_timeouts = "";
    /**
     * The three skip fields and the two refresh timeouts are plain ints. This class attaches no
     * unit to them, and their setters accept zero or negative values unchanged.
     */
    private int skad_skip_after_start = 10;
    private int skad_skip_after_interstitial = 10;
    private int skad_skip_after_rewarded = 15;
    private int banner_refresh_timeout = 15;
    private int native_refresh_timeout = 30;

    /**
     * Builds a copy by creating a fresh instance, which first runs every field initializer, and
     * then overwriting all 61 fields with this object's values, so no initializer value survives
     * in the copy. Ints are copied by value and Strings by reference; sharing the Strings still
     * leaves the two objects independent because Java Strings are immutable. Calling a setter on
     * either object afterwards leaves the other unchanged. A field added to the class must also be
     * added to this list, or a clone will get that field's initial value instead of its current
     * one.
     */
    public final AdsConfig Clone() {
        AdsConfig config = new AdsConfig();
        config.banner_placement = this.banner_placement;
        config.interstitial_placement = this.interstitial_placement;
        config.rewarded_placement = this.rewarded_placement;
        config.bidding_interstitial_placement = this.bidding_interstitial_placement;
        config.bidding_rewarded_placement = this.bidding_rewarded_placement;
        config.watchdog_interstitial = this.watchdog_interstitial;
        config.watchdog_rewarded = this.watchdog_rewarded;
        config.banner_disabled = this.banner_disabled;
        config.banner_bg_color = this.banner_bg_color;
        config.banner_bg_padding = this.banner_bg_padding;
        config.ping_events = this.ping_events;
        config.bidding_enabled = this.bidding_enabled;
        config.bidding_fb_enabled = this.bidding_fb_enabled;
        config.bidding_fb_app = this.bidding_fb_app;
        config.bidding_fb_interstitial = this.bidding_fb_interstitial;
        config.bidding_fb_rewarded = this.bidding_fb_rewarded;
        config.bidding_al_enabled = this.bidding_al_enabled;
        config.bidding_sp_enabled = this.bidding_sp_enabled;
        config.track_waterfall = this.track_waterfall;
        config.saymed_enabled = this.saymed_enabled;
        config.saymed_banner_id = this.saymed_banner_id;
        config.saymed_interstitial_id = this.saymed_interstitial_id;
        config.saymed_rewarded_id = this.saymed_rewarded_id;
        config.maxsdk_enabled = this.maxsdk_enabled;
        config.maxsdk_key = this.maxsdk_key;
        config.maxsdk_banner_id = this.maxsdk_banner_id;
        config.maxsdk_native_id = this.maxsdk_native_id;
        config.maxsdk_interstitial_id = this.maxsdk_interstitial_id;
        config.maxsdk_rewarded_id = this.maxsdk_rewarded_id;
        config.disabled_networks = this.disabled_networks;
        config.amazon_aps_enabled = this.amazon_aps_enabled;
        config.amazon_aps_app_id = this.amazon_aps_app_id;
        config.amazon_aps_banner_slot_id = this.amazon_aps_banner_slot_id;
        config.amazon_aps_banner_leader_slot_id = this.amazon_aps_banner_leader_slot_id;
        config.amazon_aps_inter_slot_id = this.amazon_aps_inter_slot_id;
        config.amazon_aps_rewarded_slot_id = this.amazon_aps_rewarded_slot_id;
        // Fields with non-default initializers need copying just like the rest. If
        // interstitial_timeout were left out, for example, the clone would report the
        // initializer's 3 instead of whatever setInterstitial_timeout last stored.
        config.interstitial_timeout = this.interstitial_timeout;
        config.interstitial_timeout_hidden = this.interstitial_timeout_hidden;
        config.interstitial_noads_hidden = this.interstitial_noads_hidden;
        config.interstitial_autoshow_disabled = this.interstitial_autoshow_disabled;
        config.skad_imitation = this.skad_imitation;
        config.skad_dnt_behaviour = this.skad_dnt_behaviour;
        config.skad_popup_behaviour = this.skad_popup_behaviour;
        config.skad_popup_behaviour_second = this.skad_popup_behaviour_second;
        config.skad_popup_layout = this.skad_popup_layout;
        config.skad_popup_layout_unity = this.skad_popup_layout_unity;
        config.skad_popup_first = this.skad_popup_first;
        config.skad_popup_first_count = this.skad_popup_first_count;
        config.skad_popup_next = this.skad_popup_next;
        config.skad_popup_next_count = this.skad_popup_next_count;
        config.skad_popup_next_max = this.skad_popup_next_max;
        config.skad_popup_next_timeouts = this.skad_popup_next_timeouts;
        config.skad_optout_policy = this.skad_optout_policy;
        config.skad_nd_first_popup_only = this.skad_nd_first_popup_only;
        config.skad_skip_after_start = this.skad_skip_after_start;
        config.skad_skip_after_interstitial = this.skad_skip_after_interstitial;
        config.skad_skip_after_rewarded = this.skad_skip_after_rewarded;
        config.banner_attempts = this.banner_attempts;
        config.banner_refresh_timeout = this.banner_refresh_timeout;
        config.native_attempts = this.native_attempts;
        config.native_refresh_timeout = this.native_refresh_timeout;
        return config;
    }

    /**
     * Getters begin here, ordered alphabetically by field name. Each returns the stored field with
     * no copying or conversion, so a String getter returns "" for a field never set, or null if
     * null was set.
     */
    public final String getAmazon_aps_app_id() {
        return this.amazon_aps_app_id;
    }

    public final String getAmazon_aps_banner_leader_slot_id() {
        return this.amazon_aps_banner_leader_slot_id;
    }

    public final String getAmazon_aps_banner_slot_id() {
        return this.amazon_aps_banner_slot_id;
    }

    /**
     * Returns 0 on a fresh instance, as does every int getter whose field has no initializer, so 0
     * is what callers see before any setter has run.
     */
    public final int getAmazon_aps_enabled() {
        return this.amazon_aps_enabled;
    }

    public final String getAmazon_aps_inter_slot_id() {
        return this.amazon_aps_inter_slot_id;
    }

    public final String getAmazon_aps_rewarded_slot_id() {
        return this.amazon_aps_rewarded_slot_id;
    }

    public final int getBanner_attempts() {
        return this.banner_attempts;
    }

    public final String getBanner_bg_color() {
        return this.banner_bg_color;
    }

    public final int getBanner_bg_padding() {
        return this.banner_bg_padding;
    }

    public final int getBanner_disabled() {
        return this.banner_disabled;
    }

    public final String getBanner_placement() {
        return this.banner_placement;
    }

    /**
     * Returns 15 on a fresh instance, from the field initializer, until setBanner_refresh_timeout
     * changes it.
     */
    public final int getBanner_refresh_timeout() {
        return this.banner_refresh_timeout;
    }

    public final int getBidding_al_enabled() {
        return this.bidding_al_enabled;
    }

    public final int getBidding_enabled() {
        return this.bidding_enabled;
    }

    public final String getBidding_fb_app() {
        return this.bidding_fb_app;
    }

    public final int getBidding_fb_enabled() {
        return this.bidding_fb_enabled;
    }

    public final String getBidding_fb_interstitial() {
        return this.bidding_fb_interstitial;
    }

    public final String getBidding_fb_rewarded() {
        return this.bidding_fb_rewarded;
    }

    public final String getBidding_interstitial_placement() {
        return this.bidding_interstitial_placement;
    }

    public final String getBidding_rewarded_placement() {
        return this.bidding_rewarded_placement;
    }

    public final int getBidding_sp_enabled() {
        return this.bidding_sp_enabled;
    }

    public final String getDisabled_networks() {
        return this.disabled_networks;
    }

    public final int getInterstitial_autoshow_disabled() {
        return this.interstitial_autoshow_disabled;
    }

    public final int getInterstitial_noads_hidden() {
        return this.interstitial_noads_hidden;
    }

    public final String getInterstitial_placement() {
        return this.interstitial_placement;
    }

    /**
     * Returns 3 on a fresh instance, from the field initializer, rather than the 0 that the other
     * interstitial int fields start with.
     */
    public final int getInterstitial_timeout() {
        return this.interstitial_timeout;
    }

    public final int getInterstitial_timeout_hidden() {
        return this.interstitial_timeout_hidden;
    }

    public final String getMaxsdk_banner_id() {
        return this.maxsdk_banner_id;
    }

    public final int getMaxsdk_enabled() {
        return this.maxsdk_enabled;
    }

    public final String getMaxsdk_interstitial_id() {
        return this.maxsdk_interstitial_id;
    }

    public final String getMaxsdk_key() {
        return this.maxsdk_key;
    }

    public final String getMaxsdk_native_id() {
        return this.maxsdk_native_id;
    }

    public final String getMaxsdk_rewarded_id() {
        return this.maxsdk_rewarded_id;
    }

    public final int getNative_attempts() {
        return this.native_attempts;
    }

    /**
     * Returns 30 on a fresh instance, twice the banner refresh timeout's starting 15, until
     * setNative_refresh_timeout changes it.
     */
    public final int getNative_refresh_timeout() {
        return this.native_refresh_timeout;
    }

    public final String getPing_events() {
        return this.ping_events;
    }

    public final String getRewarded_placement() {
        return this.rewarded_placement;
    }

    public final String getSaymed_banner_id() {
        return this.saymed_banner_id;
    }

    public final int getSaymed_enabled() {
        return this.saymed_enabled;
    }

    public final String getSaymed_interstitial_id() {
        return this.saymed_interstitial_id;
    }

    public final String getSaymed_rewarded_id() {
        return this.saymed_rewarded_id;
    }

    public final int getSkad_dnt_behaviour() {
        return this.skad_dnt_behaviour;
    }

    public final int getSkad_imitation() {
        return this.skad_imitation;
    }

    public final int getSkad_nd_first_popup_only() {
        return this.skad_nd_first_popup_only;
    }

    public final int getSkad_optout_policy() {
        return this.skad_optout_policy;
    }

    public final int getSkad_popup_behaviour() {
        return this.skad_popup_behaviour;
    }

    public final int getSkad_popup_behaviour_second() {
        return this.skad_popup_behaviour_second;
    }

    /**
     * Returns "start" on a fresh instance, not the empty string that most String getters here
     * return.
     */
    public final String getSkad_popup_first() {
        return this.skad_popup_first;
    }

    public final int getSkad_popup_first_count() {
        return this.skad_popup_first_count;
    }

    /**
     * Returns 3 on a fresh instance, while getSkad_popup_layout_unity starts at 0; the two fields
     * are set independently.
     */
    public final int getSkad_popup_layout() {
        return this.skad_popup_layout;
    }

    public final int getSkad_popup_layout_unity() {
        return this.skad_popup_layout_unity;
    }

    /**
     * Returns "never" on a fresh instance until setSkad_popup_next stores other text.
     */
    public final String getSkad_popup_next() {
        return this.skad_popup_next;
    }

    public final int getSkad_popup_next_count() {
        return this.skad_popup_next_count;
    }

    public final int getSkad_popup_next_max() {
        return this.skad_popup_next_max;
    }

    /**
     * Returns "" on a fresh instance, unlike the neighbouring skad_popup_first and skad_popup_next
     * getters, which start with non-empty text.
     */
    public final String getSkad_popup_next_timeouts() {
        return this.skad_popup_next_timeouts;
    }

    /**
     * Returns 10 on a fresh instance, the same starting value as the after-start skip.
     */
    public final int getSkad_skip_after_interstitial() {
        return this.skad_skip_after_interstitial;
    }

    /**
     * Returns 15 on a fresh instance, higher than the starting 10 of the other two skip fields.
     */
    public final int getSkad_skip_after_rewarded() {
        return this.skad_skip_after_rewarded;
    }

    /**
     * Returns 10 on a fresh instance until setSkad_skip_after_start changes it.
     */
    public final int getSkad_skip_after_start() {
        return this.skad_skip_after_start;
    }

    public final int getTrack_waterfall() {
        return this.track_waterfall;
    }

    public final int getWatchdog_interstitial() {
        return this.watchdog_interstitial;
    }

    public final int getWatchdog_rewarded() {
        return this.watchdog_rewarded;
    }

    /**
     * Setters begin here, again ordered alphabetically. Each overwrites one field with the
     * argument as given, with no range, format or null check, and touches no other field and no
     * clone made earlier.
     */
    public final void setAmazon_aps_app_id(String amazon_aps_app_id) {
        this.amazon_aps_app_id = amazon_aps_app_id;
    }

    public final void setAmazon_aps_banner_leader_slot_id(String amazon_aps_banner_leader_slot_id) {
        this.amazon_aps_banner_leader_slot_id = amazon_aps_banner_leader_slot_id;
    }

    public final void setAmazon_aps_banner_slot_id(String amazon_aps_banner_slot_id) {
        this.amazon_aps_banner_slot_id = amazon_aps_banner_slot_id;
    }

    public final void setAmazon_aps_enabled(int amazon_aps_enabled) {
        this.amazon_aps_enabled = amazon_aps_enabled;
    }

    public final void setAmazon_aps_inter_slot_id(String amazon_aps_inter_slot_id) {
        this.amazon_aps_inter_slot_id = amazon_aps_inter_slot_id;
    }

    public final void setAmazon_aps_rewarded_slot_id(String amazon_aps_rewarded_slot_id) {
        this.amazon_aps_rewarded_slot_id = amazon_aps_rewarded_slot_id;
    }

    public final void setBanner_attempts(int banner_attempts) {
        this.banner_attempts = banner_attempts;
    }

    public final void setBanner_bg_color(String banner_bg_color) {
        this.banner_bg_color = banner_bg_color;
    }

    public final void setBanner_bg_padding(int banner_bg_padding) {
        this.banner_bg_padding = banner_bg_padding;
    }

    public final void setBanner_disabled(int banner_disabled) {
        this.banner_disabled = banner_disabled;
    }

    public final void setBanner_placement(String banner_placement) {
        this.banner_placement = banner_placement;
    }

    /**
     * Overwrites the initial 15. Zero or negative values are stored as given, and how they are
     * interpreted is left to callers.
     */
    public final void setBanner_refresh_timeout(int banner_refresh_timeout) {
        this.banner_refresh_timeout = banner_refresh_timeout;
    }

    public final void setBidding_al_enabled(int bidding_al_enabled) {
        this.bidding_al_enabled = bidding_al_enabled;
    }

    public final void setBidding_enabled(int bidding_enabled) {
        this.bidding_enabled = bidding_enabled;
    }

    public final void setBidding_fb_app(String bidding_fb_app) {
        this.bidding_fb_app = bidding_fb_app;
    }

    public final void setBidding_fb_enabled(int bidding_fb_enabled) {
        this.bidding_fb_enabled = bidding_fb_enabled;
    }

    public final void setBidding_fb_interstitial(String bidding_fb_interstitial) {
        this.bidding_fb_interstitial = bidding_fb_interstitial;
    }

    public final void setBidding_fb_rewarded(String bidding_fb_rewarded) {
        this.bidding_fb_rewarded = bidding_fb_rewarded;
    }

    public final void setBidding_interstitial_placement(String bidding_interstitial_placement) {
        this.bidding_interstitial_placement = bidding_interstitial_placement;
    }

    public final void setBidding_rewarded_placement(String bidding_rewarded_placement) {
        this.bidding_rewarded_placement = bidding_rewarded_placement;
    }

    public final void setBidding_sp_enabled(int bidding_sp_enabled) {
        this.bidding_sp_enabled = bidding_sp_enabled;
    }

    /**
     * The text is stored whole; this class neither splits it into entries nor inspects it.
     */
    public final void setDisabled_networks(String disabled_networks) {
        this.disabled_networks = disabled_networks;
    }

    public final void setInterstitial_autoshow_disabled(int interstitial_autoshow_disabled) {
        this.interstitial_autoshow_disabled = interstitial_autoshow_disabled;
    }

    public final void setInterstitial_noads_hidden(int interstitial_noads_hidden) {
        this.interstitial_noads_hidden = interstitial_noads_hidden;
    }

    public final void setInterstitial_placement(String interstitial_placement) {
        this.interstitial_placement = interstitial_placement;
    }

    /**
     * Overwrites the initial 3. Zero or negative values are stored as given, with no check.
     */
    public final void setInterstitial_timeout(int interstitial_timeout) {
        this.interstitial_timeout = interstitial_timeout;
    }

    public final void setInterstitial_timeout_hidden(int interstitial_timeout_hidden) {
        this.interstitial_timeout_hidden = interstitial_timeout_hidden;
    }

    public final void setMaxsdk_banner_id(String maxsdk_banner_id) {
        this.maxsdk_banner_id = maxsdk_banner_id;
    }

    public final void setMaxsdk_enabled(int maxsdk_enabled) {
        this.maxsdk_enabled = maxsdk_enabled;
    }

    public final void setMaxsdk_interstitial_id(String maxsdk_interstitial_id) {
        this.maxsdk_interstitial_id = maxsdk_interstitial_id;
    }

    public final void setMaxsdk_key(String maxsdk_key) {
        this.maxsdk_key = maxsdk_key;
    }

    public final void setMaxsdk_native_id(String maxsdk_native_id) {
        this.maxsdk_native_id = maxsdk_native_id;
    }

    public final void setMaxsdk_rewarded_id(String maxsdk_rewarded_id) {
        this.maxsdk_rewarded_id = maxsdk_rewarded_id;
    }

    public final void setNative_attempts(int native_attempts) {
        this.native_attempts = native_attempts;
    }

    public final void setNative_refresh_timeout(int native_refresh_timeout) {
        this.native_refresh_timeout = native_refresh_timeout;
    }

    public final void setPing_events(String ping_events) {
        this.ping_events = ping_events;
    }

    public final void setRewarded_placement(String rewarded_placement) {
        this.rewarded_placement = rewarded_placement;
    }

    public final void setSaymed_banner_id(String saymed_banner_id) {
        this.saymed_banner_id = saymed_banner_id;
    }

    public final void setSaymed_enabled(int saymed_enabled) {
        this.saymed_enabled = saymed_enabled;
    }

    public final void setSaymed_interstitial_id(String saymed_interstitial_id) {
        this.saymed_interstitial_id = saymed_interstitial_id;
    }

    public final void setSaymed_rewarded_id(String saymed_rewarded_id) {
        this.saymed_rewarded_id = saymed_rewarded_id;
    }

    public final void setSkad_dnt_behaviour(int skad_dnt_behaviour) {
        this.skad_dnt_behaviour = skad_dnt_behaviour;
    }

    public final void setSkad_imitation(int skad_imitation) {
        this.skad_imitation = skad_imitation;
    }

    public final void setSkad_nd_first_popup_only(int skad_nd_first_popup_only) {
        this.skad_nd_first_popup_only = skad_nd_first_popup_only;
    }

    public final void setSkad_optout_policy(int skad_optout_policy) {
        this.skad_optout_policy = skad_optout_policy;
    }

    public final void setSkad_popup_behaviour(int skad_popup_behaviour) {
        this.skad_popup_behaviour = skad_popup_behaviour;
    }

    public final void setSkad_popup_behaviour_second(int skad_popup_behaviour_second) {
        this.skad_popup_behaviour_second = skad_popup_behaviour_second;
    }

    /**
     * Replaces the initial "start"; any text is accepted, including "" or null.
     */
    public final void setSkad_popup_first(String skad_popup_first) {
        this.skad_popup_first = skad_popup_first;
    }

    public final void setSkad_popup_first_count(int skad_popup_first_count) {
        this.skad_popup_first_count = skad_popup_first_count;
    }

    public final void setSkad_popup_layout(int skad_popup_layout) {
        this.skad_popup_layout = skad_popup_layout;
    }

    public final void setSkad_popup_layout_unity(int skad_popup_layout_unity) {
        this.skad_popup_layout_unity = skad_popup_layout_unity;
    }

    /**
     * Replaces the initial "never"; any text is accepted, including "" or null.
     */
    public final void setSkad_popup_next(String skad_popup_next) {
        this.skad_popup_next = skad_popup_next;
    }

    public final void setSkad_popup_next_count(int skad_popup_next_count) {
        this.skad_popup_next_count = skad_popup_next_count;
    }

    public final void setSkad_popup_next_max(int skad_popup_next_max) {
        this.skad_popup_next_max = skad_popup_next_max;
    }

    public final void setSkad_popup_next_timeouts(String skad_popup_next_timeouts) {
        this.skad_popup_next_timeouts = skad_popup_next_timeouts;
    }

    public final void setSkad_skip_after_interstitial(int skad_skip_after_interstitial) {
        this.skad_skip_after_interstitial = skad_skip_after_interstitial;
    }

    public final void setSkad_skip_after_rewarded(int skad_skip_after_rewarded) {
        this.skad_skip_after_rewarded = skad_skip_after_rewarded;
    }

    /**
     * Replaces the initial 10 for the after-start skip only. The after-interstitial and
     * after-rewarded skips keep their own values (10 and 15 by default), because each setter
     * changes just one field.
     */
    public final void setSkad_skip_after_start(int skad_skip_after_start) {
        this.skad_skip_after_start = skad_skip_after_start;
    }

    public final void setTrack_waterfall(int track_waterfall) {
        this.track_waterfall = track_waterfall;
    }

    public final void setWatchdog_interstitial(int watchdog_interstitial) {
        this.watchdog_interstitial = watchdog_interstitial;
    }

    /**
     * Like every setter, this changes only its own field, so a clone taken before the call keeps
     * the old watchdog_rewarded value.
     */
    public final void setWatchdog_rewarded(int watchdog_rewarded) {
        this.watchdog_rewarded = watchdog_rewarded;
    }
}
