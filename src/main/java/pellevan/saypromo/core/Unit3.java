/*
 * Singleton Status; unlike Counter, it carries no data and has one instance.
 */
package pellevan.saypromo.core;

public final class Unit3 implements Status {
    public static final Unit3 INSTANCE = new Unit3();

    private Unit3() {
    }

}
