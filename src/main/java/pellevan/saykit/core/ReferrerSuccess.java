package pellevan.saykit.core;

/**
 * Successful outcome of an install referrer request; the referrer is null when Play gave a blank one.
 */
public final class ReferrerSuccess implements ReferrerResult {
    private final boolean instant;
    /**
     * Seconds are held as long here. MainThreadCallback narrows them to int when reporting.
     */
    private final long beginSec;
    private final long clickSec;
    private final String referrer;

    public ReferrerSuccess(boolean instant, long beginSec, long clickSec, String referrer) {
        this.instant = instant;
        this.beginSec = beginSec;
        this.clickSec = clickSec;
        this.referrer = referrer;
    }

    public final boolean getInstant() {
        return this.instant;
    }

    public final long getBeginSec() {
        return this.beginSec;
    }

    public final long getClickSec() {
        return this.clickSec;
    }

    public final String getReferrer() {
        return this.referrer;
    }
}
