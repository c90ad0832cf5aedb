/*
 * Static factory that returns a new, empty StateHolder on each call.
 */
package pellevan.saykit.core;

public abstract class StateHolderFactory {
   public static final StateHolder createStateHolder() {
      return new StateHolder();
   }
}
