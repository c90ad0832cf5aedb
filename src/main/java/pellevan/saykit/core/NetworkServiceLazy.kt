package pellevan.saykit.core

/**
 * Each call builds a EventSenderFactory product from the analytics services; nothing is kept here.
 */
internal object NetworkServiceLazy : () -> EventSender {
    override fun invoke(): EventSender = EventSenderFactory.create(AnalyticsServices)
}
