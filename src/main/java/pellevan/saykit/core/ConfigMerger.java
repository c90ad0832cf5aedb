/*
 * Overlays a JSON text onto an existing ConfigRoot in place, changing only the top-level sections
 * the JSON contains and leaving the rest as they were. The list sections ads_places, ads_groups
 * and game_messages merge by first dropping existing entries that a matcher pairs with an incoming
 * entry, then appending every incoming entry at the end. The ads_settings and settings objects are
 * patched key by key on the objects the config already holds, runtime is replaced whole, and
 * game_settings is kept as raw JSON text. A parse or type error throws partway, leaving sections
 * handled before it already changed.
 */
package pellevan.saykit.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConfigMerger {
    public static void merge(ConfigRoot config, String source) {
        // Precondition: source must be the text of a JSON object; malformed text makes JsonParser
        // throw JsonSyntaxException and a root such as [] makes getAsJsonObject throw
        // IllegalStateException, both before config is touched.
        JsonObject json = JsonParser.parseString(source).getAsJsonObject();
        if (json.has("ads_places")) {
            // toMutableList copies the current list, so config keeps its old list until
            // setAds_places below publishes the merged one.
            List<PlacementInfo> res = CollectionsKt.toMutableList(config.getAds_places());
            TypeToken type = new PlacementListTypeToken();
            // getType supplies the element type for deserialization; the casts below assume the
            // result is a List of PlacementInfo.
            Object parsed = JsonKt.fromJsonElement(json.get("ads_places"), type.getType());
            // All removals run before any append, so incoming entries never remove one another;
            // two incoming entries that the matcher would pair both end up in the result.
            for (PlacementInfo placement : (List<PlacementInfo>) parsed) {
                CollectionsKt.removeAll(res, new PlacementMatcher(placement));
            }
            // Worked example: existing [A, B] and incoming [B2, C], where PlacementMatcher pairs
            // B2 with B, gives [A, B2, C]; a replaced entry moves to the end instead of keeping
            // its old position.
            res.addAll((List<PlacementInfo>) parsed);
            config.setAds_places(res);
        }
        if (json.has("ads_groups")) {
            // Same replace-then-append merge as ads_places, with FrequencyConfigMatcher deciding
            // which existing groups an incoming group displaces.
            List<AdFrequencyConfig> res = CollectionsKt.toMutableList(config.getAds_groups());
            TypeToken type = new AdFreqGroupListTypeToken();
            Object parsed = JsonKt.fromJsonElement(json.get("ads_groups"), type.getType());
            for (AdFrequencyConfig group : (List<AdFrequencyConfig>) parsed) {
                CollectionsKt.removeAll(res, new FrequencyConfigMatcher(group));
            }
            res.addAll((List<AdFrequencyConfig>) parsed);
            config.setAds_groups(res);
        }
        if (json.has("ads_settings")) {
            // Setters act on the object returned by getAds_settings and nothing is set back on
            // config; keys absent from the JSON keep their current values and unknown keys are
            // ignored.
            AdsConfig config2 = config.getAds_settings();
            JsonObject settings = json.get("ads_settings").getAsJsonObject();
            // Pattern for every key below: has() guards the read so only keys present are
            // overwritten, but a key present with JSON null still passes has() and then makes
            // getAsString or getAsInt throw.
            if (settings.has("banner_placement")) {
                config2.setBanner_placement(settings.get("banner_placement").getAsString());
            }
            if (settings.has("interstitial_placement")) {
                config2.setInterstitial_placement(settings.get("interstitial_placement").getAsString());
            }
            if (settings.has("rewarded_placement")) {
                config2.setRewarded_placement(settings.get("rewarded_placement").getAsString());
            }
            if (settings.has("bidding_interstitial_placement")) {
                config2.setBidding_interstitial_placement(settings.get("bidding_interstitial_placement").getAsString());
            }
            if (settings.has("bidding_rewarded_placement")) {
                config2.setBidding_rewarded_placement(settings.get("bidding_rewarded_placement").getAsString());
            }
            // getAsInt accepts a JSON number or a numeric string: 30 and "30" both store 30, 2.9
            // is truncated to 2, and a value such as true throws NumberFormatException.
            if (settings.has("watchdog_interstitial")) {
                config2.setWatchdog_interstitial(settings.get("watchdog_interstitial").getAsInt());
            }
            if (settings.has("watchdog_rewarded")) {
                config2.setWatchdog_rewarded(settings.get("watchdog_rewarded").getAsInt());
            }
            // Flags like this one are read as ints, so a JSON boolean here throws instead of being
            // converted.
            if (settings.has("banner_disabled")) {
                config2.setBanner_disabled(settings.get("banner_disabled").getAsInt());
            }
            // getAsString also accepts numbers and stores their text, so 255 becomes "255"; a JSON
            // object here throws.
            if (settings.has("banner_bg_color")) {
                config2.setBanner_bg_color(settings.get("banner_bg_color").getAsString());
            }
            if (settings.has("banner_bg_padding")) {
                config2.setBanner_bg_padding(settings.get("banner_bg_padding").getAsInt());
            }
            // This ping_events belongs to the ads settings object and is separate from the
            // settings section's ping_events further down; each JSON key updates only its own
            // section.
            if (settings.has("ping_events")) {
                config2.setPing_events(settings.get("ping_events").getAsString());
            }
            if (settings.has("bidding_enabled")) {
                config2.setBidding_enabled(settings.get("bidding_enabled").getAsInt());
            }
            if (settings.has("bidding_fb_enabled")) {
                config2.setBidding_fb_enabled(settings.get("bidding_fb_enabled").getAsInt());
            }
            if (settings.has("bidding_fb_app")) {
                config2.setBidding_fb_app(settings.get("bidding_fb_app").getAsString());
            }
            if (settings.has("bidding_fb_interstitial")) {
                config2.setBidding_fb_interstitial(settings.get("bidding_fb_interstitial").getAsString());
            }
            if (settings.has("bidding_fb_rewarded")) {
                config2.setBidding_fb_rewarded(settings.get("bidding_fb_rewarded").getAsString());
            }
            if (settings.has("bidding_al_enabled")) {
                config2.setBidding_al_enabled(settings.get("bidding_al_enabled").getAsInt());
            }
            if (settings.has("bidding_sp_enabled")) {
                config2.setBidding_sp_enabled(settings.get("bidding_sp_enabled").getAsInt());
            }
            if (settings.has("track_waterfall")) {
                config2.setTrack_waterfall(settings.get("track_waterfall").getAsInt());
            }
            if (settings.has("saymed_enabled")) {
                config2.setSaymed_enabled(settings.get("saymed_enabled").getAsInt());
            }
            if (settings.has("saymed_banner_id")) {
                config2.setSaymed_banner_id(settings.get("saymed_banner_id").getAsString());
            }
            if (settings.has("saymed_interstitial_id")) {
                config2.setSaymed_interstitial_id(settings.get("saymed_interstitial_id").getAsString());
            }
            if (settings.has("saymed_rewarded_id")) {
                config2.setSaymed_rewarded_id(settings.get("saymed_rewarded_id").getAsString());
            }
            if (settings.has("maxsdk_enabled")) {
                config2.setMaxsdk_enabled(settings.get("maxsdk_enabled").getAsInt());
            }
            if (settings.has("maxsdk_key")) {
                config2.setMaxsdk_key(settings.get("maxsdk_key").getAsString());
            }
            if (settings.has("maxsdk_banner_id")) {
                config2.setMaxsdk_banner_id(settings.get("maxsdk_banner_id").getAsString());
            }
            if (settings.has("maxsdk_native_id")) {
                config2.setMaxsdk_native_id(settings.get("maxsdk_native_id").getAsString());
            }
            if (settings.has("maxsdk_interstitial_id")) {
                config2.setMaxsdk_interstitial_id(settings.get("maxsdk_interstitial_id").getAsString());
            }
            if (settings.has("maxsdk_rewarded_id")) {
                config2.setMaxsdk_rewarded_id(settings.get("maxsdk_rewarded_id").getAsString());
            }
            // Stored as one string; a JSON array here is not split into items and throws unless it
            // has exactly one element.
            if (settings.has("disabled_networks")) {
                config2.setDisabled_networks(settings.get("disabled_networks").getAsString());
            }
            if (settings.has("amazon_aps_enabled")) {
                config2.setAmazon_aps_enabled(settings.get("amazon_aps_enabled").getAsInt());
            }
            if (settings.has("amazon_aps_app_id")) {
                config2.setAmazon_aps_app_id(settings.get("amazon_aps_app_id").getAsString());
            }
            if (settings.has("amazon_aps_banner_slot_id")) {
                config2.setAmazon_aps_banner_slot_id(settings.get("amazon_aps_banner_slot_id").getAsString());
            }
            if (settings.has("amazon_aps_banner_leader_slot_id")) {
                config2.setAmazon_aps_banner_leader_slot_id(settings.get("amazon_aps_banner_leader_slot_id").getAsString());
            }
            if (settings.has("amazon_aps_inter_slot_id")) {
                config2.setAmazon_aps_inter_slot_id(settings.get("amazon_aps_inter_slot_id").getAsString());
            }
            if (settings.has("amazon_aps_rewarded_slot_id")) {
                config2.setAmazon_aps_rewarded_slot_id(settings.get("amazon_aps_rewarded_slot_id").getAsString());
            }
            // Timeouts are stored as plain ints with no range check, so zero or negative values
            // pass through unchanged.
            if (settings.has("interstitial_timeout")) {
                config2.setInterstitial_timeout(settings.get("interstitial_timeout").getAsInt());
            }
            if (settings.has("interstitial_timeout_hidden")) {
                config2.setInterstitial_timeout_hidden(settings.get("interstitial_timeout_hidden").getAsInt());
            }
            if (settings.has("interstitial_noads_hidden")) {
                config2.setInterstitial_noads_hidden(settings.get("interstitial_noads_hidden").getAsInt());
            }
            if (settings.has("interstitial_autoshow_disabled")) {
                config2.setInterstitial_autoshow_disabled(settings.get("interstitial_autoshow_disabled").getAsInt());
            }
            if (settings.has("skad_imitation")) {
                config2.setSkad_imitation(settings.get("skad_imitation").getAsInt());
            }
            if (settings.has("skad_dnt_behaviour")) {
                config2.setSkad_dnt_behaviour(settings.get("skad_dnt_behaviour").getAsInt());
            }
            if (settings.has("skad_popup_behaviour")) {
                config2.setSkad_popup_behaviour(settings.get("skad_popup_behaviour").getAsInt());
            }
            if (settings.has("skad_popup_behaviour_second")) {
                config2.setSkad_popup_behaviour_second(settings.get("skad_popup_behaviour_second").getAsInt());
            }
            if (settings.has("skad_popup_layout")) {
                config2.setSkad_popup_layout(settings.get("skad_popup_layout").getAsInt());
            }
            if (settings.has("skad_popup_layout_unity")) {
                config2.setSkad_popup_layout_unity(settings.get("skad_popup_layout_unity").getAsInt());
            }
            if (settings.has("skad_popup_first")) {
                config2.setSkad_popup_first(settings.get("skad_popup_first").getAsString());
            }
            if (settings.has("skad_popup_first_count")) {
                config2.setSkad_popup_first_count(settings.get("skad_popup_first_count").getAsInt());
            }
            if (settings.has("skad_popup_next")) {
                config2.setSkad_popup_next(settings.get("skad_popup_next").getAsString());
            }
            if (settings.has("skad_popup_next_count")) {
                config2.setSkad_popup_next_count(settings.get("skad_popup_next_count").getAsInt());
            }
            if (settings.has("skad_popup_next_max")) {
                config2.setSkad_popup_next_max(settings.get("skad_popup_next_max").getAsInt());
            }
            // Kept as the raw string with no splitting or validation at this point.
            if (settings.has("skad_popup_next_timeouts")) {
                config2.setSkad_popup_next_timeouts(settings.get("skad_popup_next_timeouts").getAsString());
            }
            if (settings.has("skad_optout_policy")) {
                config2.setSkad_optout_policy(settings.get("skad_optout_policy").getAsInt());
            }
            if (settings.has("skad_nd_first_popup_only")) {
                config2.setSkad_nd_first_popup_only(settings.get("skad_nd_first_popup_only").getAsInt());
            }
            if (settings.has("skad_skip_after_start")) {
                config2.setSkad_skip_after_start(settings.get("skad_skip_after_start").getAsInt());
            }
            if (settings.has("skad_skip_after_interstitial")) {
                config2.setSkad_skip_after_interstitial(settings.get("skad_skip_after_interstitial").getAsInt());
            }
            if (settings.has("skad_skip_after_rewarded")) {
                config2.setSkad_skip_after_rewarded(settings.get("skad_skip_after_rewarded").getAsInt());
            }
            // Each key is independent, so a JSON carrying only native_attempts leaves
            // banner_attempts and the refresh timeouts untouched.
            if (settings.has("banner_attempts")) {
                config2.setBanner_attempts(settings.get("banner_attempts").getAsInt());
            }
            if (settings.has("banner_refresh_timeout")) {
                config2.setBanner_refresh_timeout(settings.get("banner_refresh_timeout").getAsInt());
            }
            if (settings.has("native_attempts")) {
                config2.setNative_attempts(settings.get("native_attempts").getAsInt());
            }
            if (settings.has("native_refresh_timeout")) {
                config2.setNative_refresh_timeout(settings.get("native_refresh_timeout").getAsInt());
            }
        }
        if (json.has("game_messages")) {
            // Same replace-then-append merge for messages, with LocalizedTextMatcher deciding
            // which existing message an incoming one replaces.
            List<LocalizedText> res = CollectionsKt.toMutableList(config.getGame_messages());
            TypeToken type = new LocalizedTextListTypeToken();
            Object parsed = JsonKt.fromJsonElement(json.get("game_messages"), type.getType());
            for (LocalizedText message : (List<LocalizedText>) parsed) {
                CollectionsKt.removeAll(res, new LocalizedTextMatcher(message));
            }
            res.addAll((List<LocalizedText>) parsed);
            config.setGame_messages(res);
        }
        if (json.has("runtime")) {
            TypeToken type = new RemoteSettingsTypeToken();
            Object parsed = JsonKt.fromJsonElement(json.get("runtime"), type.getType());
            // Unlike ads_settings, the whole RemoteSettings is swapped for the parsed one, so
            // fields omitted from the JSON do not keep their previous values.
            config.setRuntime((RemoteSettings) parsed);
        }
        if (json.has("settings")) {
            // Patched in place key by key like ads_settings; keys other than these four are
            // ignored.
            AnrConfig config2 = config.getSettings();
            JsonObject s = json.get("settings").getAsJsonObject();
            if (s.has("ping_events")) {
                config2.setPing_events(s.get("ping_events").getAsString());
            }
            if (s.has("anr_service_enabled")) {
                config2.setAnr_service_enabled(s.get("anr_service_enabled").getAsInt());
            }
            if (s.has("anr_service_timeout")) {
                config2.setAnr_service_timeout(s.get("anr_service_timeout").getAsInt());
            }
            if (s.has("anr_service_type")) {
                config2.setAnr_service_type(s.get("anr_service_type").getAsInt());
            }
        }
        if (json.has("game_settings")) {
            // toString gives compact JSON text of whatever value is present, so an object is kept
            // as its JSON text and a string "x" keeps its quotes; earlier text is replaced, not
            // merged.
            config.setGameSettingsJson(
                    json.get("game_settings").toString()
            );
        }
    }
}
