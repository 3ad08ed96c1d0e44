/*
 * Captures a connection state, two doubles, a boxed count, a label and a boxed timestamp, and
 * replays them into TrafficStats when invoked with a composer.
 */
package app.ui;

import app.vpn.compose.VpnComposables;
import kotlin.Unit;
import ru.zenleren.android.core.ipc.ConnectionState;
import functions.BinaryLambda;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ValueComposable implements BinaryLambda {
    public final ConnectionState source;
    public final double amount;
    public final double ratio;
    public final Integer count;
    public final String label;
    public final Long timestamp;
    public final int changed;

    public ValueComposable(ConnectionState source, double amount, double ratio, Integer count,
            String label, Long timestamp, int changed) {
        this.source = source;
        this.amount = amount;
        this.ratio = ratio;
        this.count = count;
        this.label = label;
        this.timestamp = timestamp;
        this.changed = changed;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The saved flags get bit 0 set and go through updateChangedFlags. arg2 is unboxed only to
        // check its type, so it throws if it is null or not an Integer.
        int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        VpnComposables.TrafficStats(this.source, this.amount, this.ratio, this.count,
                this.label, this.timestamp, $composer, $changed);
        return Unit.INSTANCE;
    }
}
