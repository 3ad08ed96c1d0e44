/*
 * Preference-edit coroutine that stores the discovery domain under
 * DiscoverySettings.discoveryDomainKey. q copies the value and attaches the editor to a new
 * instance, h runs it immediately with Unit, and s writes the trimmed value or a fallback.
 */
package app.discovery;

import kotlin.Unit;
import kotlin.ResultKt;
import N1.d_2;
import P1.i_2;
import W1.e_2;
import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class StoreDomainCoroutine extends i_2 implements e_2 {
    /**
     * Holds the MutablePreferences object given to q. s casts it back, so s depends on q having
     * run.
     */
    public Object editor;
    public final String value;

    public StoreDomainCoroutine(String value, d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StoreDomainCoroutine storeDomainCoroutine = (StoreDomainCoroutine) q((d_2) obj2, (MutablePreferences) obj);
        Unit unit = Unit.INSTANCE;
        storeDomainCoroutine.s(unit);
        return unit;
    }

    @Override
    public final d_2 q(d_2 continuation, Object obj) {
        StoreDomainCoroutine storeDomainCoroutine = new StoreDomainCoroutine(this.value, continuation);
        storeDomainCoroutine.editor = obj;
        return storeDomainCoroutine;
    }

    @Override
    public final Object s(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.editor;
        Preferences.Key key = DiscoverySettings.discoveryDomainKey;
        String trimmed = StringsKt.trim((CharSequence) this.value).toString();
        // Empty or whitespace-only input falls back to "discovery.example", so this writer never
        // stores a blank domain. Input " a.b " becomes "a.b".
        if (trimmed.length() == 0) {
            trimmed = "discovery.example";
        }
        prefs.set(key, trimmed);
        return Unit.INSTANCE;
    }
}
