/*
 * Singleton LoaderEvent; the private constructor leaves INSTANCE as the only value.
 */
package pellevan.saypromo.core;

public final class Unit6 implements LoaderEvent {
    public static final Unit6 INSTANCE = new Unit6();

    private Unit6() {
    }

}
