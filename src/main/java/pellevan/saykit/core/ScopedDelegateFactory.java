/*
 * Static factory that builds a ScopedDelegate bound to the given coroutine owner.
 */
package pellevan.saykit.core;

public abstract class ScopedDelegateFactory {
    public static ScopedDelegate create(CoroutineOwner coroutineOwner) {
        return new ScopedDelegate(coroutineOwner);
    }
}
