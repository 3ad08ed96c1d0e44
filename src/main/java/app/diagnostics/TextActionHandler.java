/*
 * Re-runs one of two composables by variant: B.f for variant 0, and Layouts.sectionTitle for any
 * other value. Each gets the stored text, the composer from the first argument, and changed | 1
 * passed through G.d_2.T. The second argument is unboxed but unused, so a null throws before
 * either call.
 */
package app.diagnostics;

import kotlin.Unit;

import K1.B;

import app.vpn.compose.Layouts;

// Restarts one of two text composables with its text and changed flags.
public final class TextActionHandler implements W1.Function2 {
    public final String text;
    public final int changed;
    public final int variant;

    public TextActionHandler(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        G.p_2 composer = (G.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The lowest bit is forced on, so changed 6 becomes 7. The default branch does the
                // same.
                int updateChangedFlags = G.d_2.T(this.changed | 1);
                B.f(this.text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = G.d_2.T(this.changed | 1);
                Layouts.sectionTitle(this.text, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
