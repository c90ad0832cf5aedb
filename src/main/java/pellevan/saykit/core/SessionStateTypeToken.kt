/*
 * Gson TypeToken subclass that captures the SessionState type, so Gson can deserialize that type
 * at runtime.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

class SessionStateTypeToken : TypeToken<SessionState>()
