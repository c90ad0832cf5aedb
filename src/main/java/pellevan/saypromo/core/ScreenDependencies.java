package pellevan.saypromo.core;

/**
 * Exposes the retry delay provider and position resolver under these getter names.
 */
public interface ScreenDependencies {

    RetryDelayProvider getCache();

    PositionResolver getNetwork();

}
