/*
 * Holds settingsDataStore, built once in the static initializer by Z1.a_2.K from the name
 * vtx_settings. It also holds a one-element KProperty array that describes the settingsDataStore
 * getter taking a Context.
 */
package app.discovery;

public abstract class SettingsStore {
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final g1.b_2 settingsDataStore;

    static {
        kotlin.jvm.internal.PropertyReference1Impl settingsDataStoreProperty = new kotlin.jvm.internal.PropertyReference1Impl(
                SettingsStore.class,
                "settingsDataStore",
                "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                0
        );
        delegatedProperties = new kotlin.reflect.KProperty[]{settingsDataStoreProperty};

        settingsDataStore = Z1.a_2.K("vtx_settings");
    }
}
