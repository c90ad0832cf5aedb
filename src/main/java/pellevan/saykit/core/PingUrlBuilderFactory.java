package pellevan.saykit.core;

/**
 * Factory for PingUrlBuilder.
 */
public abstract class PingUrlBuilderFactory {
    public static final PingUrlBuilder create(AppContext2 holder) {
        return new PingUrlBuilder(holder);
    }
}
