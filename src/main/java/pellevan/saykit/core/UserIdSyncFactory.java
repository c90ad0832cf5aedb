/*
 * Creates the UserIdSync implementation backed by the given dependencies.
 */
package pellevan.saykit.core;

public abstract class UserIdSyncFactory {
    public static final UserIdSync create(UserIdDeps deps) {
        return new UserIdSyncImpl(deps);
    }
}
