package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * One network's answer in a MAX waterfall, as sent in the sk_*_waterfall events.
 */
class WaterfallEntry(
    val isBidding: Boolean,
    val loaded: Boolean,
    val errorCode: Int,
    val latencyMillis: Long,
    val credentials: Map<String, Any?>?,
    val networkName: String?,
)

/**
 * Subclassed so Gson sees List<WaterfallEntry> at runtime, not a bare List.
 */
internal class WaterfallEntryListType : TypeToken<List<WaterfallEntry>>()
