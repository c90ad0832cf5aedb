package pellevan.saykit.core;

/**
 * Stateless placeholder handed out through PingUrlDeps.
 */
public final class EmptyHolder {
    EmptyHolder() {}
}
