package pellevan.saypromo.core;

/**
 * Immutable pair of two strings passed as parameters.
 */
public final class Pair1 implements Params {
    private final String first;
    private final String second;

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    public Pair1(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
