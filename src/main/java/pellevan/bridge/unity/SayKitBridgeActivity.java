package pellevan.bridge.unity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;

import pellevan.saykit.core.RemoteConfig;
import pellevan.saykit.core.ServiceLocator;

/**
 * The Activity the game runs. It starts the SDK with the JSON config the game puts in the
 * launching intent under EXTRA_CONFIG; a config parseConfig refuses is returned as a canceled
 * result carrying the error under EXTRA_ERROR. Permission requests go through its registry, and
 * their results come back to it.
 */
public class SayKitBridgeActivity extends Activity implements ActivityResultRegistryOwner {
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_ERROR = "error";

    private final PermissionResultRegistry registry = new PermissionResultRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Settings must be in RemoteConfig before initialize further down runs.
            RemoteConfig.INSTANCE.setSettings(UnityJsonParser.instance.parseConfig(getIntent().getStringExtra(EXTRA_CONFIG)));
        } catch (RuntimeException e) {
            // toString carries the exception class and its message back to the launcher.
            setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_ERROR, e.toString()));
            finish();
            // Returning here keeps the SDK from being initialized without settings.
            return;
        }
        // A start from a push notification carries the push's data in the intent; the start reports it.
        ServiceLocator.INSTANCE.getNotificationTracker().getValue().trackPushReceived(getIntent().getExtras());
        ServiceLocator.INSTANCE.initialize(getApplication());
        setResult(RESULT_OK);
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return registry;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Builds the intent RequestMultiplePermissions reads, so a launcher from this registry
        // gets the permissions and grant results. The result code is always RESULT_OK.
        registry.dispatchResult(requestCode, RESULT_OK, new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }
}
