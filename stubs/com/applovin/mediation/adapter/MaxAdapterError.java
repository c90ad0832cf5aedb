// Stand-in for AppLovin MAX's MaxAdapterError: the errors the callers and the stand-in ads report.
package com.applovin.mediation.adapter;

import com.applovin.mediation.MaxError;

public final class MaxAdapterError implements MaxError {
    /** What a stand-in ad load reports when no ad unit id is set. */
    public static final MaxAdapterError INVALID_CONFIGURATION = new MaxAdapterError(-4, "No ad unit id");
    public static final MaxAdapterError NOT_INITIALIZED = new MaxAdapterError(-5, "Not Initialized");
    public static final MaxAdapterError AD_DISPLAY_FAILED = new MaxAdapterError(-23, "Ad Display Failed");

    private final int code;
    private final String message;

    public MaxAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getAdLoadFailureInfo() {
        return null;
    }

    @Override
    public String toString() {
        return "MaxAdapterError(code=" + code + ", message=" + message + ")";
    }
}
