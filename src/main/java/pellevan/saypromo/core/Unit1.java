/*
 * Singleton Event; the constructor is private, so INSTANCE is the only value.
 */
package pellevan.saypromo.core;

public final class Unit1 implements Event {
    public static final Unit1 INSTANCE = new Unit1();

    private Unit1() {
    }

}
