/*
 * Holds four callbacks and a status view model and, when invoked with a composer, calls MainScreen
 * with them in the same order.
 */
package app.ui;

import app.connect.state.StatusViewModel;
import app.vpn.compose.VpnComposables;
import kotlin.Unit;
import functions.BinaryLambda;
import functions.NullaryLambda;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ThreeSlotComposable implements BinaryLambda {
    public final NullaryLambda onBrokerClick;
    public final NullaryLambda onExitClick;
    public final NullaryLambda onOpenSettings;
    public final NullaryLambda onConnect;
    /**
     * Passed last to MainScreen, after the four callbacks.
     */
    public final StatusViewModel viewModel;
    public final int changed;

    public ThreeSlotComposable(NullaryLambda onBrokerClick, NullaryLambda onExitClick, NullaryLambda onOpenSettings,
        NullaryLambda onConnect, StatusViewModel statusVm, int $changed) {
        this.onBrokerClick = onBrokerClick;
        this.onExitClick = onExitClick;
        this.onOpenSettings = onOpenSettings;
        this.onConnect = onConnect;
        this.viewModel = statusVm;
        this.changed = $changed;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The flags saved at construction get bit 0 set and pass through updateChangedFlags. arg2
        // is only cast, so a value that is not an Integer throws ClassCastException; its value is
        // not used.
        int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        VpnComposables.MainScreen(this.onBrokerClick, this.onExitClick, this.onOpenSettings, this.onConnect, this.viewModel, $composer, $changed);
        return Unit.INSTANCE;
    }
}
