package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * The name says session, but this returns a new SettingsManager.
 */
public abstract class SessionProvider {
  public static final SettingsManager create(SayPromoDependencies dependencies) {
    return new SettingsManager(dependencies);
  }
}
