/*
 * Adapts the service's error callbacks to a single Function1. The kind chosen at construction
 * decides whether the argument is cast to TunnelErrorReport and passed to onErrorReport, or cast
 * to String and passed to onReason. Either path returns Unit, and an argument of the wrong type
 * fails with ClassCastException.
 */
package app.vpn3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.zenleren.android.core.ipc.TunnelErrorReport;
import ru.zenleren.android.vpn.VertexVpnService;

/** Forwards a tunnel error report (kind 0) or a reason string (other kinds) to the service. */
public final class ErrorReportHandler implements Function1 {
    public final int kind;
    public final VertexVpnService service;

    public ErrorReportHandler(VertexVpnService vertexVpnService, int kind) {
        this.kind = kind;
        this.service = vertexVpnService;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                {
                    TunnelErrorReport report = (TunnelErrorReport) obj;
                    service.onErrorReport(report);
                    break;
                }
            default:
                {
                    String reason = (String) obj;
                    service.onReason(reason);
                    break;
                }
        }

        return unit;
    }
}
