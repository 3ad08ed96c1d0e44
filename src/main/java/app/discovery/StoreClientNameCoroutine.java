/*
 * Preference-edit coroutine that saves a client name. q makes a fresh instance holding the same
 * value and the editor passed in, and h runs it straight away with Unit.
 */
package app.discovery;

import kotlin.Unit;
import kotlin.ResultKt;
import N1.d_2;
import P1.i_2;
import W1.e_2;
import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes the trimmed value under clientNameKey. Empty input is stored as an empty string, with
 * no fallback.
 */
public final class StoreClientNameCoroutine extends i_2 implements e_2 {
    /**
     * Filled only in q with the MutablePreferences object. s casts it back before writing.
     */
    public Object editor;
    public final String value;

    public StoreClientNameCoroutine(String value, d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StoreClientNameCoroutine storeClientNameCoroutine = (StoreClientNameCoroutine) q((d_2) obj2, (MutablePreferences) obj);
        Unit unit = Unit.INSTANCE;
        storeClientNameCoroutine.s(unit);
        return unit;
    }

    @Override
    public final d_2 q(d_2 continuation, Object obj) {
        StoreClientNameCoroutine storeClientNameCoroutine = new StoreClientNameCoroutine(this.value, continuation);
        storeClientNameCoroutine.editor = obj;
        return storeClientNameCoroutine;
    }

    @Override
    public final Object s(Object obj) {
        // A failure passed in as the resume value is thrown here, before any preference is
        // written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(DiscoverySettings.clientNameKey, StringsKt.trim((CharSequence) this.value).toString());
        return Unit.INSTANCE;
    }
}
