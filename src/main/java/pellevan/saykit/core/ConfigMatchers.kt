/*
 * Three function objects, each built around one incoming entry, answer true for any entry whose
 * key equals that entry's key: place for placements, group for frequency configs and code for
 * localized texts.
 */
package pellevan.saykit.core

// ConfigMerger's matchers: an incoming entry replaces the entries with the same key.
class PlacementMatcher(private val placement: PlacementInfo) : (PlacementInfo) -> Boolean {
    override fun invoke(other: PlacementInfo): Boolean = other.place == placement.place
}

class FrequencyConfigMatcher(private val group: AdFrequencyConfig) : (AdFrequencyConfig) -> Boolean {
    override fun invoke(other: AdFrequencyConfig): Boolean = other.group == group.group
}

class LocalizedTextMatcher(private val message: LocalizedText) : (LocalizedText) -> Boolean {
    override fun invoke(other: LocalizedText): Boolean = other.code == message.code
}
