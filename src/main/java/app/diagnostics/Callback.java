/*
 * Runs a wrapped action and returns Unit. Both variants behave the same way. DiagnosticsContent
 * builds variant 0 around the export action and variant 1 around the dismiss action.
 */
package app.diagnostics;

import kotlin.Unit;

public final class Callback implements W1.Function0 {
    public final W1.Function0 action;
    public final int variant;

    public Callback(W1.Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
