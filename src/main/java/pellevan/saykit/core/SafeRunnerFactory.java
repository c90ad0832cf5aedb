/*
 * Static factory that wraps the given SdkComponents in a new SafeRunner, whose constructor is
 * package-private.
 */
package pellevan.saykit.core;

public abstract class SafeRunnerFactory {
   public static final SafeRunner createSafeRunner(SdkComponents services) {
      return new SafeRunner(services);
   }
}
