/*
 * Builds the settings screen's state from six sources. Domain, client name and broker are combined
 * into CoreSettings, and exit, split-tunnel flag and password into ExitAndExtras. Both are then
 * merged into a SettingsState through SettingsLoader. A change in any one source yields a new
 * state built from the latest value of every source. The tunnel repository's state and flag flows
 * are exposed unchanged.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import app.discovery.DiscoverySettings;
import app.discovery.MqttPasswordStore;
import app.discovery.TunnelRepository;
import app.storage.IdentityStore;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel {
    public final DiscoverySettings settings;

    public final MqttPasswordStore passwords;

    public final IdentityStore identityStore;

    public final TunnelRepository ruNets;

    public final l2.D_2 uiState;

    public final l2.D_2 ruNetsState;

    public final l2.D_2 ruNetsFlag;

    public SettingsViewModel(DiscoverySettings settings, MqttPasswordStore passwords, IdentityStore identityStore, TunnelRepository ruNets) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(passwords, "passwords");
        Intrinsics.checkNotNullParameter(identityStore, "identityStore");
        Intrinsics.checkNotNullParameter(ruNets, "ruNets");
        this.settings = settings;
        this.passwords = passwords;
        this.identityStore = identityStore;
        this.ruNets = ruNets;
        DiscoverySettings discoverySettings = this.settings;
        MqttPasswordStore passwordsStore = this.passwords;
        passwordsStore.getPassword();

        // Core identity and broker
        CoreSettingsFactory coreFactory = CoreSettingsFactory.CORE_SETTINGS_FACTORY;
        l2.f_2 flowReference = discoverySettings.discoveryDomain;
        l2.f_2 flowReference2 = discoverySettings.clientName;
        l2.f_2 flowReference3 = discoverySettings.selectedBroker;
        // combine waits until each of the three flows has emitted once, then emits again on every
        // change, using the latest three values.
        kotlinx.coroutines.flow.Flow combined = kotlinx.coroutines.flow.FlowKt.combine(flowReference, flowReference2, flowReference3, coreFactory);

        // Tunnel preferences
        ExitExtrasFactory exitFactory = ExitExtrasFactory.EXIT_EXTRAS_FACTORY;
        l2.f_2 flowReference4 = discoverySettings.selectedExit;
        l2.f_2 flowReference5 = discoverySettings.splitTunnelEnabled;
        l2.f_2 flowReference6 = passwordsStore.passwordFlow;
        kotlinx.coroutines.flow.Flow combined1 = kotlinx.coroutines.flow.FlowKt.combine(flowReference4, flowReference5, flowReference6, exitFactory);

        // Combine both into the UI state
        SettingsLoader combine = new SettingsLoader(3, null);
        // A SettingsState appears only after both intermediate flows have produced a value, which
        // is why a default is supplied below.
        kotlinx.coroutines.flow.Flow mergedFlow = kotlinx.coroutines.flow.FlowKt.combine(combined, combined1, combine);
        // WhileSubscribed(5000) keeps the sources collected for five seconds after the last
        // collector leaves. The default state is the starting value: domain "discovery.example",
        // name "android", exit "auto", empty broker, split tunnel on and empty password.
        l2.D_2 converted = l2.I_2.m(mergedFlow, androidx.lifecycle.I_2.i(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new SettingsState("discovery.example", "android", "auto", "", true, ""));
        this.uiState = converted;
        this.ruNetsState = ruNets.state;
        this.ruNetsFlag = ruNets.flag;
    }
}
