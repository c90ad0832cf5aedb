// Stand-in for the Adjust SDK's adid callback (not served by any registry).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
