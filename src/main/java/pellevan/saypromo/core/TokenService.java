package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoTokenCallback;

/**
 * Builds bid tokens; TokenProvider is the implementation.
 */
public interface TokenService {
    /**
     * The token reaches the callback, not a return value.
     */
    void requestToken(SayPromoTokenCallback callback);
}
