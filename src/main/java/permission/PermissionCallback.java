package permission;

import androidx.activity.result.ActivityResultCallback;

/** Result of the notification permission request that MainActivity makes on start. */
public final class PermissionCallback implements ActivityResultCallback {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Without the permission the app still works; only its notification is not shown.
        logging.LogRegistry.FOREST.tag("vtx-main").info("notification permission granted: %s", result);
    }
}
