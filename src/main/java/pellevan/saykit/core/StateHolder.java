/*
 * Empty class with no state. Its package-private constructor means instances come only from this
 * package, for example through StateHolderFactory.
 */
package pellevan.saykit.core;

public final class StateHolder {

    StateHolder() {
    }
}
