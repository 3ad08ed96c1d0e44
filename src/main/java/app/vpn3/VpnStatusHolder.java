/*
 * Holds the connection status, starting at DISCONNECTED, and the tunnel stats, starting at ZERO,
 * in static flows that the D_2 fields wrap. publishStatus passes a new status to the status flow
 * through j.
 */
package app.vpn3;

import l2.D_2;
import l2.I_2;
import l2.T_2;
import ru.zenleren.android.core.ipc.ConnectionStatus;
import ru.zenleren.android.core.ipc.TunnelStats;

/** Process-wide connection status and tunnel stats flows. */
public abstract class VpnStatusHolder {
    public static final T_2<ConnectionStatus> statusFlow = I_2.c(ConnectionStatus.DISCONNECTED);
    public static final T_2<TunnelStats> statsFlow = I_2.c(TunnelStats.ZERO);
    public static final D_2<ConnectionStatus> statusState = new D_2(statusFlow);
    public static final D_2 statsState = new D_2(statsFlow);

    public static void publishStatus(ConnectionStatus next) {
        T_2 flow = statusFlow;
        flow.j(null, next);
    }
}
