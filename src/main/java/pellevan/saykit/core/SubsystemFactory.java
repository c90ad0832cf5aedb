/*
 * Static factory that builds a new ExternalBrowser from the given AppComponents.
 */
package pellevan.saykit.core;

public abstract class SubsystemFactory {
   public static final ExternalBrowser createSubsystem(AppComponents services) {
      return new ExternalBrowser(services);
   }
}
