package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * JSON store of the module, built by JsonStoreFactory.
 */
public final class JsonStore {
  private final SayPromoDependencies dependencies;

  /**
   * Package-private, so code outside this package goes through JsonStoreFactory.
   */
  JsonStore(SayPromoDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
