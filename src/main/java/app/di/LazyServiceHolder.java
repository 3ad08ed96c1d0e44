package app.di;

public final class LazyServiceHolder implements F1.a_2, F1.e_2, H1.a_2 {

    public final AppComponent component;
    public final I1.c_2 serviceProvider;
    public final LazyServiceHolder self = this;

    public LazyServiceHolder(AppComponent component) {
        this.component = component;
        // The factory is wrapped once, at construction; self always refers to this holder.
        this.serviceProvider = I1.a_2.a(new SupplierFactory());
    }

    @Override
    public final H1.a_2 activityComponent(android.app.Activity activity) {
        return new ServiceRegistry(component, self);
    }

    @Override
    public final E1.e_2 viewModelComponent(E1.h_2 viewModelLifecycle) {
        return new ProviderHolder(component);
    }
}
