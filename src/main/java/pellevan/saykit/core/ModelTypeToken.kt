package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing a Model.
 */
internal class ModelTypeToken : TypeToken<Model>()
