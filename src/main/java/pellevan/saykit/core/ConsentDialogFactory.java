/*
 * Creates a new ConsentDialog on each call to create.
 */
package pellevan.saykit.core;

public abstract class ConsentDialogFactory {
    public static final ConsentDialog create() {
        return new ConsentDialog();
    }
}
