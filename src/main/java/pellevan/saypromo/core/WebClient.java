package pellevan.saypromo.core;

/**
 * HTTP client of the module; OpenableWebClient opens a URL.
 */
public interface WebClient {
}
