/*
 * Holds srvCacheDataStore, built once in the static initializer by Z1.a_2.K from the name
 * vtx_srv_cache. It also holds a one-element KProperty array that describes the srvCacheDataStore
 * getter taking a Context.
 */
package app.discovery;

public abstract class SrvCacheStore {
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final g1.b_2 srvCacheDataStore;

    static {
        kotlin.jvm.internal.PropertyReference1Impl srvCacheDataStoreProperty = new kotlin.jvm.internal.PropertyReference1Impl(
                SrvCacheStore.class,
                "srvCacheDataStore",
                "getSrvCacheDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                0
        );
        delegatedProperties = new kotlin.reflect.KProperty[]{srvCacheDataStoreProperty};

        srvCacheDataStore = Z1.a_2.K("vtx_srv_cache");
    }
}
