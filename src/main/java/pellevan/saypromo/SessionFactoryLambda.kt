/*
 * Supplies a Session on each invocation by passing the held, possibly null, dependencies to
 * SessionFactory.createSession.
 */
package pellevan.saypromo

import pellevan.saypromo.core.Session
import pellevan.saypromo.core.SessionFactory

internal class SessionFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Session> {
  override operator fun invoke(): Session {
    return SessionFactory.createSession(
        dependencies
    )
  }
}
