package pellevan.saypromo.core;

public abstract class BuilderFactory {

    /**
     * Returns a new StoreLinkResolver on each call, despite the method name.
     */
    public static final StoreLinkResolver createBuilder() {
        return new StoreLinkResolver();
    }

}
