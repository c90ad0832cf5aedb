package pellevan.saypromo.core;

/**
 * Web view provider; the type alone is what implementers share.
 */
public interface WebViewProvider {
}
