/*
 * Reads the MQTT password once from preferences, trims it and publishes it into an observable
 * state. The preferences come from a lazy TaskDispatcher of kind 0. getPassword is guarded by the
 * volatile loaded flag, and every later call returns the state's current value without touching
 * storage. passwordFlow wraps the same state for observers.
 */
package app.discovery;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import l2.D_2;
import l2.I_2;
import l2.T_2;

public final class MqttPasswordStore {
    public static final PasswordStoreCompanion Companion = new PasswordStoreCompanion();
    /**
     * Set only after passwordState has been filled. Because the flag is volatile, a reader that
     * sees true also sees the loaded value.
     */
    public volatile boolean loaded;
    public final Context context;
    public final kotlin.Lazy prefs = kotlin.LazyKt.lazy(new TaskDispatcher(this, 0));
    public final T_2 passwordState = I_2.c("");
    public final D_2 passwordFlow = new D_2(this.passwordState);

    public MqttPasswordStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getPassword() {
        if (!this.loaded) {
            String string = ((SharedPreferences) this.prefs.getValue()).getString("mqtt_password", "");
            // An absent key yields the default, and a null result is also mapped to an empty
            // string before trimming.
            String stored = string == null ? "" : string;
            String trimmed = StringsKt.trim((CharSequence) stored).toString();
            // Persist the trimmed form so surrounding whitespace is dropped once.
            if (!Intrinsics.areEqual(trimmed, stored)) {
                ((SharedPreferences) this.prefs.getValue()).edit().putString("mqtt_password", trimmed).apply();
            }
            // The state holds the trimmed value, so getPassword and passwordFlow see the same text
            // that is now stored.
            this.passwordState.i(trimmed);
            this.loaded = true;
        }
        return (String) this.passwordState.getValue();
    }
}
