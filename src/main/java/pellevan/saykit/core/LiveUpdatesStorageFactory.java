package pellevan.saykit.core;

public abstract class LiveUpdatesStorageFactory {
    /**
     * Each call returns a new LiveUpdatesStorage bound to the component.
     */
    public static final LiveUpdatesStorage create(AppComponent appComponent) {
        // Nothing is cached, so two storages over one component share the same file.
        return new LiveUpdatesStorage(appComponent);
    }
}
