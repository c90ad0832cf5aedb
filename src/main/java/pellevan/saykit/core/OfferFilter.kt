package pellevan.saykit.core

/**
 * The offer filter ProviderFactory builds; it has no caller yet.
 */
class OfferFilter
