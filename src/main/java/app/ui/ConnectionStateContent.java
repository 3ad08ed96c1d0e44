/*
 * Holds the arguments of UiHelpers.statusLine and, when invoked with a composer, calls it with the
 * stored state, label, timestamp and modifier and with flags whose low bit is set.
 */
package app.ui;

import kotlin.Unit;

import app.common.UiHelpers;
import ru.zenleren.android.core.ipc.ConnectionState;

public final class ConnectionStateContent implements W1.e_2 {
    public final ConnectionState state;
    public final String label;
    public final Long timestamp;
    public final S.o_2 modifier;
    public final int flags;

    public ConnectionStateContent(ConnectionState state, String label, Long timestamp, S.o_2 modifier, int flags) {
        this.state = state;
        this.label = label;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        // The second argument is then only checked: null throws and a non-Integer fails the cast.
        G.p_2 composer = (G.p_2) o1;
        ((Integer) o2).getClass();
        int changedA = G.d_2.T(flags | 1);
        UiHelpers.statusLine(state, label, timestamp, modifier, composer, changedA);
        return Unit.INSTANCE;
    }
}
