/*
 * A Session that keeps the dependencies it is built with; only package code can call its
 * constructor.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * The module's session, built by SessionFactory.
 */
public final class SessionImpl implements Session {
  private final SayPromoDependencies dependencies;

  SessionImpl(SayPromoDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
