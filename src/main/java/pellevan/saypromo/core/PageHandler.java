package pellevan.saypromo.core;

/**
 * Handler the web view attaches once its page has loaded.
 */
public interface PageHandler {
}
