/*
 * Writes a Boolean into a MutableState when run, chosen by mode: 0, 2 and 4 set false, 1 and 3 set
 * true, and any other mode flips the current value.
 */
package app.ui;

import kotlin.Unit;
import functions.NullaryLambda;
import androidx.compose.runtime.MutableState;

public final class ToggleStateAction implements NullaryLambda {
    public final MutableState state;
    public final int mode;

    public ToggleStateAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                MutableState shown = this.state;
                // The state must hold a non-null Boolean. For example, mode 5 on true stores
                // false, and on null the unboxing throws.
                shown.setValue(Boolean.valueOf(!((Boolean) shown.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
