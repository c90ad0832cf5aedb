/*
 * Holds a flat set of remote setting values, thirty-three ints and four strings, each behind a
 * plain getter and setter, plus Clone for a separate copy. Most ints start at 0, seven start at
 * other values, three strings start empty and one has a fixed non-empty default. Nothing here
 * validates or links values: each setter stores what it receives, and any meaning is decided by
 * the code that reads them.
 */
package pellevan.saykit.core;

public final class RemoteSettings {

    /**
     * Ints without an initializer start at 0. A fresh object and its clones report 0 for them
     * until a setter changes them.
     */
    private int disable_new_interstitial_ads;
    private int disable_imp_manager;
    private int waterfall_check;
    private int adjust_skad_enabled;
    private int disable_fb_purchase_manager;
    /**
     * Starts at 1 while the two neighbouring fb_purchase fields start at 0, so a fresh object
     * reports 1, 0 and 0 for this trio.
     */
    private int fb_purchase_ads_revenue = 1;
    private int fb_purchase_ads_revenue_session;
    private int fb_purchase_iap_revenue;
    private int disable_cv_manager;
    /**
     * The fps_tag trio starts at 1, 4 and 20. Nothing here keeps min_spikes or min_rate positive,
     * so a setter can store 0 or a negative number.
     */
    private int fps_tag_enabled = 1;
    private int fps_tag_min_spikes = 4;
    private int fps_tag_min_rate = 20;
    private int disable_rc_v2;
    private int segment;
    private int consent_ui_admob;
    /**
     * Held as a 32-bit int, so values above 2147483647 cannot be stored. A caller with a long
     * source must narrow it before calling setTimestamp.
     */
    private int timestamp;
    private int debug;
    private int debug_mediation;
    /**
     * Unlike most ints here it does not start at 0, so an object never filled in reports status 1.
     */
    private int status = 1;
    private int request_config_timeout;
    private int gdpr_applicable;
    private int facebook_skad_enabled;
    private int device_power_manager_disabled;
    private int show_app_update_popup;
    private int disable_settings_ping_events;
    private int firebase_ad_impression_full_data;
    private int disable_firebase_ad_impression;
    /**
     * Also a 32-bit int, with the same upper limit as timestamp.
     */
    private int vip_expire_at;
    private int ads_free_memory_check_enabled;
    private int ads_free_memory_count;
    /**
     * This field and new_consent_ui_disabled both default to 1, so a fresh object reports 1 for
     * each without any setter call.
     */
    private int disable_say_catalogue_cache = 1;
    private int new_consent_ui_disabled = 1;
    private int disable_max_cache;
    /**
     * These three start as empty strings, not null. Their setters accept null without a check,
     * after which the getters return null.
     */
    private String country = "";
    private String ip = "";
    private String hash = "";
    /**
     * The one string with a non-empty default. Clone copies the reference, and because Java
     * strings are immutable, a later setter call on either object leaves the other unchanged.
     */
    private String max_disable_adapter_key = "x4R1e";

    public final int getDisable_new_interstitial_ads() {
        return disable_new_interstitial_ads;
    }

    /**
     * Every setter in this class replaces the value on this object only. Copies made earlier with
     * Clone keep the value they had.
     */
    public final void setDisable_new_interstitial_ads(int disable_new_interstitial_ads) {
        this.disable_new_interstitial_ads = disable_new_interstitial_ads;
    }

    public final int getDisable_imp_manager() {
        return disable_imp_manager;
    }

    public final void setDisable_imp_manager(int disable_imp_manager) {
        this.disable_imp_manager = disable_imp_manager;
    }

    public final int getWaterfall_check() {
        return waterfall_check;
    }

    public final void setWaterfall_check(int waterfall_check) {
        this.waterfall_check = waterfall_check;
    }

    public final int getAdjust_skad_enabled() {
        return adjust_skad_enabled;
    }

    public final void setAdjust_skad_enabled(int adjust_skad_enabled) {
        this.adjust_skad_enabled = adjust_skad_enabled;
    }

    public final int getDisable_fb_purchase_manager() {
        return disable_fb_purchase_manager;
    }

    public final void setDisable_fb_purchase_manager(int disable_fb_purchase_manager) {
        this.disable_fb_purchase_manager = disable_fb_purchase_manager;
    }

    /**
     * Returns 1 on a freshly constructed object because of the field's starting value.
     */
    public final int getFb_purchase_ads_revenue() {
        return fb_purchase_ads_revenue;
    }

    public final void setFb_purchase_ads_revenue(int fb_purchase_ads_revenue) {
        this.fb_purchase_ads_revenue = fb_purchase_ads_revenue;
    }

    public final int getFb_purchase_ads_revenue_session() {
        return fb_purchase_ads_revenue_session;
    }

