package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the Cache type available to Gson at runtime.
 */
class CacheTypeToken : TypeToken<Cache>()

/**
 * The model CacheTypeToken names; nothing reads one, so it has no fields.
 */
class Cache
