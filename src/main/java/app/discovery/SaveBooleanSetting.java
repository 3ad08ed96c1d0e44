/*
 * Writes one boolean into a MutablePreferences under DiscoverySettings.splitTunnelEnabledKey. h
 * binds a fresh copy to the preferences through q and runs s at once. s rethrows a failed result
 * and then sets the key to value.
 */
package app.discovery;

import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveBooleanSetting extends P1.i_2 implements W1.e_2 {
    public final boolean value;
    public Object editor;

    public SaveBooleanSetting(boolean value, N1.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object h(Object element, Object completion) {
        SaveBooleanSetting booleanSetting = (SaveBooleanSetting) q(
                (N1.d_2) completion, (MutablePreferences) element
        );
        // h returns its own Unit and ignores what s returns, so the caller gets Unit after s has
        // already written the key.
        Unit result = Unit.INSTANCE;
        booleanSetting.s(result);
        return result;
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object element) {
        SaveBooleanSetting continuation = new SaveBooleanSetting(value, completion);
        continuation.editor = element;
        return continuation;
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        editor.set(DiscoverySettings.splitTunnelEnabledKey, value);
        return Unit.INSTANCE;
    }
}
