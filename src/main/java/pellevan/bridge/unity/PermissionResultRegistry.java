package pellevan.bridge.unity;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class PermissionResultRegistry extends ActivityResultRegistry {
    final SayKitBridgeActivity activity;

    PermissionResultRegistry(final SayKitBridgeActivity activity) {
        this.activity = activity;
    }

    // Only permission requests are forwarded to the activity; other launches are ignored.
    @Override
    public final <I, O> void onLaunch(final int n, final ActivityResultContract<I, O> activityResultContract, final I i, final ActivityOptionsCompat activityOptionsCompat) {
        final Intent intent = activityResultContract.createIntent(this.activity, i);
        final String action = intent.getAction();
        // The hash check is a cheap pre-filter; equals() still decides the match.
        if (action != null && action.hashCode() == -1837081951 && action.equals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")) {
            // Runtime permission requests exist only from API 23, so older devices return without
            // a request.
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            final String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            if (stringArrayExtra == null) {
                return;
            }
            this.activity.requestPermissions(stringArrayExtra, n);
        }
    }
}
