/*
 * Holds no state. The public int constructor only delegates to the private one.
 */
package pellevan.saykit.core;

public final class Defaults {
    public Defaults(int marker) {
        this();
    }

    private Defaults() {}
}
