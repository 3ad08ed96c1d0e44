/*
 * Preference-edit coroutine that saves the last good exit. q builds a new instance carrying the
 * same value plus the editor, h runs it at once with Unit, and s rethrows a failed resume value
 * before the write.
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
 * Writes the trimmed value under lastGoodExitKey. Unlike the domain and broker writers there is no
 * fallback, so blank input stores an empty string.
 */
public final class StoreTrimmedCoroutine extends i_2 implements e_2 {
    /**
     * Assigned only in q. s casts it to MutablePreferences, so s depends on q having set it.
     */
    public Object editor;
    public final String value;

    public StoreTrimmedCoroutine(String value, d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StoreTrimmedCoroutine storeTrimmedCoroutine = (StoreTrimmedCoroutine) q((d_2) obj2, (MutablePreferences) obj);
        Unit unit = Unit.INSTANCE;
        storeTrimmedCoroutine.s(unit);
        return unit;
    }

    @Override
    public final d_2 q(d_2 continuation, Object obj) {
        StoreTrimmedCoroutine storeTrimmedCoroutine = new StoreTrimmedCoroutine(this.value, continuation);
        storeTrimmedCoroutine.editor = obj;
        return storeTrimmedCoroutine;
    }

    @Override
    public final Object s(Object obj) {
        // A failure passed in as the resume value is thrown here, so nothing is written in that
        // case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(DiscoverySettings.lastGoodExitKey, StringsKt.trim((CharSequence) this.value).toString());
        return Unit.INSTANCE;
    }
}
