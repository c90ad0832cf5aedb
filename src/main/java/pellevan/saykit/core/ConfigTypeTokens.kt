package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

// Subclassed so Gson keeps the generic types of ConfigMerger's sections at runtime.
class PlacementListTypeToken : TypeToken<List<PlacementInfo>>()

class AdFreqGroupListTypeToken : TypeToken<List<AdFrequencyConfig>>()

class LocalizedTextListTypeToken : TypeToken<List<LocalizedText>>()

class RemoteSettingsTypeToken : TypeToken<RemoteSettings>()

/**
 * A single object rather than a list; it types the whole live-update reply.
 */
class LiveUpdateReplyTypeToken : TypeToken<LiveUpdateReply>()
