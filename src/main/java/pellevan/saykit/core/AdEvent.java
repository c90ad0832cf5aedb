/*
 * Base for events identified only by a fixed name that subclasses pass in. The int constructor
 * argument is ignored.
 */
package pellevan.saykit.core;

public abstract class AdEvent {
    private AdEvent(String name) {
        this.name = name;
    }

    public AdEvent(String name, int marker) {
        this(name);
    }

    private final String name;

    public final String getName() {
        return name;
    }
}
