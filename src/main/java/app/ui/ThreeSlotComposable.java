package app.ui;

import app.connect.state.StatusViewModel;
import app.vpn.compose.VpnComposables;
import kotlin.Unit;
import functions.BinaryLambda;
import functions.NullaryLambda;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Defers a MainScreen call. The four callbacks, the status view model and the flags are captured
 * here and forwarded unchanged on each invoke.
 */
public final class ThreeSlotComposable implements BinaryLambda {
    public final NullaryLambda first;
    public final NullaryLambda second;
    public final NullaryLambda third;
    public final NullaryLambda fourth;
    public final StatusViewModel options;
    public final int changed;

    public ThreeSlotComposable(NullaryLambda onToggle, NullaryLambda onQuickToggle, NullaryLambda onOpenSettings,
        NullaryLambda onOpenServerList, StatusViewModel statusVm, int $changed) {
        this.first = onToggle;
        this.second = onQuickToggle;
        this.third = onOpenSettings;
        this.fourth = onOpenServerList;
        this.options = statusVm;
        this.changed = $changed;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Only the captured flags matter. The Integer argument is cast and checked for null, then
        // ignored.
        int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        VpnComposables.MainScreen(this.first, this.second, this.third, this.fourth, this.options, $composer, $changed);
        return Unit.INSTANCE;
    }
}
