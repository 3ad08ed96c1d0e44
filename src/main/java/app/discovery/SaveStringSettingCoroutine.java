/*
 * Writes label into the MutablePreferences handed to h, under repository.settingKey. h builds a
 * bound copy with q and returns what s returns, which is Unit after the write. No trimming or
 * empty-value check is applied to the string.
 */
package app.discovery;

import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

import ru.zenleren.android.repository.DiscoveryRepository;

public final class SaveStringSettingCoroutine extends P1.i_2 implements W1.e_2 {
    public Object field;
    public final DiscoveryRepository repository;
    /**
     * Here label is the string to be stored, not a state counter as in the continuation classes.
     */
    public final String label;

    /**
     * The argument order is completion, label, repository, unlike the fetch jobs, and q passes
     * them in that same order.
     */
    public SaveStringSettingCoroutine(N1.d_2 completion, String label, DiscoveryRepository repository) {
        super(2, completion);
        this.repository = repository;
        this.label = label;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((SaveStringSettingCoroutine) q(
                (N1.d_2) p2, (MutablePreferences) p1
        )).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object element) {
        SaveStringSettingCoroutine continuation = new SaveStringSettingCoroutine(
                completion, label, repository
        );
        continuation.field = element;
        return continuation;
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.field;
        editor.set(repository.settingKey, label);
        return Unit.INSTANCE;
    }
}
