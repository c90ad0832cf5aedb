package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * Subclass that keeps the generic type List<StoredRecord> available to Gson at runtime.
 */
class StoredRecordListTypeToken : TypeToken<List<StoredRecord>>()

/**
 * The model StoredRecordListTypeToken names; nothing reads one, so it has no fields.
 */
class StoredRecord
