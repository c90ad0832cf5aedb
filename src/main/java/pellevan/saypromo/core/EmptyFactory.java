/*
 * Returns a new Empty instance on every call and takes no arguments.
 */
package pellevan.saypromo.core;

public abstract class EmptyFactory {

    public static final Empty createEmpty() {
        return new Empty();
    }

}
