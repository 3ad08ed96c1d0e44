package app.discovery;

public abstract class SrvCacheStore {
    public static final d2.d_2[] delegatedProperties;
    public static final g1.b_2 srvCacheDataStore;

    static {
        X1.n_2 srvCacheDataStoreProperty = new X1.n_2(
                SrvCacheStore.class,
                "srvCacheDataStore",
                "getSrvCacheDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        delegatedProperties = new d2.d_2[]{srvCacheDataStoreProperty};

        // It is created once in the static initializer and shared by every caller through this
        // final field.
        srvCacheDataStore = Z1.a_2.K("vtx_srv_cache");
    }
}
