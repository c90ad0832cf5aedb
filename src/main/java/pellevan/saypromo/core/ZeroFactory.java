/*
 * Returns a new Zero on each call and takes no arguments.
 */
package pellevan.saypromo.core;

public abstract class ZeroFactory {

    public static final Zero createZero() {
        return new Zero();
    }

}
