/*
 * Routes permission requests launched through an activity result registry to the activity's own
 * requestPermissions call, keeping the launch's request code. onLaunch builds the intent from the
 * contract, checks its action, and takes the permission names from its extras.
 */
package pellevan.bridge.unity;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

public final class PermissionResultRegistry extends ActivityResultRegistry {
    final SayKitBridgeActivity activity;

    PermissionResultRegistry(final SayKitBridgeActivity activity) {
        this.activity = activity;
    }

    // Only permission requests are forwarded to the activity; other launches are ignored.
    @Override
    public final <I, O> void onLaunch(final int requestCode, final ActivityResultContract<I, O> activityResultContract, final I input, final ActivityOptionsCompat activityOptionsCompat) {
        final Intent intent = activityResultContract.createIntent(this.activity, input);
        final String action = intent.getAction();
        if (action != null && action.equals(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)) {
            // Activity.requestPermissions exists only from API 23, so on older devices nothing is
            // requested.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            final String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            // Without the permissions extra there is nothing to ask for, so the launch is dropped.
            if (permissions == null) {
                return;
            }
            this.activity.requestPermissions(permissions, requestCode);
        }
    }
}
