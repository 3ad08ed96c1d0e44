/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * composer and flags. The constructor chosen sets mode. The traffic-section form stores the two
 * byte counts, a callback and a brush, and the labeled-icon form stores an icon, two tints and a
 * text, both in the same four slots.
 */
package app.ui;

import app.vpn.compose.VpnComposables;
import kotlin.Unit;
import functions.BinaryLambda;
import functions.NullaryLambda;
import paint.Brush;
import runtime.Composer;
import runtime.ComposerUtils;
import vector.ImageVector;
import widgets.LabeledIcons;

public final class DualModeComposable implements BinaryLambda {
    /**
     * 0 selects TrafficSection and any other value selects labeledIcon; only the constructors set
     * it.
     */
    public final int mode;
    public final long start;
    public final long end;
    public final Object first;
    public final Object second;
    public final int changed;

    public DualModeComposable(long bytesIn, long bytesOut, W1.a_2 onToggle, Brush brush, int $changed) {
        this.mode = 0;
        this.start = bytesIn;
        this.end = bytesOut;
        this.first = onToggle;
        this.second = brush;
        this.changed = $changed;
    }

    /**
     * The icon tint goes in start and the text tint in end, matching the order invoke passes them
     * back.
     */
    public DualModeComposable(ImageVector icon, long iconTint, String text, long textTint, int $changed) {
        this.mode = 1;
        this.first = icon;
        this.start = iconTint;
        this.second = text;
        this.end = textTint;
        this.changed = $changed;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The flags saved at construction get bit 0 set and are normalised by
                // updateChangedFlags. arg2 is only cast, so a value that is not an Integer throws
                // ClassCastException.
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                VpnComposables.TrafficSection(this.start, this.end, (W1.a_2) this.first, (Brush) this.second, $composer, $changed);
                break;
            }
            default: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                LabeledIcons.labeledIcon((ImageVector) this.first, this.start, (String) this.second, this.end, $composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
