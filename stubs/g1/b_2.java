// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (R8 name).
// What preferencesDataStore(name) returns: one real file-backed Preferences DataStore per name, at
// filesDir/datastore/<name>.preferences_pb, made on first use (once per Application instance).
package g1;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class b_2 implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    private final String name;
    private volatile DataStore<Preferences> instance;
    private Context owner;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        Context app = thisRef.getApplicationContext();
        synchronized (this) {
            if (instance == null || owner != app) {
                owner = app;
                instance = PreferenceDataStoreFactory.INSTANCE.create(
                        () -> new File(app.getFilesDir(), "datastore/" + name + ".preferences_pb"));
            }
            return instance;
        }
    }
}
