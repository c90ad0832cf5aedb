/*
 * Dependencies for timing: a current-duration source, the SayKit time files and a logger.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.CurrentDuration;

public interface TimerDeps {
    CurrentDuration getCurrentDuration();
    SayKitTimes getFiles();
    Logger getLogger();
}
