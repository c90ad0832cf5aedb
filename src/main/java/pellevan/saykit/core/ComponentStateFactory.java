package pellevan.saykit.core;

public abstract class ComponentStateFactory {
    /**
     * Each call returns a new state machine bound to the component.
     */
    public static final AdLoadStateMachine create(AppComponent appComponent) {
        return new AdLoadStateMachine(appComponent);
    }
}
