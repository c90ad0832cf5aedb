package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * Gson type token that keeps the generic List<JsonItem> type, which erasure would otherwise lose
 * at runtime.
 */
internal class ItemListTypeToken : TypeToken<List<JsonItem>>()

/**
 * The model ItemListTypeToken names; nothing reads one, so it has no fields.
 */
internal class JsonItem
