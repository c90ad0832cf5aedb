package pellevan.saykit.core;

/**
 * The consent dialogs' UI; its callers cast it back to ConsentDialog.
 */
public interface Scheduler {
}
