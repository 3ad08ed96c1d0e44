/*
 * Preference-edit coroutine that stores a broker selection under
 * DiscoverySettings.selectedBrokerKey. q copies the captured value into a new instance and
 * attaches the MutablePreferences editor. h then runs s right away, and s trims the value before
 * writing it.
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

public final class StoreBrokerCoroutine extends i_2 implements e_2 {
    /**
     * Set only by q. s casts it to MutablePreferences, so s relies on an instance created through
     * q.
     */
    public Object editor;
    public final String value;

    public StoreBrokerCoroutine(String value, d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StoreBrokerCoroutine storeBrokerCoroutine = (StoreBrokerCoroutine) q((d_2) obj2, (MutablePreferences) obj);
        Unit unit = Unit.INSTANCE;
        storeBrokerCoroutine.s(unit);
        return unit;
    }

    @Override
    public final d_2 q(d_2 continuation, Object obj) {
        StoreBrokerCoroutine storeBrokerCoroutine = new StoreBrokerCoroutine(this.value, continuation);
        storeBrokerCoroutine.editor = obj;
        return storeBrokerCoroutine;
    }

    @Override
    public final Object s(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.editor;
        Preferences.Key key = DiscoverySettings.selectedBrokerKey;
        String trimmed = StringsKt.trim((CharSequence) this.value).toString();
        // Blank input such as "   " trims to empty and is stored as "auto". Input " x " is stored
        // as "x".
        if (trimmed.length() == 0) {
            trimmed = "auto";
        }
        prefs.set(key, trimmed);
        return Unit.INSTANCE;
    }
}