    public final void setFb_purchase_ads_revenue_session(int fb_purchase_ads_revenue_session) {
        this.fb_purchase_ads_revenue_session = fb_purchase_ads_revenue_session;
    }

    public final int getFb_purchase_iap_revenue() {
        return fb_purchase_iap_revenue;
    }

    public final void setFb_purchase_iap_revenue(int fb_purchase_iap_revenue) {
        this.fb_purchase_iap_revenue = fb_purchase_iap_revenue;
    }

    public final int getDisable_cv_manager() {
        return disable_cv_manager;
    }

    public final void setDisable_cv_manager(int disable_cv_manager) {
        this.disable_cv_manager = disable_cv_manager;
    }

    public final int getFps_tag_enabled() {
        return fps_tag_enabled;
    }

    /**
     * Takes any int, not only 0 or 1; nothing in this class restricts the stored value to those
     * two.
     */
    public final void setFps_tag_enabled(int fps_tag_enabled) {
        this.fps_tag_enabled = fps_tag_enabled;
    }

    public final int getFps_tag_min_spikes() {
        return fps_tag_min_spikes;
    }

    public final void setFps_tag_min_spikes(int fps_tag_min_spikes) {
        this.fps_tag_min_spikes = fps_tag_min_spikes;
    }

    public final int getFps_tag_min_rate() {
        return fps_tag_min_rate;
    }

    public final void setFps_tag_min_rate(int fps_tag_min_rate) {
        this.fps_tag_min_rate = fps_tag_min_rate;
    }

    public final int getDisable_rc_v2() {
        return disable_rc_v2;
    }

    public final void setDisable_rc_v2(int disable_rc_v2) {
        this.disable_rc_v2 = disable_rc_v2;
    }

    public final int getSegment() {
        return segment;
    }

    public final void setSegment(int segment) {
        this.segment = segment;
    }

    public final int getConsent_ui_admob() {
        return consent_ui_admob;
    }

    public final void setConsent_ui_admob(int consent_ui_admob) {
        this.consent_ui_admob = consent_ui_admob;
    }

    public final int getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts any int. No check against the current time or against an earlier value is made here.
     */
    public final void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public final int getDebug() {
        return debug;
    }

    public final void setDebug(int debug) {
        this.debug = debug;
    }

    public final int getDebug_mediation() {
        return debug_mediation;
    }

