package app.di;

import app.service.ServiceInjector;
import app.vpn3.VpnInjectionEntryPoint;

/**
 * Exposes the given AppComponent through the service and VPN injector interfaces.
 */
public final class ComponentWrapper implements H1.a_2, ServiceInjector, VpnInjectionEntryPoint {

    public final AppComponent component;

    public ComponentWrapper(AppComponent component) {
        this.component = component;
    }

    /** The tile's connector (id 0) and discovery repository (id 2), as the home view model gets them. */
    @Override
    public void injectVertexQuickSettingsTile(ru.zenleren.android.ui.qs.VertexQuickSettingsTile tile) {
        tile.connector = (app.discovery.VpnConnector) component.databaseProvider.get();
        tile.discovery = (ru.zenleren.android.repository.DiscoveryRepository) component.repositoryProvider.get();
    }
}
