package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * Static entry point that builds a Session from the given dependencies.
 */
public abstract class SessionFactory2 {
  public static final Session newSession(SayPromoDependencies dependencies) {
    return new SessionImpl(dependencies);
  }
}
