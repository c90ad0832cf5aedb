/*
 * Runs the notification permission and push token flow from static methods that look up the shared
 * logger, reporter, safe runner and token fetcher through ServiceLocator. On API 33 and above,
 * requestPermission asks for POST_NOTIFICATIONS when it is not granted yet. When the permission is
 * already granted, or the platform is older, it fetches the push token at once. Each denial path
 * sends the same "notification_token" event marked "Denied" and runs its own handler through the
 * safe runner, and a grant from the dialog leads to the same token fetch.
 */
package pellevan.saykit.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.UUID;

import pellevan.saykit.SayKitNotificationTokenReceivedCallback;

public final class NotificationManager {
    public static final int DEFAULT_VALUE;

    private static String token;

    private static SayKitNotificationTokenReceivedCallback tokenCallback;

    static {
        DEFAULT_VALUE = 0;
        // Reading ServiceLocator.INSTANCE makes ServiceLocator initialize whenever this class
        // does.
        ServiceLocator locator = ServiceLocator.INSTANCE;
    }

    public static final EventReporter getReporter() {
        return ServiceLocator.reporter().getValue();
    }

    public static final Logger getLogger() {
        return ServiceLocator.logger().getValue();
    }

    public static final SayKitNotificationTokenReceivedCallback getTokenCallback() {
        return tokenCallback;
    }

    /**
     * Never returns null: before setToken runs, or after setToken(null), callers get an empty
     * string.
     */
    public static String getToken() {
        String token = NotificationManager.token;
        return token == null ? "" : token;
    }

    public static final SafeRunner getSafeRunner() {
        return ServiceLocator.safeRunner().getValue();
    }

    public static void requestPermission() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices fall
        // through to requestPushToken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ServiceLocator locator = ServiceLocator.INSTANCE;
            // The check runs on the application context; when the permission is already granted,
            // this block is skipped and the token is fetched below.
            if ((ServiceLocator.application().getValue().checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED ? 1 : 0) == 0) {
                Activity activity = ActivityHolder.INSTANCE.getActivity().getValue();
                // Without an activity no dialog can be shown, so the request counts as denied: a
                // warning is logged and reported, then the denial event is sent and
                // PermissionDeniedNoActivity runs.
                if (activity == null) {
                    ServiceLocator.logger().getValue().logWarn("[NotificationManager] Activity is null");
                    EventDefaults.sendEvent(ServiceLocator.reporter().getValue(), "sk_warning", false, false, null, null, 0, 0, 0, "[NotificationManager] Activity is null", null, 3582);
                    EventDefaults.sendEvent(ServiceLocator.reporter().getValue(), "notification_token", false, false, null, null, 1, 0, 0, "", "Denied", 2526);
                    ServiceLocator.safeRunner().getValue().runSafely(PermissionDeniedNoActivity.INSTANCE);
                } else {
                    // When the platform says a rationale should be shown, no dialog is launched;
                    // the request counts as denied and PermissionDeniedRationale runs instead.
                    if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        EventDefaults.sendEvent(ServiceLocator.reporter().getValue(), "notification_token", false, false, null, null, 1, 0, 0, "", "Denied", 2526);
                        ServiceLocator.safeRunner().getValue().runSafely(PermissionDeniedRationale.INSTANCE);
                        return;
                    }
                    // A random key keeps each registration distinct; the result unregisters it.
                    String requestKey = UUID.randomUUID().toString();
                    // The cast requires the held activity to implement
                    // ActivityResultRegistryOwner, as an AndroidX ComponentActivity does; a plain
                    // Activity throws ClassCastException here.
                    ActivityResultRegistryOwner activityResultRegistryOwner = (ActivityResultRegistryOwner) activity;
                    ActivityResultRegistry activityResultRegistry = activityResultRegistryOwner.getActivityResultRegistry();
                    ActivityResultContract contract = new ActivityResultContracts.RequestPermission();
                    // A one-element array lets the anonymous callback reach the launcher that
                    // register returns, which is not yet assigned when the callback object is
                    // created.
                    final ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
                    // Registering on the registry directly is not tied to the activity's
                    // lifecycle, so nothing unregisters it automatically; the callback does that
                    // itself before handling the result.
                    launcher[0] = activityResultRegistry.register(requestKey, contract, new ActivityResultCallback() {
                        @Override
                        public final void onActivityResult(Object o) {
                            launcher[0].unregister();
                            // RequestPermission delivers true when the user granted the permission
                            // and false otherwise.
                            handlePermissionResult((Boolean) o);
                        }
                    });
                    launcher[0].launch("android.permission.POST_NOTIFICATIONS");
                }
                // Returning here skips the direct fetch at the end; once a dialog is launched, the
                // token is fetched only through handlePermissionResult.
                return;
            }
        }
        requestPushToken();
    }

    /**
     * The fetch outcome goes to the TokenReceivedHandler and TokenErrorHandler singletons.
     */
    private static void requestPushToken() {
        PushTokenFetcher fetcher = ServiceLocator.pushTokenFetcher().getValue();
        fetcher.fetchToken(TokenReceivedHandler.INSTANCE, TokenErrorHandler.INSTANCE);
    }

    /**
     * Runs once for each launched dialog, from the result callback, after that callback has
     * unregistered its launcher.
     */
    private static final void handlePermissionResult(boolean granted) {
        if (granted) {
            requestPushToken();
        } else {
            EventDefaults.sendEvent(ServiceLocator.reporter().getValue(), "notification_token", false, false, null, null, 1, 0, 0, "", "Denied", 2526);
            ServiceLocator.safeRunner().getValue().runSafely(PermissionDeniedByUser.INSTANCE);
        }
    }

    private NotificationManager() {}

    public static final void setToken(String str) {
        token = str;
    }

    public static void setTokenCallback(SayKitNotificationTokenReceivedCallback callback) {
        NotificationManager.tokenCallback = callback;
    }
}
