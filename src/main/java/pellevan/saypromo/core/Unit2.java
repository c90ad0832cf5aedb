/*
 * Singleton Event; the constructor is private, so INSTANCE is the only value.
 */
package pellevan.saypromo.core;

public final class Unit2 implements Event {
    public static final Unit2 INSTANCE = new Unit2();

    private Unit2() {
    }

}
