/*
 * Re-runs one of three composable functions, chosen by variant, with the stored target, the
 * composer from the first argument, and the stored changed flags. Before each call, changed | 1 is
 * passed through G.d_2.T. Variant 0 casts the target to BatteryState, variant 1 to MemoryState,
 * and any other value to O.b_2.
 */
package app.diagnostics;

import kotlin.Unit;

import K1.B;

import app.diagnostics.BatteryState;
import app.diagnostics.MemoryState;

import app.theme.ThemeWrapper;

// Restarts one of three composables with its target and changed flags.
public final class ActionHandler implements W1.Function2 {
    public final Object target;
    public final int changed;
    public final int variant;

    public ActionHandler(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        G.p_2 composer = (G.p_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // The lowest bit is forced on, so 6 becomes 7 and 7 stays 7.
                B.a((BatteryState) this.target, composer, G.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                B.g((MemoryState) this.target, composer, G.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // getClass() here and intValue() in the other branches only touch the second
                // argument, so a null value throws before the call. The value itself is never
                // used.
                num.getClass();
                ThemeWrapper.wrap((O.b_2) this.target, composer, G.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
