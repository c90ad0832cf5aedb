// Stand-in for the Adjust SDK's Adjust entry point (not served by any registry): only the version query
// this code makes.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    /** No real Adjust SDK is bundled; this is what the version report says. */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
