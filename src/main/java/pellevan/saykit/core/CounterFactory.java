package pellevan.saykit.core;

/**
 * Factory that returns a new ConsentDialog.
 */
public abstract class CounterFactory {
    public static final ConsentDialog create() {
        return new ConsentDialog();
    }
}
