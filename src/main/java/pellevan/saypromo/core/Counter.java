/*
 * Status value that wraps one int count and compares by value. Two Counters are equal when their
 * counts match, so Counter(3) equals any other Counter(3), and both hash to 3, as Integer.hashCode
 * returns the int itself.
 */
package pellevan.saypromo.core;

public final class Counter implements Status {
    private final int count;

    public final int getCount() {
        return count;
    }

    public Counter(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Counter) {
                if (this.count == ((Counter) obj).count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "Counter(count=" + this.count + ")";
    }

}
