/*
 * Singleton Status; the private constructor leaves INSTANCE as the only value.
 */
package pellevan.saypromo.core;

public final class Unit4 implements Status {
    public static final Unit4 INSTANCE = new Unit4();

    private Unit4() {
    }

}
