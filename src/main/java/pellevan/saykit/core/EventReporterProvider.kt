/*
 * Lazily builds the event reporter from AnalyticsServices when invoked.
 */
package pellevan.saykit.core

internal val EventReporterProvider = { EventReporterFactory.createReporter(AnalyticsServices) }
