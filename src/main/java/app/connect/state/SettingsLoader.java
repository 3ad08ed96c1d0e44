/*
 * For each pair coming from the CoreSettings and ExitAndExtras flows, f copies the pair into a new
 * loader, and s flattens it into a SettingsState. The instance that SettingsViewModel creates with
 * a null continuation only serves as the function handed to combine.
 */
package app.connect.state;

import kotlin.Unit;

// Merges CoreSettings and ExitAndExtras into a SettingsState.
public final class SettingsLoader extends P1.i_2 implements W1.f_2 {
    public SettingsLoader(int arity, N1.d_2 next) {
        super(arity, next);
    }

    public CoreSettings coreSettings;
    public ExitAndExtras exitSettings;

    @Override
    public final Object f(Object coreSettings, Object exitSettings, Object continuation) {
        CoreSettings core = (CoreSettings) coreSettings;
        ExitAndExtras exit = (ExitAndExtras) exitSettings;
        N1.d_2 next = (N1.d_2) continuation;
        // A fresh instance per pair keeps repeated or overlapping combinations from overwriting
        // each other's fields.
        SettingsLoader loader = new SettingsLoader(3, next);
        loader.coreSettings = core;
        loader.exitSettings = exit;
        return loader.s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CoreSettings currentCore = this.coreSettings;
        ExitAndExtras currentExit = this.exitSettings;
        String str1 = currentCore.domain;
        String str2 = currentExit.exit;
        boolean split = currentExit.splitTunnel;
        String str4 = currentExit.password;
        String str5 = currentCore.name;
        String str6 = currentCore.broker;
        // Values are mapped to SettingsState's order (domain, clientName, selectedExit,
        // selectedBroker, splitTunnel, password): name becomes clientName and broker becomes
        // selectedBroker.
        return new SettingsState(str1, str5, str2, str6, split, str4);
    }
}
