/*
 * Holds two separate pieces of diagnostics-screen state: a polled status flow driven by
 * PollStatusLoop, and a signal for exporting a diagnostics zip. uiState is given an empty
 * DiagnosticsState as its starting value. exportZip and consumeShare move the export signal
 * between idle, loading and the export's result.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import app.discovery.DiagnosticsReport;
import kotlinx.coroutines.flow.FlowKt;

public final class DiagnosticsViewModel extends androidx.lifecycle.ViewModel {
    private static final ViewModelCompanion Companion = new ViewModelCompanion();

    public final DiagnosticsReport diagnostics;

    public final l2.D_2 uiState;

    public final l2.T_2 refreshSignal;

    public final l2.D_2 uiStateFlow;

    public DiagnosticsViewModel(DiagnosticsReport diag) {
        Intrinsics.checkNotNullParameter(diag, "diag");
        this.diagnostics = diag;
        kotlinx.coroutines.flow.Flow status = FlowKt.flow(new PollStatusLoop(this, null));
        // WhileSubscribed(2000) keeps the polling upstream running for two seconds after the last
        // collector stops, and Long.MAX_VALUE keeps the last value from ever expiring.
        this.uiState = l2.I_2.m(status, androidx.lifecycle.I_2.i(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(2000L, Long.MAX_VALUE), new DiagnosticsState(null, null, ""));
        this.refreshSignal = l2.I_2.c(DiagnosticsIdle.INSTANCE);
        this.uiStateFlow = new l2.D_2(this.refreshSignal);
    }

    /** "Export diagnostics zip": Loading until the zip is built, then ReadyState or FailedState. */
    public final void exportZip() {
        // Loading is set first, so the screen leaves idle before the export is launched.
        this.refreshSignal.j(null, LoadingState.INSTANCE);
        BuildDiagnosticsZipCoroutineKt.launchExport(this);
    }

    /** The share sheet was opened or the failure dismissed: back to idle. */
    public final void consumeShare() {
        this.refreshSignal.j(null, DiagnosticsIdle.INSTANCE);
    }
}
