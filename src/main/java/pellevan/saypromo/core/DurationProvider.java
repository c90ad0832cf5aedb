/*
 * Single-method interface that supplies a CurrentDuration value from the shared platform package.
 */
package pellevan.saypromo.core;

import pellevan.shared.platform.CurrentDuration;

public interface DurationProvider {
  CurrentDuration getCurrentDuration();
}
