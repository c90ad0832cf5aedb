/*
 * Lazily builds the context tracker from AnalyticsServices when invoked.
 */
package pellevan.saykit.core

internal val ContextTrackerProvider = { ContextTrackerFactory.create(AnalyticsServices) }
