/*
 * Pushes the current user id to its consumers.
 */
package pellevan.saykit.core;

public interface UserIdSync {
    void sync();
}
