package pellevan.saykit.core

import android.app.Application

import kotlinx.coroutines.launch

object ServiceLocator {
    private val startupTask = lazy(StartupTaskProvider)
    private val dispatchers = lazy(AppDispatchersProvider)
    private val scope = lazy(CoroutineScopeProvider)
    private val eventTracker = lazy(EventTrackerProvider)
    private val migrator = lazy(MigratorProvider)
    private val earlyInit = lazy(EarlyInitProvider)
    private val crashReporter = lazy(CrashReporterProvider)
    private val exceptionLogger = lazy(ExceptionLoggerProvider)

    // Cleared by the first initialize call; later calls do nothing.
    private var needsInit: Boolean = true

    var application: Application? = null
        private set

    val storage: Storage by lazy(StorageProvider)

    val reporter: Reporter by lazy(ReporterProvider)

    val repository: Repository by lazy(RepositoryProvider)

    val prefs: Prefs by lazy(PrefsProvider)

    val analytics: Analytics by lazy(AnalyticsProvider)

    @Synchronized
    fun initialize(app: Application?) {
        // Synchronized with the flag, so concurrent or repeated calls run the setup below at most
        // once.
        if (needsInit) {
            needsInit = false
            application = app
            // Reading the value forces the early setup before the startup task and migration.
            earlyInit.value
            startupTask.value.run()
            // A failed migration is logged, tracked and reported, but the remaining setup and
            // background startup still proceed.
            try {
                migrator.value.migrateIfNeeded()
            } catch (exception: Throwable) {
                exceptionLogger.value.log("[ServiceLocator][migrateIfNeeded]", exception)
                eventTracker.value.track(
                    "sk_exception", false, false, null, null, 0, 0, 0,
                    "[ServiceLocator][migrateIfNeeded]", exception.message
                )
                crashReporter.value.report(exception)
            }
            // Startup continues off the calling thread, so initialize returns without waiting for
            // it.
            scope.value.launch(dispatchers.value.background()) {
                runStartup()
            }
        }
    }
}
