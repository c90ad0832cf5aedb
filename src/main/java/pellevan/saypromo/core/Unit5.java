/*
 * Singleton Option; unlike VideoSize, it carries no data and has one instance.
 */
package pellevan.saypromo.core;

public final class Unit5 implements Option {
    public static final Unit5 INSTANCE = new Unit5();

    private Unit5() {
    }

}
