/*
 * Both methods build a new SessionImpl from the dependencies. createSession returns the concrete
 * class, and newSession returns only the Session interface.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class SessionFactory {

    public static final SessionImpl createSession(SayPromoDependencies sayPromoDependencies) {
        return new SessionImpl(sayPromoDependencies);
    }

    public static final Session newSession(SayPromoDependencies dependencies) {
        return new SessionImpl(dependencies);
    }

}
