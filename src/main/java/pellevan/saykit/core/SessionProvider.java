/*
 * Supplies the date-time source and session manager that EventReporter reads when filling in
 * events.
 */
package pellevan.saykit.core;

import pellevan.shared.common.CurrentDateTime;

public interface SessionProvider
{
    CurrentDateTime getCurrentDateTime();
    
    SessionManagerImpl getSessionManager();
}
