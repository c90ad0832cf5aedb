/*
 * Creates a new WebSession that starts with no current ad.
 */
package pellevan.saypromo.core;

public abstract class WebSessionFactory {

    public static final WebSession createWebSession() {
        return new WebSession();
    }

}
