package pellevan.saykit.core

import android.content.Context

/**
 * The one object the consent, language and notification parts are built with; each getter reads
 * the ServiceLocator's lazy value, so the first read builds that service.
 */
internal object ConsentDependencies : ScopedComponentsDeps, LoggerOwner, ConsentControllerDeps, SdkEnv, SessionComponents,
    HasDetailsGetter {
    override fun getContext(): Context = ServiceLocator.application().value

    override fun getLogger(): Logger = ServiceLocator.logger().value


    /**
     * Each getter builds its service on first read, so the order of first calls decides build
     * order.
     */
    override fun getReporter(): EventReporter = ServiceLocator.reporter().value

    override fun getCrashReporter(): CrashReporter = ServiceLocator.crashReporter().value

    override fun getDispatcherProvider(): DispatcherProvider = ServiceLocator.dispatcherProvider().value

    /**
     * Same provider as getDispatcherProvider; two interfaces ask for it under different names.
     */
    override fun getDispatchers(): DispatcherProvider = ServiceLocator.dispatcherProvider().value

    /**
     * Callers that cast the scheduler to ConsentDialog rely on this returning the consent dialog.
     */
    override fun getScheduler(): Scheduler = ServiceLocator.consentDialog.value

    override fun getWrapperHandler(): WrapperHandler = ServiceLocator.wrapperHandler.value

    override fun getFiles(): SayKitTimes = ServiceLocator.sayKitTimes().value
}
