package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * Subclass that keeps the generic type List<StoredEntry> available to Gson at runtime.
 */
class StoredEntryListTypeToken : TypeToken<List<StoredEntry>>()

/**
 * The model StoredEntryListTypeToken names; nothing reads one, so it has no fields.
 */
class StoredEntry
