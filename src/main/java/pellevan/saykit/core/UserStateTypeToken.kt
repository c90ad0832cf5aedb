/*
 * Gson type token that carries the generic type UserState for deserialization.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

class UserStateTypeToken: TypeToken<UserState>()
