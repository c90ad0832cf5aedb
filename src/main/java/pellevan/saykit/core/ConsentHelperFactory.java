/*
 * Static factory that builds a WrapperHandler from the given SdkEnv.
 */
package pellevan.saykit.core;

public abstract class ConsentHelperFactory {
    public static WrapperHandler create(SdkEnv env) {
        return new WrapperHandler(env);
    }
}
