package app.di;

import android.content.Context;

import app.discovery.DiagnosticsReport;
import app.discovery.DiscoverySettings;
import app.discovery.MqttPasswordStore;
import app.discovery.TunnelRepository;
import app.discovery.VpnConnector;

import app.storage.PrefsStore;
import app.storage.IdentityStore;

import kotlin.jvm.internal.Intrinsics;

import i2.C_2;
import kotlinx.coroutines.Dispatchers;
import i2.q0_2;

import app.vpn2.VpnUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

import app.connect.state.StatusViewModel;
import app.connect.state.DiagnosticsViewModel;
import app.connect.state.SettingsViewModel;

import ru.zenleren.android.repository.DiscoveryRepository;

import z2.p_2;
import z2.q_2;

/**
 * One factory class serves every binding. Kind 0 selects app-level services by id 0 to 9; any
 * other kind selects view models by id 0 to 2. Unknown ids throw AssertionError carrying the id.
 */
public final class ServiceFactory implements I1.c_2 {

    public final AppComponent component;
    public final int          id;
    public final int          kind;
    
    public ServiceFactory(AppComponent component, int id, int kind) {
        this.kind      = kind;
        this.component = component;
        this.id        = id;
    }

    @Override
    public final Object get() {
        Context context;
        Object result;
        switch (this.kind) {
            case 0: {
                int kind = this.id;
                switch (kind) {
                    case 0:
                        // get() reads the component's provider fields, so it must not run before
                        // AppComponent's constructor has assigned them, or it would see null.
                        AppComponent component = this.component;
                        context = component.module.a;
                        a.a_2.r(context);
                        DiscoverySettings preferences = (DiscoverySettings) component.preferencesProvider.get();
                        result = new VpnConnector(context, preferences);
                        return result;
                    case 1:
                        AppComponent comp1 = this.component;
                        context = comp1.module.a;
                        a.a_2.r(context);
                        result = new DiscoverySettings(context);
                        return result;
                    case 2:
                        Object companion = DiscoveryRepository.Companion;
                        AppComponent comp2 = this.component;
                        context = comp2.module.a;
                        a.a_2.r(context);
                        result = new DiscoveryRepository(context);
                        return result;
                    case 3:
                        AppComponent diagnosticsContext = this.component;
                        context = diagnosticsContext.module.a;
                        a.a_2.r(context);
                        // The diagnostics report needs identity storage (id 4) and settings (id 1)
                        // besides the context.
                        IdentityStore identityStore = (IdentityStore) diagnosticsContext.keyValueStorage.get();
                        DiscoverySettings configBuilder = (DiscoverySettings) diagnosticsContext.preferencesProvider.get();
                        result = new DiagnosticsReport(context, identityStore, configBuilder);
                        return result;
                    case 4:
                        AppComponent storageContext = this.component;
                        context = storageContext.module.a;
                        a.a_2.r(context);
                        result = new IdentityStore(context);
                        return result;
                    case 5:
                        AppComponent cacheContext = this.component;
                        context = cacheContext.module.a;
                        a.a_2.r(context);
                        result = new MqttPasswordStore(context);
                        return result;
                    case 6:
                        AppComponent httpClient = this.component;
                        context = httpClient.module.a;
                        a.a_2.r(context);
                        // The tunnel repository takes the client that id 7 builds through
                        // httpClientProvider.
                        q_2 clientConfig = (q_2) httpClient.httpClientProvider.get();
                        result = new TunnelRepository(context, clientConfig);
                        return result;
                    case 7:
                        p_2 builder = new p_2();
                        TimeUnit unit = TimeUnit.SECONDS;
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        // Two timeouts, 15 seconds and 60 seconds, both in SECONDS; fields v and w
                        // fix which client setting each one controls.
                        builder.v = Util.checkDuration("timeout", 15L, unit);
                        builder.w = Util.checkDuration("timeout", 60L, unit);
                        result = new q_2(builder);
                        return result;
                    case 8:
                        // Each uncached call creates a new job, so results built from separate
                        // calls never share one.
                        q0_2 job = C_2.b();
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        result = C_2.a(VpnUtils.plusContext(job, p2.d_2.c));
                        return result;
                    case 9:
                        AppComponent resourcesContext = this.component;
                        context = resourcesContext.module.a;
                        a.a_2.r(context);
                        result = new PrefsStore(context);
                        return result;
                    default:
                        // Ids outside 0 to 9 fail fast; AppComponent only creates factories with
                        // ids handled here.
                        throw new AssertionError(this.id);
                }
            }
            // Id 0 builds A from connector, settings and repository. Id 1 builds M from the
            // diagnostics report. Id 2 builds X from settings, password store, identity store and
            // tunnel repository.
            default: {
                switch (this.id) {
                    case 0:
                        AppComponent vmContext = this.component;
                        // databaseProvider is bound to id 0, so it supplies the VpnConnector
                        // whatever its name suggests.
                        VpnConnector vpnConnector = (VpnConnector) vmContext.databaseProvider.get();
                        DiscoverySettings preferences = (DiscoverySettings) vmContext.preferencesProvider.get();
                        DiscoveryRepository keyValueStorage = (DiscoveryRepository) vmContext.repositoryProvider.get();
                        result = new StatusViewModel(vpnConnector, preferences, keyValueStorage);
                        return result;
                    case 1:
                        AppComponent diagnosticsVmContext = this.component;
                        // dataSourceProvider is bound to id 3, the DiagnosticsReport.
                        DiagnosticsReport diagnosticsReport = (DiagnosticsReport) diagnosticsVmContext.dataSourceProvider.get();
                        result = new DiagnosticsViewModel(diagnosticsReport);
                        return result;
                    case 2:
                        AppComponent settingsContext = this.component;
                        DiscoverySettings settings = (DiscoverySettings) settingsContext.preferencesProvider.get();
                        MqttPasswordStore cache = (MqttPasswordStore) settingsContext.cacheProvider.get();
                        IdentityStore identityStore = (IdentityStore) settingsContext.keyValueStorage.get();
                        // syncProvider is bound to id 6 and supplies the TunnelRepository.
                        TunnelRepository httpClient = (TunnelRepository) settingsContext.syncProvider.get();
                        result = new SettingsViewModel(settings, cache, identityStore, httpClient);
                        return result;
                    default:
                        throw new AssertionError(this.id);
                }
            }
        }
    }
}
