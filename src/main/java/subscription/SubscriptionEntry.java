package subscription;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;

import ru.zenleren.android.app.MainActivity;

/** Result of the VPN consent dialog that MainActivity.requestVpnPermission opened. */
public final class SubscriptionEntry implements ActivityResultCallback {
    public final MainActivity activity;

    public SubscriptionEntry(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Consent sets vpnPrepared; a refusal sets vpnPermissionDenied, which shows the
        // permission-required screen.
        boolean granted = ((ActivityResult) result).getResultCode() == Activity.RESULT_OK;
        activity.vpnPrepared.setValue(granted);
        activity.vpnPermissionDenied.setValue(!granted);
    }
}
