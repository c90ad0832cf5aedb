/*
 * Builds claims, serializes them and signs the result into a token, then reports it to the
 * callback, and any generation failure becomes a fixed error message.
 */
package pellevan.saypromo.core

import pellevan.saypromo.SayPromoTokenCallback
import pellevan.shared.util.checkIsActive
import pellevan.shared.util.throwIfCancel

class TokenFetchTask(
    private val token: TokenGenerator,
    private val callback: SayPromoTokenCallback
) {
    suspend fun run() {
        val jwtToken = try {
            val claims = token.createClaims()
            val serializer = token.serializer
            val jwtSerialized = serializer.serialize(claims)
            token.signer.sign(jwtSerialized)
        } catch (e: Throwable) {
            e.throwIfCancel()
            checkIsActive()
            callback.onError("Failed to generate token")
            // Returns here so that onSuccess is not called after onError.
            return
        }
        checkIsActive()
        callback.onSuccess(jwtToken)
    }
}
