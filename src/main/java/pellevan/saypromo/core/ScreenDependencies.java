package pellevan.saypromo.core;

/**
 * Exposes the close delay resolver and position resolver.
 */
public interface ScreenDependencies {

    CloseDelayResolver getCloseDelayResolver();

    PositionResolver getPositionResolver();

}
