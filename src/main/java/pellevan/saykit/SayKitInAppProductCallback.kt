package pellevan.saykit

/**
 * The game's callback for an in-app product request; it gets the product, or an empty string when
 * there is none.
 */
fun interface SayKitInAppProductCallback {
    /**
     * product is an empty string, never null, when there is no product; test for emptiness.
     */
    fun invoke(product: String)
}
