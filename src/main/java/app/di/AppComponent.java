package app.di;

/**
 * Root component; each provider wraps a ServiceFactory of kind 0 whose id picks the service to
 * build.
 */
public final class AppComponent implements F1.c_2, F1.g_2, H1.a_2, AppInjector {
    public final G1.a_2    module;
    public final I1.c_2    databaseProvider;
    public final I1.c_2    repositoryProvider;
    public final I1.c_2    preferencesProvider;
    public final I1.c_2    keyValueStorage;
    public final I1.c_2    dataSourceProvider;
    public final I1.c_2    cacheProvider;
    public final I1.c_2    httpClientProvider;
    public final I1.c_2    syncProvider;
    public final I1.c_2    jsonProvider;
    public final I1.c_2    resourcesProvider;
    public final AppComponent self;

    public AppComponent(G1.a_2 module) {
        this.module             = module;
        // ServiceFactory's constructor only stores this component and reads sibling providers
        // inside get(), so assignment order here need not follow dependency order.
        this.preferencesProvider = I1.a_2.a(new ServiceFactory(this, 1, 0));
        this.databaseProvider    = I1.a_2.a(new ServiceFactory(this, 0, 0));
        this.repositoryProvider  = I1.a_2.a(new ServiceFactory(this, 2, 0));
        this.keyValueStorage     = I1.a_2.a(new ServiceFactory(this, 4, 0));
        this.dataSourceProvider   = I1.a_2.a(new ServiceFactory(this, 3, 0));
        this.cacheProvider       = I1.a_2.a(new ServiceFactory(this, 5, 0));
        // Id 7 builds the client; id 6, behind syncProvider, consumes it.
        this.httpClientProvider  = I1.a_2.a(new ServiceFactory(this, 7, 0));
        this.syncProvider        = I1.a_2.a(new ServiceFactory(this, 6, 0));
        this.jsonProvider        = I1.a_2.a(new ServiceFactory(this, 8, 0));
        this.resourcesProvider   = I1.a_2.a(new ServiceFactory(this, 9, 0));
        this.self                = this;
    }

    @Override
    public final H1.a_2 retainedComponent(C2.e_2 savedStateHandleHolder) {
        return new LazyServiceHolder(this);
    }

    @Override
    public final H1.a_2 serviceComponent(android.app.Service service) {
        return new ComponentWrapper(this);
    }
}
