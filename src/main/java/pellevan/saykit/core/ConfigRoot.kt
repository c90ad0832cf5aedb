package pellevan.saykit.core

/**
 * The remote config, one property per section of its JSON; ConfigMerger patches it in place.
 * game_settings is kept as raw JSON text for the game.
 */
class ConfigRoot {
    /**
     * Empty until a load fills it, never null.
     */
    var ads_places: List<PlacementInfo> = emptyList()
    var ads_groups: List<AdFrequencyConfig> = emptyList()
    var ads_settings: AdsConfig = AdsConfig()
    var game_messages: List<LocalizedText> = emptyList()
    var runtime: RemoteSettings = RemoteSettings()
    var settings: AnrConfig = AnrConfig()
    /**
     * Starts as an empty JSON object, so the game can parse it before any load.
     */
    var gameSettingsJson: String = "{}"
}
