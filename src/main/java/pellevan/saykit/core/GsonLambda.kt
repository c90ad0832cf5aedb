/*
 * Builds a Gson with custom adapters for BooleanFlag, SayKitLanguage and DurationValue; each read
 * of gson makes new adapters and a new Gson.
 */
package pellevan.saykit.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import pellevan.saykit.SayKitLanguage

internal val gson: Gson get() {
  val boolAdapter = FlagJsonAdapter()
  val languageAdapter = LanguageJsonAdapter()
  val timeAdapter = DurationJsonAdapter()
  // registerTypeAdapter matches the exact class only, so a subclass of one of these types gets
  // Gson's default handling.
  return GsonBuilder().apply {
    registerTypeAdapter(BooleanFlag::class.java, boolAdapter)
    registerTypeAdapter(SayKitLanguage::class.java, languageAdapter)
    registerTypeAdapter(DurationValue::class.java, timeAdapter)
  }.create()
}
