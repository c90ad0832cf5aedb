package pellevan.saypromo

/**
 * Receives the bid token built by SayPromo.generateToken.
 */
interface SayPromoTokenCallback {
    /**
     * A token arrives as a non-null string; failures carry a message only.
     */
    fun onSuccess(token: String)
    fun onError(message: String)
}
