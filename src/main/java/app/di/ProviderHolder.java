package app.di;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the three view-model factories (ServiceFactory kind 1, ids 0 to 2), keyed by class name.
 */
public final class ProviderHolder implements E1.e_2, H1.a_2 {
    public ServiceFactory firstProvider;
    public ServiceFactory secondProvider;
    public ServiceFactory thirdProvider;

    public ProviderHolder(AppComponent component) {
        this.firstProvider = new ServiceFactory(component, 0, 1);
        this.secondProvider = new ServiceFactory(component, 1, 1);
        this.thirdProvider = new ServiceFactory(component, 2, 1);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The same keys as ServiceRegistry's type map, each with the provider that builds it.
        Map providers = new LinkedHashMap(4);
        providers.put("app.connect.state.StatusViewModel", firstProvider);
        providers.put("app.connect.state.DiagnosticsViewModel", secondProvider);
        providers.put("app.connect.state.SettingsViewModel", thirdProvider);
        return new I1.b_2(providers);
    }
}
