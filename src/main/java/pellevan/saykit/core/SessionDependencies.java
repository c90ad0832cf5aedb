/*
 * Lists what SessionManagerImpl needs: session storage, a current duration, an id generator and a
 * crash reporter.
 */
package pellevan.saykit.core;

import pellevan.shared.common.IdGenerator;
import pellevan.shared.platform.CurrentDuration;

public interface SessionDependencies {
    SessionStorage getAppState();

    CurrentDuration getCurrentDuration();

    IdGenerator getIdGenerator();

    CrashReporter getCrashReporter();
}
