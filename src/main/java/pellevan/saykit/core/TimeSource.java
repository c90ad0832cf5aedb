/*
 * Supplies a CurrentDuration and a TimeDiffer to one consumer.
 */
package pellevan.saykit.core;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public interface TimeSource {
    CurrentDuration getCurrentDuration();

    TimeDiffer getTimeDiffer();
}