    public final void setDebug_mediation(int debug_mediation) {
        this.debug_mediation = debug_mediation;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getIp() {
        return ip;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final String getHash() {
        return hash;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Returns 1 for an object whose status was never set, because of the field's starting value.
     */
    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final int getRequest_config_timeout() {
        return request_config_timeout;
    }

    public final void setRequest_config_timeout(int request_config_timeout) {
        this.request_config_timeout = request_config_timeout;
    }

    public final int getGdpr_applicable() {
        return gdpr_applicable;
    }

    public final void setGdpr_applicable(int gdpr_applicable) {
        this.gdpr_applicable = gdpr_applicable;
    }

    public final int getNew_consent_ui_disabled() {
        return new_consent_ui_disabled;
    }

    /**
     * Stores the argument as given; once called, the starting value of 1 is gone and Clone carries
     * the new value.
     */
    public final void setNew_consent_ui_disabled(int new_consent_ui_disabled) {
        this.new_consent_ui_disabled = new_consent_ui_disabled;
    }

    public final int getFacebook_skad_enabled() {
        return facebook_skad_enabled;
    }

    public final void setFacebook_skad_enabled(int facebook_skad_enabled) {
        this.facebook_skad_enabled = facebook_skad_enabled;
    }

    public final int getDevice_power_manager_disabled() {
        return device_power_manager_disabled;
    }

    public final void setDevice_power_manager_disabled(int device_power_manager_disabled) {
        this.device_power_manager_disabled = device_power_manager_disabled;
    }

    public final int getShow_app_update_popup() {
        return show_app_update_popup;
    }

    public final void setShow_app_update_popup(int show_app_update_popup) {
        this.show_app_update_popup = show_app_update_popup;
    }

    public final int getDisable_settings_ping_events() {
        return disable_settings_ping_events;
    }

    public final void setDisable_settings_ping_events(int disable_settings_ping_events) {
        this.disable_settings_ping_events = disable_settings_ping_events;
    }

    public final int getFirebase_ad_impression_full_data() {
        return firebase_ad_impression_full_data;
    }

    public final void setFirebase_ad_impression_full_data(int firebase_ad_impression_full_data) {
        this.firebase_ad_impression_full_data = firebase_ad_impression_full_data;
    }

    public final int getDisable_firebase_ad_impression() {
        return disable_firebase_ad_impression;
    }

    public final void setDisable_firebase_ad_impression(int disable_firebase_ad_impression) {
        this.disable_firebase_ad_impression = disable_firebase_ad_impression;
    }

    public final int getVip_expire_at() {
        return vip_expire_at;
    }

    /**
     * Takes an int, so a caller holding a long must narrow it first, and a value outside the int
     * range changes when cast.
     */
    public final void setVip_expire_at(int vip_expire_at) {
        this.vip_expire_at = vip_expire_at;
    }

    public final int getAds_free_memory_check_enabled() {
        return ads_free_memory_check_enabled;
    }

    public final void setAds_free_memory_check_enabled(int ads_free_memory_check_enabled) {
        this.ads_free_memory_check_enabled = ads_free_memory_check_enabled;
    }

    public final int getAds_free_memory_count() {
        return ads_free_memory_count;
    }

    public final void setAds_free_memory_count(int ads_free_memory_count) {
        this.ads_free_memory_count = ads_free_memory_count;
    }

    public final int getDisable_say_catalogue_cache() {
        return disable_say_catalogue_cache;
    }

    public final void setDisable_say_catalogue_cache(int disable_say_catalogue_cache) {
        this.disable_say_catalogue_cache = disable_say_catalogue_cache;
    }

    public final int getDisable_max_cache() {
        return disable_max_cache;
    }

    public final void setDisable_max_cache(int disable_max_cache) {
        this.disable_max_cache = disable_max_cache;
    }

    /**
     * Returns the built-in default until setMax_disable_adapter_key replaces it. A null passed to
     * that setter comes back here as null.
     */
    public final String getMax_disable_adapter_key() {
        return max_disable_adapter_key;
    }

    public final void setMax_disable_adapter_key(String max_disable_adapter_key) {
        this.max_disable_adapter_key = max_disable_adapter_key;
    }

    /**
     * Builds a new object with the no-argument constructor, so field initializers run first, then
     * overwrites all thirty-seven fields with this object's values.
     */
    public final RemoteSettings Clone() {
        RemoteSettings dst = new RemoteSettings();
        // Assignments go straight to the fields and skip the setters, so any logic later added to
        // a setter does not run during cloning.
        dst.timestamp = this.timestamp;
        dst.segment = this.segment;
        dst.country = this.country;
        dst.ip = this.ip;
        dst.debug = this.debug;
        dst.debug_mediation = this.debug_mediation;
        dst.hash = this.hash;
        dst.status = this.status;
        dst.gdpr_applicable = this.gdpr_applicable;
        dst.request_config_timeout = this.request_config_timeout;
        dst.new_consent_ui_disabled = this.new_consent_ui_disabled;
        dst.consent_ui_admob = this.consent_ui_admob;
        // fps_tag
        dst.fps_tag_min_rate = this.fps_tag_min_rate;
        dst.fps_tag_min_spikes = this.fps_tag_min_spikes;
        dst.fps_tag_enabled = this.fps_tag_enabled;
        // feature flags
        dst.disable_rc_v2 = this.disable_rc_v2;
        dst.disable_imp_manager = this.disable_imp_manager;
        dst.disable_cv_manager = this.disable_cv_manager;
        dst.disable_fb_purchase_manager = this.disable_fb_purchase_manager;
        dst.disable_settings_ping_events = this.disable_settings_ping_events;
        dst.disable_firebase_ad_impression = this.disable_firebase_ad_impression;
        dst.fb_purchase_ads_revenue = this.fb_purchase_ads_revenue;
        dst.fb_purchase_ads_revenue_session = this.fb_purchase_ads_revenue_session;
        dst.fb_purchase_iap_revenue = this.fb_purchase_iap_revenue;
        dst.firebase_ad_impression_full_data = this.firebase_ad_impression_full_data;
        dst.vip_expire_at = this.vip_expire_at;
        dst.device_power_manager_disabled = this.device_power_manager_disabled;
        dst.disable_new_interstitial_ads = this.disable_new_interstitial_ads;
        dst.ads_free_memory_check_enabled = this.ads_free_memory_check_enabled;
        dst.ads_free_memory_count = this.ads_free_memory_count;
        dst.adjust_skad_enabled = this.adjust_skad_enabled;
        dst.facebook_skad_enabled = this.facebook_skad_enabled;
        dst.disable_say_catalogue_cache = this.disable_say_catalogue_cache;
        dst.show_app_update_popup = this.show_app_update_popup;
        dst.disable_max_cache = this.disable_max_cache;
        dst.waterfall_check = this.waterfall_check;
        // Each field needs its own line in this list. A field left out would keep its initializer
        // value in the copy instead of the source's value.
        dst.max_disable_adapter_key = this.max_disable_adapter_key;

        return dst;
    }
}
