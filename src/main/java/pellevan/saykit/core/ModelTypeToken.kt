package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing a Model.
 */
internal class ModelTypeToken : TypeToken<Model>()

/**
 * The model ModelTypeToken names; nothing reads one, so it has no fields.
 */
internal class Model
