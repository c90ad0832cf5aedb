/*
 * A contract that supplies live-updates storage, settings and a logger.
 */
package pellevan.saykit.core;

public interface ServiceOwner {
    LiveUpdatesStorage getLiveUpdatesStorage();

    Settings getSettings();

    Logger getLogger();
}
