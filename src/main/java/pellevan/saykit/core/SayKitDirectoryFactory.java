/*
 * Builds a SayKitDirectory, which creates its folder at construction.
 */
package pellevan.saykit.core;

public abstract class SayKitDirectoryFactory {
    public static final SayKitDirectory create(ContextHolder contextHolder) {
        return new SayKitDirectory(contextHolder);
    }
}
