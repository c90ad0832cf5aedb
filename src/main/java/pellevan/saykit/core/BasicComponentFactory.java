/*
 * Builds a new BasicComponent on each call, taking no arguments.
 */
package pellevan.saykit.core;

public abstract class BasicComponentFactory {
    public static final BasicComponent create() {
        return new BasicComponent();
    }
}
