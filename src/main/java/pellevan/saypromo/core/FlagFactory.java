/*
 * Static factory that returns a new SyncFlag on each call; the flag's constructor is
 * package-private.
 */
package pellevan.saypromo.core;

public abstract class FlagFactory {
  public static final SyncFlag create() {
    return new SyncFlag();
  }
}
