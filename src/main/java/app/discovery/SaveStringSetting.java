/*
 * Stores a trimmed string under DiscoverySettings.selectedExitKey in the MutablePreferences given
 * to h. q copies value into a new instance that holds that preferences object as editor, and s
 * writes it. h returns Unit whatever s returns.
 */
package app.discovery;

import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveStringSetting extends P1.i_2 implements W1.e_2 {
    public final String value;
    public Object editor;

    public SaveStringSetting(String value, N1.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object h(Object element, Object completion) {
        SaveStringSetting saveStringSetting = (SaveStringSetting) q(
                (N1.d_2) completion, (MutablePreferences) element
        );
        Unit result = Unit.INSTANCE;
        saveStringSetting.s(result);
        return result;
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object element) {
        SaveStringSetting continuation = new SaveStringSetting(value, completion);
        continuation.editor = element;
        return continuation;
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        // Whitespace is removed at both ends first, so "  x " is stored as x, and a value made
        // only of spaces turns into the fallback below.
        String trimmedValue = kotlin.text.StringsKt.trim((CharSequence) value).toString();
        // An empty result from trim is stored as "auto", so selectedExitKey never holds an empty
        // string.
        String finalValue = trimmedValue.length() == 0 ? "auto" : trimmedValue;
        editor.set(DiscoverySettings.selectedExitKey, finalValue);
        return Unit.INSTANCE;
    }
}
