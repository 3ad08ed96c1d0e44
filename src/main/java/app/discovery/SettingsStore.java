package app.discovery;

public abstract class SettingsStore {
    public static final d2.d_2[] delegatedProperties;
    public static final g1.b_2 settingsDataStore;

    static {
        X1.n_2 settingsDataStoreProperty = new X1.n_2(
                SettingsStore.class,
                "settingsDataStore",
                "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        delegatedProperties = new d2.d_2[]{settingsDataStoreProperty};

        // It is created once in the static initializer and shared by every caller through this
        // final field.
        settingsDataStore = Z1.a_2.K("vtx_settings");
    }
}
