package pellevan.saypromo.core;

/**
 * Supplies the stats Logger to classes that delegate to it.
 */
public interface StatsProvider {

    Logger getStats();

}
