/*
 * Reads the Play install referrer. Each call builds and connects a new InstallReferrerClient on
 * the provided context, and ReferrerStateListener later ends that connection and hands a result to
 * the callback.
 */
package pellevan.saykit.core;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function1;

public final class ReferrerProvider implements ActivityContextProvider {
    private final ActivityContextProvider context;

    public final void requestReferrer(Function1 callback) {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(this.context.getContext()).build();
        // startConnection returns at once, and the callback runs only after the listener is told
        // that setup has finished.
        client.startConnection(new ReferrerStateListener(this, client, callback));
    }

    ReferrerProvider(ActivityContextProvider context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context.getContext();
    }
}
