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
}
