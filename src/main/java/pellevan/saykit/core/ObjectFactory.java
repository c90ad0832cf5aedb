/*
 * Static factory that builds a new LiveUpdatesTimer from the given service components.
 */
package pellevan.saykit.core;

public abstract class ObjectFactory {
   public static final LiveUpdatesTimer createObject(ServiceComponents services) {
      return new LiveUpdatesTimer(services);
   }
}
