package pellevan.saypromo.core;

public abstract class ResultFactory {

    /**
     * Returns a new RetryDelayProvider on each call, despite the method name.
     */
    public static final RetryDelayProvider createResult() {
        return new RetryDelayProvider();
    }

}
