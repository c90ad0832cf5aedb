package pellevan.saykit.core;

/**
 * Creates a ScopedComponents from the given SDK components.
 */
public abstract class BindingFactory {
    public static final ScopedComponents create(SdkComponents2 sdkComponents2) {
        return new ScopedComponents(sdkComponents2);
    }
}
