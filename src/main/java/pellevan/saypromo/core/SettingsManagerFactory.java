package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * Returns a new SettingsManager on each call.
 */
public abstract class SettingsManagerFactory {
  /**
   * Each manager has its own lock, so two managers can load at once.
   */
  public static final SettingsManager create(SayPromoDependencies dependencies) {
    return new SettingsManager(dependencies);
  }
}
