/*
 * Wraps the given context provider in a new FirebaseAnalyticsWrapper.
 */
package pellevan.saykit.core;

public abstract class ResultFactory {
    public static final FirebaseAnalyticsWrapper create(FirebaseContextProvider context) {
        return new FirebaseAnalyticsWrapper(context);
    }
}
