/*
 * Captures the arguments of one of three VpnComposables calls and replays that call when invoked
 * with a composer. Each constructor fixes mode and reuses the shared fields: title holds the first
 * string, enabled the boolean, and extra and content the mode-specific values, in the order invoke
 * passes them back.
 */
package app.ui;

import app.vpn.compose.VpnComposables;
import kotlin.Unit;
import functions.BinaryLambda;
import functions.NullaryLambda;
import java.util.List;
import paint.Brush;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ModeComposable implements BinaryLambda {
    /**
     * 0 selects TrafficRow, 1 selects ServerItem, and 2 or any other value selects FingerprintRow.
     */
    public final int mode;
    public final String title;
    /**
     * Holds the status string in mode 0, the server list in mode 1 and the reset callback in mode
     * 2.
     */
    public final Object extra;
    public final boolean enabled;
    /**
     * Holds the status brush in mode 0, the click callback in mode 1 and the toggle callback in
     * mode 2.
     */
    public final Object content;
    public final int changed;

    public ModeComposable(boolean connected, String title, String status, Brush statusBrush, int $changed) {
        this.mode = 0;
        this.enabled = connected;
        this.title = title;
        this.extra = status;
        this.content = statusBrush;
        this.changed = $changed;
    }

    public ModeComposable(String name, List servers, boolean connected, NullaryLambda onClick, int $changed) {
        this.mode = 1;
        this.title = name;
        this.extra = servers;
        this.enabled = connected;
        this.content = onClick;
        this.changed = $changed;
    }

    public ModeComposable(String label, boolean sensitive, NullaryLambda reset, NullaryLambda toggle, int $changed) {
        this.mode = 2;
        this.title = label;
        this.enabled = sensitive;
        this.extra = reset;
        this.content = toggle;
        this.changed = $changed;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The saved flags get bit 0 set and go through updateChangedFlags, and every
                // branch repeats this step. arg2 is only cast, so a value that is not an Integer
                // throws.
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                VpnComposables.TrafficRow(this.enabled, this.title, (String) this.extra, (Brush) this.content, $composer, $changed);
                break;
            }
            case 1: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                VpnComposables.ServerItem(this.title, (List) this.extra, this.enabled, (NullaryLambda) this.content, $composer, $changed);
                break;
            }
            default: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                VpnComposables.FingerprintRow(this.title, this.enabled, (NullaryLambda) this.extra, (NullaryLambda) this.content, $composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
